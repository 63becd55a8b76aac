/*
 * Binds the component_paa_landing_page_divider layout, a RelativeLayout root with one required
 * child view, lineStart. inflate builds the layout and hands it to bind. bind throws a
 * NullPointerException naming the ID if lineStart is absent, and otherwise casts the root and
 * stores both references.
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

public final class ComponentPaaLandingPageDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View lineStart;

  private ComponentPaaLandingPageDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineStart) {
    this.rootView = rootView;
    this.lineStart = lineStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaLandingPageDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaLandingPageDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; a true attachToParent requires a non-null
    // parent, as addView is called on it.
    View root = inflater.inflate(R.layout.component_paa_landing_page_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaLandingPageDividerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.lineStart;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after lineStart
      // has been found.
      return new ComponentPaaLandingPageDividerBinding((RelativeLayout) rootView, lineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
