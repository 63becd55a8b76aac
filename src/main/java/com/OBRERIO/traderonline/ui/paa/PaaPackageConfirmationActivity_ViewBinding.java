/*
 * Connects PaaPackageConfirmationActivity's view fields to views in its layout and wires eight
 * clickable views to its methods. The back button and images link both call onClickImagesLink, and
 * the next and checkout buttons both call checkOut. The close button, terms-of-service link, terms
 * text and refund-policy link each call their own method. The navigation bar, the step-link icons
 * and texts, and the back, next, checkout, close and images views are optional. The order summary,
 * the promo code, the terms views and the policy links must exist or the binding throws. unbind
 * clears everything and may run only once.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaPackageConfirmationActivity_ViewBinding implements Unbinder {
    private PaaPackageConfirmationActivity target;

    /**
     * These hold the views given a click listener, so unbind can detach them. The first five may
     * stay null because their lookups are optional. The last three are always set once the
     * constructor returns.
     */
    private View view7f0a00b6;
    private View view7f0a03b9;
    private View view7f0a014d;
    private View view7f0a016b;
    private View view7f0a02c1;
    private View view7f0a03fb;
    private View view7f0a05c9;
    private View view7f0a04c6;

    public PaaPackageConfirmationActivity_ViewBinding(PaaPackageConfirmationActivity target) {
        // Binds against the decor view, so the content view must already be set for the required
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public PaaPackageConfirmationActivity_ViewBinding(final PaaPackageConfirmationActivity target, View source) {
        this.target = target;

        View view;
        target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
        // back_button is optional: the listener is attached only when the lookup finds it. A tap
        // on it runs onClickImagesLink, the same method as the images link below.
        view = source.findViewById(R.id.back_button);
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
        if (view != null) {
            view7f0a00b6 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickImagesLink();
                }
            });
        }
        // The next button is optional as well, and its tap runs checkOut, the same method as the
        // checkout button further down.
        view = source.findViewById(R.id.next_button);
        target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
        if (view != null) {
            view7f0a03b9 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.checkOut();
                }
            });
        }
        // This group of lookups is all optional: the cart link plus the icon wrapper, icon and
        // text for the form, seller-info, images and cart steps. Each field may be null on its
        // own.
        target.cartLink = Utils.findOptionalViewAsType(source, R.id.cartLink, "field 'cartLink'", TextView.class);
        target.paaIconFormCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_form_check, "field 'paaIconFormCheck'", ImageView.class);
        target.paaIconSignInCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_signin_check, "field 'paaIconSignInCheck'", ImageView.class);
        target.paaIconImagesCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_images_check, "field 'paaIconImagesCheck'", ImageView.class);
        target.formLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.formLinkIconWrapper, "field 'formLinkIconWrapper'", FrameLayout.class);
        target.formLinkIcon = Utils.findOptionalViewAsType(source, R.id.formLinkIcon, "field 'formLinkIcon'", TextView.class);
        target.formLinkText = Utils.findOptionalViewAsType(source, R.id.formLinkText, "field 'formLinkText'", TextView.class);
        target.sellerInfoLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.sellerInfoLinkIconWrapper, "field 'sellerInfoLinkIconWrapper'", FrameLayout.class);
        target.sellerInfoLinkIcon = Utils.findOptionalViewAsType(source, R.id.sellerInfoLinkIcon, "field 'sellerInfoLinkIcon'", TextView.class);
        target.sellerInfoLinkText = Utils.findOptionalViewAsType(source, R.id.sellerInfoLinkText, "field 'sellerInfoLinkText'", TextView.class);
        target.imagesLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.imagesLinkIconWrapper, "field 'imagesLinkIconWrapper'", FrameLayout.class);
        target.imagesLinkIcon = Utils.findOptionalViewAsType(source, R.id.imagesLinkIcon, "field 'imagesLinkIcon'", TextView.class);
        target.imagesLinkText = Utils.findOptionalViewAsType(source, R.id.imagesLinkText, "field 'imagesLinkText'", TextView.class);
        target.cartLinkIconWrapper = Utils.findOptionalViewAsType(source, R.id.cartLinkIconWrapper, "field 'cartLinkIconWrapper'", FrameLayout.class);
        target.cartLinkIcon = Utils.findOptionalViewAsType(source, R.id.cartLinkIcon, "field 'cartLinkIcon'", TextView.class);
        target.cartLinkText = Utils.findOptionalViewAsType(source, R.id.cartLinkText, "field 'cartLinkText'", TextView.class);
        // The promo-code field is required, so a layout without it fails the binding here.
        target.promoCode = Utils.findRequiredViewAsType(source, R.id.promo_code, "field 'promoCode'", EditText.class);
        // The checkout button is optional. When present, it is remembered and wired to checkOut
        // just like the next button.
        view = source.findViewById(R.id.checkout_button);
        target.checkoutButton = Utils.castView(view, R.id.checkout_button, "field 'checkoutButton'", Button.class);
        if (view != null) {
            view7f0a014d = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.checkOut();
                }
            });
        }
        // The order-summary views from package name through checkTerms are all required. If any
        // one is missing, the whole binding throws.
        target.packageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'packageName'", TextView.class);
        target.weeksOnline = Utils.findRequiredViewAsType(source, R.id.weeks_online, "field 'weeksOnline'", TextView.class);
        target.numberOfPhotosInPackage = Utils.findRequiredViewAsType(source, R.id.number_of_photos_in_package, "field 'numberOfPhotosInPackage'", TextView.class);
        target.numberOfPhotosUsed = Utils.findRequiredViewAsType(source, R.id.number_of_photos_used, "field 'numberOfPhotosUsed'", TextView.class);
        target.orderTotal = Utils.findRequiredViewAsType(source, R.id.orderTotal, "field 'orderTotal'", TextView.class);
        target.videoInfo = Utils.findRequiredViewAsType(source, R.id.video_info, "field 'videoInfo'", LinearLayout.class);
        target.numberOfVideos = Utils.findRequiredViewAsType(source, R.id.number_of_videos_in_package, "field 'numberOfVideos'", TextView.class);
        target.numberOfVideosUsed = Utils.findRequiredViewAsType(source, R.id.number_of_videos_used, "field 'numberOfVideosUsed'", TextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        target.discountSection = Utils.findRequiredViewAsType(source, R.id.discount_section, "field 'discountSection'", LinearLayout.class);
        target.discount = Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        target.termsSection = Utils.findRequiredViewAsType(source, R.id.termsSection, "field 'termsSection'", LinearLayout.class);
        target.checkTerms = Utils.findRequiredViewAsType(source, R.id.checkTerms, "field 'checkTerms'", CheckBox.class);
        // The close button is optional, and closeProcess is wired only if it exists.
        view = source.findViewById(R.id.closeButton);
        if (view != null) {
            view7f0a016b = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.closeProcess();
                }
            });
        }
        // The images link is optional. When present, it shares onClickImagesLink with the back
        // button.
        view = source.findViewById(R.id.imagesLink);
        if (view != null) {
            view7f0a02c1 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClickImagesLink();
                }
            });
        }
        // The terms-of-service, terms-text and refund-policy views are required but bound only for
        // their clicks. None of them is stored in an activity field.
        view = Utils.findRequiredView(source, R.id.paaTermsOfService, "method 'onClickPaaTermsOfService'");
        view7f0a03fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaaTermsOfService();
            }
        });
        // A tap on the terms text goes to setTermsCheckbox rather than to checkTerms directly.
        view = Utils.findRequiredView(source, R.id.termsText, "method 'setTermsCheckbox'");
        view7f0a05c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTermsCheckbox();
            }
        });
        view = Utils.findRequiredView(source, R.id.refundPolicy, "method 'onClickPaaRefundPolicy'");
        view7f0a04c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPaaRefundPolicy();
            }
        });
        // The colour is resolved once at bind time from the source view's context and stored as an
        // int.
        target.paaTypeButtonColor = ContextCompat.getColor(source.getContext(), R.color.paa_type_buttons);
    }

    @Override
    public void unbind() {
        PaaPackageConfirmationActivity target = this.target;
        // this.target is nulled right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabletNavigationBar = null;
        target.backButton = null;
        target.nextButton = null;
        target.cartLink = null;
        target.paaIconFormCheck = null;
        target.paaIconSignInCheck = null;
        target.paaIconImagesCheck = null;
        target.formLinkIconWrapper = null;
        target.formLinkIcon = null;
        target.formLinkText = null;
        target.sellerInfoLinkIconWrapper = null;
        target.sellerInfoLinkIcon = null;
        target.sellerInfoLinkText = null;
        target.imagesLinkIconWrapper = null;
        target.imagesLinkIcon = null;
        target.imagesLinkText = null;
        target.cartLinkIconWrapper = null;
        target.cartLinkIcon = null;
        target.cartLinkText = null;
        target.promoCode = null;
        target.checkoutButton = null;
        target.packageName = null;
        target.weeksOnline = null;
        target.numberOfPhotosInPackage = null;
        target.numberOfPhotosUsed = null;
        target.orderTotal = null;
        target.videoInfo = null;
        target.numberOfVideos = null;
        target.numberOfVideosUsed = null;
        target.loader = null;
        target.discountSection = null;
        target.discount = null;
        target.termsSection = null;
        target.checkTerms = null;

        // These five null checks mirror the optional lookups. A view that was absent at bind time
        // has no listener to detach.
        if (view7f0a00b6 != null) {
            view7f0a00b6.setOnClickListener(null);
            view7f0a00b6 = null;
        }
        if (view7f0a03b9 != null) {
            view7f0a03b9.setOnClickListener(null);
            view7f0a03b9 = null;
        }
        if (view7f0a014d != null) {
            view7f0a014d.setOnClickListener(null);
            view7f0a014d = null;
        }
        if (view7f0a016b != null) {
            view7f0a016b.setOnClickListener(null);
            view7f0a016b = null;
        }
        if (view7f0a02c1 != null) {
            view7f0a02c1.setOnClickListener(null);
            view7f0a02c1 = null;
        }
        // The last three views came from required lookups, so they are always set here and are
        // detached without a check.
        view7f0a03fb.setOnClickListener(null);
        view7f0a03fb = null;
        view7f0a05c9.setOnClickListener(null);
        view7f0a05c9 = null;
        view7f0a04c6.setOnClickListener(null);
        view7f0a04c6 = null;
    }
}
