/*
 * Binds the content_vehicle_dealer_detail layout, holding the dealer name, address, logo, save
 * link, website text and website frame, plus the dealerButtons layout, as required views. The
 * card, phone, hours, map, rating, review and trade-worth views are kept as optional ones. Callers
 * inflate the layout or pass an existing root to bind, which looks each id up once and hands the
 * results to the constructor. A missing required view makes bind throw, while a missing optional
 * view is stored as null, so every @Nullable field must be checked before use.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ContentVehicleDealerDetailBinding implements ViewBinding {
    /**
     * The root is typed as a plain View, so bind accepts any root type without a cast that could
     * fail.
     */
    @NonNull
    private final View rootView;

    @Nullable
    public final CardView cardView;

    @NonNull
    public final TextView dealerAddress;

    @NonNull
    public final RelativeLayout dealerButtons;

    @NonNull
    public final ImageView dealerLogo;

    @Nullable
    public final TextView dealerPhone;

    @NonNull
    public final TextView dealershipName;

    @Nullable
    public final TextView hours;

    @Nullable
    public final FrameLayout hoursButtonFrame;

    @Nullable
    public final LinearLayout logoLayout;

    @Nullable
    public final ImageView mapPreview;

    @Nullable
    public final FrameLayout mapPreviewFrame;

    @Nullable
    public final RatingBar ratingBar;

    @Nullable
    public final LinearLayout ratingInfo;

    @Nullable
    public final TextView reviewLink;

    /**
     * This view is required despite sitting among optional lookups, so a null here stops bind.
     */
    @NonNull
    public final ImageView saveDealerlink;

    @Nullable
    public final TextView totalRatings;

    @Nullable
    public final FrameLayout tradeWorth;

    @NonNull
    public final TextView visitWebsite;

    @NonNull
    public final FrameLayout websiteButtonFrame;

    private ContentVehicleDealerDetailBinding(@NonNull View rootView, @Nullable CardView cardView,
                                              @NonNull TextView dealerAddress, @NonNull RelativeLayout dealerButtons, @NonNull ImageView dealerLogo,
                                              @Nullable TextView dealerPhone, @NonNull TextView dealershipName, @Nullable TextView hours,
                                              @Nullable FrameLayout hoursButtonFrame, @Nullable LinearLayout logoLayout, @Nullable ImageView mapPreview,
                                              @Nullable FrameLayout mapPreviewFrame, @Nullable RatingBar ratingBar,
                                              @Nullable LinearLayout ratingInfo, @Nullable TextView reviewLink, @NonNull ImageView saveDealerlink,
                                              @Nullable TextView totalRatings, @Nullable FrameLayout tradeWorth, @NonNull TextView visitWebsite,
                                              @NonNull FrameLayout websiteButtonFrame) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dealerAddress = dealerAddress;
        this.dealerButtons = dealerButtons;
        this.dealerLogo = dealerLogo;
        this.dealerPhone = dealerPhone;
        this.dealershipName = dealershipName;
        this.hours = hours;
        this.hoursButtonFrame = hoursButtonFrame;
        this.logoLayout = logoLayout;
        this.mapPreview = mapPreview;
        this.mapPreviewFrame = mapPreviewFrame;
        this.ratingBar = ratingBar;
        this.ratingInfo = ratingInfo;
        this.reviewLink = reviewLink;
        this.saveDealerlink = saveDealerlink;
        this.totalRatings = totalRatings;
        this.tradeWorth = tradeWorth;
        this.visitWebsite = visitWebsite;
        this.websiteButtonFrame = websiteButtonFrame;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentVehicleDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentVehicleDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so bind resolves views on a root with no parent yet.
        // attachToParent then adds it, which requires a non-null parent.
        View root = inflater.inflate(R.layout.content_vehicle_dealer_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentVehicleDealerDetailBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out to the error below with its id;
        // optional views (not present in every layout variant) may stay null.
        int id;
        missingId: {
            // Optional lookups pass the id directly and leave id untouched, so a later failure
            // still reports a required view; a null result is simply kept.
            CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

            id = R.id.dealerAddress;
            TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
            if (dealerAddress == null) {
                break missingId;
            }

            id = R.id.dealerButtons;
            RelativeLayout dealerButtons = ViewBindings.findChildViewById(rootView, id);
            if (dealerButtons == null) {
                break missingId;
            }

            id = R.id.dealerLogo;
            ImageView dealerLogo = ViewBindings.findChildViewById(rootView, id);
            if (dealerLogo == null) {
                break missingId;
            }

            // dealerPhone is optional even though it sits between required lookups. To make it
            // required, id must be assigned before the lookup; otherwise the error would name
            // dealerLogo, the last id assigned.
            TextView dealerPhone = ViewBindings.findChildViewById(rootView, R.id.dealerPhone);

            id = R.id.dealershipName;
            TextView dealershipName = ViewBindings.findChildViewById(rootView, id);
            if (dealershipName == null) {
                break missingId;
            }

            TextView hours = ViewBindings.findChildViewById(rootView, R.id.hours);

            FrameLayout hoursButtonFrame = ViewBindings.findChildViewById(rootView, R.id.hoursButtonFrame);

            LinearLayout logoLayout = ViewBindings.findChildViewById(rootView, R.id.logoLayout);

            ImageView mapPreview = ViewBindings.findChildViewById(rootView, R.id.mapPreview);

            FrameLayout mapPreviewFrame = ViewBindings.findChildViewById(rootView, R.id.mapPreviewFrame);

            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, R.id.ratingBar);

            LinearLayout ratingInfo = ViewBindings.findChildViewById(rootView, R.id.ratingInfo);

            TextView reviewLink = ViewBindings.findChildViewById(rootView, R.id.reviewLink);

            // If every optional view is present but saveDealerlink is not, id now holds
            // R.id.saveDealerlink and that name is the one reported.
            id = R.id.saveDealerlink;
            ImageView saveDealerlink = ViewBindings.findChildViewById(rootView, id);
            if (saveDealerlink == null) {
                break missingId;
            }

            TextView totalRatings = ViewBindings.findChildViewById(rootView, R.id.totalRatings);

            FrameLayout tradeWorth = ViewBindings.findChildViewById(rootView, R.id.tradeWorth);

            // The last two lookups are both required; a missing websiteButtonFrame is reported
            // only if visitWebsite was found.
            id = R.id.visitWebsite;
            TextView visitWebsite = ViewBindings.findChildViewById(rootView, id);
            if (visitWebsite == null) {
                break missingId;
            }

            id = R.id.websiteButtonFrame;
            FrameLayout websiteButtonFrame = ViewBindings.findChildViewById(rootView, id);
            if (websiteButtonFrame == null) {
                break missingId;
            }

            // The (View) cast has no effect because rootView is already a View. The arguments must
            // follow the constructor's parameter order, and neighbouring TextView and FrameLayout
            // parameters would compile even if swapped.
            return new ContentVehicleDealerDetailBinding((View) rootView, cardView, dealerAddress, dealerButtons,
                    dealerLogo, dealerPhone, dealershipName, hours, hoursButtonFrame, logoLayout, mapPreview,
                    mapPreviewFrame, ratingBar, ratingInfo, reviewLink, saveDealerlink, totalRatings, tradeWorth,
                    visitWebsite, websiteButtonFrame);
        }
        // This line is reached only through a break, so id is always the required id whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
