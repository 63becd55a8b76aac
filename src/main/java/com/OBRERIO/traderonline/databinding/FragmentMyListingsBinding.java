/*
 * Wraps the my-listings screen rooted in a RelativeLayout. It holds a toolbar with title and back
 * arrow, a SwipeRefreshLayout, the ListView of listings, a wrapper layout, loading and error
 * views, and an included block of customer-service buttons. bind checks its nine required children
 * in order and throws on the first one missing. The included block becomes its own
 * ComponentCustomerServiceButtonsBinding as soon as it is found, so callers reach those buttons
 * through customerServiceInfoLayout.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class FragmentMyListingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backArrow;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final ComponentCustomerServiceButtonsBinding customerServiceInfoLayout;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final ListView listings;

  @NonNull
  public final TextView listingsTitle;

  @NonNull
  public final Toolbar listingsToolbar;

  @NonNull
  public final LinearLayout listingsWrapper;

  @NonNull
  public final ProgressBar loadingView;

  private FragmentMyListingsBinding(@NonNull RelativeLayout rootView, @NonNull TextView backArrow,
      @NonNull SwipeRefreshLayout contentView,
      @NonNull ComponentCustomerServiceButtonsBinding customerServiceInfoLayout,
      @NonNull TextView errorView, @NonNull ListView listings, @NonNull TextView listingsTitle,
      @NonNull Toolbar listingsToolbar, @NonNull LinearLayout listingsWrapper,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.contentView = contentView;
    this.customerServiceInfoLayout = customerServiceInfoLayout;
    this.errorView = errorView;
    this.listings = listings;
    this.listingsTitle = listingsTitle;
    this.listingsToolbar = listingsToolbar;
    this.listingsWrapper = listingsWrapper;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyListingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyListingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the layout root that bind expects.
    // Attaching, when asked for, is a separate addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_my_listings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyListingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // backArrow is checked first, so a layout without it fails before any other lookup, and the
    // message names backArrow even if later views are also missing.
    missingId: {
      id = R.id.backArrow;
      TextView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.contentView;
      SwipeRefreshLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.customerServiceInfoLayout;
      // Fetched as a plain View because only the nested binding's bind needs its concrete type.
      View customerServiceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceInfoLayout == null) {
        break missingId;
      }
      // Runs after the null check, so it never gets null. It runs before errorView and the later
      // views are checked, so a failure further down discards this nested binding along with
      // everything else.
      ComponentCustomerServiceButtonsBinding binding_customerServiceInfoLayout = ComponentCustomerServiceButtonsBinding.bind(customerServiceInfoLayout);

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.listings;
      ListView listings = ViewBindings.findChildViewById(rootView, id);
      if (listings == null) {
        break missingId;
      }

      id = R.id.listingsTitle;
      TextView listingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (listingsTitle == null) {
        break missingId;
      }

      id = R.id.listings_toolbar;
      Toolbar listingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listingsToolbar == null) {
        break missingId;
      }

      id = R.id.listingsWrapper;
      LinearLayout listingsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (listingsWrapper == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException here
      // even after all nine lookups succeed.
      return new FragmentMyListingsBinding((RelativeLayout) rootView, backArrow, contentView,
          binding_customerServiceInfoLayout, errorView, listings, listingsTitle, listingsToolbar,
          listingsWrapper, loadingView);
    }
    // Reached only via break; the numeric id is resolved to its resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
