/*
 * Binds the toolbar_actionbar layout, whose root view is a Toolbar. The private root and the
 * public toolbar field refer to one and the same object, so callers may use either. Inflation goes
 * through bind, and no child views are looked up.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

/**
 * A view Binding object that can be used to directly access all of the Views in the layout.
 */
public final class ToolbarActionbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object that getRoot returns, and never null once bind succeeds.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarActionbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the Toolbar itself for bind. Parent only lends layout
    // parameters until addView, so it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar, so no child lookup happens. A root of any other type fails here
    // with ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarActionbarBinding((Toolbar) rootView, toolbar);
  }
}
