/*
 * Holds typed references to the views of the activity_paa_landing layout so callers need no
 * per-view lookups. A caller either uses an inflate overload, which ends in bind, or passes an
 * already inflated root straight to bind. bind resolves each child by ID below the root. Only the
 * details include is required; the navigation bars, scroll view, profile settings include and
 * tablet top bar may be absent and are then left null. Included sub-layouts are wrapped in their
 * own binding types rather than exposed as plain views.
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

/**
 * Instances come only from bind through the private constructor, and every field is final, so a
 * binding never changes after it is built.
 */
public final class ActivityPaaLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it, so callers must
   * null-check this and the other nullable fields before use.
   */
  @Nullable
  public final LinearLayout bottomNavigation;

  @Nullable
  public final NavigationBarPhoneBottomBinding bottomNavigationLayout;

  /**
   * The one member bind insists on, so an existing binding never has this field null.
   */
  @NonNull
  public final ComponentPaaLandingDetailsBinding paaLandingDetailsLayout;

  @Nullable
  public final ProfileSettingsBinding profileSettingsLayout;

  @Nullable
  public final ScrollView scrollview;

  @Nullable
  public final LinearLayout topNavBar;

  @Nullable
  public final NavigationBarPhoneTopBinding topNavigationLayout;

  @Nullable
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  /**
   * Only stores references and does no lookups or checks; the guarantee that the required field is
   * present comes entirely from bind.
   */
  private ActivityPaaLandingBinding(@NonNull RelativeLayout rootView,
      @Nullable LinearLayout bottomNavigation,
      @Nullable NavigationBarPhoneBottomBinding bottomNavigationLayout,
      @NonNull ComponentPaaLandingDetailsBinding paaLandingDetailsLayout,
      @Nullable ProfileSettingsBinding profileSettingsLayout, @Nullable ScrollView scrollview,
      @Nullable LinearLayout topNavBar,
      @Nullable NavigationBarPhoneTopBinding topNavigationLayout,
      @Nullable ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.paaLandingDetailsLayout = paaLandingDetailsLayout;
    this.profileSettingsLayout = profileSettingsLayout;
    this.scrollview = scrollview;
    this.topNavBar = topNavBar;
    this.topNavigationLayout = topNavigationLayout;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast and stored, not a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ActivityPaaLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout parameters from the layout
    // file are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search and cast the wrong view; the parent is still
    // passed so it can supply layout parameters.
    View root = inflater.inflate(R.layout.activity_paa_landing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaLandingBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break out of the labelled block, it still holds
    // the ID that was not found.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // No null check follows, so a missing bottom_navigation simply yields a null field.
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottomNavigationLayout;
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      NavigationBarPhoneBottomBinding bottomNavigationLayoutBinding;
      // The nested binding is built only from an include root that was actually found; otherwise
      // the include binding stays null instead of failing.
      if (bottomNavigationLayout != null) {
        bottomNavigationLayoutBinding = NavigationBarPhoneBottomBinding.bind(bottomNavigationLayout);
      } else {
        bottomNavigationLayoutBinding = null;
      }

      id = R.id.paaLandingDetailsLayout;
      View paaLandingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      // The sole required view; breaking out here skips every later lookup, so the remaining views
      // are never resolved.
      if (paaLandingDetailsLayout == null) {
        break missingId;
      }
      ComponentPaaLandingDetailsBinding paaLandingDetailsLayoutBinding = ComponentPaaLandingDetailsBinding.bind(paaLandingDetailsLayout);

      id = R.id.profileSettingsLayout;
      View profileSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      ProfileSettingsBinding profileSettingsLayoutBinding;
      if (profileSettingsLayout != null) {
        profileSettingsLayoutBinding = ProfileSettingsBinding.bind(profileSettingsLayout);
      } else {
        profileSettingsLayoutBinding = null;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topNavBar;
      LinearLayout topNavBar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.topNavigationLayout;
      View topNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      NavigationBarPhoneTopBinding topNavigationLayoutBinding;
      if (topNavigationLayout != null) {
        topNavigationLayoutBinding = NavigationBarPhoneTopBinding.bind(topNavigationLayout);
      } else {
        topNavigationLayoutBinding = null;
      }

      id = R.id.topTabletNavigationLayout;
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayoutBinding;
      if (topTabletNavigationLayout != null) {
        topTabletNavigationLayoutBinding = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);
      } else {
        topTabletNavigationLayoutBinding = null;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityPaaLandingBinding((RelativeLayout) rootView, bottomNavigation,
          bottomNavigationLayoutBinding, paaLandingDetailsLayoutBinding,
          profileSettingsLayoutBinding, scrollview, topNavBar, topNavigationLayoutBinding,
          topTabletNavigationLayoutBinding);
    }
    // Reached only through the break, with id still equal to R.id.paaLandingDetailsLayout;
    // getResourceName turns it into a name of the form package:id/paaLandingDetailsLayout, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
