/*
 * Wraps one dealer row's views so a list adapter can fill in dealer data without searching the
 * tree each time. bind looks up seven children by id, treats the root view itself as
 * contentContainer, and either returns a binding with every field set or throws naming the first
 * missing id. inflate builds the row from its layout and routes the root through the same bind.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Binding for row_dealer_list_item: a dealer's logo, name, city line, distance and listing count
 * (the additional info the saved dealers list hides) and the saved icon; the root is the content
 * container.
 */
public final class RowDealerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout additionalInfo;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView dealerAdCount;

  @NonNull
  public final TextView dealerDistance;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final TextView savedListingIcon;

  @NonNull
  public final ImageView thumbnail;

  private RowDealerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout additionalInfo, @NonNull TextView cityStateZip,
      @NonNull LinearLayout contentContainer, @NonNull TextView dealerAdCount,
      @NonNull TextView dealerDistance, @NonNull TextView dealerName,
      @NonNull TextView savedListingIcon, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.cityStateZip = cityStateZip;
    this.contentContainer = contentContainer;
    this.dealerAdCount = dealerAdCount;
    this.dealerDistance = dealerDistance;
    this.dealerName = dealerName;
    this.savedListingIcon = savedListingIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDealerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDealerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root stays unattached; true adds it to parent only
    // after inflation.
    View root = inflater.inflate(R.layout.row_dealer_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDealerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set first each time, so the exception names the
      // earliest missing view: a row lacking both dealerName and thumbnail reports dealerName.
      id = R.id.additionalInfo;
      LinearLayout additionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.cityStateZip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      // No lookup here: contentContainer is the root itself, because findChildViewById only
      // searches below the root and would never match it. A root of another type throws
      // ClassCastException at this line, before the remaining ids are checked.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.dealerAdCount;
      TextView dealerAdCount = ViewBindings.findChildViewById(rootView, id);
      if (dealerAdCount == null) {
        break missingId;
      }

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

      id = R.id.savedListingIcon;
      TextView savedListingIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedListingIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentContainer, so getRoot and
      // contentContainer return the same LinearLayout.
      return new RowDealerListItemBinding((LinearLayout) rootView, additionalInfo, cityStateZip,
          contentContainer, dealerAdCount, dealerDistance, dealerName, savedListingIcon, thumbnail);
    }
    // Only a break reaches here, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
