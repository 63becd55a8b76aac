/*
 * Wraps the inflated loading list layout, whose root must be a TableLayout; it binds no children,
 * so bind only checks for null and casts.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class LoadingVehicleSearchListBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  private LoadingVehicleSearchListBinding(@NonNull TableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVehicleSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVehicleSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only and addView runs separately, so attaching with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.loading_vehicle_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVehicleSearchListBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a root of any other
    // type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingVehicleSearchListBinding((TableLayout) rootView);
  }
}
