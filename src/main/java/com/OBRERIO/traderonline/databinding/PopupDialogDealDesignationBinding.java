/*
 * Wraps the popup_dialog_deal_designation layout: it inflates the layout, finds sixteen TextViews
 * inside it by ID and keeps them in public final fields, so callers can read and set them without
 * searching again. Both inflate overloads lead into bind, and only bind calls the private
 * constructor, so an instance exists only when every view was found. The root view comes back
 * through getRoot as a LinearLayout.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class PopupDialogDealDesignationBinding implements ViewBinding {
  /**
   * Set once from bind's argument; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averagePrice;

  @NonNull
  public final TextView colorbarFair;

  @NonNull
  public final TextView colorbarGood;

  @NonNull
  public final TextView colorbarGreat;

  @NonNull
  public final TextView dealIndicator;

  @NonNull
  public final TextView dividerPipe;

  @NonNull
  public final TextView feedbackLink;

  @NonNull
  public final TextView local;

  @NonNull
  public final TextView localText;

  @NonNull
  public final TextView nationwide;

  @NonNull
  public final TextView priceFair;

  @NonNull
  public final TextView priceGood;

  @NonNull
  public final TextView priceGreat;

  @NonNull
  public final TextView titleFair;

  @NonNull
  public final TextView titleGood;

  @NonNull
  public final TextView titleGreat;

  /**
   * Private so that bind is the only way in, and bind passes only non-null views; the fields can
   * therefore be used without null checks.
   */
  private PopupDialogDealDesignationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averagePrice, @NonNull TextView colorbarFair,
      @NonNull TextView colorbarGood, @NonNull TextView colorbarGreat,
      @NonNull TextView dealIndicator, @NonNull TextView dividerPipe,
      @NonNull TextView feedbackLink, @NonNull TextView local, @NonNull TextView localText,
      @NonNull TextView nationwide, @NonNull TextView priceFair, @NonNull TextView priceGood,
      @NonNull TextView priceGreat, @NonNull TextView titleFair, @NonNull TextView titleGood,
      @NonNull TextView titleGreat) {
    this.rootView = rootView;
    this.averagePrice = averagePrice;
    this.colorbarFair = colorbarFair;
    this.colorbarGood = colorbarGood;
    this.colorbarGreat = colorbarGreat;
    this.dealIndicator = dealIndicator;
    this.dividerPipe = dividerPipe;
    this.feedbackLink = feedbackLink;
    this.local = local;
    this.localText = localText;
    this.nationwide = nationwide;
    this.priceFair = priceFair;
    this.priceGood = priceGood;
    this.priceGreat = priceGreat;
    this.titleFair = titleFair;
    this.titleGood = titleGood;
    this.titleGreat = titleGreat;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the layout type without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogDealDesignationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogDealDesignationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because LayoutInflater would
    // then return the parent rather than the new root. When a parent is given, it only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.popup_dialog_deal_designation, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogDealDesignationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it at the first missing
    // view and only that one is reported. For example, if average_price is found but colorbar_fair
    // is not, the block exits at the second check with id equal to R.id.colorbar_fair, and the
    // remaining fourteen lookups never run.
    missingId: {
      id = R.id.average_price;
      // Searches the views under rootView for the ID and returns null when none matches, which is
      // the signal for the break.
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      id = R.id.colorbar_fair;
      TextView colorbarFair = ViewBindings.findChildViewById(rootView, id);
      if (colorbarFair == null) {
        break missingId;
      }

      id = R.id.colorbar_good;
      TextView colorbarGood = ViewBindings.findChildViewById(rootView, id);
      if (colorbarGood == null) {
        break missingId;
      }

      id = R.id.colorbar_great;
      TextView colorbarGreat = ViewBindings.findChildViewById(rootView, id);
      if (colorbarGreat == null) {
        break missingId;
      }

      id = R.id.deal_indicator;
      TextView dealIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dealIndicator == null) {
        break missingId;
      }

      id = R.id.divider_pipe;
      TextView dividerPipe = ViewBindings.findChildViewById(rootView, id);
      if (dividerPipe == null) {
        break missingId;
      }

      id = R.id.feedbackLink;
      TextView feedbackLink = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLink == null) {
        break missingId;
      }

      id = R.id.local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.local_text;
      TextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = R.id.nationwide;
      TextView nationwide = ViewBindings.findChildViewById(rootView, id);
      if (nationwide == null) {
        break missingId;
      }

      id = R.id.price_fair;
      TextView priceFair = ViewBindings.findChildViewById(rootView, id);
      if (priceFair == null) {
        break missingId;
      }

      id = R.id.price_good;
      TextView priceGood = ViewBindings.findChildViewById(rootView, id);
      if (priceGood == null) {
        break missingId;
      }

      id = R.id.price_great;
      TextView priceGreat = ViewBindings.findChildViewById(rootView, id);
      if (priceGreat == null) {
        break missingId;
      }

      id = R.id.title_fair;
      TextView titleFair = ViewBindings.findChildViewById(rootView, id);
      if (titleFair == null) {
        break missingId;
      }

      id = R.id.title_good;
      TextView titleGood = ViewBindings.findChildViewById(rootView, id);
      if (titleGood == null) {
        break missingId;
      }

      id = R.id.title_great;
      TextView titleGreat = ViewBindings.findChildViewById(rootView, id);
      if (titleGreat == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new PopupDialogDealDesignationBinding((LinearLayout) rootView, averagePrice,
          colorbarFair, colorbarGood, colorbarGreat, dealIndicator, dividerPipe, feedbackLink,
          local, localText, nationwide, priceFair, priceGood, priceGreat, titleFair, titleGood,
          titleGreat);
    }
    // Turns the numeric ID into its full resource name, in the package:id/entry form, so the
    // message names the view; in the example above it ends in id/colorbar_fair.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
