/*
 * Holds typed references to the views of the activity_paa_photos layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required id in a fixed order and wraps three of the found views in their own
 * binding objects. If an id is absent, bind stops at the first one and throws, so any returned
 * instance has every field set. getRoot hands back the RelativeLayout at the top of the tree.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The private constructor leaves the static methods as the only way to get an instance, so each
 * instance has passed the checks in bind.
 */
public final class ActivityPaaPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A binding for the view found under bottomButtonLayout rather than the view itself; the views
   * inside it are reached through this object.
   */
  @NonNull
  public final ComponentPaaBottomBarButtonsBinding bottomButtonLayout;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ComponentPaaPhotoElementsBinding paaPhotoElementsLayout;

  @NonNull
  public final ToolbarPaaBinding paaToolbarLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView stepCounter;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Only stores references that bind has already found and checked for null.
   */
  private ActivityPaaPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ComponentPaaBottomBarButtonsBinding bottomButtonLayout,
      @NonNull LinearLayout bottomNavigation, @NonNull TextView closeButton,
      @NonNull ComponentPaaPhotoElementsBinding paaPhotoElementsLayout,
      @NonNull ToolbarPaaBinding paaToolbarLayout, @NonNull NestedScrollView scrollview,
      @NonNull TextView stepCounter, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomButtonLayout = bottomButtonLayout;
    this.bottomNavigation = bottomNavigation;
    this.closeButton = closeButton;
    this.paaPhotoElementsLayout = paaPhotoElementsLayout;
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
  public static ActivityPaaPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters for the root; attaching, when
    // asked for, happens on the next lines, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paa_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaPhotosBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // The return at the end is the block's only normal exit; code after the block runs only after
    // a break, with id holding the id whose lookup failed.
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
      // Built right after its view is found, so this nested binding's own lookups run before the
      // later ids here.
      ComponentPaaBottomBarButtonsBinding bindingBottomButtonLayout = ComponentPaaBottomBarButtonsBinding.bind(bottomButtonLayout);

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

      id = R.id.paaPhotoElementsLayout;
      View paaPhotoElementsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paaPhotoElementsLayout == null) {
        break missingId;
      }
      ComponentPaaPhotoElementsBinding bindingPaaPhotoElementsLayout = ComponentPaaPhotoElementsBinding.bind(paaPhotoElementsLayout);

      id = R.id.paaToolbarLayout;
      View paaToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (paaToolbarLayout == null) {
        break missingId;
      }
      ToolbarPaaBinding bindingPaaToolbarLayout = ToolbarPaaBinding.bind(paaToolbarLayout);

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException even when every id is present.
      return new ActivityPaaPhotosBinding((RelativeLayout) rootView, appBar,
          bindingBottomButtonLayout, bottomNavigation, closeButton, bindingPaaPhotoElementsLayout,
          bindingPaaToolbarLayout, scrollview, stepCounter, toolbarTop);
    }
    // getResourceName gives a readable name in package:type/entry form, ending in id/app_bar when
    // the app bar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
