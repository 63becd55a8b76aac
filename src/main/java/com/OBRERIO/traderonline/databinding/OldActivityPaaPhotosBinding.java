/*
 * Gives typed access to the views of the old_activity_paa_photos layout: a bottom bar, an app bar,
 * a scroll view and an included top-navigation layout. Either inflate overload builds the view
 * tree and passes it to bind. bind is the only caller of the private constructor, so every
 * instance has all four views resolved. If a required child is absent, bind fails with a
 * NullPointerException that names the first missing ID. getRoot hands back the RelativeLayout at
 * the top of the tree.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class OldActivityPaaPhotosBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the root it is given to RelativeLayout, so a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final AppBarLayout paaAppBar;

  @NonNull
  public final NestedScrollView scrollview;

  /**
   * Nested binding for the included layout rather than a raw View, so callers reach the included
   * children through this object.
   */
  @NonNull
  public final ComponentTabletTopNavigationBinding topNavigation;

  private OldActivityPaaPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull AppBarLayout paaAppBar,
      @NonNull NestedScrollView scrollview,
      @NonNull ComponentTabletTopNavigationBinding topNavigation) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.paaAppBar = paaAppBar;
    this.scrollview = scrollview;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityPaaPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters;
   * the root is then added by hand when asked, which means passing true needs a non-null parent.
   */
  @NonNull
  public static OldActivityPaaPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_activity_paa_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivityPaaPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found, and the code after the block turns it into the message.
    missingId: {
      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.paa_app_bar;
      AppBarLayout paaAppBar = ViewBindings.findChildViewById(rootView, id);
      if (paaAppBar == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      View topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) {
        break missingId;
      }
      // Wraps the included view only after its own null check passes, so the nested bind always
      // gets a non-null view.
      ComponentTabletTopNavigationBinding binding__topNavigation = ComponentTabletTopNavigationBinding.bind(topNavigation);

      return new OldActivityPaaPhotosBinding((RelativeLayout) rootView, bottomNavigation, paaAppBar,
          scrollview, binding__topNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
