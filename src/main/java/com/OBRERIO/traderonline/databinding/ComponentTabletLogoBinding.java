/*
 * Wraps the component_tablet_logo layout, whose root is a single ImageView, so there are no child
 * lookups: inflate builds the view and passes it to bind, which only null-checks and casts it.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class ComponentTabletLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ComponentTabletLogoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTabletLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentTabletLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.component_tablet_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentTabletLogoBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast silently, and the binding would hold null
    // despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    // Any view that is not an ImageView throws ClassCastException here.
    return new ComponentTabletLogoBinding((ImageView) rootView);
  }
}
