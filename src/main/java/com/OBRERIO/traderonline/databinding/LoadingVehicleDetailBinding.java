/*
 * Binds the loading_vehicle_detail layout, with a LinearLayout root, to one required child fatText
 * typed as plain View. inflate builds the tree and passes its root to bind. bind finds fatText by
 * id and constructs the binding only when it exists; if it is absent, a NullPointerException
 * reports the id's resource name.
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

public final class LoadingVehicleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fatText;

  private LoadingVehicleDetailBinding(@NonNull LinearLayout rootView, @NonNull View fatText) {
    this.rootView = rootView;
    this.fatText = fatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.loading_vehicle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingVehicleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.fatText;
      View fatText = ViewBindings.findChildViewById(rootView, id);
      if (fatText == null) {
        break missingId;
      }

      // Reached only after fatText is found; the cast still throws if the root is not a
      // LinearLayout.
      return new LoadingVehicleDetailBinding((LinearLayout) rootView, fatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
