/*
 * Resolves the saved-listings screen's views once, after inflation, and keeps them as final fields
 * so callers skip repeated lookups. Both inflate overloads funnel into bind, which looks up each
 * required child by id and either builds the binding or throws naming the first absent id. The
 * sort panel is an included layout and gets its own nested binding object. Instances come only
 * from bind, since the constructor is private.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Holds the views of R.layout.fragment_saved_listings: the saved listings grid in a pull-to-refresh
 * content view with its loading and error views, the sort link and the sort options panel.
 */
public final class FragmentSavedListingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComponentSortOptionsListBinding sortOptionsLayout;

  @NonNull
  public final LinearLayout sortingLink;

  private FragmentSavedListingsBinding(@NonNull RelativeLayout rootView,
          @NonNull SwipeRefreshLayout contentView, @NonNull TextView currentSort,
          @NonNull TextView errorView, @NonNull ProgressBar loadingView,
          @NonNull RecyclerView recyclerView,
          @NonNull ComponentSortOptionsListBinding sortOptionsLayout,
          @NonNull LinearLayout sortingLink) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.currentSort = currentSort;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.sortOptionsLayout = sortOptionsLayout;
    this.sortingLink = sortingLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedListingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout params for
    // that parent type; adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_saved_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedListingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first missing view;
    // the ids are checked in this fixed order and only the first absence is reported.
    missingId: {
      id = R.id.contentView;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
      SwipeRefreshLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.currentSort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);
      if (currentSort == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sortOptionsLayout;
      View sortOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOptionsLayout == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by
      // ComponentSortOptionsListBinding.bind, which runs before sortingLink is checked.
      ComponentSortOptionsListBinding binding_sortOptionsLayout = ComponentSortOptionsListBinding.bind(sortOptionsLayout);

      id = R.id.sortingLink;
      LinearLayout sortingLink = ViewBindings.findChildViewById(rootView, id);
      if (sortingLink == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-id error.
      return new FragmentSavedListingsBinding((RelativeLayout) rootView, contentView, currentSort,
          errorView, loadingView, recyclerView, binding_sortOptionsLayout, sortingLink);
    }
    // getResourceName gives the full package:type/name form, so with the progress bar absent the
    // message ends in id/loadingView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
