/*
 * Builds a typed holder for the component_breadcrumb layout: a FrameLayout root with one bound
 * TextView, breadcrumbTitle. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and pass it to bind. bind finds the title under the root and returns a new instance, or
 * throws an exception naming the ID it could not find. getRoot returns the FrameLayout.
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

public final class ComponentBreadcrumbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView breadcrumbTitle;

  private ComponentBreadcrumbBinding(@NonNull FrameLayout rootView,
      @NonNull TextView breadcrumbTitle) {
    this.rootView = rootView;
    this.breadcrumbTitle = breadcrumbTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBreadcrumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBreadcrumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent only provides layout parameters. Attaching happens in
    // the next check, which throws NullPointerException when attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.component_breadcrumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBreadcrumbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing title breaks out of this block. id keeps the requested ID, so the message built
    // below names breadcrumbTitle.
    missingId: {
      id = R.id.breadcrumbTitle;
      TextView breadcrumbTitle = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ComponentBreadcrumbBinding((FrameLayout) rootView, breadcrumbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
