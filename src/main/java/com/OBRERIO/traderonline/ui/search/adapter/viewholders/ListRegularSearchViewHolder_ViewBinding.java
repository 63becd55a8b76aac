/*
 * Binds the list-style search result holder, where every lookup is required, so a layout lacking
 * any of the IDs throws at construction. The title, location and price-and-mileage texts come from
 * generic IDs text1, text2 and text3 rather than from descriptive IDs. unbind nulls each field and
 * throws if repeated; no listeners are attached.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

/**
 * Set in the constructor and nulled by unbind.
 */
public class ListRegularSearchViewHolder_ViewBinding implements Unbinder {
  private ListRegularSearchViewHolder target;

  public ListRegularSearchViewHolder_ViewBinding(ListRegularSearchViewHolder target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnailTwo = Utils.findRequiredViewAsType(source, R.id.thumbnail_two, "field 'thumbnailTwo'", ImageView.class);
    // text1 to text3 are resolved from the app's own R class, not android.R, so they are the app's
    // IDs rather than the framework ones.
    target.yearMakeModel = Utils.findRequiredViewAsType(source, R.id.text1, "field 'yearMakeModel'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.text2, "field 'location'", TextView.class);
    target.priceMileage = Utils.findRequiredViewAsType(source, R.id.text3, "field 'priceMileage'", TextView.class);
    target.tagLineText = Utils.findRequiredViewAsType(source, R.id.tagLineText, "field 'tagLineText'", TextView.class);
    target.tagLineIcon = Utils.findRequiredViewAsType(source, R.id.tagLineIcon, "field 'tagLineIcon'", TextView.class);
    target.starburstIcon = Utils.findRequiredViewAsType(source, R.id.starburstIcon, "field 'starburstIcon'", FrameLayout.class);
    target.starburstText = Utils.findRequiredViewAsType(source, R.id.starburstText, "field 'starburstText'", TextView.class);
    target.privateSellerBadge = Utils.findRequiredViewAsType(source, R.id.privateSellerBadge, "field 'privateSellerBadge'", TextView.class);
    target.dealDesignationBadge = Utils.findRequiredViewAsType(source, R.id.dealDesignationBadge, "field 'dealDesignationBadge'", TextView.class);
    // premiumOverlay and contentContainer are fetched as plain View, so no type is enforced for
    // them.
    target.premiumOverlay = Utils.findRequiredView(source, R.id.premium_overlay, "field 'premiumOverlay'");
    // The saveListingIcon field reads from the saveListingIcon ID here, whereas the card holder's
    // field of the same name reads from savedListingIcon.
    target.saveListingIcon = Utils.findRequiredViewAsType(source, R.id.saveListingIcon, "field 'saveListingIcon'", ImageView.class);
    target.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
  }

  /**
   * A second unbind throws, since the first one nulled target.
   */
  @Override
  public void unbind() {
    ListRegularSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
    target.thumbnailTwo = null;
    target.yearMakeModel = null;
    target.location = null;
    target.priceMileage = null;
    target.tagLineText = null;
    target.tagLineIcon = null;
    target.starburstIcon = null;
    target.starburstText = null;
    target.privateSellerBadge = null;
    target.dealDesignationBadge = null;
    target.premiumOverlay = null;
    target.saveListingIcon = null;
    target.contentContainer = null;
  }
}
