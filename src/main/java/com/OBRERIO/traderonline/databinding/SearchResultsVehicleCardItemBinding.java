/*
 * Binds the views of the search-results vehicle card layout to typed fields. inflate inflates that
 * layout and hands its root to bind. Unlike the saved-listings grid row, bind treats every
 * looked-up child as required and throws NullPointerException naming the first one it cannot find.
 * The root view is stored twice, as rootView and as container, so both refer to the same
 * LinearLayout. Once built, the binding only exposes these final references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * {@link ViewBinding} implementation for <code>search_results_vehicle_card_item.xml</code>
 */
public final class SearchResultsVehicleCardItemBinding implements ViewBinding {
  /**
   * Same object as container; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null in any binding bind returns, because each lookup that fills one
   * is checked before construction.
   */
  @NonNull
  public final Button callForPriceButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatTextView dealDesignationBadge;

  @NonNull
  public final TextView location;

  @NonNull
  public final CardView locationWrapper;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final View premiumOverlay;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final AppCompatTextView privateSellerBadge;

  @NonNull
  public final ImageView savedListingIcon;

  @NonNull
  public final FrameLayout starburstFrame;

  @NonNull
  public final ImageView starburstImage;

  @NonNull
  public final TextView starburstText;

  @NonNull
  public final TextView tagLineIcon;

  @NonNull
  public final TextView tagLineText;

  @NonNull
  public final LinearLayout tagline;

  /**
   * Typed as ImageView here, while the grid row's thumbnail is a plain View; code shared between
   * the two layouts has to account for that difference.
   */
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailOverlay;

  @NonNull
  public final ImageView thumbnailTwo;

  @NonNull
  public final CardView thumbnailWrapper;

  @NonNull
  public final TextView yearMakeModel;

  /**
   * Private so that only bind, after all checks pass, can construct an instance; parameters arrive
   * in field order.
   */
  private SearchResultsVehicleCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button callForPriceButton, @NonNull LinearLayout container,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatTextView dealDesignationBadge,
      @NonNull TextView location, @NonNull CardView locationWrapper, @NonNull TextView mileage,
      @NonNull View premiumOverlay, @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull AppCompatTextView privateSellerBadge, @NonNull ImageView savedListingIcon,
      @NonNull FrameLayout starburstFrame, @NonNull ImageView starburstImage,
      @NonNull TextView starburstText, @NonNull TextView tagLineIcon,
      @NonNull TextView tagLineText, @NonNull LinearLayout tagline, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout thumbnailOverlay, @NonNull ImageView thumbnailTwo,
      @NonNull CardView thumbnailWrapper, @NonNull TextView yearMakeModel) {
    this.rootView = rootView;
    this.callForPriceButton = callForPriceButton;
    this.container = container;
    this.contentContainer = contentContainer;
    this.dealDesignationBadge = dealDesignationBadge;
    this.location = location;
    this.locationWrapper = locationWrapper;
    this.mileage = mileage;
    this.premiumOverlay = premiumOverlay;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.privateSellerBadge = privateSellerBadge;
    this.savedListingIcon = savedListingIcon;
    this.starburstFrame = starburstFrame;
    this.starburstImage = starburstImage;
    this.starburstText = starburstText;
    this.tagLineIcon = tagLineIcon;
    this.tagLineText = tagLineText;
    this.tagline = tagline;
    this.thumbnail = thumbnail;
    this.thumbnailOverlay = thumbnailOverlay;
    this.thumbnailTwo = thumbnailTwo;
    this.thumbnailWrapper = thumbnailWrapper;
    this.yearMakeModel = yearMakeModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsVehicleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsVehicleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attachment happens in the addView below.
    View root = inflater.inflate(R.layout.search_results_vehicle_card_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsVehicleCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups run in a fixed order, and each failure breaks out to the throw with id
    // still set to the failing view's id. The reported name is therefore the first one missing in
    // this order.
    missingId: {
      id = R.id.callForPriceButton;
      Button callForPriceButton = ViewBindings.findChildViewById(rootView, id);
      if (callForPriceButton == null) {
        break missingId;
      }

      // The root layout itself is the container view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dealDesignationBadge;
      AppCompatTextView dealDesignationBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealDesignationBadge == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_wrapper;
      CardView locationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (locationWrapper == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      // premium_overlay is typed as plain View, so a widget of any type with this id satisfies it,
      // unlike the typed lookups around it.
      id = R.id.premium_overlay;
      View premiumOverlay = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlay == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.privateSellerBadge;
      AppCompatTextView privateSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (privateSellerBadge == null) {
        break missingId;
      }

      id = R.id.savedListingIcon;
      ImageView savedListingIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedListingIcon == null) {
        break missingId;
      }

      id = R.id.starburstFrame;
      FrameLayout starburstFrame = ViewBindings.findChildViewById(rootView, id);
      if (starburstFrame == null) {
        break missingId;
      }

      id = R.id.starburstImage;
      ImageView starburstImage = ViewBindings.findChildViewById(rootView, id);
      if (starburstImage == null) {
        break missingId;
      }

      id = R.id.starburstText;
      TextView starburstText = ViewBindings.findChildViewById(rootView, id);
      if (starburstText == null) {
        break missingId;
      }

      id = R.id.tagLineIcon;
      TextView tagLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagLineIcon == null) {
        break missingId;
      }

      id = R.id.tagLineText;
      TextView tagLineText = ViewBindings.findChildViewById(rootView, id);
      if (tagLineText == null) {
        break missingId;
      }

      id = R.id.tagline;
      LinearLayout tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      // A view with this id that is not an ImageView makes the assignment throw ClassCastException
      // instead of the missing-view error.
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_overlay;
      RelativeLayout thumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOverlay == null) {
        break missingId;
      }

      id = R.id.thumbnail_two;
      ImageView thumbnailTwo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailTwo == null) {
        break missingId;
      }

      id = R.id.thumbnail_wrapper;
      CardView thumbnailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWrapper == null) {
        break missingId;
      }

      id = R.id.yearMakeModel;
      TextView yearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (yearMakeModel == null) {
        break missingId;
      }

      // The same rootView is passed both as the root and as container.
      return new SearchResultsVehicleCardItemBinding((LinearLayout) rootView, callForPriceButton,
          container, contentContainer, dealDesignationBadge, location, locationWrapper, mileage,
          premiumOverlay, priceLayout, priceText, privateSellerBadge, savedListingIcon,
          starburstFrame, starburstImage, starburstText, tagLineIcon, tagLineText, tagline,
          thumbnail, thumbnailOverlay, thumbnailTwo, thumbnailWrapper, yearMakeModel);
    }
    // getResourceName returns the full name, the package followed by :id/ and the entry, such as
    // :id/yearMakeModel. If both tagline and yearMakeModel are missing, only tagline is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
