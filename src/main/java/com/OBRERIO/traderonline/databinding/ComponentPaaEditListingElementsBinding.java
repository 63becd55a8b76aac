package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaEditListingElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.additional_details; this is a separate view from additonalDetailsLayout,
   * which is found under its own id.
   */
  @NonNull
  public final FrameLayout additionalDetails;

  /**
   * Holds a binding object rather than a view, so the nested views are reached through its fields
   * instead of through this class.
   */
  @NonNull
  public final PaaAdditionalDetailsBinding additonalDetailsLayout;

  @NonNull
  public final CheckBox amFm;

  @NonNull
  public final LinearLayout checkboxOptionsView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText description;

  @NonNull
  public final TextView descriptionHeader;

  @NonNull
  public final LinearLayout descriptionSection;

  @NonNull
  public final FrameLayout descriptionToolbar;

  /**
   * Typed as plain View, so only View methods are available without a cast; dividerTagline is
   * typed the same way.
   */
  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dividerTagline;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final EditText price;

  @NonNull
  public final RelativeLayout priceSelection;

  @NonNull
  public final RelativeLayout taglineSelection;

  @NonNull
  public final Spinner taglineSpinner;

  /**
   * Receives the nested binding already built by bind and stores it as given, wrapping nothing
   * itself.
   */
  private ComponentPaaEditListingElementsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout additionalDetails,
      @NonNull PaaAdditionalDetailsBinding additonalDetailsLayout, @NonNull CheckBox amFm,
      @NonNull LinearLayout checkboxOptionsView, @NonNull TextView counter,
      @NonNull EditText description, @NonNull TextView descriptionHeader,
      @NonNull LinearLayout descriptionSection, @NonNull FrameLayout descriptionToolbar,
      @NonNull View dividerPrice, @NonNull View dividerTagline, @NonNull TextView dollarSign,
      @NonNull EditText price, @NonNull RelativeLayout priceSelection,
      @NonNull RelativeLayout taglineSelection, @NonNull Spinner taglineSpinner) {
    this.rootView = rootView;
    this.additionalDetails = additionalDetails;
    this.additonalDetailsLayout = additonalDetailsLayout;
    this.amFm = amFm;
    this.checkboxOptionsView = checkboxOptionsView;
    this.counter = counter;
    this.description = description;
    this.descriptionHeader = descriptionHeader;
    this.descriptionSection = descriptionSection;
    this.descriptionToolbar = descriptionToolbar;
    this.dividerPrice = dividerPrice;
    this.dividerTagline = dividerTagline;
    this.dollarSign = dollarSign;
    this.price = price;
    this.priceSelection = priceSelection;
    this.taglineSelection = taglineSelection;
    this.taglineSpinner = taglineSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaEditListingElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaEditListingElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.component_paa_edit_listing_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ComponentPaaEditListingElementsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids mix underscore and camel-case names, for example additional_details beside
      // descriptionHeader, so each field must be matched to the id written here, not to a naming
      // rule.
      id = R.id.additional_details;
      FrameLayout additionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetails == null) {
        break missingId;
      }

      id = R.id.additonalDetailsLayout;
      // Found as a plain View because only the nested binding below gives it a specific type.
      View additonalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additonalDetailsLayout == null) {
        break missingId;
      }
      // Built right after its own lookup and before the other fourteen lookups, so if a later id
      // is missing, this nested binding has already been created and is discarded when the
      // exception is thrown.
      PaaAdditionalDetailsBinding binding_additonalDetailsLayout = PaaAdditionalDetailsBinding.bind(additonalDetailsLayout);

      id = R.id.am_fm;
      CheckBox amFm = ViewBindings.findChildViewById(rootView, id);
      if (amFm == null) {
        break missingId;
      }

      id = R.id.checkbox_options_view;
      LinearLayout checkboxOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOptionsView == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.description;
      EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionHeader;
      TextView descriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      id = R.id.descriptionSection;
      LinearLayout descriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSection == null) {
        break missingId;
      }

      id = R.id.description_toolbar;
      FrameLayout descriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToolbar == null) {
        break missingId;
      }

      id = R.id.divider_price;
      View dividerPrice = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrice == null) {
        break missingId;
      }

      id = R.id.divider_tagline;
      View dividerTagline = ViewBindings.findChildViewById(rootView, id);
      if (dividerTagline == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_selection;
      RelativeLayout priceSelection = ViewBindings.findChildViewById(rootView, id);
      if (priceSelection == null) {
        break missingId;
      }

      id = R.id.tagline_selection;
      RelativeLayout taglineSelection = ViewBindings.findChildViewById(rootView, id);
      if (taglineSelection == null) {
        break missingId;
      }

      id = R.id.tagline_spinner;
      Spinner taglineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (taglineSpinner == null) {
        break missingId;
      }

      // The cast runs only once all sixteen lookups pass; a root of another type throws a
      // ClassCastException.
      return new ComponentPaaEditListingElementsBinding((LinearLayout) rootView, additionalDetails,
          binding_additonalDetailsLayout, amFm, checkboxOptionsView, counter, description,
          descriptionHeader, descriptionSection, descriptionToolbar, dividerPrice, dividerTagline,
          dollarSign, price, priceSelection, taglineSelection, taglineSpinner);
    }
    // Converts the numeric id to its resource name so the message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
