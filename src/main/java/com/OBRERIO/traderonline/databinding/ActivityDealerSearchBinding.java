/*
 * Gives the dealer search screen typed access to the views in R.layout.activity_dealer_search, so
 * each is found by ID once rather than on every use. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child ID under that root, wraps each included
 * sub-layout in its own binding class, and passes the results to the private constructor. Only
 * contentView, errorView, loadingView, recyclerView and sortOptionsLayout must exist, and bind
 * throws if any of them is missing. Every other field is left null when its ID is not found under
 * the root, so callers must null-check those fields before use.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsSectionLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDealerSearchBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched, returned by getRoot; it is the same object bind received,
   * cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each nullable view field, this one included, holds whatever bind found under the root; null
   * means the inflated layout has no view with this ID, not that the view is hidden.
   */
  @Nullable
  public final ImageView backArrow;

  @Nullable
  public final TextView backToRefineMain;

  @Nullable
  public final LinearLayout bottomNavigation;

  /**
   * Holds the binding of an included sub-layout rather than a raw view; bind creates it only when
   * a view with this ID is found, so it is null whenever that include is absent.
   */
  @Nullable
  public final NavigationBarPhoneBottomBinding bottomNavigationLayout;

  @Nullable
  public final Button buttonProfile;

  /**
   * Never null in a constructed instance, because bind throws before calling the constructor when
   * this ID is absent; the same holds for errorView, loadingView, recyclerView and
   * sortOptionsLayout.
   */
  @NonNull
  public final FrameLayout contentView;

  @Nullable
  public final AppBarLayout dealersearchAppBar;

  @Nullable
  public final TextView doneLink;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @Nullable
  public final View locationOverlay;

  @Nullable
  public final SeekBar locationSeekBar;

  @Nullable
  public final TextView locationSuboptionMenuName;

  @Nullable
  public final RelativeLayout locationSuboptionsSubHeader;

  @Nullable
  public final FrameLayout navigationProfile;

  @Nullable
  public final View optionDivider;

  @Nullable
  public final TextView optionsTitle;

  @Nullable
  public final Toolbar phoneNavigationBarTop;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final ComponentRefineDealerSearchOptionsBinding refineDealerSearchOptionsLayout;

  @Nullable
  public final EditText refineListZipcode;

  @Nullable
  public final TextView refineLocationHeader;

  @Nullable
  public final RelativeLayout refineLocationSliderSection;

  @Nullable
  public final TextView refineOptionsListView;

  @Nullable
  public final LinearLayout refineOptionsLocationSlider;

  @Nullable
  public final RelativeLayout refineSuboptions;

  @Nullable
  public final TextView searchFilter;

  @Nullable
  public final Button searchIcon;

  @Nullable
  public final LinearLayout selectionHeader;

  /**
   * Required include: unlike the other nested bindings it is never null, since bind stops with an
   * exception when its view is missing and wraps it only after that check.
   */
  @NonNull
  public final ComponentSortOptionsListBinding sortOptionsLayout;

  @Nullable
  public final TextView suboptionMenuName;

  @Nullable
  public final LinearLayout suboptionsHeader;

  @Nullable
  public final ImageView targetIcon;

  @Nullable
  public final ToolbarDealersearchBinding toolbarDealerSearchLayout;

  @Nullable
  public final RelativeLayout topNav;

  @Nullable
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  @Nullable
  public final VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler;

  @Nullable
  public final RelativeLayout verticalSuboptionsSubHeader;

  @Nullable
  public final LinearLayout zipSection;

  @Nullable
  public final ImageView zipTarget;

  @Nullable
  public final EditText zipcodeField;

  /**
   * Private, so instances come only from bind after the required views have been checked; bind's
   * constructor call must keep this exact argument order, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ActivityDealerSearchBinding(@NonNull CoordinatorLayout rootView,
      @Nullable ImageView backArrow, @Nullable TextView backToRefineMain,
      @Nullable LinearLayout bottomNavigation,
      @Nullable NavigationBarPhoneBottomBinding bottomNavigationLayout,
      @Nullable Button buttonProfile, @NonNull FrameLayout contentView,
      @Nullable AppBarLayout dealersearchAppBar, @Nullable TextView doneLink,
      @NonNull TextView errorView, @NonNull ShimmerFrameLayout loadingView,
      @Nullable View locationOverlay, @Nullable SeekBar locationSeekBar,
      @Nullable TextView locationSuboptionMenuName,
      @Nullable RelativeLayout locationSuboptionsSubHeader,
      @Nullable FrameLayout navigationProfile, @Nullable View optionDivider,
      @Nullable TextView optionsTitle, @Nullable Toolbar phoneNavigationBarTop,
      @NonNull RecyclerView recyclerView,
      @Nullable ComponentRefineDealerSearchOptionsBinding refineDealerSearchOptionsLayout,
      @Nullable EditText refineListZipcode, @Nullable TextView refineLocationHeader,
      @Nullable RelativeLayout refineLocationSliderSection,
      @Nullable TextView refineOptionsListView, @Nullable LinearLayout refineOptionsLocationSlider,
      @Nullable RelativeLayout refineSuboptions, @Nullable TextView searchFilter,
      @Nullable Button searchIcon, @Nullable LinearLayout selectionHeader,
      @NonNull ComponentSortOptionsListBinding sortOptionsLayout,
      @Nullable TextView suboptionMenuName, @Nullable LinearLayout suboptionsHeader,
      @Nullable ImageView targetIcon,
      @Nullable ToolbarDealersearchBinding toolbarDealerSearchLayout,
      @Nullable RelativeLayout topNav,
      @Nullable ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout,
      @Nullable VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler,
      @Nullable RelativeLayout verticalSuboptionsSubHeader, @Nullable LinearLayout zipSection,
      @Nullable ImageView zipTarget, @Nullable EditText zipcodeField) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.backToRefineMain = backToRefineMain;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.buttonProfile = buttonProfile;
    this.contentView = contentView;
    this.dealersearchAppBar = dealersearchAppBar;
    this.doneLink = doneLink;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.locationOverlay = locationOverlay;
    this.locationSeekBar = locationSeekBar;
    this.locationSuboptionMenuName = locationSuboptionMenuName;
    this.locationSuboptionsSubHeader = locationSuboptionsSubHeader;
    this.navigationProfile = navigationProfile;
    this.optionDivider = optionDivider;
    this.optionsTitle = optionsTitle;
    this.phoneNavigationBarTop = phoneNavigationBarTop;
    this.recyclerView = recyclerView;
    this.refineDealerSearchOptionsLayout = refineDealerSearchOptionsLayout;
    this.refineListZipcode = refineListZipcode;
    this.refineLocationHeader = refineLocationHeader;
    this.refineLocationSliderSection = refineLocationSliderSection;
    this.refineOptionsListView = refineOptionsListView;
    this.refineOptionsLocationSlider = refineOptionsLocationSlider;
    this.refineSuboptions = refineSuboptions;
    this.searchFilter = searchFilter;
    this.searchIcon = searchIcon;
    this.selectionHeader = selectionHeader;
    this.sortOptionsLayout = sortOptionsLayout;
    this.suboptionMenuName = suboptionMenuName;
    this.suboptionsHeader = suboptionsHeader;
    this.targetIcon = targetIcon;
    this.toolbarDealerSearchLayout = toolbarDealerSearchLayout;
    this.topNav = topNav;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
    this.verticalRefineSuboptionsRecycler = verticalRefineSuboptionsRecycler;
    this.verticalSuboptionsSubHeader = verticalSuboptionsSubHeader;
    this.zipSection = zipSection;
    this.zipTarget = zipTarget;
    this.zipcodeField = zipcodeField;
  }

  /**
   * Returns the view passed to bind, the inflated root itself, which is the view to attach rather
   * than any child of it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller adds it itself;
   * with no parent, LayoutInflater does not apply the root's layout_ attributes.
   */
  @NonNull
  public static ActivityDealerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, because with true
    // LayoutInflater returns the parent instead of the new root, and bind needs the root; passing
    // parent still lets layout params be built for that parent type.
    View root = inflater.inflate(R.layout.activity_dealer_search, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView by ID with ViewBindings.findChildViewById. On success it
   * returns a binding; otherwise it throws NullPointerException naming the first required view
   * that was not found. rootView must be a CoordinatorLayout for the final cast.
   */
  @NonNull
  public static ActivityDealerSearchBinding bind(@NonNull View rootView) {
    // Only some views are required in every layout variant; a missing required view
    // breaks out with its ID, the others are passed on as null.
    int id;
    // A break anywhere in this labelled block skips the return and reaches the exception below. At
    // that point id still holds the ID just searched, because id is reassigned before every
    // lookup.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.backToRefineMain;
      TextView backToRefineMain = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      // Included sub-layouts are looked up as plain View and then wrapped by their own binding's
      // bind, which resolves the children inside the include.
      id = R.id.bottomNavigationLayout;
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      // Stays null when the include is absent, so a nested binding is only ever built from a view
      // that exists.
      NavigationBarPhoneBottomBinding bottomNavigationLayoutBinding = null;
      if (bottomNavigationLayout != null) {
        bottomNavigationLayoutBinding = NavigationBarPhoneBottomBinding.bind(bottomNavigationLayout);
      }

      id = R.id.button_profile;
      Button buttonProfile = ViewBindings.findChildViewById(rootView, id);

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      // First required check; any optional views found before it are simply discarded when it
      // fails.
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dealersearch_app_bar;
      AppBarLayout dealersearchAppBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.done_link;
      TextView doneLink = ViewBindings.findChildViewById(rootView, id);

      id = R.id.errorView;
      // Required views are checked in lookup order, so a layout missing several of them reports
      // only the first one, for example contentView before errorView.
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.locationOverlay;
      View locationOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.locationSeekBar;
      SeekBar locationSeekBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.locationSuboptionMenuName;
      TextView locationSuboptionMenuName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.locationSuboptionsSubHeader;
      RelativeLayout locationSuboptionsSubHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.navigation_profile;
      FrameLayout navigationProfile = ViewBindings.findChildViewById(rootView, id);

      id = R.id.option_divider;
      View optionDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.optionsTitle;
      TextView optionsTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.phoneNavigationBarTop;
      Toolbar phoneNavigationBarTop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refineDealerSearchOptionsLayout;
      View refineDealerSearchOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentRefineDealerSearchOptionsBinding refineDealerSearchOptionsLayoutBinding = null;
      if (refineDealerSearchOptionsLayout != null) {
        refineDealerSearchOptionsLayoutBinding = ComponentRefineDealerSearchOptionsBinding.bind(refineDealerSearchOptionsLayout);
      }

      id = R.id.refineListZipcode;
      EditText refineListZipcode = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refineLocationHeader;
      TextView refineLocationHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refineLocationSliderSection;
      RelativeLayout refineLocationSliderSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refineOptionsListView;
      TextView refineOptionsListView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refineOptionsLocationSlider;
      LinearLayout refineOptionsLocationSlider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refineSuboptions;
      RelativeLayout refineSuboptions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.search_filter;
      TextView searchFilter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.searchIcon;
      Button searchIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.selectionHeader;
      LinearLayout selectionHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.sortOptionsLayout;
      View sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the constructor receives a non-null binding
      // for this required include.
      ComponentSortOptionsListBinding sortOptionsLayoutBinding = ComponentSortOptionsListBinding.bind(sortOptionsLayout);

      id = R.id.suboptionMenuName;
      TextView suboptionMenuName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.suboptionsHeader;
      LinearLayout suboptionsHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.targetIcon;
      ImageView targetIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.toolbarDealerSearchLayout;
      View toolbarDealerSearchLayout = ViewBindings.findChildViewById(rootView, id);
      ToolbarDealersearchBinding toolbarDealerSearchLayoutBinding = null;
      if (toolbarDealerSearchLayout != null) {
        toolbarDealerSearchLayoutBinding = ToolbarDealersearchBinding.bind(toolbarDealerSearchLayout);
      }

      id = R.id.topNav;
      RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topTabletNavigationLayout;
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayoutBinding = null;
      if (topTabletNavigationLayout != null) {
        topTabletNavigationLayoutBinding = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);
      }

      id = R.id.verticalRefineSuboptionsRecycler;
      VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.verticalSuboptionsSubHeader;
      RelativeLayout verticalSuboptionsSubHeader = ViewBindings.findChildViewById(rootView, id);

      id = R.id.zipSection;
      LinearLayout zipSection = ViewBindings.findChildViewById(rootView, id);

      id = R.id.zipTarget;
      ImageView zipTarget = ViewBindings.findChildViewById(rootView, id);

      id = R.id.zipcodeField;
      EditText zipcodeField = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, even when every
      // required view was found.
      return new ActivityDealerSearchBinding((CoordinatorLayout) rootView, backArrow,
          backToRefineMain, bottomNavigation, bottomNavigationLayoutBinding, buttonProfile,
          contentView, dealersearchAppBar, doneLink, errorView, loadingView, locationOverlay,
          locationSeekBar, locationSuboptionMenuName, locationSuboptionsSubHeader, navigationProfile,
          optionDivider, optionsTitle, phoneNavigationBarTop, recyclerView,
          refineDealerSearchOptionsLayoutBinding, refineListZipcode, refineLocationHeader,
          refineLocationSliderSection, refineOptionsListView, refineOptionsLocationSlider,
          refineSuboptions, searchFilter, searchIcon, selectionHeader, sortOptionsLayoutBinding,
          suboptionMenuName, suboptionsHeader, targetIcon, toolbarDealerSearchLayoutBinding, topNav,
          topTabletNavigationLayoutBinding, verticalRefineSuboptionsRecycler,
          verticalSuboptionsSubHeader, zipSection, zipTarget, zipcodeField);
    }
    // Reached only through a break, with id equal to the missing view's ID. getResourceName turns
    // that ID into package:type/name form, so a missing errorView yields "Missing required view
    // with ID: <app package>:id/errorView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
