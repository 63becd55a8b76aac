/*
 * Maps the refine-search screen's RelativeLayout tree onto one public final field per required
 * child, covering platform widgets, Shimmer and RangeBar views, three custom suboption section
 * layouts and one nested component binding. Both inflate overloads inflate the
 * activity_refine_search layout and then call bind, and callers may also call bind directly on a
 * view they inflated themselves. bind looks up every child in a fixed order and stops at the first
 * one that is absent or of the wrong class. Only a fully resolved set reaches the private
 * constructor, so an instance never holds a null field.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityRefineSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that bind received, after its
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView backToRefineMain;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView doneLink;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final CheckBox horizontalForLeaseOption;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView loadingText;

  /**
   * Typed as ShimmerFrameLayout from the Shimmer library, so bind fails with ClassCastException if
   * the view found under this id has another class.
   */
  @NonNull
  public final ShimmerFrameLayout loadingView;

  @NonNull
  public final SeekBar locationSeekBar;

  @NonNull
  public final TextView locationSuboptionMenuName;

  @NonNull
  public final RelativeLayout locationSuboptionsSubHeader;

  /**
   * Typed as the app's multi-suboption section layout class, so the layout must declare this id on
   * that class for bind to succeed.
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
  public final LinearLayout multiSuboptionsSubHeader;

  /**
   * Typed only as View, so callers must cast it to reach any widget-specific methods.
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
   * A RangeBar from the material range bar library, distinct from the platform SeekBar held in
   * locationSeekBar.
   */
  @NonNull
  public final RangeBar rangeSeekBar;

  @NonNull
  public final RelativeLayout rangeSpinners;

  /**
   * One of two EditText fields for zip codes. The other is zipcodeField, and each has its own id
   * and lookup in bind.
   */
  @NonNull
  public final EditText refineListZipcode;

  @NonNull
  public final TextView refineLocationHeader;

  @NonNull
  public final RelativeLayout refineOptionSliderSelector;

  /**
   * Typed as the horizontal suboption section layout class whatever its name says, so bind casts
   * the view carrying refineOptionsBoxedList to that class.
   */
  @NonNull
  public final HorizontalRefineSuboptionsSectionLayout refineOptionsBoxedList;

  @NonNull
  public final LinearLayout refineOptionsCustomRange;

  @NonNull
  public final LinearLayout refineOptionsLocationSlider;

  /**
   * Holds a nested binding that bind builds from the child view with this id, not the view itself.
   * Its own fields give access to that component's children.
   */
  @NonNull
  public final ComponentRefineSearchOptionsBinding refineSearchOptionsLayout;

  @NonNull
  public final RelativeLayout refineSuboptions;

  @NonNull
  public final LinearLayout selectionHeader;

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

  private ActivityRefineSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView backToRefineMain,
      @NonNull FrameLayout contentView, @NonNull TextView doneLink, @NonNull TextView errorView,
      @NonNull CheckBox horizontalForLeaseOption, @NonNull ProgressBar loading,
      @NonNull TextView loadingText, @NonNull ShimmerFrameLayout loadingView,
      @NonNull SeekBar locationSeekBar, @NonNull TextView locationSuboptionMenuName,
      @NonNull RelativeLayout locationSuboptionsSubHeader,
      @NonNull MultiRefineSuboptionsSectionLayout multiRefineSuboptionsRecycler,
      @NonNull TableLayout multiSelectedList, @NonNull TextView multiSuboptionMenuName,
      @NonNull TextView multiSuboptionMoreOptions, @NonNull TextView multiSuboptionSelected,
      @NonNull LinearLayout multiSuboptionsSubHeader, @NonNull View optionDivider,
      @NonNull TextView optionViewChanger, @NonNull TextView optionsTitle, @NonNull TextView rangeMax,
      @NonNull TextView rangeMin, @NonNull RangeBar rangeSeekBar,
      @NonNull RelativeLayout rangeSpinners, @NonNull EditText refineListZipcode,
      @NonNull TextView refineLocationHeader, @NonNull RelativeLayout refineOptionSliderSelector,
      @NonNull HorizontalRefineSuboptionsSectionLayout refineOptionsBoxedList,
      @NonNull LinearLayout refineOptionsCustomRange,
      @NonNull LinearLayout refineOptionsLocationSlider,
      @NonNull ComponentRefineSearchOptionsBinding refineSearchOptionsLayout,
      @NonNull RelativeLayout refineSuboptions, @NonNull LinearLayout selectionHeader,
      @NonNull TextView sliderOptionsListView, @NonNull TextView sliderOptionsTitle,
      @NonNull Spinner spinner1, @NonNull Spinner spinner2, @NonNull TextView spinnerDone,
      @NonNull LinearLayout suboptionsHeader, @NonNull ImageView targetIcon,
      @NonNull RelativeLayout topNav, @NonNull Button updateSearchButton,
      @NonNull LinearLayout updateSearchSection,
      @NonNull VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler,
      @NonNull LinearLayout viewChangerSection, @NonNull LinearLayout zipSection,
      @NonNull ImageView zipTarget, @NonNull EditText zipcodeField) {
    // Each argument is copied into its same-named final field with no check or change.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backToRefineMain = backToRefineMain;
    this.contentView = contentView;
    this.doneLink = doneLink;
    this.errorView = errorView;
    this.horizontalForLeaseOption = horizontalForLeaseOption;
    this.loading = loading;
    this.loadingText = loadingText;
    this.loadingView = loadingView;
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
    this.refineListZipcode = refineListZipcode;
    this.refineLocationHeader = refineLocationHeader;
    this.refineOptionSliderSelector = refineOptionSliderSelector;
    this.refineOptionsBoxedList = refineOptionsBoxedList;
    this.refineOptionsCustomRange = refineOptionsCustomRange;
    this.refineOptionsLocationSlider = refineOptionsLocationSlider;
    this.refineSearchOptionsLayout = refineSearchOptionsLayout;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent. The
    // caller must add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, when given, only provides layout params and the
    // inflated root is returned. Attachment happens below by addView, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refine_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object wraps the same root that was added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRefineSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup break straight to the code after it. The return
    // inside is the only normal exit, so reaching the lines after the block means id holds the
    // first lookup that returned null.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest is reported. For example, with both backArrow and zipTarget absent, the
      // message names backArrow.
      id = R.id.backArrow;
      // findChildViewById is generic, so the implicit cast to ImageView happens at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backToRefineMain;
      TextView backToRefineMain = ViewBindings.findChildViewById(rootView, id);
      if (backToRefineMain == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // The id is done_link in snake case while the field is doneLink, so an error for this view
      // shows done_link.
      id = R.id.done_link;
      TextView doneLink = ViewBindings.findChildViewById(rootView, id);
      if (doneLink == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.horizontalForLeaseOption;
      CheckBox horizontalForLeaseOption = ViewBindings.findChildViewById(rootView, id);
      if (horizontalForLeaseOption == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationSeekBar;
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

      // The custom section layouts are looked up the same way as platform widgets. On the inflate
      // path they are constructed during inflation, before bind runs.
      id = R.id.multiRefineSuboptionsRecycler;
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
      LinearLayout multiSuboptionsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiSuboptionsSubHeader == null) {
        break missingId;
      }

      // The local is typed as plain View and its id is option_divider, so this lookup can fail
      // only because the view is absent, never on a cast.
      id = R.id.option_divider;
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
      RangeBar rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rangeSpinners;
      RelativeLayout rangeSpinners = ViewBindings.findChildViewById(rootView, id);
      if (rangeSpinners == null) {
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

      // Fetched as a plain View and wrapped only after the null check. A missing container is
      // therefore reported under this id rather than failing inside the nested bind call.
      id = R.id.refineSearchOptionsLayout;
      View refineSearchOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineSearchOptionsLayout == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly and skips the
      // missingId reporting after the block.
      ComponentRefineSearchOptionsBinding binding_refineSearchOptionsLayout = ComponentRefineSearchOptionsBinding.bind(refineSearchOptionsLayout);

      id = R.id.refineSuboptions;
      RelativeLayout refineSuboptions = ViewBindings.findChildViewById(rootView, id);
      if (refineSuboptions == null) {
        break missingId;
      }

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
      Button updateSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (updateSearchButton == null) {
        break missingId;
      }

      id = R.id.updateSearchSection;
      LinearLayout updateSearchSection = ViewBindings.findChildViewById(rootView, id);
      if (updateSearchSection == null) {
        break missingId;
      }

      // Resolved against the vertical suboption section class. With the horizontal and multi
      // lookups above, bind resolves three custom section classes in all.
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

      // Last lookup. Once it passes, every local is non-null, so the constructor call below cannot
      // receive a null.
      id = R.id.zipcodeField;
      EditText zipcodeField = ViewBindings.findChildViewById(rootView, id);
      if (zipcodeField == null) {
        break missingId;
      }

      // The cast gives getRoot its RelativeLayout and throws ClassCastException if bind got a root
      // of another class, even after all children were found. Arguments must follow the
      // constructor's parameter order exactly, since many neighbours share a type, such as the
      // TextViews rangeMax and rangeMin, and a swap would still compile.
      return new ActivityRefineSearchBinding((RelativeLayout) rootView, backArrow,
          backToRefineMain, contentView, doneLink, errorView, horizontalForLeaseOption, loading,
          loadingText, loadingView, locationSeekBar, locationSuboptionMenuName,
          locationSuboptionsSubHeader, multiRefineSuboptionsRecycler, multiSelectedList,
          multiSuboptionMenuName, multiSuboptionMoreOptions, multiSuboptionSelected,
          multiSuboptionsSubHeader, optionDivider, optionViewChanger, optionsTitle, rangeMax,
          rangeMin, rangeSeekBar, rangeSpinners, refineListZipcode, refineLocationHeader,
          refineOptionSliderSelector, refineOptionsBoxedList, refineOptionsCustomRange,
          refineOptionsLocationSlider, binding_refineSearchOptionsLayout, refineSuboptions,
          selectionHeader, sliderOptionsListView, sliderOptionsTitle, spinner1, spinner2,
          spinnerDone, suboptionsHeader, targetIcon, topNav, updateSearchButton,
          updateSearchSection, verticalRefineSuboptionsRecycler, viewChangerSection, zipSection,
          zipTarget, zipcodeField);
    }
    // getResourceName returns the full name in package:type/entry form, for example one ending in
    // :id/zipcodeField. It throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partly
    // bound object. A caller whose layout variant may lack a view has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
