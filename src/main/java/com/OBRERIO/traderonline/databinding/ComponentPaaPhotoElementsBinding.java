/*
 * Holds typed references to the views of the component_paa_photo_elements layout so callers can
 * reach them without their own lookups. Callers start with one of the two inflate methods, or call
 * bind on a view tree that is already inflated. inflate turns the layout resource into a view tree
 * and passes its root to bind. bind looks up every listed child id under that root, and only when
 * all of them are found does it call the private constructor, which stores each view in a public
 * final field; one missing id instead ends in an exception that names it.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Implements ViewBinding, whose single method is getRoot. The constructor is private and only bind
 * calls it, so every instance has passed all of bind's checks.
 */
public final class ComponentPaaPhotoElementsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the root to that type;
   * it is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed TextView; this class attaches no listeners or text to any view, so all behaviour for
   * this and the other fields is set up by callers.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final TextView averagePrice;

  /**
   * The four buttons, like all the fields, are declared in alphabetical order of name (Four, One,
   * Three, Two), not numeric order; a new field has to go at the matching position in both the
   * constructor's parameter list and the call in bind.
   */
  @NonNull
  public final Button nextButtonFour;

  @NonNull
  public final Button nextButtonOne;

  @NonNull
  public final Button nextButtonThree;

  @NonNull
  public final Button nextButtonTwo;

  /**
   * First of four groups with the same shape: a FrameLayout container, a divider, an includes
   * list, an indicator FrameLayout and its icon, a name, a photo section, a photos list, a price
   * and a summary. Each view is looked up and stored on its own; nothing here ties a group's views
   * together beyond their ids.
   */
  @NonNull
  public final FrameLayout packageFour;

  @NonNull
  public final TextView packageFourDivider;

  @NonNull
  public final LinearLayout packageFourIncludes;

  @NonNull
  public final FrameLayout packageFourIndicator;

  @NonNull
  public final TextView packageFourIndicatorIcon;

  @NonNull
  public final TextView packageFourName;

  @NonNull
  public final LinearLayout packageFourPhotoSection;

  @NonNull
  public final LinearLayout packageFourPhotos;

  @NonNull
  public final TextView packageFourPrice;

  @NonNull
  public final TextView packageFourSummary;

  /**
   * Same shape as the packageFour group, for the ids beginning with package_one.
   */
  @NonNull
  public final FrameLayout packageOne;

  @NonNull
  public final TextView packageOneDivider;

  @NonNull
  public final LinearLayout packageOneIncludes;

  @NonNull
  public final FrameLayout packageOneIndicator;

  @NonNull
  public final TextView packageOneIndicatorIcon;

  @NonNull
  public final TextView packageOneName;

  @NonNull
  public final LinearLayout packageOnePhotoSection;

  @NonNull
  public final LinearLayout packageOnePhotos;

  @NonNull
  public final TextView packageOnePrice;

  @NonNull
  public final TextView packageOneSummary;

  /**
   * Same shape as the packageFour group, for the ids beginning with package_three.
   */
  @NonNull
  public final FrameLayout packageThree;

  @NonNull
  public final TextView packageThreeDivider;

  @NonNull
  public final LinearLayout packageThreeIncludes;

  @NonNull
  public final FrameLayout packageThreeIndicator;

  @NonNull
  public final TextView packageThreeIndicatorIcon;

  @NonNull
  public final TextView packageThreeName;

  @NonNull
  public final LinearLayout packageThreePhotoSection;

  @NonNull
  public final LinearLayout packageThreePhotos;

  @NonNull
  public final TextView packageThreePrice;

  @NonNull
  public final TextView packageThreeSummary;

  /**
   * Same shape as the other groups, for the ids beginning with package_two, plus one extra view,
   * packageTwoFeatureTwo.
   */
  @NonNull
  public final FrameLayout packageTwo;

  @NonNull
  public final TextView packageTwoDivider;

  /**
   * Only the second group has this view, and its id is R.id.packageTwoFeatureTwo in camelCase
   * rather than the underscore form its neighbours use, so the layout must keep that exact id or
   * bind fails at this lookup.
   */
  @NonNull
  public final TextView packageTwoFeatureTwo;

  @NonNull
  public final LinearLayout packageTwoIncludes;

  @NonNull
  public final FrameLayout packageTwoIndicator;

  @NonNull
  public final TextView packageTwoIndicatorIcon;

  @NonNull
  public final TextView packageTwoName;

  @NonNull
  public final LinearLayout packageTwoPhotoSection;

  @NonNull
  public final LinearLayout packageTwoPhotos;

  @NonNull
  public final TextView packageTwoPrice;

  @NonNull
  public final TextView packageTwoSummary;

  /**
   * photosHeader, photosHelpText and photosTitle are separate from the per-group photo sections
   * and are found by their own ids.
   */
  @NonNull
  public final LinearLayout photosHeader;

  @NonNull
  public final TextView photosHelpText;

  @NonNull
  public final TextView photosTitle;

  /**
   * The binding only holds this field; reading and parsing its text, including empty input, is
   * left to the caller.
   */
  @NonNull
  public final EditText priceInput;

  /**
   * Only the FlexboxLayout container is bound; any children it holds have no fields of their own
   * here.
   */
  @NonNull
  public final FlexboxLayout priceRangeBubbles;

  @NonNull
  public final LinearLayout priceRangeDisplay;

  /**
   * Three TextViews bound one by one; as with the buttons, their order is One, Three, Two.
   */
  @NonNull
  public final TextView sellingPriceRangeOne;

  @NonNull
  public final TextView sellingPriceRangeThree;

  @NonNull
  public final TextView sellingPriceRangeTwo;

  @NonNull
  public final TextView title;

  /**
   * Second EditText besides priceInput; as with priceInput, nothing in this class checks its text.
   */
  @NonNull
  public final EditText vinInput;

  private ComponentPaaPhotoElementsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyButton, @NonNull TextView averagePrice, @NonNull Button nextButtonFour,
      @NonNull Button nextButtonOne, @NonNull Button nextButtonThree, @NonNull Button nextButtonTwo,
      @NonNull FrameLayout packageFour, @NonNull TextView packageFourDivider,
      @NonNull LinearLayout packageFourIncludes, @NonNull FrameLayout packageFourIndicator,
      @NonNull TextView packageFourIndicatorIcon, @NonNull TextView packageFourName,
      @NonNull LinearLayout packageFourPhotoSection, @NonNull LinearLayout packageFourPhotos,
      @NonNull TextView packageFourPrice, @NonNull TextView packageFourSummary,
      @NonNull FrameLayout packageOne, @NonNull TextView packageOneDivider,
      @NonNull LinearLayout packageOneIncludes, @NonNull FrameLayout packageOneIndicator,
      @NonNull TextView packageOneIndicatorIcon, @NonNull TextView packageOneName,
      @NonNull LinearLayout packageOnePhotoSection, @NonNull LinearLayout packageOnePhotos,
      @NonNull TextView packageOnePrice, @NonNull TextView packageOneSummary,
      @NonNull FrameLayout packageThree, @NonNull TextView packageThreeDivider,
      @NonNull LinearLayout packageThreeIncludes, @NonNull FrameLayout packageThreeIndicator,
      @NonNull TextView packageThreeIndicatorIcon, @NonNull TextView packageThreeName,
      @NonNull LinearLayout packageThreePhotoSection, @NonNull LinearLayout packageThreePhotos,
      @NonNull TextView packageThreePrice, @NonNull TextView packageThreeSummary,
      @NonNull FrameLayout packageTwo, @NonNull TextView packageTwoDivider,
      @NonNull TextView packageTwoFeatureTwo, @NonNull LinearLayout packageTwoIncludes,
      @NonNull FrameLayout packageTwoIndicator, @NonNull TextView packageTwoIndicatorIcon,
      @NonNull TextView packageTwoName, @NonNull LinearLayout packageTwoPhotoSection,
      @NonNull LinearLayout packageTwoPhotos, @NonNull TextView packageTwoPrice,
      @NonNull TextView packageTwoSummary, @NonNull LinearLayout photosHeader,
      @NonNull TextView photosHelpText, @NonNull TextView photosTitle, @NonNull EditText priceInput,
      @NonNull FlexboxLayout priceRangeBubbles, @NonNull LinearLayout priceRangeDisplay,
      @NonNull TextView sellingPriceRangeOne, @NonNull TextView sellingPriceRangeThree,
      @NonNull TextView sellingPriceRangeTwo, @NonNull TextView title, @NonNull EditText vinInput) {
    // Plain assignments with no checks; the fields are final, so a binding keeps pointing at the
    // same views for its whole life, even if they are later removed from the tree.
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.averagePrice = averagePrice;
    this.nextButtonFour = nextButtonFour;
    this.nextButtonOne = nextButtonOne;
    this.nextButtonThree = nextButtonThree;
    this.nextButtonTwo = nextButtonTwo;
    this.packageFour = packageFour;
    this.packageFourDivider = packageFourDivider;
    this.packageFourIncludes = packageFourIncludes;
    this.packageFourIndicator = packageFourIndicator;
    this.packageFourIndicatorIcon = packageFourIndicatorIcon;
    this.packageFourName = packageFourName;
    this.packageFourPhotoSection = packageFourPhotoSection;
    this.packageFourPhotos = packageFourPhotos;
    this.packageFourPrice = packageFourPrice;
    this.packageFourSummary = packageFourSummary;
    this.packageOne = packageOne;
    this.packageOneDivider = packageOneDivider;
    this.packageOneIncludes = packageOneIncludes;
    this.packageOneIndicator = packageOneIndicator;
    this.packageOneIndicatorIcon = packageOneIndicatorIcon;
    this.packageOneName = packageOneName;
    this.packageOnePhotoSection = packageOnePhotoSection;
    this.packageOnePhotos = packageOnePhotos;
    this.packageOnePrice = packageOnePrice;
    this.packageOneSummary = packageOneSummary;
    this.packageThree = packageThree;
    this.packageThreeDivider = packageThreeDivider;
    this.packageThreeIncludes = packageThreeIncludes;
    this.packageThreeIndicator = packageThreeIndicator;
    this.packageThreeIndicatorIcon = packageThreeIndicatorIcon;
    this.packageThreeName = packageThreeName;
    this.packageThreePhotoSection = packageThreePhotoSection;
    this.packageThreePhotos = packageThreePhotos;
    this.packageThreePrice = packageThreePrice;
    this.packageThreeSummary = packageThreeSummary;
    this.packageTwo = packageTwo;
    this.packageTwoDivider = packageTwoDivider;
    this.packageTwoFeatureTwo = packageTwoFeatureTwo;
    this.packageTwoIncludes = packageTwoIncludes;
    this.packageTwoIndicator = packageTwoIndicator;
    this.packageTwoIndicatorIcon = packageTwoIndicatorIcon;
    this.packageTwoName = packageTwoName;
    this.packageTwoPhotoSection = packageTwoPhotoSection;
    this.packageTwoPhotos = packageTwoPhotos;
    this.packageTwoPrice = packageTwoPrice;
    this.packageTwoSummary = packageTwoSummary;
    this.photosHeader = photosHeader;
    this.photosHelpText = photosHelpText;
    this.photosTitle = photosTitle;
    this.priceInput = priceInput;
    this.priceRangeBubbles = priceRangeBubbles;
    this.priceRangeDisplay = priceRangeDisplay;
    this.sellingPriceRangeOne = sellingPriceRangeOne;
    this.sellingPriceRangeThree = sellingPriceRangeThree;
    this.sellingPriceRangeTwo = sellingPriceRangeTwo;
    this.title = title;
    this.vinInput = vinInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, so attaching it to a parent places
    // exactly the tree these fields refer to.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches it later through getRoot if needed.
   */
  @NonNull
  public static ComponentPaaPhotoElementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); attachToParent has to be false here because there is
    // no parent to add to.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout params even though the
   * tree is not attached yet. Passing true for attachToParent with a null parent reaches
   * parent.addView and throws NullPointerException, so callers passing true must also pass a
   * parent.
   */
  @NonNull
  public static ComponentPaaPhotoElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, which is the tree
    // bind has to search; attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.component_paa_photo_elements, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind then throws for a missing view, root stays
      // attached to parent.
      parent.addView(root);
    }
    // bind does not care whether root is attached; it searches only within root's own subtree.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, as long as its root is a RelativeLayout holding
   * every id below. Each lookup result is assigned to a typed variable, so a view of the wrong
   * class under a listed id throws ClassCastException here, not the missing-view error.
   */
  @NonNull
  public static ComponentPaaPhotoElementsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    // The labelled block lets every failed lookup jump to the same error code; the return at its
    // end is reached only when no break fired, so the code after the block runs only on failure.
    missingId: {
      // id is set before the lookup, not after, so when the null check breaks, id still names the
      // failing view; for example, if averagePrice is absent, id stays R.id.averagePrice and the
      // applyButton view already found is simply dropped.
      id = R.id.applyButton;
      // findChildViewById searches the root's children and their subtrees, so the root's own id
      // never matches; if an id repeats in the layout, the first match in child order is taken.
      TextView applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.averagePrice;
      TextView averagePrice = ViewBindings.findChildViewById(rootView, id);
      if (averagePrice == null) {
        break missingId;
      }

      // Id and field names differ in form from here on: the lookup uses R.id.next_button_four but
      // stores the view as nextButtonFour, so searching the layout for the field name will not
      // find it.
      id = R.id.next_button_four;
      Button nextButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonFour == null) {
        break missingId;
      }

      id = R.id.next_button_one;
      Button nextButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonOne == null) {
        break missingId;
      }

      id = R.id.next_button_three;
      Button nextButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonThree == null) {
        break missingId;
      }

      id = R.id.next_button_two;
      Button nextButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTwo == null) {
        break missingId;
      }

      // The four groups are checked one after another in the order four, one, three, two, with ten
      // lookups each and an eleventh for the second group; if both package_four and package_one
      // are absent, only package_four is reported.
      id = R.id.package_four;
      FrameLayout packageFour = ViewBindings.findChildViewById(rootView, id);
      if (packageFour == null) {
        break missingId;
      }

      id = R.id.package_four_divider;
      TextView packageFourDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageFourDivider == null) {
        break missingId;
      }

      id = R.id.package_four_includes;
      LinearLayout packageFourIncludes = ViewBindings.findChildViewById(rootView, id);
      if (packageFourIncludes == null) {
        break missingId;
      }

      id = R.id.package_four_indicator;
      FrameLayout packageFourIndicator = ViewBindings.findChildViewById(rootView, id);
      if (packageFourIndicator == null) {
        break missingId;
      }

      id = R.id.package_four_indicator_icon;
      TextView packageFourIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageFourIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.package_four_name;
      TextView packageFourName = ViewBindings.findChildViewById(rootView, id);
      if (packageFourName == null) {
        break missingId;
      }

      id = R.id.package_four_photo_section;
      LinearLayout packageFourPhotoSection = ViewBindings.findChildViewById(rootView, id);
      if (packageFourPhotoSection == null) {
        break missingId;
      }

      id = R.id.package_four_photos;
      LinearLayout packageFourPhotos = ViewBindings.findChildViewById(rootView, id);
      if (packageFourPhotos == null) {
        break missingId;
      }

      id = R.id.package_four_price;
      TextView packageFourPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageFourPrice == null) {
        break missingId;
      }

      id = R.id.package_four_summary;
      TextView packageFourSummary = ViewBindings.findChildViewById(rootView, id);
      if (packageFourSummary == null) {
        break missingId;
      }

      // Second group checked, with ids beginning package_one; all the package_four views have been
      // found by this point.
      id = R.id.package_one;
      FrameLayout packageOne = ViewBindings.findChildViewById(rootView, id);
      if (packageOne == null) {
        break missingId;
      }

      id = R.id.package_one_divider;
      TextView packageOneDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageOneDivider == null) {
        break missingId;
      }

      id = R.id.package_one_includes;
      LinearLayout packageOneIncludes = ViewBindings.findChildViewById(rootView, id);
      if (packageOneIncludes == null) {
        break missingId;
      }

      id = R.id.package_one_indicator;
      FrameLayout packageOneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (packageOneIndicator == null) {
        break missingId;
      }

      id = R.id.package_one_indicator_icon;
      TextView packageOneIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageOneIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.package_one_name;
      TextView packageOneName = ViewBindings.findChildViewById(rootView, id);
      if (packageOneName == null) {
        break missingId;
      }

      id = R.id.package_one_photo_section;
      LinearLayout packageOnePhotoSection = ViewBindings.findChildViewById(rootView, id);
      if (packageOnePhotoSection == null) {
        break missingId;
      }

      id = R.id.package_one_photos;
      LinearLayout packageOnePhotos = ViewBindings.findChildViewById(rootView, id);
      if (packageOnePhotos == null) {
        break missingId;
      }

      id = R.id.package_one_price;
      TextView packageOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (packageOnePrice == null) {
        break missingId;
      }

      id = R.id.package_one_summary;
      TextView packageOneSummary = ViewBindings.findChildViewById(rootView, id);
      if (packageOneSummary == null) {
        break missingId;
      }

      // Third group checked, with ids beginning package_three.
      id = R.id.package_three;
      FrameLayout packageThree = ViewBindings.findChildViewById(rootView, id);
      if (packageThree == null) {
        break missingId;
      }

      id = R.id.package_three_divider;
      TextView packageThreeDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeDivider == null) {
        break missingId;
      }

      id = R.id.package_three_includes;
      LinearLayout packageThreeIncludes = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeIncludes == null) {
        break missingId;
      }

      id = R.id.package_three_indicator;
      FrameLayout packageThreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeIndicator == null) {
        break missingId;
      }

      id = R.id.package_three_indicator_icon;
      TextView packageThreeIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.package_three_name;
      TextView packageThreeName = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeName == null) {
        break missingId;
      }

      id = R.id.package_three_photo_section;
      LinearLayout packageThreePhotoSection = ViewBindings.findChildViewById(rootView, id);
      if (packageThreePhotoSection == null) {
        break missingId;
      }

      id = R.id.package_three_photos;
      LinearLayout packageThreePhotos = ViewBindings.findChildViewById(rootView, id);
      if (packageThreePhotos == null) {
        break missingId;
      }

      id = R.id.package_three_price;
      TextView packageThreePrice = ViewBindings.findChildViewById(rootView, id);
      if (packageThreePrice == null) {
        break missingId;
      }

      id = R.id.package_three_summary;
      TextView packageThreeSummary = ViewBindings.findChildViewById(rootView, id);
      if (packageThreeSummary == null) {
        break missingId;
      }

      id = R.id.package_two;
      FrameLayout packageTwo = ViewBindings.findChildViewById(rootView, id);
      if (packageTwo == null) {
        break missingId;
      }

      id = R.id.package_two_divider;
      TextView packageTwoDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoDivider == null) {
        break missingId;
      }

      // Checked between the divider and the includes list, which matches its place in the
      // constructor's argument order.
      id = R.id.packageTwoFeatureTwo;
      TextView packageTwoFeatureTwo = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoFeatureTwo == null) {
        break missingId;
      }

      id = R.id.package_two_includes;
      LinearLayout packageTwoIncludes = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoIncludes == null) {
        break missingId;
      }

      id = R.id.package_two_indicator;
      FrameLayout packageTwoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoIndicator == null) {
        break missingId;
      }

      id = R.id.package_two_indicator_icon;
      TextView packageTwoIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.package_two_name;
      TextView packageTwoName = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoName == null) {
        break missingId;
      }

      id = R.id.package_two_photo_section;
      LinearLayout packageTwoPhotoSection = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoPhotoSection == null) {
        break missingId;
      }

      id = R.id.package_two_photos;
      LinearLayout packageTwoPhotos = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoPhotos == null) {
        break missingId;
      }

      id = R.id.package_two_price;
      TextView packageTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoPrice == null) {
        break missingId;
      }

      id = R.id.package_two_summary;
      TextView packageTwoSummary = ViewBindings.findChildViewById(rootView, id);
      if (packageTwoSummary == null) {
        break missingId;
      }

      // The remaining single views follow the groups; a layout without photosHeader fails here
      // even when every group view exists.
      id = R.id.photosHeader;
      LinearLayout photosHeader = ViewBindings.findChildViewById(rootView, id);
      if (photosHeader == null) {
        break missingId;
      }

      id = R.id.photos_help_text;
      TextView photosHelpText = ViewBindings.findChildViewById(rootView, id);
      if (photosHelpText == null) {
        break missingId;
      }

      id = R.id.photos_title;
      TextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      // Checked as EditText, so a plain TextView under this id would throw ClassCastException at
      // the assignment rather than reporting a missing view.
      id = R.id.priceInput;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      // The view under this id must be the flexbox library's FlexboxLayout or a subclass of it,
      // for the same cast reason.
      id = R.id.priceRangeBubbles;
      FlexboxLayout priceRangeBubbles = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeBubbles == null) {
        break missingId;
      }

      id = R.id.priceRangeDisplay;
      LinearLayout priceRangeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeDisplay == null) {
        break missingId;
      }

      id = R.id.selling_price_range_one;
      TextView sellingPriceRangeOne = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceRangeOne == null) {
        break missingId;
      }

      id = R.id.selling_price_range_three;
      TextView sellingPriceRangeThree = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceRangeThree == null) {
        break missingId;
      }

      id = R.id.selling_price_range_two;
      TextView sellingPriceRangeTwo = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceRangeTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 58 child views were found.
      id = R.id.vinInput;
      EditText vinInput = ViewBindings.findChildViewById(rootView, id);
      if (vinInput == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup passes, so a root of
      // another type throws ClassCastException here, not the missing-view error. The arguments
      // must follow the constructor's parameter order exactly.
      return new ComponentPaaPhotoElementsBinding((RelativeLayout) rootView, applyButton,
          averagePrice, nextButtonFour, nextButtonOne, nextButtonThree, nextButtonTwo, packageFour,
          packageFourDivider, packageFourIncludes, packageFourIndicator, packageFourIndicatorIcon,
          packageFourName, packageFourPhotoSection, packageFourPhotos, packageFourPrice,
          packageFourSummary, packageOne, packageOneDivider, packageOneIncludes, packageOneIndicator,
          packageOneIndicatorIcon, packageOneName, packageOnePhotoSection, packageOnePhotos,
          packageOnePrice, packageOneSummary, packageThree, packageThreeDivider,
          packageThreeIncludes, packageThreeIndicator, packageThreeIndicatorIcon, packageThreeName,
          packageThreePhotoSection, packageThreePhotos, packageThreePrice, packageThreeSummary,
          packageTwo, packageTwoDivider, packageTwoFeatureTwo, packageTwoIncludes,
          packageTwoIndicator, packageTwoIndicatorIcon, packageTwoName, packageTwoPhotoSection,
          packageTwoPhotos, packageTwoPrice, packageTwoSummary, photosHeader, photosHelpText,
          photosTitle, priceInput, priceRangeBubbles, priceRangeDisplay, sellingPriceRangeOne,
          sellingPriceRangeThree, sellingPriceRangeTwo, title, vinInput);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // "package:type/entry" name, so a missing averagePrice gives "Missing required view with ID:
    // com.OBRERIO.traderonline:id/averagePrice".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException whichever view is missing, so a caller that
    // catches it can tell this case from other null errors only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
