/*
 * Binds the component_refine_dealer_search_options layout. Its RelativeLayout root holds category,
 * class, make and radius spinners, a dealer name autocomplete field and a zip code field, each
 * paired with a FrameLayout frame, plus a state list, a dealersbystate label and a FrameLayout
 * held as searchButton. inflate builds the tree and calls bind. bind looks up every child by id in
 * field order and either returns a binding with all references filled or throws a
 * NullPointerException naming the first missing id. refineDealerSearchOptions is not looked up,
 * because it is the root itself.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class ComponentRefineDealerSearchOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final FrameLayout categorySpinnerFrame;

  @NonNull
  public final Spinner classSpinner;

  @NonNull
  public final FrameLayout classSpinnerFrame;

  @NonNull
  public final AutoCompleteTextView dealerName;

  @NonNull
  public final FrameLayout dealerNameFrame;

  @NonNull
  public final LinearLayout dealerStateList;

  @NonNull
  public final TextView dealersbystate;

  @NonNull
  public final Spinner makeSpinner;

  @NonNull
  public final FrameLayout makeSpinnerFrame;

  @NonNull
  public final Spinner radiusSpinner;

  @NonNull
  public final FrameLayout radiusSpinnerFrame;

  /**
   * This is the same object that getRoot returns: bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout refineDealerSearchOptions;

  /**
   * Typed as FrameLayout rather than Button, so only FrameLayout and View methods are reachable
   * through this reference.
   */
  @NonNull
  public final FrameLayout searchButton;

  @NonNull
  public final EditText zipCode;

  @NonNull
  public final FrameLayout zipCodeFrame;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ComponentRefineDealerSearchOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner categorySpinner, @NonNull FrameLayout categorySpinnerFrame,
      @NonNull Spinner classSpinner, @NonNull FrameLayout classSpinnerFrame,
      @NonNull AutoCompleteTextView dealerName, @NonNull FrameLayout dealerNameFrame,
      @NonNull LinearLayout dealerStateList, @NonNull TextView dealersbystate,
      @NonNull Spinner makeSpinner, @NonNull FrameLayout makeSpinnerFrame,
      @NonNull Spinner radiusSpinner, @NonNull FrameLayout radiusSpinnerFrame,
      @NonNull RelativeLayout refineDealerSearchOptions, @NonNull FrameLayout searchButton,
      @NonNull EditText zipCode, @NonNull FrameLayout zipCodeFrame) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.categorySpinnerFrame = categorySpinnerFrame;
    this.classSpinner = classSpinner;
    this.classSpinnerFrame = classSpinnerFrame;
    this.dealerName = dealerName;
    this.dealerNameFrame = dealerNameFrame;
    this.dealerStateList = dealerStateList;
    this.dealersbystate = dealersbystate;
    this.makeSpinner = makeSpinner;
    this.makeSpinnerFrame = makeSpinnerFrame;
    this.radiusSpinner = radiusSpinner;
    this.radiusSpinnerFrame = radiusSpinnerFrame;
    this.refineDealerSearchOptions = refineDealerSearchOptions;
    this.searchButton = searchButton;
    this.zipCode = zipCode;
    this.zipCodeFrame = zipCodeFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRefineDealerSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRefineDealerSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for the parent's
    // type. The explicit addView below runs only when attachToParent is true, and then parent has
    // to be non-null.
    View root = inflater.inflate(R.layout.component_refine_dealer_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRefineDealerSearchOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and the block is
    // left, id identifies that view. With make_spinner missing, for instance, the category, class,
    // dealer name and state views are found first, id is R.id.make_spinner at the break, and the
    // message ends in id/make_spinner.
    missingId: {
      // Lookup ids use the layout's own names, such as category_spinner and dealer_state_list,
      // which differ from the camel-case field names. A renamed id in the layout must be renamed
      // in the matching lookup too.
      id = R.id.category_spinner;
      Spinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.category_spinner_frame;
      FrameLayout categorySpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinnerFrame == null) {
        break missingId;
      }

      id = R.id.class_spinner;
      Spinner classSpinner = ViewBindings.findChildViewById(rootView, id);
      if (classSpinner == null) {
        break missingId;
      }

      id = R.id.class_spinner_frame;
      FrameLayout classSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (classSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.dealerName;
      AutoCompleteTextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.dealer_name_frame;
      FrameLayout dealerNameFrame = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameFrame == null) {
        break missingId;
      }

      id = R.id.dealer_state_list;
      LinearLayout dealerStateList = ViewBindings.findChildViewById(rootView, id);
      if (dealerStateList == null) {
        break missingId;
      }

      id = R.id.dealersbystate;
      TextView dealersbystate = ViewBindings.findChildViewById(rootView, id);
      if (dealersbystate == null) {
        break missingId;
      }

      id = R.id.make_spinner;
      Spinner makeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (makeSpinner == null) {
        break missingId;
      }

      id = R.id.make_spinner_frame;
      FrameLayout makeSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (makeSpinnerFrame == null) {
        break missingId;
      }

      id = R.id.radius_spinner;
      Spinner radiusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (radiusSpinner == null) {
        break missingId;
      }

      id = R.id.radius_spinner_frame;
      FrameLayout radiusSpinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (radiusSpinnerFrame == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root is reused as this field. The cast
      // throws a ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout refineDealerSearchOptions = (RelativeLayout) rootView;

      id = R.id.search_button;
      FrameLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.zip_code;
      EditText zipCode = ViewBindings.findChildViewById(rootView, id);
      if (zipCode == null) {
        break missingId;
      }

      id = R.id.zip_code_frame;
      FrameLayout zipCodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeFrame == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as refineDealerSearchOptions, so both
      // fields point to the same view.
      return new ComponentRefineDealerSearchOptionsBinding((RelativeLayout) rootView, categorySpinner,
          categorySpinnerFrame, classSpinner, classSpinnerFrame, dealerName, dealerNameFrame,
          dealerStateList, dealersbystate, makeSpinner, makeSpinnerFrame, radiusSpinner,
          radiusSpinnerFrame, refineDealerSearchOptions, searchButton, zipCode, zipCodeFrame);
    }
    // Reached only through a break, so id always holds the lookup that returned null;
    // getResourceName turns it into a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
