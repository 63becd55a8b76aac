/*
 * Binds the inflated refine-dealer-search layout, whose root is a RelativeLayout, to typed final
 * fields for its bottom navigation bar, title text and nested search-options component. Callers
 * either inflate the layout through an inflate overload or pass an already inflated view to bind,
 * and both paths end in bind. bind finds each required child, wraps the options view in its own
 * binding, and throws if any child is absent.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityRefineDealerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * Holds the nested component's binding, which bind builds from the child view, rather than the
   * raw view.
   */
  @NonNull
  public final ComponentRefineDealerSearchOptionsBinding refineDealerSearchOptionsLayout;

  @NonNull
  public final TextView title;

  private ActivityRefineDealerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomNavigation,
      @NonNull ComponentRefineDealerSearchOptionsBinding refineDealerSearchOptionsLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.refineDealerSearchOptionsLayout = refineDealerSearchOptionsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefineDealerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefineDealerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and the inflated
    // root comes back. Attaching is left to addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refine_dealer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefineDealerSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Control reaches the code after this block only through a break, so the throw runs only when
    // a lookup returned null. For example, a missing title gives a message ending in ":id/title".
    missingId: {
      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.refineDealerSearchOptionsLayout;
      View refineDealerSearchOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refineDealerSearchOptionsLayout == null) {
        break missingId;
      }
      ComponentRefineDealerSearchOptionsBinding binding_refineDealerSearchOptionsLayout = ComponentRefineDealerSearchOptionsBinding.bind(refineDealerSearchOptionsLayout);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityRefineDealerSearchBinding((RelativeLayout) rootView, bottomNavigation,
          binding_refineDealerSearchOptionsLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
