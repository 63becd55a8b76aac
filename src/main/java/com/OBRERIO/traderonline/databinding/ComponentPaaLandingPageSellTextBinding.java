/*
 * Holds typed references to a LinearLayout root and its two TextView children from layout
 * component_paa_landing_page_sell_text. Callers get an instance through inflate, which builds the
 * view tree and hands it to bind, or by calling bind on a tree that is already inflated. bind
 * resolves both children once, so callers can reuse the public fields instead of searching again.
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

public final class ComponentPaaLandingPageSellTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sellVehicleText;

  @NonNull
  public final TextView startPrice;

  private ComponentPaaLandingPageSellTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sellVehicleText, @NonNull TextView startPrice) {
    this.rootView = rootView;
    this.sellVehicleText = sellVehicleText;
    this.startPrice = startPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaLandingPageSellTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaLandingPageSellTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is left to the addView step below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.component_paa_landing_page_sell_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaLandingPageSellTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sellVehicleText;
      TextView sellVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (sellVehicleText == null) {
        break missingId;
      }

      id = R.id.start_price;
      TextView startPrice = ViewBindings.findChildViewById(rootView, id);
      if (startPrice == null) {
        break missingId;
      }

      return new ComponentPaaLandingPageSellTextBinding((LinearLayout) rootView, sellVehicleText,
          startPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
