/*
 * Binds the activity_paa_form layout and exposes the app bar, bottom navigation row, close button,
 * scroll view, step counter and toolbar as fields. It also holds bindings for three included
 * sections: the bottom buttons, the form elements and a toolbar section. inflate turns the layout
 * resource into a view tree and passes it to bind, which resolves nine ids in a fixed order. The
 * first missing id stops the lookups and is named in a NullPointerException, so a returned
 * instance never holds a null reference.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPaaFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppBarLayout from the Material Components library, found by the id app_bar.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Uses the same binding type as the bottom bar on the additional options screen, wrapped from
   * this layout's own include.
   */
  @NonNull
  public final ComponentPaaBottomBarButtonsBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ComponentPaaFormElementsBinding paaFormElementsLayout;

  /**
   * Binding for the included toolbar section; it is a different object from the toolbarTop field,
   * which is found directly in this layout.
   */
  @NonNull
  public final ToolbarPaaBinding paaToolbarLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView stepCounter;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityPaaFormBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ComponentPaaBottomBarButtonsBinding bottomButtonLayout,
      @NonNull LinearLayout bottomNavigation, @NonNull TextView closeButton,
      @NonNull ComponentPaaFormElementsBinding paaFormElementsLayout,
      @NonNull ToolbarPaaBinding paaToolbarLayout, @NonNull ScrollView scrollview,
      @NonNull TextView stepCounter, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomNavigation = bottomNavigation;
    this.closeButton = closeButton;
    this.paaFormElementsLayout = paaFormElementsLayout;
    this.paaToolbarLayout = paaToolbarLayout;
    this.scrollview = scrollview;
    this.stepCounter = stepCounter;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Applies the parent's layout parameters without attaching; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_paa_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the missing id; app_bar is
    // checked first, so a layout lacking both app_bar and toolbarTop reports app_bar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomButtonLayout;
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // Included sections are wrapped as soon as they are found, so an exception from their own
      // bind comes before the later checks here.
      ComponentPaaBottomBarButtonsBinding binding_bottomButtonLayout = ComponentPaaBottomBarButtonsBinding.bind(bottomButtonLayout);

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.paaFormElementsLayout;
      View paaFormElementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paaFormElementsLayout == null) {
        break missingId;
      }
      ComponentPaaFormElementsBinding binding_paaFormElementsLayout = ComponentPaaFormElementsBinding.bind(paaFormElementsLayout);

      id = R.id.paaToolbarLayout;
      View paaToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paaToolbarLayout == null) {
        break missingId;
      }
      ToolbarPaaBinding binding_paaToolbarLayout = ToolbarPaaBinding.bind(paaToolbarLayout);

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityPaaFormBinding((RelativeLayout) rootView, appBar,
          binding_bottomButtonLayout, bottomNavigation, closeButton, binding_paaFormElementsLayout,
          binding_paaToolbarLayout, scrollview, stepCounter, toolbarTop);
    }
    // Resolves the id to a name such as <package>:id/stepCounter before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
