/*
 * Wraps the image pager layout's FrameLayout root and its two required children, the page label
 * and the PinterErrorAwareViewPager, as fields. Either inflate overload ends in bind, which
 * returns only once both children are found and otherwise throws a NullPointerException naming the
 * absent id.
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
import com.OBRERIO.traderonline.ui.components.imagepager.PinterErrorAwareViewPager;

/**
 * Binding for component_image_pager: the pager and its "n/total" label over a FrameLayout root.
 */
public final class ComponentImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pageNumberLabel;

  @NonNull
  public final PinterErrorAwareViewPager viewPager;

  private ComponentImagePagerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView pageNumberLabel, @NonNull PinterErrorAwareViewPager viewPager) {
    this.rootView = rootView;
    this.pageNumberLabel = pageNumberLabel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_image_pager, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImagePagerBinding bind(@NonNull View rootView) {
    int id;
    // pageNumberLabel is checked before viewPager; if both are missing, the error names
    // pageNumberLabel.
    missingId: {
      id = R.id.pageNumberLabel;
      TextView pageNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberLabel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Assigning to the custom pager type throws ClassCastException if the view under this id is
      // of another class.
      PinterErrorAwareViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new ComponentImagePagerBinding((FrameLayout) rootView, pageNumberLabel, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
