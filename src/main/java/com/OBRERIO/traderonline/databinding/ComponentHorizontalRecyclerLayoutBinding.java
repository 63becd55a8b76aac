/*
 * Looks up a title, a more link, a carousel RecyclerView and an optional row holding the first two
 * in a LinearLayout-rooted view tree, and keeps them as fields. Both inflate overloads funnel into
 * bind, which checks the required views in a fixed order and throws on the first one missing. The
 * optional row is stored as null when the layout lacks it, so callers must null-check
 * titleAndMoreText.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Binding for component_horizontal_recycler_layout: a title row with its "more" link over a
 * listing carousel. The title row is optional.
 */
public final class ComponentHorizontalRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The only field bind does not require; it is null whenever the inflated layout has no view with
   * this id.
   */
  @Nullable
  public final RelativeLayout titleAndMoreText;

  private ComponentHorizontalRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreText, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @Nullable RelativeLayout titleAndMoreText) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.title = title;
    this.titleAndMoreText = titleAndMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHorizontalRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHorizontalRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_horizontal_recycler_layout, parent, false);
    // parent must be non-null here; inflating first and then calling addView attaches the root
    // exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHorizontalRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run moreText, recyclerView, title; if both title and recyclerView are missing, the
    // error names recyclerView because the block exits at the first null.
    missingId: {
      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleAndMoreText;
      // No null check: a missing row still yields a binding.
      RelativeLayout titleAndMoreText = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ComponentHorizontalRecyclerLayoutBinding((LinearLayout) rootView, moreText,
          recyclerView, title, titleAndMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
