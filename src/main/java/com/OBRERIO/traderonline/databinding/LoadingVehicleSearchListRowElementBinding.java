/*
 * Binds one placeholder row of a loading vehicle list: inflate builds the row layout and may
 * attach it, and bind fetches five child views in a fixed order before casting the root to
 * LinearLayout. All five are held as plain View references, so callers get no widget-specific
 * methods. The first child that cannot be found stops binding and is reported by its resource
 * name.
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

public final class LoadingVehicleSearchListRowElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View location;

  @NonNull
  public final View priceMileage;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final View trim;

  @NonNull
  public final View yearMakeModel;

  private LoadingVehicleSearchListRowElementBinding(@NonNull LinearLayout rootView,
      @NonNull View location, @NonNull View priceMileage, @NonNull View thumbnail,
      @NonNull View trim, @NonNull View yearMakeModel) {
    this.rootView = rootView;
    this.location = location;
    this.priceMileage = priceMileage;
    this.thumbnail = thumbnail;
    this.trim = trim;
    this.yearMakeModel = yearMakeModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVehicleSearchListRowElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVehicleSearchListRowElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the attach happens on the next lines, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_vehicle_search_list_row_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVehicleSearchListRowElementBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break id names the failing child. For
      // example, if location is found but priceMileage is not, the message carries the resource
      // name of R.id.priceMileage, which getResourceName formats as package:type/entry.
      id = R.id.location;
      View location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.priceMileage;
      View priceMileage = ViewBindings.findChildViewById(rootView, id);
      if (priceMileage == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.trim;
      View trim = ViewBindings.findChildViewById(rootView, id);
      if (trim == null) {
        break missingId;
      }

      id = R.id.year_make_model;
      View yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and it runs only
      // after all five lookups have succeeded.
      return new LoadingVehicleSearchListRowElementBinding((LinearLayout) rootView, location,
          priceMileage, thumbnail, trim, yearMakeModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
