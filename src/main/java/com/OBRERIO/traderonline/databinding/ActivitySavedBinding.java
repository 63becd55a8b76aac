/*
 * Wraps the activity_saved layout. inflate builds the view tree from that resource and passes its
 * root to bind. bind finds ten required descendants by id and keeps them in public final fields,
 * so callers reach them without further lookups. The fields form three groups of
 * SwipeRefreshLayout, TextView and RecyclerView, plus a nested binding for the top navigation
 * view. The constructor is private, so a binding exists only through inflate or bind, and it holds
 * no state beyond these references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentDealersView;

  @NonNull
  public final SwipeRefreshLayout contentListingsView;

  @NonNull
  public final SwipeRefreshLayout contentSearchesView;

  @NonNull
  public final TextView numberSavedDealers;

  @NonNull
  public final TextView numberSavedListings;

  @NonNull
  public final TextView numberSavedSearches;

  @NonNull
  public final RecyclerView savedDealersView;

  @NonNull
  public final RecyclerView savedListingsView;

  @NonNull
  public final RecyclerView savedSearchesView;

  /**
   * Built by that class's own bind, run against the view found under
   * R.id.topTabletNavigationLayout rather than against this root.
   */
  @NonNull
  public final ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout;

  private ActivitySavedBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout contentDealersView,
      @NonNull SwipeRefreshLayout contentListingsView,
      @NonNull SwipeRefreshLayout contentSearchesView, @NonNull TextView numberSavedDealers,
      @NonNull TextView numberSavedListings, @NonNull TextView numberSavedSearches,
      @NonNull RecyclerView savedDealersView, @NonNull RecyclerView savedListingsView,
      @NonNull RecyclerView savedSearchesView,
      @NonNull ComponentTabletTopNavigationViewbindingBinding topTabletNavigationLayout) {
    this.rootView = rootView;
    this.contentDealersView = contentDealersView;
    this.contentListingsView = contentListingsView;
    this.contentSearchesView = contentSearchesView;
    this.numberSavedDealers = numberSavedDealers;
    this.numberSavedListings = numberSavedListings;
    this.numberSavedSearches = numberSavedSearches;
    this.savedDealersView = savedDealersView;
    this.savedListingsView = savedListingsView;
    this.savedSearchesView = savedSearchesView;
    this.topTabletNavigationLayout = topTabletNavigationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and LayoutInflater applies no parent-derived
    // LayoutParams to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than the
    // parent, while the parent still supplies LayoutParams; attachToParent true with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The lookups run in a fixed order, and a null result breaks out of this labelled block to the
    // error path, so only the first missing id is reported. For example, if contentListingsView is
    // absent, id still holds R.id.contentListingsView, the eight later views are never searched,
    // and the exception names that id.
    missingId: {
      id = R.id.contentDealersView;
      // findChildViewById searches only the descendants of rootView, and its result type is
      // inferred from the variable, so a view with this id but another class throws
      // ClassCastException here instead of breaking out.
      SwipeRefreshLayout contentDealersView = ViewBindings.findChildViewById(rootView, id);
      if (contentDealersView == null) {
        break missingId;
      }

      id = R.id.contentListingsView;
      SwipeRefreshLayout contentListingsView = ViewBindings.findChildViewById(rootView, id);
      if (contentListingsView == null) {
        break missingId;
      }

      id = R.id.contentSearchesView;
      SwipeRefreshLayout contentSearchesView = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchesView == null) {
        break missingId;
      }

      id = R.id.numberSavedDealers;
      TextView numberSavedDealers = ViewBindings.findChildViewById(rootView, id);
      if (numberSavedDealers == null) {
        break missingId;
      }

      id = R.id.numberSavedListings;
      TextView numberSavedListings = ViewBindings.findChildViewById(rootView, id);
      if (numberSavedListings == null) {
        break missingId;
      }

      id = R.id.numberSavedSearches;
      TextView numberSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (numberSavedSearches == null) {
        break missingId;
      }

      id = R.id.savedDealersView;
      RecyclerView savedDealersView = ViewBindings.findChildViewById(rootView, id);
      if (savedDealersView == null) {
        break missingId;
      }

      id = R.id.savedListingsView;
      RecyclerView savedListingsView = ViewBindings.findChildViewById(rootView, id);
      if (savedListingsView == null) {
        break missingId;
      }

      id = R.id.savedSearchesView;
      RecyclerView savedSearchesView = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchesView == null) {
        break missingId;
      }

      id = R.id.topTabletNavigationLayout;
      // Taken as a plain View because the nested binding, not this class, checks what lies inside
      // it.
      View topTabletNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabletNavigationLayout == null) {
        break missingId;
      }
      ComponentTabletTopNavigationViewbindingBinding binding_topTabletNavigationLayout = ComponentTabletTopNavigationViewbindingBinding.bind(topTabletNavigationLayout);

      // The cast requires the layout root to be a LinearLayout, and it runs only after every child
      // was found.
      return new ActivitySavedBinding((LinearLayout) rootView, contentDealersView,
          contentListingsView, contentSearchesView, numberSavedDealers, numberSavedListings,
          numberSavedSearches, savedDealersView, savedListingsView, savedSearchesView,
          binding_topTabletNavigationLayout);
    }
    // Reached only through a break, with id set to the failing lookup; getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
