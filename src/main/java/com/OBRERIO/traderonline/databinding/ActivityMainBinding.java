/*
 * Wraps the activity_main layout in typed references, where only the fragment container must
 * exist. The navigation views, top bar and profile settings are looked up but may be absent, which
 * leaves their fields null. inflate builds the tree and passes its root to bind, and bind wraps
 * each included layout it finds in that layout's own binding. bind throws a NullPointerException
 * only when fragment_container is missing. Unlike the other bindings, the root is kept as a plain
 * View with no cast, and container is the same object as the root.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

// ViewBinding for the activity_main layout
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final LinearLayout bottomNavigation;

  @Nullable
  public final NavigationBarPhoneBottomBinding bottomNavigationLayout;

  @NonNull
  public final View container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @Nullable
  public final ProfileSettingsBinding profileSettingsLayout;

  @Nullable
  public final LinearLayout topBar;

  @Nullable
  public final NavigationBarPhoneTopBinding topNavigationLayout;

  @Nullable
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  private ActivityMainBinding(@NonNull View rootView,
      @Nullable LinearLayout bottomNavigation,
      @Nullable NavigationBarPhoneBottomBinding bottomNavigationLayout, @NonNull View container,
      @NonNull FrameLayout fragmentContainer,
      @Nullable ProfileSettingsBinding profileSettingsLayout, @Nullable LinearLayout topBar,
      @Nullable NavigationBarPhoneTopBinding topNavigationLayout,
      @Nullable ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.profileSettingsLayout = profileSettingsLayout;
    this.topBar = topBar;
    this.topNavigationLayout = topNavigationLayout;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when requested, follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Only the fragment container is required; the other views may be absent.
    int id;
    // Optional lookups also overwrite id but never break, so the only way out of the block is the
    // fragment_container check, and the exception always names that view.
    missingId: {
      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottomNavigationLayout;
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      NavigationBarPhoneBottomBinding binding_bottomNavigationLayout;
      // An included layout is wrapped only when it is found; otherwise its binding field stays
      // null instead of failing.
      if (bottomNavigationLayout != null) {
        binding_bottomNavigationLayout = NavigationBarPhoneBottomBinding.bind(bottomNavigationLayout);
      } else {
        binding_bottomNavigationLayout = null;
      }

      // The root view itself is the container
      View container = rootView;

      // This is the sole lookup whose absence stops the binding from being built.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.profileSettingsLayout;
      View profileSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      ProfileSettingsBinding binding_profileSettingsLayout;
      if (profileSettingsLayout != null) {
        binding_profileSettingsLayout = ProfileSettingsBinding.bind(profileSettingsLayout);
      } else {
        binding_profileSettingsLayout = null;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topNavigationLayout;
      View topNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      NavigationBarPhoneTopBinding binding_topNavigationLayout;
      if (topNavigationLayout != null) {
        binding_topNavigationLayout = NavigationBarPhoneTopBinding.bind(topNavigationLayout);
      } else {
        binding_topNavigationLayout = null;
      }

      id = R.id.topTabletNavigationLayout;
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentTabletTopNavigationViewbindingBinding binding_topTabletNavigationLayout;
      if (topTabletNavigationLayout != null) {
        binding_topTabletNavigationLayout = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);
      } else {
        binding_topTabletNavigationLayout = null;
      }

      // rootView is passed uncast, so any root type is accepted, and it fills both the private
      // root and container.
      return new ActivityMainBinding(rootView, bottomNavigation, binding_bottomNavigationLayout,
          container, fragmentContainer, binding_profileSettingsLayout, topBar,
          binding_topNavigationLayout, binding_topTabletNavigationLayout);
    }
    // Reached only when fragment_container is absent, giving a message that ends in
    // id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
