/*
 * Looks up each view the card-style search result holder needs under one root view and writes it
 * straight into the holder's fields, then clears those fields again on unbind. The constructor
 * must run before unbind, and unbind can succeed only once per binding object. The holder's fields
 * are non-null only between the two calls. No click listeners are attached here, so unbinding only
 * drops view references.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.OBRERIO.traderonline.R;

/**
 * Holds the holder being populated; a null value marks that the bindings were already cleared.
 */
public class CardRegularSearchViewHolder_ViewBinding implements Unbinder {
  private CardRegularSearchViewHolder target;

  /**
   * Every lookup here is required: ButterKnife throws IllegalStateException when an ID is missing
   * under source or the view has another type, with the quoted field text in its message. A layout
   * missing any of these IDs therefore fails at construction rather than later.
   */
  public CardRegularSearchViewHolder_ViewBinding(CardRegularSearchViewHolder target, View source) {
    this.target = target;

    target.mileage = Utils.findRequiredViewAsType(source, R.id.mileage, "field 'mileage'", TextView.class);
    target.callForPriceButton = Utils.findRequiredViewAsType(source, R.id.callForPriceButton, "field 'callForPriceButton'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.priceText, "field 'priceText'", TextView.class);
    target.starburstIcon = Utils.findRequiredViewAsType(source, R.id.starburstIcon, "field 'starburstIcon'", FrameLayout.class);
    target.starburstText = Utils.findRequiredViewAsType(source, R.id.starburstText, "field 'starburstText'", TextView.class);
    target.tagLineText = Utils.findRequiredViewAsType(source, R.id.tagLineText, "field 'tagLineText'", TextView.class);
    target.tagLineIcon = Utils.findRequiredViewAsType(source, R.id.tagLineIcon, "field 'tagLineIcon'", TextView.class);
    target.thumbnail_overlay = Utils.findRequiredViewAsType(source, R.id.thumbnail_overlay, "field 'thumbnail_overlay'", RelativeLayout.class);
    target.yearMakeModel = Utils.findRequiredViewAsType(source, R.id.yearMakeModel, "field 'yearMakeModel'", TextView.class);
    target.privateSellerBadge = Utils.findRequiredViewAsType(source, R.id.privateSellerBadge, "field 'privateSellerBadge'", TextView.class);
    target.dealDesignationBadge = Utils.findRequiredViewAsType(source, R.id.dealDesignationBadge, "field 'dealDesignationBadge'", TextView.class);
    // premiumOverlay is fetched as a plain View with no type cast, so any view class with that ID
    // satisfies it.
    target.premiumOverlay = Utils.findRequiredView(source, R.id.premium_overlay, "field 'premiumOverlay'");
    // The field saveListingIcon is filled from the savedListingIcon ID; the lookup goes by the ID,
    // so renaming the field changes nothing as long as the ID stays.
    target.saveListingIcon = Utils.findRequiredViewAsType(source, R.id.savedListingIcon, "field 'saveListingIcon'", ImageView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    target.thumbnailContainer = Utils.findRequiredViewAsType(source, R.id.thumbnail_container, "field 'thumbnailContainer'", CardView.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.thumbnailTwo = Utils.findRequiredViewAsType(source, R.id.thumbnail_two, "field 'thumbnailTwo'", ImageView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
  }

  @Override
  public void unbind() {
    CardRegularSearchViewHolder target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw instead
    // of clearing an already cleared holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, and any later access through
    // the holder sees null.
    target.mileage = null;
    target.callForPriceButton = null;
    target.priceText = null;
    target.starburstIcon = null;
    target.starburstText = null;
    target.tagLineText = null;
    target.tagLineIcon = null;
    target.thumbnail_overlay = null;
    target.yearMakeModel = null;
    target.privateSellerBadge = null;
    target.dealDesignationBadge = null;
    target.premiumOverlay = null;
    target.saveListingIcon = null;
    target.contentContainer = null;
    target.thumbnailContainer = null;
    target.thumbnail = null;
    target.thumbnailTwo = null;
    target.location = null;
  }
}
