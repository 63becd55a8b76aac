/*
 * Binds the component_tablet_top_navigation layout: a RelativeLayout root that holds an app bar
 * section and a logo view, which is wrapped in its own ComponentTabletLogoBinding. Inflation ends
 * in bind. bind finds the logo view and binds it as a sub-layout, then finds the app bar, and
 * throws naming the first id it could not find. Callers reach the logo ImageView through
 * logo.getRoot().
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

public final class ComponentTabletTopNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view. Its root is the view found under R.id.logo.
   */
  @NonNull
  public final ComponentTabletLogoBinding logo;

  @NonNull
  public final AppBarLayout navigationSection;

  private ComponentTabletTopNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentTabletLogoBinding logo, @NonNull AppBarLayout navigationSection) {
    this.rootView = rootView;
    this.logo = logo;
    this.navigationSection = navigationSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabletTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabletTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_tablet_top_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabletTopNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.logo;
      // Looked up as a plain View because ComponentTabletLogoBinding.bind does its own cast to
      // ImageView.
      View logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      // Only reached with a non-null view, so the nested null check never fires here. A logo that
      // is not an ImageView throws ClassCastException instead of the missing-id error.
      ComponentTabletLogoBinding binding_logo = ComponentTabletLogoBinding.bind(logo);

      id = R.id.navigation_section;
      AppBarLayout navigationSection = ViewBindings.findChildViewById(rootView, id);
      if (navigationSection == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout and throws ClassCastException otherwise.
      return new ComponentTabletTopNavigationBinding((RelativeLayout) rootView, binding_logo,
          navigationSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
