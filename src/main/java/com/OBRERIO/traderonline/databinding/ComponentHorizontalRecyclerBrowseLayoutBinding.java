/*
 * Inflates or wraps the component_horizontal_recycler_browse_layout view tree and looks up its one
 * required child, the RecyclerView, once, so callers reach it as a field instead of calling
 * findViewById. Both inflate overloads end in bind, which either returns a binding or throws when
 * the child is absent.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Binding for component_horizontal_recycler_browse_layout: the browse-by tiles' recycler.
 */
public final class ComponentHorizontalRecyclerBrowseLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ComponentHorizontalRecyclerBrowseLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHorizontalRecyclerBrowseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHorizontalRecyclerBrowseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_horizontal_recycler_browse_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHorizontalRecyclerBrowseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ComponentHorizontalRecyclerBrowseLayoutBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id by its full resource name, in the form pkg:id/recyclerView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
