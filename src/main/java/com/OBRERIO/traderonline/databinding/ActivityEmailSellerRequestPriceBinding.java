/*
 * Wraps the activity_email_seller_request_price layout in typed references: a CoordinatorLayout
 * root holding an app bar, a done button and an included toolbar. inflate builds the tree and
 * passes it to bind, which checks the three ids in order and throws, naming the first one that is
 * missing.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityEmailSellerRequestPriceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button doneButton;

  /**
   * Binding for the included toolbar layout, not the bare view; its children are reached through
   * this object.
   */
  @NonNull
  public final ToolbarActionbarBinding toolbar;

  private ActivityEmailSellerRequestPriceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button doneButton,
      @NonNull ToolbarActionbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.doneButton = doneButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailSellerRequestPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailSellerRequestPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here; it is attached below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_email_seller_request_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailSellerRequestPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was absent.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its layout's own bind, which runs before this object is
      // constructed.
      ToolbarActionbarBinding binding_toolbar = ToolbarActionbarBinding.bind(toolbar);

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityEmailSellerRequestPriceBinding((CoordinatorLayout) rootView, appbar,
          doneButton, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
