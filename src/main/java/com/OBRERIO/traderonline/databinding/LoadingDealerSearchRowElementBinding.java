/*
 * Binds the loading_dealer_search_row_element layout, rooted at a LinearLayout, to four required
 * child views typed only as View. inflate builds the tree and passes its root to bind. bind checks
 * address, distance, name and thumbnail in that order and constructs the binding only when all
 * four are present. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class LoadingDealerSearchRowElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View address;

  @NonNull
  public final View distance;

  @NonNull
  public final View name;

  @NonNull
  public final View thumbnail;

  private LoadingDealerSearchRowElementBinding(@NonNull LinearLayout rootView,
      @NonNull View address, @NonNull View distance, @NonNull View name,
      @NonNull View thumbnail) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDealerSearchRowElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDealerSearchRowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attachment, if requested, happens
    // by addView below.
    View root = inflater.inflate(R.layout.loading_dealer_search_row_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDealerSearchRowElementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // If both name and thumbnail are absent, the lookups stop at name and the message reports
      // it.
      id = R.id.address;
      View address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      View distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new LoadingDealerSearchRowElementBinding((LinearLayout) rootView, address, distance,
          name, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
