/*
 * Binds the component_tablet_top_navigation_viewbinding layout: a RelativeLayout root with a logo,
 * an app bar section and a tablet top navigation bar. The logo and the bar are each wrapped in
 * their own binding type. bind looks up the three ids in the order logo, navigation_section,
 * tabletTopNavigationBar, binds each nested view as soon as it is found, and throws naming the
 * first missing id. Nothing catches failures from the nested bind calls, so an exception thrown
 * inside them propagates unchanged to the caller.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ComponentTabletTopNavigationViewbindingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComponentTabletLogoBinding logo;

  @NonNull
  public final AppBarLayout navigationSection;

  /**
   * A nested binding built from the view found under R.id.tabletTopNavigationBar.
   */
  @NonNull
  public final NavigationBarTabletTopBinding tabletTopNavigationBar;

  private ComponentTabletTopNavigationViewbindingBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentTabletLogoBinding logo, @NonNull AppBarLayout navigationSection,
      @NonNull NavigationBarTabletTopBinding tabletTopNavigationBar) {
    this.rootView = rootView;
    this.logo = logo;
    this.navigationSection = navigationSection;
    this.tabletTopNavigationBar = tabletTopNavigationBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabletTopNavigationViewbindingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabletTopNavigationViewbindingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params come from parent while addView below
    // controls attachment.
    View root = inflater.inflate(R.layout.component_tablet_top_navigation_viewbinding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabletTopNavigationViewbindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.logo;
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      // The logo is bound before the app bar lookup, so a logo that is not an ImageView throws
      // before any later id is checked.
      ComponentTabletLogoBinding binding_logo = ComponentTabletLogoBinding.bind(logo);

      id = R.id.navigation_section;
      AppBarLayout navigationSection = ViewBindings.findChildViewById(rootView, id);
      if (navigationSection == null) {
        break missingId;
      }

      id = R.id.tabletTopNavigationBar;
      View tabletTopNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (tabletTopNavigationBar == null) {
        break missingId;
      }
      // Bound only after its view is found non-null. It is the last step that can fail before the
      // binding is built.
      NavigationBarTabletTopBinding binding_tabletTopNavigationBar = NavigationBarTabletTopBinding.bind(tabletTopNavigationBar);

      // The root cast expects a RelativeLayout. Both nested bindings are already complete at this
      // point.
      return new ComponentTabletTopNavigationViewbindingBinding((RelativeLayout) rootView,
          binding_logo, navigationSection, binding_tabletTopNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
