/*
 * Binds the header_dealer_search layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds eight required child views by id and passes them with the root to
 * the private constructor. Since bind is the only caller of that constructor, each instance holds
 * all eight views. A layout lacking any of the ids throws a NullPointerException naming the first
 * absent one instead of giving a partial binding.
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

public final class HeaderDealerSearchBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout breadcrumbBar;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final TextView numberOfResults;

  @NonNull
  public final TextView refineLocation;

  @NonNull
  public final TextView refineMake;

  @NonNull
  public final TextView searchHeader;

  @NonNull
  public final TextView sortIcon;

  /**
   * Holds the view found under the id top_nav.
   */
  @NonNull
  public final RelativeLayout topNav;

  private HeaderDealerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout breadcrumbBar, @NonNull TextView currentSort,
      @NonNull TextView numberOfResults, @NonNull TextView refineLocation,
      @NonNull TextView refineMake, @NonNull TextView searchHeader, @NonNull TextView sortIcon,
      @NonNull RelativeLayout topNav) {
    this.rootView = rootView;
    this.breadcrumbBar = breadcrumbBar;
    this.currentSort = currentSort;
    this.numberOfResults = numberOfResults;
    this.refineLocation = refineLocation;
    this.refineMake = refineMake;
    this.searchHeader = searchHeader;
    this.sortIcon = sortIcon;
    this.topNav = topNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDealerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDealerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and a given parent only supplies layout params. Attaching
    // with addView below keeps the returned view the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.header_dealer_search, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDealerSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names the first: if
      // currentSort and sortIcon are both missing, it reports currentSort.
      id = R.id.breadcrumbBar;
      LinearLayout breadcrumbBar = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbBar == null) {
        break missingId;
      }

      id = R.id.currentSort;
      TextView currentSort = ViewBindings.findChildViewById(rootView, id);
      if (currentSort == null) {
        break missingId;
      }

      id = R.id.numberOfResults;
      TextView numberOfResults = ViewBindings.findChildViewById(rootView, id);
      if (numberOfResults == null) {
        break missingId;
      }

      id = R.id.refineLocation;
      TextView refineLocation = ViewBindings.findChildViewById(rootView, id);
      if (refineLocation == null) {
        break missingId;
      }

      id = R.id.refineMake;
      TextView refineMake = ViewBindings.findChildViewById(rootView, id);
      if (refineMake == null) {
        break missingId;
      }

      id = R.id.searchHeader;
      TextView searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      TextView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.top_nav;
      RelativeLayout topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after all eight
      // lookups succeed.
      return new HeaderDealerSearchBinding((RelativeLayout) rootView, breadcrumbBar, currentSort,
          numberOfResults, refineLocation, refineMake, searchHeader, sortIcon, topNav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
