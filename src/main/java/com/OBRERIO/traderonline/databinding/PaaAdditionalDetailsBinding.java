/*
 * Binds the views of the paa_additional_details layout to typed final fields. The layout has one
 * heading TextView and seven field groups: engine size, engine type, mileage, primary colour,
 * secondary colour, VIN and weight. Each group has an EditText, a label TextView, a RelativeLayout
 * selection container and a divider View. The inflate overloads inflate the layout and pass its
 * root to bind, which checks all 29 child ids in a fixed order and constructs the binding only
 * when each one is present. The first missing id ends the checks with a NullPointerException that
 * carries its resource name.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class PaaAdditionalDetailsBinding implements ViewBinding {
  /**
   * Root RelativeLayout of the layout, obtained in bind by casting rather than looking it up.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only view outside the seven field groups; it is the first id bind checks.
   */
  @NonNull
  public final TextView additionalDetails;

  /**
   * Dividers, one per field group. bind checks all seven before any input field, so a missing
   * divider is reported ahead of a missing EditText or label.
   */
  @NonNull
  public final View dividerEngineSize;

  @NonNull
  public final View dividerEngineType;

  @NonNull
  public final View dividerMileage;

  @NonNull
  public final View dividerPrimaryColor;

  @NonNull
  public final View dividerSecondaryColor;

  @NonNull
  public final View dividerVin;

  @NonNull
  public final View dividerWeight;

  /**
   * Engine size group: the EditText for input, its label and its selection container. Each later
   * group repeats this EditText, label and selection triple, and bind checks its members in that
   * order.
   */
  @NonNull
  public final EditText engineSize;

  @NonNull
  public final TextView engineSizeLabel;

  @NonNull
  public final RelativeLayout engineSizeSelection;

  /**
   * Engine type group, checked after the whole engine size triple.
   */
  @NonNull
  public final EditText engineType;

  @NonNull
  public final TextView engineTypeLabel;

  @NonNull
  public final RelativeLayout engineTypeSelection;

  /**
   * Mileage group; bind checks it between the engine type and primary colour groups.
   */
  @NonNull
  public final EditText mileage;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final RelativeLayout mileageSelection;

  /**
   * Primary and secondary colour groups come next, each a separate triple with its own divider.
   */
  @NonNull
  public final EditText primaryColor;

  @NonNull
  public final TextView primaryColorLabel;

  @NonNull
  public final RelativeLayout primaryColorSelection;

  @NonNull
  public final EditText secondaryColor;

  @NonNull
  public final TextView secondaryColorLabel;

  @NonNull
  public final RelativeLayout secondaryColorSelection;

  /**
   * VIN group; its EditText field name is vin, matching R.id.vin.
   */
  @NonNull
  public final EditText vin;

  @NonNull
  public final TextView vinLabel;

  @NonNull
  public final RelativeLayout vinSelection;

  /**
   * Weight group, the last triple checked; if every earlier id is present, a missing
   * weight_selection is the final possible failure.
   */
  @NonNull
  public final EditText weight;

  @NonNull
  public final TextView weightLabel;

  @NonNull
  public final RelativeLayout weightSelection;

  /**
   * Takes the root plus 29 views; many neighbouring parameters share a type (seven EditTexts,
   * eight TextViews, seven RelativeLayouts), so the order bind passes them in must match the
   * parameter order exactly, or views land in the wrong fields with no type error.
   */
  private PaaAdditionalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView additionalDetails, @NonNull View dividerEngineSize,
      @NonNull View dividerEngineType, @NonNull View dividerMileage,
      @NonNull View dividerPrimaryColor, @NonNull View dividerSecondaryColor,
      @NonNull View dividerVin, @NonNull View dividerWeight, @NonNull EditText engineSize,
      @NonNull TextView engineSizeLabel, @NonNull RelativeLayout engineSizeSelection,
      @NonNull EditText engineType, @NonNull TextView engineTypeLabel,
      @NonNull RelativeLayout engineTypeSelection, @NonNull EditText mileage,
      @NonNull TextView mileageLabel, @NonNull RelativeLayout mileageSelection,
      @NonNull EditText primaryColor, @NonNull TextView primaryColorLabel,
      @NonNull RelativeLayout primaryColorSelection, @NonNull EditText secondaryColor,
      @NonNull TextView secondaryColorLabel, @NonNull RelativeLayout secondaryColorSelection,
      @NonNull EditText vin, @NonNull TextView vinLabel, @NonNull RelativeLayout vinSelection,
      @NonNull EditText weight, @NonNull TextView weightLabel,
      @NonNull RelativeLayout weightSelection) {
    this.rootView = rootView;
    this.additionalDetails = additionalDetails;
    this.dividerEngineSize = dividerEngineSize;
    this.dividerEngineType = dividerEngineType;
    this.dividerMileage = dividerMileage;
    this.dividerPrimaryColor = dividerPrimaryColor;
    this.dividerSecondaryColor = dividerSecondaryColor;
    this.dividerVin = dividerVin;
    this.dividerWeight = dividerWeight;
    this.engineSize = engineSize;
    this.engineSizeLabel = engineSizeLabel;
    this.engineSizeSelection = engineSizeSelection;
    this.engineType = engineType;
    this.engineTypeLabel = engineTypeLabel;
    this.engineTypeSelection = engineTypeSelection;
    this.mileage = mileage;
    this.mileageLabel = mileageLabel;
    this.mileageSelection = mileageSelection;
    this.primaryColor = primaryColor;
    this.primaryColorLabel = primaryColorLabel;
    this.primaryColorSelection = primaryColorSelection;
    this.secondaryColor = secondaryColor;
    this.secondaryColorLabel = secondaryColorLabel;
    this.secondaryColorSelection = secondaryColorSelection;
    this.vin = vin;
    this.vinLabel = vinLabel;
    this.vinSelection = vinSelection;
    this.weight = weight;
    this.weightLabel = weightLabel;
    this.weightSelection = weightSelection;
  }

  /**
   * Returns the RelativeLayout cast from the inflated root in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a hierarchy
   * and the root gets no parent layout params.
   */
  @NonNull
  public static PaaAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params without adding the view.
   * The root is then added by hand only when attachToParent is true, which needs a non-null parent
   * because addView is called on it directly.
   */
  @NonNull
  public static PaaAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paa_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup and read again after the labelled block, so the exception
   * always names the first id in this order that was not found. For example, if divider_vin and
   * engine_size are both missing, divider_vin is reported, because the dividers are checked first.
   */
  @NonNull
  public static PaaAdditionalDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so an id found only on the root itself would
      // not count here.
      id = R.id.additional_details;
      TextView additionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetails == null) {
        break missingId;
      }

      id = R.id.divider_engine_size;
      View dividerEngineSize = ViewBindings.findChildViewById(rootView, id);
      if (dividerEngineSize == null) {
        break missingId;
      }

      id = R.id.divider_engine_type;
      View dividerEngineType = ViewBindings.findChildViewById(rootView, id);
      if (dividerEngineType == null) {
        break missingId;
      }

      id = R.id.divider_mileage;
      View dividerMileage = ViewBindings.findChildViewById(rootView, id);
      if (dividerMileage == null) {
        break missingId;
      }

      id = R.id.divider_primary_color;
      View dividerPrimaryColor = ViewBindings.findChildViewById(rootView, id);
      if (dividerPrimaryColor == null) {
        break missingId;
      }

      id = R.id.divider_secondary_color;
      View dividerSecondaryColor = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecondaryColor == null) {
        break missingId;
      }

      id = R.id.divider_vin;
      View dividerVin = ViewBindings.findChildViewById(rootView, id);
      if (dividerVin == null) {
        break missingId;
      }

      id = R.id.divider_weight;
      View dividerWeight = ViewBindings.findChildViewById(rootView, id);
      if (dividerWeight == null) {
        break missingId;
      }

      // From here each field group is checked as EditText, then label, then selection container,
      // in the same group order as the dividers above.
      id = R.id.engine_size;
      EditText engineSize = ViewBindings.findChildViewById(rootView, id);
      if (engineSize == null) {
        break missingId;
      }

      id = R.id.engineSizeLabel;
      TextView engineSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeLabel == null) {
        break missingId;
      }

      id = R.id.engine_size_selection;
      RelativeLayout engineSizeSelection = ViewBindings.findChildViewById(rootView, id);
      if (engineSizeSelection == null) {
        break missingId;
      }

      id = R.id.engine_type;
      EditText engineType = ViewBindings.findChildViewById(rootView, id);
      if (engineType == null) {
        break missingId;
      }

      id = R.id.engineTypeLabel;
      TextView engineTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (engineTypeLabel == null) {
        break missingId;
      }

      id = R.id.engine_type_selection;
      RelativeLayout engineTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (engineTypeSelection == null) {
        break missingId;
      }

      id = R.id.mileage;
      EditText mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileageLabel;
      TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.mileage_selection;
      RelativeLayout mileageSelection = ViewBindings.findChildViewById(rootView, id);
      if (mileageSelection == null) {
        break missingId;
      }

      id = R.id.primary_color;
      EditText primaryColor = ViewBindings.findChildViewById(rootView, id);
      if (primaryColor == null) {
        break missingId;
      }

      id = R.id.primaryColorLabel;
      TextView primaryColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (primaryColorLabel == null) {
        break missingId;
      }

      id = R.id.primary_color_selection;
      RelativeLayout primaryColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (primaryColorSelection == null) {
        break missingId;
      }

      id = R.id.secondary_color;
      EditText secondaryColor = ViewBindings.findChildViewById(rootView, id);
      if (secondaryColor == null) {
        break missingId;
      }

      id = R.id.secondaryColorLabel;
      TextView secondaryColorLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondaryColorLabel == null) {
        break missingId;
      }

      id = R.id.secondary_color_selection;
      RelativeLayout secondaryColorSelection = ViewBindings.findChildViewById(rootView, id);
      if (secondaryColorSelection == null) {
        break missingId;
      }

      id = R.id.vin;
      EditText vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.vinLabel;
      TextView vinLabel = ViewBindings.findChildViewById(rootView, id);
      if (vinLabel == null) {
        break missingId;
      }

      id = R.id.vin_selection;
      RelativeLayout vinSelection = ViewBindings.findChildViewById(rootView, id);
      if (vinSelection == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weightLabel;
      TextView weightLabel = ViewBindings.findChildViewById(rootView, id);
      if (weightLabel == null) {
        break missingId;
      }

      id = R.id.weight_selection;
      RelativeLayout weightSelection = ViewBindings.findChildViewById(rootView, id);
      if (weightSelection == null) {
        break missingId;
      }

      // All 29 lookups succeeded; the root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new PaaAdditionalDetailsBinding((RelativeLayout) rootView, additionalDetails,
          dividerEngineSize, dividerEngineType, dividerMileage, dividerPrimaryColor,
          dividerSecondaryColor, dividerVin, dividerWeight, engineSize, engineSizeLabel,
          engineSizeSelection, engineType, engineTypeLabel, engineTypeSelection, mileage,
          mileageLabel, mileageSelection, primaryColor, primaryColorLabel, primaryColorSelection,
          secondaryColor, secondaryColorLabel, secondaryColorSelection, vin, vinLabel,
          vinSelection, weight, weightLabel, weightSelection);
    }
    // Reached only through a break with id still set to the failing lookup; getResourceName turns
    // it into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
