/*
 * Binds one vehicle search result into a grid card. It sizes the card from the parent and span,
 * loads the thumbnail, picks badges, builds the year/make, price, location and tag lines, and
 * shows the saved state. A tap on the card logs a listing event and opens the vehicle detail
 * screen; a tap on the saved icon toggles the listing in the user's favorites. Saved state is read
 * from a Realm-backed repository on an RxJava io thread and applied on the main thread. bind must
 * run before any tap, since it sets the context, repository and vehicle those handlers use.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.analytics.events.ListingEvent;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleGridItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SearchResultModel;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.TagLineBuilder;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmConfiguration;

import java.util.Locale;

public class GridRegularSearchViewHolder extends AbstractViewHolder<RegularSearchViewModel> {

    public static final int LAYOUT = R.layout.search_results_vehicle_grid_item;

    @NonNull
    private final SearchResultsVehicleGridItemBinding holderBinding;

    /**
     * The ViewGroup passed at creation; used only to size the card from its current height or
     * width.
     */
    @NonNull
    private final ViewGroup parent;

    /**
     * Vehicle of the latest bind; the card click and the badge helpers read it.
     */
    private VehicleModel vehicle;

    /**
     * Rebuilt on every bind from the app's Realm configuration.
     */
    private SavedListingsRepo savedListingsRepo;

    /**
     * Holds the saved-state query of the current bind. It is replaced on each bind and disposed by
     * a tap, so that query cannot overwrite the toggled icon.
     */
    private CompositeDisposable compositeDisposable;
    // A save or removal started by a tap; a rebind does not cancel it.
    private final CompositeDisposable saveDisposable = new CompositeDisposable();

    /**
     * Set in bind; starting the detail activity, the favorites calls and the icon colors all use
     * it.
     */
    private Context context;

    public GridRegularSearchViewHolder(@NonNull final ViewGroup parent, final SearchResultsVehicleGridItemBinding holderBinding) {
        super(holderBinding.getRoot());
        this.holderBinding = holderBinding;
        this.parent = parent;
    }

    @Override
    public void bind(final RegularSearchViewModel viewModel) {
        final SearchResultModel model = viewModel.getSearchResultModel();

        context = holderBinding.getRoot().getContext();
        RealmConfiguration config = TraderApp.get(TraderApp.get(context)).getRealmConfiguration();
        savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(config));
        Resources res = context.getResources();

        // In portrait the card's height is the parent height divided by the span; otherwise its
        // width is the parent width divided by it. The result is truncated to whole pixels, so a
        // 1000 px parent with span 3 gives 333. requestLayout applies the changed params.
        if (model.getOrientation() == Configuration.ORIENTATION_PORTRAIT) {
            holderBinding.getRoot()
                    .getLayoutParams().height = (int) (parent.getHeight() / model.getSpan());
        } else {
            holderBinding.getRoot().getLayoutParams().width = (int) (parent.getWidth() / model.getSpan());
        }
        holderBinding.getRoot().requestLayout();

        //Build Thumbnail Container to match the ad size
        AdUtils.setListingCardThumbnailDimensions(context, holderBinding.thumbnailContainer, "search");

        vehicle = model.getVehicleObject();

        holderBinding.getRoot().setOnClickListener(view -> {
            // The event records whether the current user is logged in at the moment of the tap.
            DWSAnalytics.getInstance().trackEvent(new ListingEvent(vehicle).loggedIn(MyTraderUser.getCurrentUser().isLoggedIn()));
            onSearchResultClicked(model);
        });

        // Resets both thumbnail views on every bind so a recycled card starts from the main
        // thumbnail.
        holderBinding.thumbnailTwo.setVisibility(View.GONE);
        holderBinding.thumbnail.setVisibility(View.VISIBLE);
        if (vehicle.getPhotoUrl() != null) {
            ImageLoader.with(holderBinding.getRoot().getContext())
                    .load(holderBinding.thumbnail, vehicle.getPhotoUrl(), "small");
            // Stores "regular" on the view under the thumbnail id key, for code that reads that
            // tag.
            holderBinding.thumbnail.setTag(R.id.thumbnail, "regular");
        } else {
            // Without a photo URL, the placeholder drawable is looked up by name in this package
            // and set on the thumbnail.
            final int imageId = res.getIdentifier("imagecomingsoon", "drawable", context.getPackageName());
            FS.Resources_setImageResource(holderBinding.thumbnail, imageId);
        }

        // getIdentifier returns 0 when the package defines no bool of that name; the checks below
        // test only whether the resource exists, not its value.
        int reductionFlagId = res.getIdentifier("show_reduction_icon", "bool", context.getPackageName());
        int rentalInfoId = res.getIdentifier("show_rental_info", "bool", context.getPackageName());
        // The reduction badge takes priority over the rental badge. Each branch hides the other
        // badge, so a recycled view never shows an old one.
        if (reductionFlagId != 0 && vehicle.getPercentReduction() != 0) {
            holderBinding.forRentBadge.setVisibility(View.GONE);
            holderBinding.starburstFrame.setVisibility(View.VISIBLE);
            holderBinding.starburstFrame.bringToFront();
            // The percent is rounded to a whole number before formatting, e.g. 12.6 gives 13.
            holderBinding.starburstText.setText(String.format(res.getString(R.string.reduction_percentage_starburst_text), (int) Math.round(vehicle.getPercentReduction())));
        } else if (rentalInfoId != 0 && vehicle.getRentalFlag() != null && vehicle.getRentalFlag().equals("Y")) {
            holderBinding.starburstFrame.setVisibility(View.GONE);
            holderBinding.forRentBadge.setVisibility(View.VISIBLE);
        } else {
            holderBinding.starburstFrame.setVisibility(View.GONE);
            holderBinding.forRentBadge.setVisibility(View.GONE);
        }

        // The deal designation badge is hidden on every bind. A VIN report outranks premium: at
        // most one of the two badges shows, and each branch hides the other so a recycled card
        // keeps no stale badge.
        holderBinding.dealDesignationBadge.setVisibility(View.GONE);
        if (vehicle.hasVinReport()) {
            hidePremium();
            showVinReport();
        } else if (vehicle.isPremium()) {
            hideVinReport();
            showPremium();
        } else {
            hideVinReport();
            hidePremium();
        }

        String year = "";
        // A year of 0 or less is treated as unknown: 2018 with Ford gives "2018 Ford", while 0
        // gives just "Ford".
        if (vehicle.getYear() > 0) {
            year = vehicle.getYear() + " " + vehicle.getMake();
        } else {
            year = vehicle.getMake();
        }
        holderBinding.yearMake.setText(year);
        String modelTrim = vehicle.getModel();
        holderBinding.modelTrim.setText(modelTrim);

        // The shared price formatter is used for combined-experience listings or when there is no
        // MSRP. Otherwise the MSRP string, which must parse as a number, is truncated to whole
        // dollars with US grouping, e.g. "32999.99" becomes "$32,999".
        if (vehicle.hasTradertraxxCombinedExperience() || vehicle.getMsrp() == null || vehicle.getMsrp().length() <= 0) {
            CharSequence price = NumberUtils.formatVehiclePrice(vehicle);
            holderBinding.priceText.setText(price);
        } else {
            String price = "$" + String.format(Locale.US, "%,d", (int) Double.parseDouble(vehicle.getMsrp()));
            holderBinding.priceText.setText(price);
        }

        String location = vehicle.getLocation();
        // Seller type 1 prefixes the location, e.g. "Private - Richmond, VA".
        if (vehicle.getSellerType() == 1) {
            location = "Private - " + location;
        }
        holderBinding.locationLine.setText(location);
        holderBinding.locationLine.setVisibility(View.VISIBLE);

        // With no tag line, the tag views are hidden.
        if (vehicle.getTagLine() != null) {
            holderBinding.tagLineIcon.setVisibility(View.VISIBLE);
            holderBinding.tagLineText.setVisibility(View.VISIBLE);
            TagLineBuilder.buildTagLine(context, vehicle, holderBinding.tagLineIcon, holderBinding.tagLineText);
        } else {
            holderBinding.tagLineIcon.setVisibility(View.GONE);
            holderBinding.tagLineText.setVisibility(View.GONE);
        }

        // Starts the saved-state query; the icon keeps its recycled look until the result arrives.
        adjustInitialSaveIcon(vehicle);

        // The vehicle is read from the view model at tap time, not from the field.
        holderBinding.savedListingIcon.setOnClickListener(v -> {
            saveRemoveListing(viewModel.getSearchResultModel().getVehicleObject());
        });

        holderBinding.searchGridContainer.setVisibility(View.VISIBLE);
    }

    // Open the vehicle detail activity
    private void onSearchResultClicked(SearchResultModel model) {
        context.startActivity(VehicleDetailActivity.getLaunchIntent(context, model.getVehicleObject()));
    }

    /**
     * Disposes the previous container before replacing it, so earlier queries cannot update the
     * icon.
     */
    private void adjustInitialSaveIcon(VehicleModel vehicle) {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        // Errors are swallowed, leaving the icon as it was.
        compositeDisposable.add(
                savedListingsRepo.isSaved(vehicle.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::showSavedIcon,
                                throwable -> {
                                }));
    }

    /**
     * Toggles the favorite state based on a fresh repository read, not on the icon. A saved
     * listing is removed and shown outlined; an unsaved one is saved, shown solid and reported
     * with a search tracking event. Disposing the bind's query first stops a late result from
     * reverting the icon after the toggle. Errors are ignored.
     */
    private void saveRemoveListing(VehicleModel vehicle) {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        saveDisposable.add(
                savedListingsRepo.isSaved(vehicle.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                isSaved -> {
                                    if (isSaved) {
                                        MyTraderUser.getCurrentUser().removeFromFavorites(context, vehicle);
                                        showSavedIcon(false);
                                    } else {
                                        MyTraderUser.getCurrentUser().saveToFavorites(context, vehicle);
                                        showSavedIcon(true);
                                        DWSTracker.searchEvent(context, vehicle, "event56=1");
                                    }
                                },
                                throwable -> {
                                }));
    }

    /**
     * True gives the solid glyph in the saved color, false the regular glyph in black; isSaved
     * must be non-null because it is unboxed.
     */
    private void showSavedIcon(Boolean isSaved) {
        if (isSaved) {
            StringUtils.setFontAwesome(context, holderBinding.savedListingIcon, "solid");
            holderBinding.savedListingIcon.setTextColor(ContextCompat.getColor(context, R.color.saved_icon_color));
        } else {
            StringUtils.setFontAwesome(context, holderBinding.savedListingIcon, "regular");
            holderBinding.savedListingIcon.setTextColor(Color.BLACK);
        }
    }

    /**
     * The top premium listing in the first position gets a white "Premium Select" badge with black
     * text; any other premium listing gets "Premium" in the app's premium colors.
     */
    private void showPremium() {
        if (isFirstPosition() && vehicle.isTopPremium()) {
            holderBinding.premiumBadge.setBackgroundColor(Color.WHITE);
            holderBinding.premiumBadge.setTextColor(Color.BLACK);
            holderBinding.premiumBadge.setText("Premium Select");
        } else {
            holderBinding.premiumBadge.setBackgroundColor(ContextCompat.getColor(context, R.color.premium_tag_color));
            holderBinding.premiumBadge.setTextColor(ContextCompat.getColor(context, R.color.premium_tag_text));
            holderBinding.premiumBadge.setText("Premium");
        }

        holderBinding.premiumBadgeWrapper.setVisibility(View.VISIBLE);
    }

    private void showVinReport() {
        holderBinding.vinReportBadge.setBackgroundColor(Color.BLACK);
        holderBinding.vinReportBadge.setBackgroundColor(Color.WHITE);
        holderBinding.vinReportBadge.setText("Verified Vehicle");
        holderBinding.vinReportBadgeWrapper.setVisibility(View.VISIBLE);
    }

    private void hidePremium() {
        holderBinding.premiumBadgeWrapper.setVisibility(View.GONE);
    }

    private void hideVinReport() {
        holderBinding.vinReportBadgeWrapper.setVisibility(View.GONE);
    }

    /**
     * The first listing position depends on layout: adapter position 0 on tablets, position 1
     * otherwise. A holder with no position gets -1, which matches neither.
     */
    private Boolean isFirstPosition() {
        return (OSUtilities.isOnTabletLayout() && this.getAbsoluteAdapterPosition() == 0) || (!OSUtilities.isOnTabletLayout() && this.getAbsoluteAdapterPosition() == 1);
    }
}
