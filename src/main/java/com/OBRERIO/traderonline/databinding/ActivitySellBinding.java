/*
 * Wraps the activity_sell layout. inflate creates the view tree and passes its root to bind. bind
 * looks up four required descendants plus the view behind a nested bottom navigation binding, and
 * keeps them in public final fields. A missing view fails with a NullPointerException that names
 * the first id not found, and the root must be a RelativeLayout.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivitySellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * Holds the nested binding made from the view under R.id.bottomNavigationLayout, so its children
   * are reached through it rather than through this root.
   */
  @NonNull
  public final NavigationBarPhoneBottomBinding bottomNavigationLayout;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView paragraph1;

  @NonNull
  public final TextView paragraph2;

  private ActivitySellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation,
      @NonNull NavigationBarPhoneBottomBinding bottomNavigationLayout,
      @NonNull Button getStartedButton, @NonNull TextView paragraph1, @NonNull TextView paragraph2) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigationLayout = bottomNavigationLayout;
    this.getStartedButton = getStartedButton;
    this.paragraph1 = paragraph1;
    this.paragraph2 = paragraph2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root and not the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The order is fixed with bottom_navigation first, so if both it and paragraph2 are missing,
      // the message names only bottom_navigation.
      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottomNavigationLayout;
      View bottomNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so anything
      // NavigationBarPhoneBottomBinding.bind throws surfaces ahead of a missing getStartedButton.
      NavigationBarPhoneBottomBinding binding_bottomNavigationLayout = NavigationBarPhoneBottomBinding.bind(bottomNavigationLayout);

      id = R.id.getStartedButton;
      Button getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.paragraph1;
      TextView paragraph1 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph1 == null) {
        break missingId;
      }

      id = R.id.paragraph2;
      TextView paragraph2 = ViewBindings.findChildViewById(rootView, id);
      if (paragraph2 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and happens only once all lookups have succeeded.
      return new ActivitySellBinding((RelativeLayout) rootView, bottomNavigation,
          binding_bottomNavigationLayout, getStartedButton, paragraph1, paragraph2);
    }
    // id holds whichever lookup broke out, and getResourceName gives its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
