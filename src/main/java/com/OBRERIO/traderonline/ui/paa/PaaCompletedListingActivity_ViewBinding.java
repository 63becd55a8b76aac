/*
 * Binds the completed-listing screen's views to its activity, for layouts in which many of those
 * views may be absent. Twenty views are looked up as optional and become null when their id is
 * missing; three more are required. Two clickable views, the listings button and the feedback
 * link, are required. Two others, the form link and the close button, get a listener only when
 * they exist. The constructor also resolves one color from resources into an int field. unbind
 * nulls the view fields and detaches every listener that was attached, checking the optional ones
 * for null first.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

public class PaaCompletedListingActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as cleared and makes a repeat call fail.
   */
  private PaaCompletedListingActivity target;

  /**
   * These hold the views that own listeners. formLinkView and closeButtonView stay null when the
   * layout lacks those views.
   */
  private View listingsButtonView;
  private View feedbackLinkView;
  private View formLinkView;
  private View closeButtonView;

  public PaaCompletedListingActivity_ViewBinding(PaaCompletedListingActivity target) {
    // The decor view is the lookup root, so setContentView must already have run for the required
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PaaCompletedListingActivity_ViewBinding(final PaaCompletedListingActivity target,
      View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is not in the current layout.
    // The activity must therefore null-check these twenty fields before using them.
    target.tabletNavigationBar = Utils.findOptionalViewAsType(source, R.id.tabletNavigationBarTop, "field 'tabletNavigationBar'", Toolbar.class);
    target.imagesLink = Utils.findOptionalViewAsType(source, R.id.imagesLink, "field 'imagesLink'", TextView.class);
    target.signInLink = Utils.findOptionalViewAsType(source, R.id.signInLink, "field 'signInLink'", TextView.class);
    target.cartLink = Utils.findOptionalViewAsType(source, R.id.cartLink, "field 'cartLink'", TextView.class);
    target.paaIconFormCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_form_check, "field 'paaIconFormCheck'", ImageView.class);
    target.paaIconSignInCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_signin_check, "field 'paaIconSignInCheck'", ImageView.class);
    target.paaIconImagesCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_images_check, "field 'paaIconImagesCheck'", ImageView.class);
    target.paaIconCartCheck = Utils.findOptionalViewAsType(source, R.id.paa_icon_cart_check, "field 'paaIconCartCheck'", ImageView.class);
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
    // From here on the lookups are required and throw IllegalStateException, with the quoted
    // description, if the layout lacks the id or the class does not match.
    target.listingStatus = Utils.findRequiredViewAsType(source, R.id.listing_status, "field 'listingStatus'", TextView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.adTitle = Utils.findRequiredViewAsType(source, R.id.ad_title, "field 'adTitle'", TextView.class);
    View view;
    // Only a handler is bound here, not a field, so this view reference exists only in
    // listingsButtonView.
    view = Utils.findRequiredView(source, R.id.listings_button, "method 'onClickListings'");
    listingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListings();
      }
    });
    // Like the listings button, the feedback link is required, so a layout without it fails at
    // construction.
    view = Utils.findRequiredView(source, R.id.feedback_link, "method 'onClickFeedback'");
    feedbackLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedback();
      }
    });
    // A plain findViewById makes the form link optional. With no such view, formLinkView stays
    // null and startNewDraftListing is never wired to a click.
    view = source.findViewById(R.id.formLink);
    if (view != null) {
      formLinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startNewDraftListing();
        }
      });
    }
    // The close button follows the same optional pattern. closeProcess is reachable from this
    // binding only when the layout contains the button.
    view = source.findViewById(R.id.closeButton);
    if (view != null) {
      closeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.closeProcess();
        }
      });
    }
    // The color is resolved through the root view's context, and ContextCompat returns it as a
    // packed ARGB int.
    Context context = source.getContext();
    // This is stored as a primitive int, so unbind has nothing to clear for it.
    target.paaTypeButtonColor = ContextCompat.getColor(context, R.color.paa_type_buttons);
  }

  @Override
  public void unbind() {
    PaaCompletedListingActivity target = this.target;
    // A second call throws here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabletNavigationBar = null;
    target.imagesLink = null;
    target.signInLink = null;
    target.cartLink = null;
    target.paaIconFormCheck = null;
    target.paaIconSignInCheck = null;
    target.paaIconImagesCheck = null;
    target.paaIconCartCheck = null;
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
    target.listingStatus = null;
    target.thumbnail = null;
    target.adTitle = null;

    // Both views came from required lookups and were non-null at bind time, so they are cleared
    // without a check.
    listingsButtonView.setOnClickListener(null);
    listingsButtonView = null;
    feedbackLinkView.setOnClickListener(null);
    feedbackLinkView = null;
    // formLinkView is null when the form link was absent at bind time. The check avoids a
    // NullPointerException in that layout.
    if (formLinkView != null) {
      formLinkView.setOnClickListener(null);
      formLinkView = null;
    }
    // The close button gets the same guard, because it may never have been found.
    if (closeButtonView != null) {
      closeButtonView.setOnClickListener(null);
      closeButtonView = null;
    }
  }
}
