/*
 * Binds the row_saved_dealers layout to typed fields and mixes views that must exist with views
 * the layout may omit. inflate builds the layout and passes the root to bind. bind checks the
 * required views (cityStateZip, dealerDistance, dealerName and thumbnail) and breaks to a
 * NullPointerException naming the first one missing. The other five lookups never touch id, so
 * when one of those views is absent its field is simply null. Callers must null-check the
 * @Nullable fields before use.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;

public final class RowSavedDealersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cityStateZip;

  /**
   * Always the same object that getRoot returns, so a change made through either field, such as
   * visibility, applies to the whole row.
   */
  @NonNull
  public final View contentContainer;

  /**
   * Nullable because bind stores null instead of failing when this view is absent; the same holds
   * for dealerLocation, phoneNumber, savedListingIcon, searchDealerAds and searchIcon.
   */
  @Nullable
  public final TextView dealerAdCount;

  @NonNull
  public final TextView dealerDistance;

  @Nullable
  public final TextView dealerLocation;

  @NonNull
  public final TextView dealerName;

  @Nullable
  public final TextView phoneNumber;

  @Nullable
  public final TextView savedListingIcon;

  @Nullable
  public final TextView searchDealerAds;

  @Nullable
  public final TextView searchIcon;

  @NonNull
  public final AspectRatioImageView thumbnail;

  private RowSavedDealersBinding(@NonNull View rootView, @NonNull TextView cityStateZip,
      @NonNull View contentContainer, @Nullable TextView dealerAdCount,
      @NonNull TextView dealerDistance, @Nullable TextView dealerLocation,
      @NonNull TextView dealerName, @Nullable TextView phoneNumber,
      @Nullable TextView savedListingIcon, @Nullable TextView searchDealerAds,
      @Nullable TextView searchIcon, @NonNull AspectRatioImageView thumbnail) {
    this.rootView = rootView;
    this.cityStateZip = cityStateZip;
    this.contentContainer = contentContainer;
    this.dealerAdCount = dealerAdCount;
    this.dealerDistance = dealerDistance;
    this.dealerLocation = dealerLocation;
    this.dealerName = dealerName;
    this.phoneNumber = phoneNumber;
    this.savedListingIcon = savedListingIcon;
    this.searchDealerAds = searchDealerAds;
    this.searchIcon = searchIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedDealersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedDealersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_saved_dealers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedDealersBinding bind(@NonNull View rootView) {
    // Only some child views are required; the optional ones may be absent in some layout variants.
    int id;
    // Only the four required lookups can break out of this block; the optional ones run in between
    // and never stop binding.
    missingId: {
      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      // This optional lookup uses the id constant directly instead of assigning id, so a null here
      // cannot be reported as missing, and id keeps the last required id that was found.
      TextView dealerAdCount = ViewBindings.findChildViewById(rootView, R.id.dealerAdCount);

      id = R.id.dealerDistance;
      TextView dealerDistance = ViewBindings.findChildViewById(rootView, id);
      if (dealerDistance == null) {
        break missingId;
      }

      TextView dealerLocation = ViewBindings.findChildViewById(rootView, R.id.dealerLocation);

      id = R.id.dealerName;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      TextView phoneNumber = ViewBindings.findChildViewById(rootView, R.id.phoneNumber);

      TextView savedListingIcon = ViewBindings.findChildViewById(rootView, R.id.savedListingIcon);

      TextView searchDealerAds = ViewBindings.findChildViewById(rootView, R.id.searchDealerAds);

      TextView searchIcon = ViewBindings.findChildViewById(rootView, R.id.searchIcon);

      // thumbnail is the last required check, and a break here reports thumbnail even if optional
      // views looked up earlier were also absent.
      id = R.id.thumbnail;
      AspectRatioImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root view itself serves as the content container.
      return new RowSavedDealersBinding(rootView, cityStateZip, rootView, dealerAdCount,
          dealerDistance, dealerLocation, dealerName, phoneNumber, savedListingIcon,
          searchDealerAds, searchIcon, thumbnail);
    }
    // Only required ids reach here, because only they are stored in id before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
