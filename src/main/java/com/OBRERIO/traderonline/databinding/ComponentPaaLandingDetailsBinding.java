/*
 * Binds the component_paa_landing_details layout, in which only the nested landing form is
 * required and every other view reference may be null. inflate builds the layout and calls bind.
 * bind looks up each ID, throws a NullPointerException naming the form's ID if that view is
 * absent, and wraps the form view in ComponentPaaLandingFormBinding before building the instance.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaLandingDetailsBinding implements ViewBinding {
  /**
   * Kept as a plain View and not cast in bind, so any root type is accepted.
   */
  @NonNull
  private final View rootView;

  /**
   * backgroundImage, sellText, sellVehicleText and startPrice hold null whenever bind did not find
   * them, so check each before use.
   */
  @Nullable
  public final ImageView backgroundImage;

  @NonNull
  public final ComponentPaaLandingFormBinding paaLandingFormLayout;

  @Nullable
  public final FrameLayout sellText;

  @Nullable
  public final TextView sellVehicleText;

  @Nullable
  public final TextView startPrice;

  private ComponentPaaLandingDetailsBinding(@NonNull View rootView,
      @Nullable ImageView backgroundImage,
      @NonNull ComponentPaaLandingFormBinding paaLandingFormLayout,
      @Nullable FrameLayout sellText, @Nullable TextView sellVehicleText,
      @Nullable TextView startPrice) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.paaLandingFormLayout = paaLandingFormLayout;
    this.sellText = sellText;
    this.sellVehicleText = sellVehicleText;
    this.startPrice = startPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaLandingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaLandingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, which needs a non-null parent, is done
    // by addView below.
    View root = inflater.inflate(R.layout.component_paa_landing_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaLandingDetailsBinding bind(@NonNull View rootView) {
    // Only the form layout is required; the other views may be absent in some layout variants.
    ImageView backgroundImage = ViewBindings.findChildViewById(rootView, R.id.backgroundImage);

    View paaLandingFormLayout = ViewBindings.findChildViewById(rootView, R.id.paaLandingFormLayout);
    if (paaLandingFormLayout == null) {
      // Unlike the other lookups, this one throws at once, before the remaining views are
      // searched.
      String missingId = rootView.getResources().getResourceName(R.id.paaLandingFormLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ComponentPaaLandingFormBinding binding_paaLandingFormLayout = ComponentPaaLandingFormBinding.bind(paaLandingFormLayout);

    FrameLayout sellText = ViewBindings.findChildViewById(rootView, R.id.sell_text);

    TextView sellVehicleText = ViewBindings.findChildViewById(rootView, R.id.sellVehicleText);

    TextView startPrice = ViewBindings.findChildViewById(rootView, R.id.start_price);

    // The other references are passed through exactly as found, null or not.
    return new ComponentPaaLandingDetailsBinding(rootView, backgroundImage,
        binding_paaLandingFormLayout, sellText, sellVehicleText, startPrice);
  }
}
