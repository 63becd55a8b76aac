/*
 * Wraps the activity_shipping_calculator layout. inflate creates the view tree and passes its root
 * to bind. bind finds ten required descendants by id, including two TextInputLayout and
 * TextInputEditText pairs, a toolbar and several text views. It keeps them in public final fields
 * along with shippingEstimate, which is the root itself rather than a looked-up child. The first
 * id not found ends bind with a NullPointerException naming it, and the root must be a
 * CoordinatorLayout.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityShippingCalculatorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView poweredBy;

  @NonNull
  public final TextInputEditText shipFrom;

  @NonNull
  public final TextInputLayout shipFromLayout;

  /**
   * Not a separate child view: bind assigns it the same object as rootView, so this field and
   * getRoot return one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout shippingEstimate;

  @NonNull
  public final TextView shippingEstimateButton;

  @NonNull
  public final TextView shippingEstimateLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button ushipLink;

  @NonNull
  public final TextView yearMakeModel;

  @NonNull
  public final TextInputEditText zipcode;

  @NonNull
  public final TextInputLayout zipcodeLayout;

  private ActivityShippingCalculatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView poweredBy, @NonNull TextInputEditText shipFrom,
      @NonNull TextInputLayout shipFromLayout, @NonNull CoordinatorLayout shippingEstimate,
      @NonNull TextView shippingEstimateButton, @NonNull TextView shippingEstimateLabel,
      @NonNull Toolbar toolbar, @NonNull Button ushipLink, @NonNull TextView yearMakeModel,
      @NonNull TextInputEditText zipcode, @NonNull TextInputLayout zipcodeLayout) {
    this.rootView = rootView;
    this.poweredBy = poweredBy;
    this.shipFrom = shipFrom;
    this.shipFromLayout = shipFromLayout;
    this.shippingEstimate = shippingEstimate;
    this.shippingEstimateButton = shippingEstimateButton;
    this.shippingEstimateLabel = shippingEstimateLabel;
    this.toolbar = toolbar;
    this.ushipLink = ushipLink;
    this.yearMakeModel = yearMakeModel;
    this.zipcode = zipcode;
    this.zipcodeLayout = zipcodeLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; with attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shipping_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingCalculatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out of this labelled block, leaving id on the failed lookup; for
    // example, if shipFromLayout is absent, the seven later lookups never run and the message
    // names shipFromLayout.
    missingId: {
      id = R.id.poweredBy;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.shipFrom;
      // The TextInputEditText type is inferred from the variable, so a view with this id of
      // another class throws ClassCastException rather than reaching the missing-id path.
      TextInputEditText shipFrom = ViewBindings.findChildViewById(rootView, id);
      if (shipFrom == null) {
        break missingId;
      }

      id = R.id.shipFromLayout;
      TextInputLayout shipFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (shipFromLayout == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is taken by casting rather than
      // by lookup. No id is recorded for it, and a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the later lookups run.
      CoordinatorLayout shippingEstimate = (CoordinatorLayout) rootView;

      id = R.id.shippingEstimateButton;
      TextView shippingEstimateButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingEstimateButton == null) {
        break missingId;
      }

      id = R.id.shippingEstimateLabel;
      TextView shippingEstimateLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingEstimateLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ushipLink;
      Button ushipLink = ViewBindings.findChildViewById(rootView, id);
      if (ushipLink == null) {
        break missingId;
      }

      id = R.id.yearMakeModel;
      TextView yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      id = R.id.zipcode;
      TextInputEditText zipcode = ViewBindings.findChildViewById(rootView, id);
      if (zipcode == null) {
        break missingId;
      }

      id = R.id.zipcodeLayout;
      TextInputLayout zipcodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so this field and shippingEstimate
      // always hold the same reference.
      return new ActivityShippingCalculatorBinding((CoordinatorLayout) rootView, poweredBy,
          shipFrom, shipFromLayout, shippingEstimate, shippingEstimateButton, shippingEstimateLabel,
          toolbar, ushipLink, yearMakeModel, zipcode, zipcodeLayout);
    }
    // Runs only after a break; getResourceName expands the last assigned id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
