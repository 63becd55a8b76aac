/*
 * Binds the activity_paa_completed_listing layout: inflate builds the view tree and passes it to
 * bind, which resolves five required ids plus the included ad preview and returns an object
 * exposing them as final fields. A missing id makes bind throw a NullPointerException naming that
 * id, so a returned instance holds only non-null references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityPaaCompletedListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included ad preview, created from the included root through its own bind
   * method.
   */
  @NonNull
  public final SearchResultsVehicleGridItemBinding adPreviewLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView feedbackLink;

  @NonNull
  public final TextView listingStatus;

  @NonNull
  public final Button listingsButton;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityPaaCompletedListingBinding(@NonNull RelativeLayout rootView,
      @NonNull SearchResultsVehicleGridItemBinding adPreviewLayout,
      @NonNull TextView closeButton, @NonNull TextView feedbackLink,
      @NonNull TextView listingStatus, @NonNull Button listingsButton,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.adPreviewLayout = adPreviewLayout;
    this.closeButton = closeButton;
    this.feedbackLink = feedbackLink;
    this.listingStatus = listingStatus;
    this.listingsButton = listingsButton;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaCompletedListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaCompletedListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_paa_completed_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaCompletedListingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first missing
    // view; feedback_link is checked before listing_status, so feedback_link is reported if both
    // are absent.
    missingId: {
      id = R.id.adPreviewLayout;
      View adPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (adPreviewLayout == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so an exception from the included binding's bind
      // comes first.
      SearchResultsVehicleGridItemBinding binding_adPreviewLayout = SearchResultsVehicleGridItemBinding.bind(adPreviewLayout);

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.feedback_link;
      TextView feedbackLink = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLink == null) {
        break missingId;
      }

      id = R.id.listing_status;
      TextView listingStatus = ViewBindings.findChildViewById(rootView, id);
      if (listingStatus == null) {
        break missingId;
      }

      id = R.id.listings_button;
      Button listingsButton = ViewBindings.findChildViewById(rootView, id);
      if (listingsButton == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new ActivityPaaCompletedListingBinding((RelativeLayout) rootView,
          binding_adPreviewLayout, closeButton, feedbackLink, listingStatus, listingsButton,
          toolbarTop);
    }
    // getResourceName yields the package:id/name form, such as <package>:id/listings_button, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
