/*
 * Gives typed access to the views of the activity_vehicle_search layout. inflate inflates the
 * layout and hands the root to bind, or bind is called directly on an inflated root. Each id is
 * looked up among the root's descendants. Required views stop binding with a NullPointerException
 * naming the first missing id, in lookup order. Optional views and optional includes become null.
 * Includes are wrapped through their own binding classes, and the built object only keeps these
 * references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are built only by bind through the private constructor; all fields are final, so a
 * binding reflects the hierarchy at bind time only.
 */
public final class ActivityVehicleSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @Nullable
  public final AppBarLayout appBar2;

  @Nullable
  public final LinearLayout bottomNavigation;

  /**
   * Null when the bottomNavigationLayout view is absent, so callers must check it before touching
   * the nested binding.
   */
  @Nullable
  public final NavigationBarPhoneBottomBinding bottomNavigationLayout;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView errorView;

  /**
   * Required. A ViewStub leaves the hierarchy once inflated, so calling bind again on the same
   * root afterwards would stop at this id.
   */
  @NonNull
  public final ViewStub loadingStub;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final FrameLayout refine;

  @Nullable
  public final LinearLayout refinePanelOverlay;

  @Nullable
  public final ComponentRefineSearchOptionsBinding refineSearchOptionsLayout;

  @Nullable
  public final FrameLayout rightSideView;

  /**
   * Required include: guaranteed non-null because bind breaks out when its view is missing.
   */
  @NonNull
  public final ComponentSaveSearchPanelBinding saveSearchPanelLayout;

  @Nullable
  public final Button searchIcon;

  @Nullable
  public final Toolbar searchToolbar;

  @Nullable
  public final ToolbarSearchBinding searchToolbarLayout;

  @NonNull
  public final ComponentSortOptionsListBinding sortOptionsLayout;

  @Nullable
  public final TextView toolbarTitle;

  /**
   * Optional include, null when the hierarchy has no topTabletNavigationLayout view.
   */
  @Nullable
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  private ActivityVehicleSearchBinding(@NonNull CoordinatorLayout rootView,
      @Nullable AppBarLayout appBar2, @Nullable LinearLayout bottomNavigation,
      @Nullable NavigationBarPhoneBottomBinding bottomNavigationLayout,
      @NonNull FrameLayout contentView, @NonNull TextView errorView, @NonNull ViewStub loadingStub,
      @NonNull ShimmerFrameLayout loadingView, @NonNull RecyclerView recyclerView,
      @Nullable FrameLayout refine, @Nullable LinearLayout refinePanelOverlay,
      @Nullable ComponentRefineSearchOptionsBinding refineSearchOptionsLayout,
      @Nullable FrameLayout rightSideView,
      @NonNull ComponentSaveSearchPanelBinding saveSearchPanelLayout, @Nullable Button searchIcon,
      @Nullable Toolbar searchToolbar, @Nullable ToolbarSearchBinding searchToolbarLayout,
      @NonNull ComponentSortOptionsListBinding sortOptionsLayout, @Nullable TextView toolbarTitle,
      @Nullable ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout) {
    this.rootView = rootView;
    this.appBar2 = appBar2;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingStub = loadingStub;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refine = refine;
    this.refinePanelOverlay = refinePanelOverlay;
    this.refineSearchOptionsLayout = refineSearchOptionsLayout;
    this.rightSideView = rightSideView;
    this.saveSearchPanelLayout = saveSearchPanelLayout;
    this.searchIcon = searchIcon;
    this.searchToolbar = searchToolbar;
    this.searchToolbarLayout = searchToolbarLayout;
    this.sortOptionsLayout = sortOptionsLayout;
    this.toolbarTitle = toolbarTitle;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns an unattached root whose layout_ attributes are ignored by
    // LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vehicle_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed required lookup breaks out with id set to the failing id, skipping construction and
    // landing on the throw. For example, a missing recyclerView leaves id as R.id.recyclerView,
    // and that resource name appears in the message.
    missingId: {
      id = R.id.app_bar2;
      AppBarLayout appBar2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottomNavigationLayout;
      // Fetched as a plain View so an absent include can become a null binding instead of an
      // exception.
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      NavigationBarPhoneBottomBinding binding_bottomNavigationLayout;
      if (bottomNavigationLayout == null) {
        binding_bottomNavigationLayout = null;
      } else {
        binding_bottomNavigationLayout = NavigationBarPhoneBottomBinding.bind(bottomNavigationLayout);
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The stub itself is what is looked up, not the view it would inflate to.
      id = R.id.loading_stub;
      ViewStub loadingStub = ViewBindings.findChildViewById(rootView, id);
      if (loadingStub == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refine;
      FrameLayout refine = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refinePanelOverlay;
      LinearLayout refinePanelOverlay = ViewBindings.findChildViewById(rootView, id);

      id = R.id.refineSearchOptionsLayout;
      View refineSearchOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentRefineSearchOptionsBinding binding_refineSearchOptionsLayout;
      if (refineSearchOptionsLayout == null) {
        binding_refineSearchOptionsLayout = null;
      } else {
        binding_refineSearchOptionsLayout = ComponentRefineSearchOptionsBinding.bind(refineSearchOptionsLayout);
      }

      id = R.id.rightSideView;
      FrameLayout rightSideView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.saveSearchPanelLayout;
      // Only this include and sortOptionsLayout are required among the nested bindings; the other
      // includes may be absent.
      View saveSearchPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchPanelLayout == null) {
        break missingId;
      }
      ComponentSaveSearchPanelBinding binding_saveSearchPanelLayout = ComponentSaveSearchPanelBinding.bind(saveSearchPanelLayout);

      id = R.id.searchIcon;
      Button searchIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.searchToolbarLayout;
      View searchToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      ToolbarSearchBinding binding_searchToolbarLayout;
      if (searchToolbarLayout == null) {
        binding_searchToolbarLayout = null;
      } else {
        binding_searchToolbarLayout = ToolbarSearchBinding.bind(searchToolbarLayout);
      }

      id = R.id.sortOptionsLayout;
      View sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null; it can still
      // throw for its own missing required views.
      ComponentSortOptionsListBinding binding_sortOptionsLayout = ComponentSortOptionsListBinding.bind(sortOptionsLayout);

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topTabletNavigationLayout;
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentTabletTopNavigationViewbindingBinding binding_topTabletNavigationLayout;
      if (topTabletNavigationLayout == null) {
        binding_topTabletNavigationLayout = null;
      } else {
        binding_topTabletNavigationLayout = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);
      }

      // Reached only after every required lookup succeeded; the cast is the only type check on
      // rootView.
      return new ActivityVehicleSearchBinding((CoordinatorLayout) rootView, appBar2, bottomNavigation,
          binding_bottomNavigationLayout, contentView, errorView, loadingStub, loadingView,
          recyclerView, refine, refinePanelOverlay, binding_refineSearchOptionsLayout, rightSideView,
          binding_saveSearchPanelLayout, searchIcon, searchToolbar, binding_searchToolbarLayout,
          binding_sortOptionsLayout, toolbarTitle, binding_topTabletNavigationLayout);
    }
    // Converts the integer id left by the break into its resource name so the exception identifies
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
