/*
 * Binds the activity_make_an_offer layout to typed view references. inflate builds the view tree
 * without letting the inflater attach it, then passes the layout root to bind. bind looks up
 * thirteen required children by id and wraps the toolbar child in its own ToolbarActionbarBinding.
 * The only constructor is private and bind is its only caller, so an instance exists only after
 * every lookup has succeeded. The first id that cannot be found ends the lookups and is reported
 * in a NullPointerException.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMakeAnOfferBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view handed to bind, after the cast to CoordinatorLayout. It
   * stays private and is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView askingPrice;

  @NonNull
  public final TextView askingPriceLabel;

  @NonNull
  public final RelativeLayout askingPriceWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerOffer;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView offerLabel;

  @NonNull
  public final RelativeLayout offerSelection;

  @NonNull
  public final EditText offerText;

  @NonNull
  public final TextView offerValidation;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarActionbarBinding toolbar;

  /**
   * Receives views that bind has already checked for null, in the same order bind looks them up.
   */
  private ActivityMakeAnOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView askingPrice,
      @NonNull TextView askingPriceLabel, @NonNull RelativeLayout askingPriceWrapper,
      @NonNull View divider, @NonNull View dividerOffer, @NonNull TextView dollarSign,
      @NonNull Button doneButton, @NonNull TextView offerLabel,
      @NonNull RelativeLayout offerSelection, @NonNull EditText offerText,
      @NonNull TextView offerValidation, @NonNull ToolbarActionbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.askingPrice = askingPrice;
    this.askingPriceLabel = askingPriceLabel;
    this.askingPriceWrapper = askingPriceWrapper;
    this.divider = divider;
    this.dividerOffer = dividerOffer;
    this.dollarSign = dollarSign;
    this.doneButton = doneButton;
    this.offerLabel = offerLabel;
    this.offerSelection = offerSelection;
    this.offerText = offerText;
    this.offerValidation = offerValidation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeAnOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeAnOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind needs that root. The parent only supplies layout params. Attaching is done
    // by hand below, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_make_an_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeAnOfferBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the view
    // that was not found.
    int id;
    // Each step sets id first, then breaks out of missingId on null, so only a full pass reaches
    // the return. For example, if offer_label is absent, the eight lookups before it succeed, the
    // break leaves id at R.id.offer_label, and the exception below names that resource.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.asking_price;
      TextView askingPrice = ViewBindings.findChildViewById(rootView, id);
      if (askingPrice == null) {
        break missingId;
      }

      id = R.id.asking_price_label;
      TextView askingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (askingPriceLabel == null) {
        break missingId;
      }

      id = R.id.asking_price_wrapper;
      RelativeLayout askingPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (askingPriceWrapper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_offer;
      View dividerOffer = ViewBindings.findChildViewById(rootView, id);
      if (dividerOffer == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.offer_label;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.offer_selection;
      RelativeLayout offerSelection = ViewBindings.findChildViewById(rootView, id);
      if (offerSelection == null) {
        break missingId;
      }

      id = R.id.offerText;
      EditText offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offer_validation;
      TextView offerValidation = ViewBindings.findChildViewById(rootView, id);
      if (offerValidation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is not stored directly. It is passed to
      // ToolbarActionbarBinding.bind, and the result becomes the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActionbarBinding binding_toolbar = ToolbarActionbarBinding.bind(toolbar);

      // The cast requires the layout root to be a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMakeAnOfferBinding((CoordinatorLayout) rootView, appbar, askingPrice,
          askingPriceLabel, askingPriceWrapper, divider, dividerOffer, dollarSign, doneButton,
          offerLabel, offerSelection, offerText, offerValidation, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into the resource's name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
