/*
 * Gives typed access to the views of a layout whose FrameLayout root holds three text labels, a
 * further text view and two check boxes. Either inflate overload builds the layout and hands its
 * root to bind, and bind can also be called alone on a view inflated elsewhere. bind looks up each
 * child by id and throws naming the first one it cannot find; otherwise it builds an instance
 * whose public final fields never change.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentCashOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashOfferAllowTextMessageText;

  @NonNull
  public final TextView cashOfferDescription;

  @NonNull
  public final TextView cashOfferHeader;

  /**
   * Same object as rootView: bind fills both from the root itself, so this field needs no lookup
   * and cannot be missing.
   */
  @NonNull
  public final FrameLayout cashOfferSection;

  @NonNull
  public final TextView cashOfferText;

  @NonNull
  public final CheckBox checkCashOffer;

  @NonNull
  public final CheckBox checkCashOfferAllowTextMessage;

  private ComponentCashOfferBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cashOfferAllowTextMessageText, @NonNull TextView cashOfferDescription,
      @NonNull TextView cashOfferHeader, @NonNull FrameLayout cashOfferSection,
      @NonNull TextView cashOfferText, @NonNull CheckBox checkCashOffer,
      @NonNull CheckBox checkCashOfferAllowTextMessage) {
    this.rootView = rootView;
    this.cashOfferAllowTextMessageText = cashOfferAllowTextMessageText;
    this.cashOfferDescription = cashOfferDescription;
    this.cashOfferHeader = cashOfferHeader;
    this.cashOfferSection = cashOfferSection;
    this.cashOfferText = cashOfferText;
    this.checkCashOffer = checkCashOffer;
    this.checkCashOfferAllowTextMessage = checkCashOfferAllowTextMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCashOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout params are not made for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCashOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is this layout's root and
    // not parent, which bind needs; parent is still passed so the root gets layout params made for
    // that container. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.component_cash_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCashOfferBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id always holds the last id tried, so after a break it names the missing view: with
    // cashOfferHeader and checkCashOffer both absent, the block stops at cashOfferHeader and only
    // that one is reported.
    missingId: {
      id = R.id.cashOfferAllowTextMessageText;
      TextView cashOfferAllowTextMessageText = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferAllowTextMessageText == null) {
        break missingId;
      }

      id = R.id.cashOfferDescription;
      TextView cashOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferDescription == null) {
        break missingId;
      }

      id = R.id.cashOfferHeader;
      TextView cashOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferHeader == null) {
        break missingId;
      }

      // The root itself is this section. The cast throws ClassCastException if the root is not a
      // FrameLayout, and the lookups after it then never run.
      FrameLayout cashOfferSection = (FrameLayout) rootView;

      id = R.id.cashOfferText;
      TextView cashOfferText = ViewBindings.findChildViewById(rootView, id);
      if (cashOfferText == null) {
        break missingId;
      }

      id = R.id.checkCashOffer;
      CheckBox checkCashOffer = ViewBindings.findChildViewById(rootView, id);
      if (checkCashOffer == null) {
        break missingId;
      }

      id = R.id.checkCashOfferAllowTextMessage;
      CheckBox checkCashOfferAllowTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkCashOfferAllowTextMessage == null) {
        break missingId;
      }

      return new ComponentCashOfferBinding((FrameLayout) rootView,
          cashOfferAllowTextMessageText, cashOfferDescription, cashOfferHeader, cashOfferSection,
          cashOfferText, checkCashOffer, checkCashOfferAllowTextMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException carrying the id's full resource name, so a
    // layout out of step with this class fails when bind runs rather than when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
