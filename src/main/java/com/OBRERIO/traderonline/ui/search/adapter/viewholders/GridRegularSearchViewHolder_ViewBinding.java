/*
 * Binds the grid-style search result holder to its layout, mixing required and optional lookups.
 * Required views throw at construction when absent, while optional ones leave the holder's field
 * null. Layouts for this holder can therefore omit mileage, the private seller and premium badges,
 * the premium overlay, both saved-listing icons and location, and code reading those fields has to
 * allow for null. unbind nulls every field and refuses a second call; no listeners are set.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

/**
 * Cleared to null on unbind, which is how a repeated unbind is detected.
 */
public class GridRegularSearchViewHolder_ViewBinding implements Unbinder {
  private GridRegularSearchViewHolder target;

  public GridRegularSearchViewHolder_ViewBinding(GridRegularSearchViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the ID is not under source, but still throws if a
    // view with that ID has the wrong type.
    target.mileage = Utils.findOptionalViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.tagLineText = Utils.findRequiredViewAsType(source, R.id.tagLineText, "field 'tagLineText'", TextView.class);
    target.tagLineIcon = Utils.findRequiredViewAsType(source, R.id.tagLineIcon, "field 'tagLineIcon'", TextView.class);
    target.thumbnail_overlay = Utils.findRequiredViewAsType(source, R.id.thumbnail_overlay, "field 'thumbnail_overlay'", RelativeLayout.class);
    target.yearMake = Utils.findRequiredViewAsType(source, R.id.yearMake, "field 'yearMake'", TextView.class);
    target.modelTrim = Utils.findRequiredViewAsType(source, R.id.modelTrim, "field 'modelTrim'", TextView.class);
    target.starburstIcon = Utils.findRequiredViewAsType(source, R.id.starburstIcon, "field 'starburstIcon'", FrameLayout.class);
    target.starburstText = Utils.findRequiredViewAsType(source, R.id.starburstText, "field 'starburstText'", TextView.class);
    target.privateSellerBadge = Utils.findOptionalViewAsType(source, R.id.privateSellerBadge, "field 'privateSellerBadge'", TextView.class);
    target.dealDesignationBadge = Utils.findRequiredViewAsType(source, R.id.dealDesignationBadge, "field 'dealDesignationBadge'", TextView.class);
    target.premiumBadge = Utils.findOptionalViewAsType(source, R.id.premiumBadge, "field 'premiumBadge'", TextView.class);
    // premiumOverlay uses findViewById directly: a missing view gives null and no type check is
    // made, so it stays a plain View.
    target.premiumOverlay = source.findViewById(R.id.premium_overlay);
    // savedListingIcon is typed as TextView here, unlike the card and list holders where the saved
    // icon is an ImageView; the image form goes into savedListingIconImage, and either may be
    // absent.
    target.savedListingIcon = Utils.findOptionalViewAsType(source, R.id.savedListingIcon, "field 'savedListingIcon'", TextView.class);
    target.savedListingIconImage = Utils.findOptionalViewAsType(source, R.id.savedListingIconImage, "field 'savedListingIconImage'", ImageView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    // thumbnail and thumbnailTwo are required, so every grid layout must contain both image views.
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnailTwo = Utils.findRequiredViewAsType(source, R.id.thumbnail_two, "field 'thumbnailTwo'", ImageView.class);
    target.location = Utils.findOptionalViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  /**
   * Throws on a second call because the first call set target to null.
   */
  @Override
  public void unbind() {
    GridRegularSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Optional fields that were already null are simply set to null again.
    target.mileage = null;
    target.priceText = null;
    target.tagLineText = null;
    target.tagLineIcon = null;
    target.thumbnail_overlay = null;
    target.yearMake = null;
    target.modelTrim = null;
    target.starburstIcon = null;
    target.starburstText = null;
    target.privateSellerBadge = null;
    target.dealDesignationBadge = null;
    target.premiumBadge = null;
    target.premiumOverlay = null;
    target.savedListingIcon = null;
    target.savedListingIconImage = null;
    target.contentContainer = null;
    target.thumbnail = null;
    target.thumbnailTwo = null;
    target.location = null;
  }
}
