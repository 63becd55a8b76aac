/*
 * Binds a form screen whose RelativeLayout root holds a bottom navigation row, an app bar, a
 * scroll view and an included top navigation layout. bind finds the four children in order and
 * stops at the first missing id with a NullPointerException that names it. The top navigation view
 * is wrapped in its own ComponentTabletTopNavigationBinding, so callers reach it through a nested
 * binding rather than a plain View.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class OldActivityPaaFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  @NonNull
  public final AppBarLayout paaAppBar;

  @NonNull
  public final ScrollView scrollview;

  /**
   * This is a nested binding, not a view, built by calling
   * ComponentTabletTopNavigationBinding.bind on the child found under top_navigation.
   */
  @NonNull
  public final ComponentTabletTopNavigationBinding topNavigation;

  private OldActivityPaaFormBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation, @NonNull AppBarLayout paaAppBar,
      @NonNull ScrollView scrollview, @NonNull ComponentTabletTopNavigationBinding topNavigation) {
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
  public static OldActivityPaaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivityPaaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.old_activity_paa_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivityPaaFormBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id in it. With scrollview
      // absent, the first two children were found and the message names scrollview.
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
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      // This is looked up as a plain View because it is handed to the nested binding's bind
      // instead of being stored directly.
      View topNavigation = ViewBindings.findChildViewById(rootView, id);
      if (topNavigation == null) {
        break missingId;
      }
      // Only a null lookup is turned into the missing-id message here. Any exception thrown by
      // this nested bind is not caught and propagates to the caller.
      ComponentTabletTopNavigationBinding binding_topNavigation = ComponentTabletTopNavigationBinding.bind(topNavigation);

      return new OldActivityPaaFormBinding((RelativeLayout) rootView, bottomNavigation, paaAppBar,
          scrollview, binding_topNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
