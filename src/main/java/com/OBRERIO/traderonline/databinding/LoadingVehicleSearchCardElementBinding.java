/*
 * Binds the loading_vehicle_search_card_element layout, rooted at a LinearLayout, to three
 * required child views typed as plain View. inflate builds the tree and passes its root to bind,
 * which looks up priceMileage, thumbnail and year_make_model in that order. Only when all three
 * exist does it construct the binding, and the first absent id is named in a NullPointerException.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class LoadingVehicleSearchCardElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View priceMileage;

  @NonNull
  public final View thumbnail;

  /**
   * Holds the view found under the id year_make_model.
   */
  @NonNull
  public final View yearMakeModel;

  private LoadingVehicleSearchCardElementBinding(@NonNull LinearLayout rootView,
      @NonNull View priceMileage, @NonNull View thumbnail, @NonNull View yearMakeModel) {
    this.rootView = rootView;
    this.priceMileage = priceMileage;
    this.thumbnail = thumbnail;
    this.yearMakeModel = yearMakeModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVehicleSearchCardElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns an unattached binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVehicleSearchCardElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back; a parent, if given, only sets its
    // layout params.
    View root = inflater.inflate(R.layout.loading_vehicle_search_card_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVehicleSearchCardElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.priceMileage;
      View priceMileage = ViewBindings.findChildViewById(rootView, id);
      if (priceMileage == null) {
        break missingId;
      }

      // If thumbnail and year_make_model are both missing, the lookups stop here and never reach
      // the latter, so the message names thumbnail.
      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.year_make_model;
      View yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      return new LoadingVehicleSearchCardElementBinding((LinearLayout) rootView, priceMileage,
          thumbnail, yearMakeModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
