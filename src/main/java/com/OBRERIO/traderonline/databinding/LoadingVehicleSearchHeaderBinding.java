/*
 * Turns a loading header layout into a typed handle: inflate builds the view tree, may add it to a
 * parent, and passes it to bind, which finds the child view1 and casts the root to LinearLayout. A
 * missing child ends in a NullPointerException that names its id.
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

public final class LoadingVehicleSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view1;

  private LoadingVehicleSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVehicleSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVehicleSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the attach is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.loading_vehicle_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVehicleSearchHeaderBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      // Only this branch assigns id, so the code after the block always has a value to name.
      if (view1 == null) {
        id = R.id.view1;
        break missingId;
      }
      return new LoadingVehicleSearchHeaderBinding((LinearLayout) rootView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
