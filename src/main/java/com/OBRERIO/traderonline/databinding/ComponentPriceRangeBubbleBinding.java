/*
 * Binds the component_price_range_bubble layout, a FrameLayout root holding one TextView,
 * itemTitle. With only one required view, bind checks it directly and does not track the missing
 * id through a labelled block. If the lookup fails, it throws a NullPointerException naming
 * itemTitle.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPriceRangeBubbleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private ComponentPriceRangeBubbleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPriceRangeBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPriceRangeBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_price_range_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPriceRangeBubbleBinding bind(@NonNull View rootView) {
    TextView itemTitle = ViewBindings.findChildViewById(rootView, R.id.itemTitle);
    if (itemTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.itemTitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, so a root of another type throws a ClassCastException here.
    return new ComponentPriceRangeBubbleBinding((FrameLayout) rootView, itemTitle);
  }
}
