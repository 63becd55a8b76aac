/*
 * Binds the component_paa_landing_form layout, whose root must be a LinearLayout holding a Button
 * and an AutoCompleteTextView under their IDs. inflate builds the layout and calls bind. bind
 * looks up both views in order, stops at the first missing one with a NullPointerException naming
 * it, and casts the root only after both are found.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaLandingFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editActiveListings;

  @NonNull
  public final AutoCompleteTextView yearMakeModel;

  private ComponentPaaLandingFormBinding(@NonNull LinearLayout rootView,
      @NonNull Button editActiveListings, @NonNull AutoCompleteTextView yearMakeModel) {
    this.rootView = rootView;
    this.editActiveListings = editActiveListings;
    this.yearMakeModel = yearMakeModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaLandingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaLandingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sets the root's layout params without attaching it; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.component_paa_landing_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaLandingFormBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Looked up before yearMakeModel, so when both are absent the message names this ID.
      id = R.id.editActiveListings;
      Button editActiveListings = ViewBindings.findChildViewById(rootView, id);
      if (editActiveListings == null) {
        break missingId;
      }

      id = R.id.year_make_model;
      AutoCompleteTextView yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      // The LinearLayout cast runs only here, so a root of another type fails with
      // ClassCastException after both lookups have succeeded.
      return new ComponentPaaLandingFormBinding((LinearLayout) rootView, editActiveListings,
          yearMakeModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
