/*
 * Holds typed references to the two radio buttons and the radio group of the
 * component_paa_type_buttons layout, whose root is a LinearLayout. Callers either go through
 * inflate, which ends in bind, or pass an already inflated root to bind. bind looks up each view
 * by id and, if one is missing, throws a NullPointerException naming the first id it could not
 * find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaTypeButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton classMotorcyclesButton;

  @NonNull
  public final RadioButton classTrailersButton;

  @NonNull
  public final RadioGroup typeButtons;

  private ComponentPaaTypeButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton classMotorcyclesButton, @NonNull RadioButton classTrailersButton,
      @NonNull RadioGroup typeButtons) {
    this.rootView = rootView;
    this.classMotorcyclesButton = classMotorcyclesButton;
    this.classTrailersButton = classTrailersButton;
    this.typeButtons = typeButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaTypeButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaTypeButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent's type without adding the view. Adding happens below only when attachToParent is
    // true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.component_paa_type_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaTypeButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each step writes its id into id before the lookup. Breaking
    // out therefore leaves id on the missing view: if only classTrailersButton is absent, the
    // message ends in "id/classTrailersButton".
    missingId: {
      id = R.id.classMotorcyclesButton;
      RadioButton classMotorcyclesButton = ViewBindings.findChildViewById(rootView, id);
      if (classMotorcyclesButton == null) {
        break missingId;
      }

      id = R.id.classTrailersButton;
      RadioButton classTrailersButton = ViewBindings.findChildViewById(rootView, id);
      if (classTrailersButton == null) {
        break missingId;
      }

      id = R.id.typeButtons;
      RadioGroup typeButtons = ViewBindings.findChildViewById(rootView, id);
      if (typeButtons == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException.
      return new ComponentPaaTypeButtonsBinding((LinearLayout) rootView, classMotorcyclesButton,
          classTrailersButton, typeButtons);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
