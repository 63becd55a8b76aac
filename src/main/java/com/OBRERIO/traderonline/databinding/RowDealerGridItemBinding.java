/*
 * Binds the row_dealer_grid_item layout: a LinearLayout root with a thumbnail and text views for
 * the dealer name, address, city-state-zip, phone, distance, search icon and search-dealer-ads
 * link. inflate builds the tree and passes its root to bind. bind looks up seven children by id
 * and also exposes the root itself as contentContainer. It returns a binding only when every
 * lookup succeeds and otherwise throws, naming the first id it could not find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;

public final class RowDealerGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView cityStateZip;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so getRoot and
   * contentContainer always return one view.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView dealerDistance;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView searchDealerAds;

  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final AspectRatioImageView thumbnail;

  /**
   * Called only from bind after all seven lookups succeed, so every field holds a view and
   * contentContainer equals rootView.
   */
  private RowDealerGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address1,
      @NonNull TextView cityStateZip, @NonNull LinearLayout contentContainer,
      @NonNull TextView dealerDistance, @NonNull TextView dealerName, @NonNull TextView phoneNumber,
      @NonNull TextView searchDealerAds, @NonNull TextView searchIcon,
      @NonNull AspectRatioImageView thumbnail) {
    this.rootView = rootView;
    this.address1 = address1;
    this.cityStateZip = cityStateZip;
    this.contentContainer = contentContainer;
    this.dealerDistance = dealerDistance;
    this.dealerName = dealerName;
    this.phoneNumber = phoneNumber;
    this.searchDealerAds = searchDealerAds;
    this.searchIcon = searchIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent, when given, only supplies layout params; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.row_dealer_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealerGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run address1, cityStateZip, dealerDistance, dealerName, phoneNumber,
    // searchDealerAds, searchIcon, thumbnail; a missing phoneNumber leaves id at R.id.phoneNumber
    // after four earlier lookups have passed.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      // No id is set for this step, so id still names cityStateZip; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining six lookups run.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.dealerDistance;
      TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);
      if (dealerDistance == null) {
        break missingId;
      }

      id = R.id.dealerName;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.searchDealerAds;
      TextView searchDealerAds = ViewBindings.findChildViewById(rootView, id);
      if (searchDealerAds == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // thumbnail is typed as AspectRatioImageView, so a view with this id of another class raises
      // ClassCastException at this assignment instead of the missing-view error.
      AspectRatioImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view already cast into contentContainer, so
      // this second cast cannot fail.
      return new RowDealerGridItemBinding((LinearLayout) rootView, address1, cityStateZip,
          contentContainer, dealerDistance, dealerName, phoneNumber, searchDealerAds, searchIcon,
          thumbnail);
    }
    // The message uses the full resource name of whichever lookup failed last, such as the
    // thumbnail id when every other child exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
