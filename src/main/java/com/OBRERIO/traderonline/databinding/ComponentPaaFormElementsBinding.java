/*
 * Holds typed references to the views of the component_paa_form_elements layout, so callers reach
 * them without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root that already
 * exists. bind looks up every required ID in a fixed order and wraps the two nested sections in
 * their own binding objects. It builds the instance only after all lookups succeed, and the first
 * ID it cannot find stops it with a NullPointerException naming that ID. The object keeps no state
 * beyond these final references, which point into the view tree under getRoot.
 */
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

public final class ComponentPaaFormElementsBinding implements ViewBinding {
  /**
   * Root of the layout, typed as RelativeLayout because bind casts the view it is given to that
   * type; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTitle;

  /**
   * A FrameLayout found under its own ID, separate from the view that additonalDetailsLayout
   * wraps; bind requires both.
   */
  @NonNull
  public final FrameLayout additionalDetails;

  /**
   * Holds a binding object rather than a view: bind finds the view with this ID and hands it to
   * PaaAdditionalDetailsBinding.bind, so that section's views are reached through this field's own
   * members.
   */
  @NonNull
  public final PaaAdditionalDetailsBinding additonalDetailsLayout;

  @NonNull
  public final CheckBox amFm;

  /**
   * Category, class, make, model, tagline, trim and year each have a label, a RelativeLayout
   * selection container and a Spinner here, plus a divider further down. Each of these is a
   * separate required lookup in bind, so a layout that lacks any one of them makes bind throw.
   */
  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final RelativeLayout categorySelection;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final LinearLayout checkboxOptionsView;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final RelativeLayout classSection;

  @NonNull
  public final RelativeLayout classSelection;

  @NonNull
  public final Spinner classSpinner;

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

  @NonNull
  public final LinearLayout detailsHeader;

  /**
   * Divider fields are typed as plain View, so bind accepts any kind of view under these IDs.
   */
  @NonNull
  public final View dividerCategory;

  @NonNull
  public final View dividerClass;

  @NonNull
  public final View dividerMake;

  @NonNull
  public final View dividerModel;

  @NonNull
  public final View dividerPrice;

  @NonNull
  public final View dividerTagline;

  @NonNull
  public final View dividerTrim;

  @NonNull
  public final View dividerYear;

  @NonNull
  public final TextView dollarSign;

  @NonNull
  public final TextView makeLabel;

  @NonNull
  public final RelativeLayout makeSelection;

  @NonNull
  public final Spinner makeSpinner;

  @NonNull
  public final TextView modelLabel;

  @NonNull
  public final RelativeLayout modelSelection;

  @NonNull
  public final Spinner modelSpinner;

  @NonNull
  public final EditText price;

  @NonNull
  public final RelativeLayout priceSelection;

  @NonNull
  public final TextView taglineLabel;

  @NonNull
  public final RelativeLayout taglineSelection;

  @NonNull
  public final Spinner taglineSpinner;

  @NonNull
  public final TextView trimLabel;

  @NonNull
  public final RelativeLayout trimSelection;

  @NonNull
  public final Spinner trimSpinner;

  @NonNull
  public final FrameLayout typeButtons;

  /**
   * Like additonalDetailsLayout, a nested binding: bind passes the view with ID typeButtonsLayout
   * to ComponentPaaTypeButtonsBinding.bind, while typeButtons is the separate FrameLayout found
   * under its own ID.
   */
  @NonNull
  public final ComponentPaaTypeButtonsBinding typeButtonsLayout;

  @NonNull
  public final TextView yearLabel;

  @NonNull
  public final RelativeLayout yearSelection;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references without further checks.
   */
  private ComponentPaaFormElementsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adTitle, @NonNull FrameLayout additionalDetails,
      @NonNull PaaAdditionalDetailsBinding additonalDetailsLayout, @NonNull CheckBox amFm,
      @NonNull TextView categoryLabel, @NonNull RelativeLayout categorySelection,
      @NonNull Spinner categorySpinner, @NonNull LinearLayout checkboxOptionsView,
      @NonNull TextView classLabel, @NonNull RelativeLayout classSection,
      @NonNull RelativeLayout classSelection, @NonNull Spinner classSpinner,
      @NonNull TextView counter, @NonNull EditText description,
      @NonNull TextView descriptionHeader, @NonNull LinearLayout descriptionSection,
      @NonNull FrameLayout descriptionToolbar, @NonNull LinearLayout detailsHeader,
      @NonNull View dividerCategory, @NonNull View dividerClass, @NonNull View dividerMake,
      @NonNull View dividerModel, @NonNull View dividerPrice, @NonNull View dividerTagline,
      @NonNull View dividerTrim, @NonNull View dividerYear, @NonNull TextView dollarSign,
      @NonNull TextView makeLabel, @NonNull RelativeLayout makeSelection,
      @NonNull Spinner makeSpinner, @NonNull TextView modelLabel,
      @NonNull RelativeLayout modelSelection, @NonNull Spinner modelSpinner,
      @NonNull EditText price, @NonNull RelativeLayout priceSelection,
      @NonNull TextView taglineLabel, @NonNull RelativeLayout taglineSelection,
      @NonNull Spinner taglineSpinner, @NonNull TextView trimLabel,
      @NonNull RelativeLayout trimSelection, @NonNull Spinner trimSpinner,
      @NonNull FrameLayout typeButtons,
      @NonNull ComponentPaaTypeButtonsBinding typeButtonsLayout, @NonNull TextView yearLabel,
      @NonNull RelativeLayout yearSelection, @NonNull Spinner yearSpinner) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.additionalDetails = additionalDetails;
    this.additonalDetailsLayout = additonalDetailsLayout;
    this.amFm = amFm;
    this.categoryLabel = categoryLabel;
    this.categorySelection = categorySelection;
    this.categorySpinner = categorySpinner;
    this.checkboxOptionsView = checkboxOptionsView;
    this.classLabel = classLabel;
    this.classSection = classSection;
    this.classSelection = classSelection;
    this.classSpinner = classSpinner;
    this.counter = counter;
    this.description = description;
    this.descriptionHeader = descriptionHeader;
    this.descriptionSection = descriptionSection;
    this.descriptionToolbar = descriptionToolbar;
    this.detailsHeader = detailsHeader;
    this.dividerCategory = dividerCategory;
    this.dividerClass = dividerClass;
    this.dividerMake = dividerMake;
    this.dividerModel = dividerModel;
    this.dividerPrice = dividerPrice;
    this.dividerTagline = dividerTagline;
    this.dividerTrim = dividerTrim;
    this.dividerYear = dividerYear;
    this.dollarSign = dollarSign;
    this.makeLabel = makeLabel;
    this.makeSelection = makeSelection;
    this.makeSpinner = makeSpinner;
    this.modelLabel = modelLabel;
    this.modelSelection = modelSelection;
    this.modelSpinner = modelSpinner;
    this.price = price;
    this.priceSelection = priceSelection;
    this.taglineLabel = taglineLabel;
    this.taglineSelection = taglineSelection;
    this.taglineSpinner = taglineSpinner;
    this.trimLabel = trimLabel;
    this.trimSelection = trimSelection;
    this.trimSpinner = trimSpinner;
    this.typeButtons = typeButtons;
    this.typeButtonsLayout = typeButtonsLayout;
    this.yearLabel = yearLabel;
    this.yearSelection = yearSelection;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout passed to bind, which is the view to
   * place on screen when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must put getRoot into the hierarchy itself.
   */
  @NonNull
  public static ComponentPaaFormElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so that the root's layout params are built for that parent's
   * type. Attach is passed as false so the inflater returns the layout's own root rather than the
   * parent, and attaching is then done by addView. A true attachToParent needs a non-null parent,
   * since parent.addView is called on it directly.
   */
  @NonNull
  public static ComponentPaaFormElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_paa_form_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is absent the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root, whether just inflated or taken from an existing tree. Each step sets id,
   * looks the view up under rootView, and on null breaks out of the labeled block. The break skips
   * the constructor and falls through to the throw below, so when several views are absent only
   * the first in this order is reported.
   */
  @NonNull
  public static ComponentPaaFormElementsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.adTitle;
      // findChildViewById is generic, so its result is cast to the declared local type here; a
      // view of the wrong class under this ID fails with ClassCastException instead of yielding
      // null.
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.additional_details;
      FrameLayout additionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (additionalDetails == null) {
        break missingId;
      }

      // The raw view must exist before its nested binding can be built;
      // PaaAdditionalDetailsBinding.bind then treats it as that section's root.
      id = R.id.additonalDetailsLayout;
      View additonalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (additonalDetailsLayout == null) {
        break missingId;
      }
      // The field stores this wrapper, not the raw view, and any exception raised by the nested
      // bind propagates straight out of this one.
      PaaAdditionalDetailsBinding binding_additonalDetailsLayout = PaaAdditionalDetailsBinding.bind(additonalDetailsLayout);

      id = R.id.am_fm;
      CheckBox amFm = ViewBindings.findChildViewById(rootView, id);
      if (amFm == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.category_selection;
      RelativeLayout categorySelection = ViewBindings.findChildViewById(rootView, id);
      if (categorySelection == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.checkbox_options_view;
      LinearLayout checkboxOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOptionsView == null) {
        break missingId;
      }

      id = R.id.class_label;
      TextView classLabel = ViewBindings.findChildViewById(rootView, id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.class_section;
      RelativeLayout classSection = ViewBindings.findChildViewById(rootView, id);
      if (classSection == null) {
        break missingId;
      }

      id = R.id.class_selection;
      RelativeLayout classSelection = ViewBindings.findChildViewById(rootView, id);
      if (classSelection == null) {
        break missingId;
      }

      id = R.id.class_spinner;
      Spinner classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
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

      id = R.id.detailsHeader;
      LinearLayout detailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (detailsHeader == null) {
        break missingId;
      }

      id = R.id.divider_category;
      View dividerCategory = ViewBindings.findChildViewById(rootView, id);
      if (dividerCategory == null) {
        break missingId;
      }

      id = R.id.divider_class;
      View dividerClass = ViewBindings.findChildViewById(rootView, id);
      if (dividerClass == null) {
        break missingId;
      }

      id = R.id.divider_make;
      View dividerMake = ViewBindings.findChildViewById(rootView, id);
      if (dividerMake == null) {
        break missingId;
      }

      id = R.id.divider_model;
      View dividerModel = ViewBindings.findChildViewById(rootView, id);
      if (dividerModel == null) {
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

      id = R.id.divider_trim;
      View dividerTrim = ViewBindings.findChildViewById(rootView, id);
      if (dividerTrim == null) {
        break missingId;
      }

      id = R.id.divider_year;
      View dividerYear = ViewBindings.findChildViewById(rootView, id);
      if (dividerYear == null) {
        break missingId;
      }

      id = R.id.dollar_sign;
      TextView dollarSign = ViewBindings.findChildViewById(rootView, id);
      if (dollarSign == null) {
        break missingId;
      }

      id = R.id.make_label;
      TextView makeLabel = ViewBindings.findChildViewById(rootView, id);
      if (makeLabel == null) {
        break missingId;
      }

      id = R.id.make_selection;
      RelativeLayout makeSelection = ViewBindings.findChildViewById(rootView, id);
      if (makeSelection == null) {
        break missingId;
      }

      id = R.id.make_spinner;
      Spinner makeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (makeSpinner == null) {
        break missingId;
      }

      id = R.id.model_label;
      TextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.model_selection;
      RelativeLayout modelSelection = ViewBindings.findChildViewById(rootView, id);
      if (modelSelection == null) {
        break missingId;
      }

      id = R.id.model_spinner;
      Spinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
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

      id = R.id.tagline_label;
      TextView taglineLabel = ViewBindings.findChildViewById(rootView, id);
      if (taglineLabel == null) {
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

      id = R.id.trim_label;
      TextView trimLabel = ViewBindings.findChildViewById(rootView, id);
      if (trimLabel == null) {
        break missingId;
      }

      id = R.id.trim_selection;
      RelativeLayout trimSelection = ViewBindings.findChildViewById(rootView, id);
      if (trimSelection == null) {
        break missingId;
      }

      id = R.id.trim_spinner;
      Spinner trimSpinner = ViewBindings.findChildViewById(rootView, id);
      if (trimSpinner == null) {
        break missingId;
      }

      id = R.id.type_buttons;
      FrameLayout typeButtons = ViewBindings.findChildViewById(rootView, id);
      if (typeButtons == null) {
        break missingId;
      }

      id = R.id.typeButtonsLayout;
      View typeButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeButtonsLayout == null) {
        break missingId;
      }
      // Same pattern as the additional-details section: the found view becomes the root of
      // ComponentPaaTypeButtonsBinding.
      ComponentPaaTypeButtonsBinding binding_typeButtonsLayout = ComponentPaaTypeButtonsBinding.bind(typeButtonsLayout);

      id = R.id.year_label;
      TextView yearLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearLabel == null) {
        break missingId;
      }

      id = R.id.year_selection;
      RelativeLayout yearSelection = ViewBindings.findChildViewById(rootView, id);
      if (yearSelection == null) {
        break missingId;
      }

      // The last required lookup; once yearSpinner is found, the only step left that can fail is
      // the root cast below.
      id = R.id.year_spinner;
      Spinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and the RelativeLayout cast happens here last,
      // so a root of another type throws ClassCastException even though all children were found.
      // Arguments are positional: swapping two of the same type, such as two Spinners, still
      // compiles but wires the wrong views to the fields.
      return new ComponentPaaFormElementsBinding((RelativeLayout) rootView, adTitle,
          additionalDetails, binding_additonalDetailsLayout, amFm, categoryLabel,
          categorySelection, categorySpinner, checkboxOptionsView, classLabel, classSection,
          classSelection, classSpinner, counter, description, descriptionHeader, descriptionSection,
          descriptionToolbar, detailsHeader, dividerCategory, dividerClass, dividerMake,
          dividerModel, dividerPrice, dividerTagline, dividerTrim, dividerYear, dollarSign,
          makeLabel, makeSelection, makeSpinner, modelLabel, modelSelection, modelSpinner, price,
          priceSelection, taglineLabel, taglineSelection, taglineSpinner, trimLabel, trimSelection,
          trimSpinner, typeButtons, binding_typeButtonsLayout, yearLabel, yearSelection,
          yearSpinner);
    }
    // Reached only through a break, with id still naming the failed lookup; getResourceName turns
    // it into the package:type/entry form for the message. This String local does not clash with
    // the block label of the same name, because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
