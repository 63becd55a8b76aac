/*
 * Wraps the refine_search_suboptions layout, whose root is a RelativeLayout, in final typed fields
 * for its child views: text views, spinners, a SeekBar, a RangeBar, edit texts, a check box, a
 * button and three custom section layouts. inflate builds the tree from the layout and passes the
 * root to bind, and bind can also take a tree built elsewhere. bind resolves the children one by
 * one in field-name order, uses the root itself for refineSuboptions, and constructs the binding
 * only after every lookup has succeeded. The first absent child ends the walk with an exception
 * naming its id, so a partial binding is never returned.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.HorizontalRefineSuboptionsSectionLayout;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.MultiRefineSuboptionsSectionLayout;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsSectionLayout;
import com.appyvet.materialrangebar.RangeBar;

/**
 * Meets the ViewBinding contract through getRoot, which returns the RelativeLayout root.
 */
public final class RefineSearchSuboptionsBinding implements ViewBinding {
  /**
   * The same object is also exposed as refineSuboptions, because bind passes the root for that
   * field as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final TextView backToRefineMain;

  @NonNull
  public final TextView doneLink;

  /**
   * The view under this id must be a CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox horizontalForLeaseOption;

  @NonNull
  public final SeekBar locationSeekBar;

  @NonNull
  public final TextView locationSuboptionMenuName;

  @NonNull
  public final RelativeLayout locationSuboptionsSubHeader;

  /**
   * Typed as the app's own multi section layout class, so the view under this id in the layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final MultiRefineSuboptionsSectionLayout multiRefineSuboptionsRecycler;

  @NonNull
  public final TableLayout multiSelectedList;

  @NonNull
  public final TextView multiSuboptionMenuName;

  @NonNull
  public final TextView multiSuboptionMoreOptions;

  @NonNull
  public final TextView multiSuboptionSelected;

  @NonNull
  public final RelativeLayout multiSuboptionsSubHeader;

  /**
   * Declared as plain View, so any view class under the option_divider id satisfies bind. It is
   * the one looked-up field whose id is spelled differently from the field name.
   */
  @NonNull
  public final View optionDivider;

  @NonNull
  public final TextView optionViewChanger;

  @NonNull
  public final TextView optionsTitle;

  @NonNull
  public final TextView rangeMax;

  @NonNull
  public final TextView rangeMin;

  /**
   * Declared as the materialrangebar library's RangeBar, which is a different declared type from
   * the android SeekBar held in locationSeekBar.
   */
  @NonNull
  public final RangeBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rangeSpinners;

  @NonNull
  public final LinearLayout refineColorOptions;

  /**
   * refineListZipcode and zipcodeField are separate EditText fields bound from two different ids,
   * so text written to one does not appear in the other.
   */
  @NonNull
  public final EditText refineListZipcode;

  @NonNull
  public final TextView refineLocationHeader;

  @NonNull
  public final RelativeLayout refineOptionSliderSelector;

  @NonNull
  public final HorizontalRefineSuboptionsSectionLayout refineOptionsBoxedList;

  @NonNull
  public final LinearLayout refineOptionsCustomRange;

  @NonNull
  public final LinearLayout refineOptionsLocationSlider;

  /**
   * Not looked up: bind assigns the root view itself here, so this field always refers to the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout refineSuboptions;

  @NonNull
  public final LinearLayout selectionHeader;

  /**
   * Although the name says list view, this is a TextView, so the sliderOptionsListView id must sit
   * on a TextView or a subclass of it.
   */
  @NonNull
  public final TextView sliderOptionsListView;

  @NonNull
  public final TextView sliderOptionsTitle;

  @NonNull
  public final Spinner spinner1;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView spinnerDone;

  @NonNull
  public final LinearLayout suboptionsHeader;

  @NonNull
  public final ImageView targetIcon;

  @NonNull
  public final RelativeLayout topNav;

  @NonNull
  public final Button updateSearchButton;

  @NonNull
  public final LinearLayout updateSearchSection;

  @NonNull
  public final VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler;

  @NonNull
  public final LinearLayout viewChangerSection;

  @NonNull
  public final LinearLayout zipSection;

  @NonNull
  public final ImageView zipTarget;

  @NonNull
  public final EditText zipcodeField;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument after
   * checking that it is non-null.
   */
  private RefineSearchSuboptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backArrow, @NonNull TextView backToRefineMain, @NonNull TextView doneLink,
      @NonNull CheckBox horizontalForLeaseOption, @NonNull SeekBar locationSeekBar,
      @NonNull TextView locationSuboptionMenuName,
      @NonNull RelativeLayout locationSuboptionsSubHeader,
      @NonNull MultiRefineSuboptionsSectionLayout multiRefineSuboptionsRecycler,
      @NonNull TableLayout multiSelectedList, @NonNull TextView multiSuboptionMenuName,
      @NonNull TextView multiSuboptionMoreOptions, @NonNull TextView multiSuboptionSelected,
      @NonNull RelativeLayout multiSuboptionsSubHeader, @NonNull View optionDivider,
      @NonNull TextView optionViewChanger, @NonNull TextView optionsTitle,
      @NonNull TextView rangeMax, @NonNull TextView rangeMin, @NonNull RangeBar rangeSeekBar,
      @NonNull RelativeLayout rangeSpinners, @NonNull LinearLayout refineColorOptions,
      @NonNull EditText refineListZipcode, @NonNull TextView refineLocationHeader,
      @NonNull RelativeLayout refineOptionSliderSelector,
      @NonNull HorizontalRefineSuboptionsSectionLayout refineOptionsBoxedList,
      @NonNull LinearLayout refineOptionsCustomRange,
      @NonNull LinearLayout refineOptionsLocationSlider, @NonNull RelativeLayout refineSuboptions,
      @NonNull LinearLayout selectionHeader, @NonNull TextView sliderOptionsListView,
      @NonNull TextView sliderOptionsTitle, @NonNull Spinner spinner1, @NonNull Spinner spinner2,
      @NonNull TextView spinnerDone, @NonNull LinearLayout suboptionsHeader,
      @NonNull ImageView targetIcon, @NonNull RelativeLayout topNav,
      @NonNull Button updateSearchButton, @NonNull LinearLayout updateSearchSection,
      @NonNull VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler,
      @NonNull LinearLayout viewChangerSection, @NonNull LinearLayout zipSection,
      @NonNull ImageView zipTarget, @NonNull EditText zipcodeField) {
    // Each argument is stored as given. Because the fields are final, the binding keeps these
    // exact view objects for its whole life, even if the tree is changed later.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backToRefineMain = backToRefineMain;
    this.doneLink = doneLink;
    this.horizontalForLeaseOption = horizontalForLeaseOption;
    this.locationSeekBar = locationSeekBar;
    this.locationSuboptionMenuName = locationSuboptionMenuName;
    this.locationSuboptionsSubHeader = locationSuboptionsSubHeader;
    this.multiRefineSuboptionsRecycler = multiRefineSuboptionsRecycler;
    this.multiSelectedList = multiSelectedList;
    this.multiSuboptionMenuName = multiSuboptionMenuName;
    this.multiSuboptionMoreOptions = multiSuboptionMoreOptions;
    this.multiSuboptionSelected = multiSuboptionSelected;
    this.multiSuboptionsSubHeader = multiSuboptionsSubHeader;
    this.optionDivider = optionDivider;
    this.optionViewChanger = optionViewChanger;
    this.optionsTitle = optionsTitle;
    this.rangeMax = rangeMax;
    this.rangeMin = rangeMin;
    this.rangeSeekBar = rangeSeekBar;
    this.rangeSpinners = rangeSpinners;
    this.refineColorOptions = refineColorOptions;
    this.refineListZipcode = refineListZipcode;
    this.refineLocationHeader = refineLocationHeader;
    this.refineOptionSliderSelector = refineOptionSliderSelector;
    this.refineOptionsBoxedList = refineOptionsBoxedList;
    this.refineOptionsCustomRange = refineOptionsCustomRange;
    this.refineOptionsLocationSlider = refineOptionsLocationSlider;
    this.refineSuboptions = refineSuboptions;
    this.selectionHeader = selectionHeader;
    this.sliderOptionsListView = sliderOptionsListView;
    this.sliderOptionsTitle = sliderOptionsTitle;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinnerDone = spinnerDone;
    this.suboptionsHeader = suboptionsHeader;
    this.targetIcon = targetIcon;
    this.topNav = topNav;
    this.updateSearchButton = updateSearchButton;
    this.updateSearchSection = updateSearchSection;
    this.verticalRefineSuboptionsRecycler = verticalRefineSuboptionsRecycler;
    this.viewChangerSection = viewChangerSection;
    this.zipSection = zipSection;
    this.zipTarget = zipTarget;
    this.zipcodeField = zipcodeField;
  }

  /**
   * The covariant return type lets callers use the root as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the returned root has no parent and must be added by the
   * caller.
   */
  @NonNull
  public static RefineSearchSuboptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchSuboptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. With attach true, LayoutInflater
    // returns the parent rather than this layout's root, so adding is done separately, while the
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.refine_search_suboptions, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RefineSearchSuboptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookups run in field-name order. The first missing id decides the error message, and no
      // view after it is looked up.
      id = R.id.backArrow;
      // The helper searches only the root's descendants and returns null when the root is not a
      // ViewGroup, so a root that is not a container fails here, naming backArrow.
      TextView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // Every check repeats the same three steps: set id, look up, break on null. A new field must
      // set id before its lookup, or the error would name the previous view.
      id = R.id.backToRefineMain;
      TextView backToRefineMain = ViewBindings.findChildViewById(rootView, id);
      if (backToRefineMain == null) {
        break missingId;
      }

      id = R.id.doneLink;
      TextView doneLink = ViewBindings.findChildViewById(rootView, id);
      if (doneLink == null) {
        break missingId;
      }

      id = R.id.horizontalForLeaseOption;
      CheckBox horizontalForLeaseOption = ViewBindings.findChildViewById(rootView, id);
      if (horizontalForLeaseOption == null) {
        break missingId;
      }

      id = R.id.locationSeekBar;
      // The view under locationSeekBar must be an android SeekBar or a subclass of it, unlike
      // rangeSeekBar, which needs the RangeBar type.
      SeekBar locationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSeekBar == null) {
        break missingId;
      }

      id = R.id.locationSuboptionMenuName;
      TextView locationSuboptionMenuName = ViewBindings.findChildViewById(rootView, id);
      if (locationSuboptionMenuName == null) {
        break missingId;
      }

      id = R.id.locationSuboptionsSubHeader;
      RelativeLayout locationSuboptionsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationSuboptionsSubHeader == null) {
        break missingId;
      }

      id = R.id.multiRefineSuboptionsRecycler;
      // The generic helper is cast to the declared type at this assignment. A view of the wrong
      // class under the id therefore throws ClassCastException rather than the missing-view
      // exception.
      MultiRefineSuboptionsSectionLayout multiRefineSuboptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (multiRefineSuboptionsRecycler == null) {
        break missingId;
      }

      id = R.id.multiSelectedList;
      TableLayout multiSelectedList = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectedList == null) {
        break missingId;
      }

      id = R.id.multiSuboptionMenuName;
      TextView multiSuboptionMenuName = ViewBindings.findChildViewById(rootView, id);
      if (multiSuboptionMenuName == null) {
        break missingId;
      }

      id = R.id.multiSuboptionMoreOptions;
      TextView multiSuboptionMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (multiSuboptionMoreOptions == null) {
        break missingId;
      }

      id = R.id.multiSuboptionSelected;
      TextView multiSuboptionSelected = ViewBindings.findChildViewById(rootView, id);
      if (multiSuboptionSelected == null) {
        break missingId;
      }

      id = R.id.multiSuboptionsSubHeader;
      RelativeLayout multiSuboptionsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiSuboptionsSubHeader == null) {
        break missingId;
      }

      id = R.id.option_divider;
      // Any View class is accepted here, so this lookup can fail only because the view is absent,
      // never because of its type.
      View optionDivider = ViewBindings.findChildViewById(rootView, id);
      if (optionDivider == null) {
        break missingId;
      }

      id = R.id.optionViewChanger;
      TextView optionViewChanger = ViewBindings.findChildViewById(rootView, id);
      if (optionViewChanger == null) {
        break missingId;
      }

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionsTitle == null) {
        break missingId;
      }

      id = R.id.rangeMax;
      TextView rangeMax = ViewBindings.findChildViewById(rootView, id);
      if (rangeMax == null) {
        break missingId;
      }

      id = R.id.rangeMin;
      TextView rangeMin = ViewBindings.findChildViewById(rootView, id);
      if (rangeMin == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      // The view under rangeSeekBar must be the RangeBar library class, because an android SeekBar
      // there would fail the cast.
      RangeBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rangeSpinners;
      RelativeLayout rangeSpinners = ViewBindings.findChildViewById(rootView, id);
      if (rangeSpinners == null) {
        break missingId;
      }

      id = R.id.refineColorOptions;
      LinearLayout refineColorOptions = ViewBindings.findChildViewById(rootView, id);
      if (refineColorOptions == null) {
        break missingId;
      }

      id = R.id.refineListZipcode;
      EditText refineListZipcode = ViewBindings.findChildViewById(rootView, id);
      if (refineListZipcode == null) {
        break missingId;
      }

      id = R.id.refineLocationHeader;
      TextView refineLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (refineLocationHeader == null) {
        break missingId;
      }

      id = R.id.refineOptionSliderSelector;
      RelativeLayout refineOptionSliderSelector = ViewBindings.findChildViewById(rootView, id);
      if (refineOptionSliderSelector == null) {
        break missingId;
      }

      id = R.id.refineOptionsBoxedList;
      // The view under refineOptionsBoxedList must be the app's
      // HorizontalRefineSuboptionsSectionLayout or a subclass of it, a type that the field name
      // does not show.
      HorizontalRefineSuboptionsSectionLayout refineOptionsBoxedList = ViewBindings.findChildViewById(rootView, id);
      if (refineOptionsBoxedList == null) {
        break missingId;
      }

      id = R.id.refineOptionsCustomRange;
      LinearLayout refineOptionsCustomRange = ViewBindings.findChildViewById(rootView, id);
      if (refineOptionsCustomRange == null) {
        break missingId;
      }

      id = R.id.refineOptionsLocationSlider;
      LinearLayout refineOptionsLocationSlider = ViewBindings.findChildViewById(rootView, id);
      if (refineOptionsLocationSlider == null) {
        break missingId;
      }

      // The root itself fills refineSuboptions without a lookup, because the helper never matches
      // the root. A root that is not a RelativeLayout throws ClassCastException here, before the
      // remaining lookups run.
      RelativeLayout refineSuboptions = (RelativeLayout) rootView;

      id = R.id.selectionHeader;
      LinearLayout selectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (selectionHeader == null) {
        break missingId;
      }

      id = R.id.sliderOptionsListView;
      TextView sliderOptionsListView = ViewBindings.findChildViewById(rootView, id);
      if (sliderOptionsListView == null) {
        break missingId;
      }

      id = R.id.sliderOptionsTitle;
      TextView sliderOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sliderOptionsTitle == null) {
        break missingId;
      }

      // If an id appears more than once under the root, the helper returns the first match it
      // finds, so the other view with that id is not bound.
      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.spinnerDone;
      TextView spinnerDone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDone == null) {
        break missingId;
      }

      id = R.id.suboptionsHeader;
      LinearLayout suboptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (suboptionsHeader == null) {
        break missingId;
      }

      id = R.id.targetIcon;
      ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);
      if (targetIcon == null) {
        break missingId;
      }

      id = R.id.topNav;
      RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      id = R.id.updateSearchButton;
      // The view under updateSearchButton must be a Button or a subclass of it. A plain TextView
      // there passes the null check but fails the cast.
      Button updateSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSearchButton == null) {
        break missingId;
      }

      id = R.id.updateSearchSection;
      LinearLayout updateSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (updateSearchSection == null) {
        break missingId;
      }

      id = R.id.verticalRefineSuboptionsRecycler;
      VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (verticalRefineSuboptionsRecycler == null) {
        break missingId;
      }

      id = R.id.viewChangerSection;
      LinearLayout viewChangerSection = ViewBindings.findChildViewById(rootView, id);
      if (viewChangerSection == null) {
        break missingId;
      }

      id = R.id.zipSection;
      LinearLayout zipSection = ViewBindings.findChildViewById(rootView, id);
      if (zipSection == null) {
        break missingId;
      }

      id = R.id.zipTarget;
      ImageView zipTarget = ViewBindings.findChildViewById(rootView, id);
      if (zipTarget == null) {
        break missingId;
      }

      id = R.id.zipcodeField;
      // zipcodeField is the last check, so getting past it means every required child was found,
      // and only then is the binding built.
      EditText zipcodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeField == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many of them share a
      // type such as TextView or LinearLayout, so a swapped pair would still compile but bind the
      // wrong views.
      return new RefineSearchSuboptionsBinding((RelativeLayout) rootView, backArrow, backToRefineMain,
          doneLink, horizontalForLeaseOption, locationSeekBar, locationSuboptionMenuName,
          locationSuboptionsSubHeader, multiRefineSuboptionsRecycler, multiSelectedList,
          multiSuboptionMenuName, multiSuboptionMoreOptions, multiSuboptionSelected,
          multiSuboptionsSubHeader, optionDivider, optionViewChanger, optionsTitle, rangeMax,
          rangeMin, rangeSeekBar, rangeSpinners, refineColorOptions, refineListZipcode,
          refineLocationHeader, refineOptionSliderSelector, refineOptionsBoxedList,
          refineOptionsCustomRange, refineOptionsLocationSlider, refineSuboptions, selectionHeader,
          sliderOptionsListView, sliderOptionsTitle, spinner1, spinner2, spinnerDone,
          suboptionsHeader, targetIcon, topNav, updateSearchButton, updateSearchSection,
          verticalRefineSuboptionsRecycler, viewChangerSection, zipSection, zipTarget, zipcodeField);
    }
    // Example: if both spinner2 and zipSection are absent, the walk stops at spinner2 and id still
    // holds the spinner2 id, so the message names that resource and zipSection is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull contract of bind
    // and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
