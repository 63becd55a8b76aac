/*
 * Binds the header_vehicle_search layout, whose root must be a RelativeLayout, to seven typed
 * child fields, one of them a RecyclerView. inflate creates the tree and passes its root to bind.
 * bind looks each child up by id in a fixed order and builds the binding only when all seven are
 * present. A missing id ends the lookups at once and surfaces as a NullPointerException carrying
 * that id's resource name.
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

public final class HeaderVehicleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout breadcrumbBar;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView breadcrumbRecyclerView;

  @NonNull
  public final TextView currentSort;

  @NonNull
  public final TextView numberOfResults;

  @NonNull
  public final TextView searchHeader;

  @NonNull
  public final TextView sortIcon;

  /**
   * Found under the id topRow, unlike the top_nav id of the dealer header.
   */
  @NonNull
  public final RelativeLayout topRow;

  private HeaderVehicleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout breadcrumbBar, @NonNull RecyclerView breadcrumbRecyclerView,
      @NonNull TextView currentSort, @NonNull TextView numberOfResults,
      @NonNull TextView searchHeader, @NonNull TextView sortIcon, @NonNull RelativeLayout topRow) {
    this.rootView = rootView;
    this.breadcrumbBar = breadcrumbBar;
    this.breadcrumbRecyclerView = breadcrumbRecyclerView;
    this.currentSort = currentSort;
    this.numberOfResults = numberOfResults;
    this.searchHeader = searchHeader;
    this.sortIcon = sortIcon;
    this.topRow = topRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVehicleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVehicleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; the parent, if any,
    // just shapes its layout params.
    View root = inflater.inflate(R.layout.header_vehicle_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVehicleSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Order matters only for the error: with both breadcrumbRecyclerView and topRow absent, the
      // exception names breadcrumbRecyclerView.
      id = R.id.breadcrumbBar;
      LinearLayout breadcrumbBar = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbBar == null) {
        break missingId;
      }

      id = R.id.breadcrumbRecyclerView;
      RecyclerView breadcrumbRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbRecyclerView == null) {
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

      id = R.id.topRow;
      RelativeLayout topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException for a root of any other type.
      return new HeaderVehicleSearchBinding((RelativeLayout) rootView, breadcrumbBar,
          breadcrumbRecyclerView, currentSort, numberOfResults, searchHeader, sortIcon, topRow);
    }
    // getResourceName converts the int id recorded before the break into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
