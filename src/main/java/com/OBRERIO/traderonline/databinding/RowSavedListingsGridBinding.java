/*
 * Binds the views of the saved-listings grid row layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child view by id and fails fast when one of the five required views is
 * absent, but stores the other lookups even when they are null. The resulting object holds only
 * final references and does no further work after construction; getRoot returns the top-level
 * LinearLayout.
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
 * {@link ViewBinding} implementation for <code>row_saved_listings_grid.xml</code>
 */
public final class RowSavedListingsGridBinding implements ViewBinding {
  /**
   * Top-level view of the bound layout; bind casts it to LinearLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null: bind stores this lookup without checking it, as it does for every field marked
   * Nullable here, so callers must test before use.
   */
  @Nullable
  public final Button callForPriceButton;

  @Nullable
  public final CardView cardView;

  @Nullable
  public final LinearLayout contentContainer;

  @Nullable
  public final AppCompatTextView dealDesignationBadge;

  @Nullable
  public final TextView location;

  @Nullable
  public final CardView locationWrapper;

  /**
   * Required: bind throws when no view with this id exists, so every constructed binding carries a
   * non-null value here, as it does for modelTrim, priceText, thumbnail and yearMake.
   */
  @NonNull
  public final TextView mileage;

  @NonNull
  public final TextView modelTrim;

  @Nullable
  public final View premiumOverlay;

  @Nullable
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @Nullable
  public final AppCompatTextView privateSellerBadge;

  @Nullable
  public final ImageView savedListingIconImage;

  @Nullable
  public final FrameLayout starburstFrame;

  @Nullable
  public final ImageView starburstImage;

  @Nullable
  public final TextView starburstText;

  @Nullable
  public final TextView tagLineIcon;

  @Nullable
  public final TextView tagLineText;

  @Nullable
  public final LinearLayout tagline;

  /**
   * Typed as plain View rather than ImageView, so a caller needing image methods must cast it
   * itself.
   */
  @NonNull
  public final View thumbnail;

  @Nullable
  public final RelativeLayout thumbnailOverlay;

  @Nullable
  public final FrameLayout thumbnailWrapper;

  @NonNull
  public final TextView yearMake;

  /**
   * Private so that instances come only from bind, which checks the required views before calling
   * it; the constructor just stores each reference.
   */
  private RowSavedListingsGridBinding(@NonNull LinearLayout rootView,
      @Nullable Button callForPriceButton, @Nullable CardView cardView,
      @Nullable LinearLayout contentContainer, @Nullable AppCompatTextView dealDesignationBadge,
      @Nullable TextView location, @Nullable CardView locationWrapper, @NonNull TextView mileage,
      @NonNull TextView modelTrim, @Nullable View premiumOverlay, @Nullable LinearLayout priceLayout,
      @NonNull TextView priceText, @Nullable AppCompatTextView privateSellerBadge,
      @Nullable ImageView savedListingIconImage, @Nullable FrameLayout starburstFrame,
      @Nullable ImageView starburstImage, @Nullable TextView starburstText,
      @Nullable TextView tagLineIcon, @Nullable TextView tagLineText,
      @Nullable LinearLayout tagline, @NonNull View thumbnail,
      @Nullable RelativeLayout thumbnailOverlay, @Nullable FrameLayout thumbnailWrapper,
      @NonNull TextView yearMake) {
    this.rootView = rootView;
    this.callForPriceButton = callForPriceButton;
    this.cardView = cardView;
    this.contentContainer = contentContainer;
    this.dealDesignationBadge = dealDesignationBadge;
    this.location = location;
    this.locationWrapper = locationWrapper;
    this.mileage = mileage;
    this.modelTrim = modelTrim;
    this.premiumOverlay = premiumOverlay;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.privateSellerBadge = privateSellerBadge;
    this.savedListingIconImage = savedListingIconImage;
    this.starburstFrame = starburstFrame;
    this.starburstImage = starburstImage;
    this.starburstText = starburstText;
    this.tagLineIcon = tagLineIcon;
    this.tagLineText = tagLineText;
    this.tagline = tagline;
    this.thumbnail = thumbnail;
    this.thumbnailOverlay = thumbnailOverlay;
    this.thumbnailWrapper = thumbnailWrapper;
    this.yearMake = yearMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RowSavedListingsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedListingsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while leaving attachment to this method; the addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.row_saved_listings_grid, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedListingsGridBinding bind(@NonNull View rootView) {
    // Optional views may be absent in some layout variants; only the required ones are checked.
    int id;
    // The labeled block acts as a jump: each failed required lookup breaks out to the throw below
    // with id still holding the id that failed, and reaching the return means every required view
    // was found.
    missingId: {
      Button callForPriceButton = ViewBindings.findChildViewById(rootView, R.id.callForPriceButton);

      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);

      AppCompatTextView dealDesignationBadge = ViewBindings.findChildViewById(rootView, R.id.dealDesignationBadge);

      TextView location = ViewBindings.findChildViewById(rootView, R.id.location);

      CardView locationWrapper = ViewBindings.findChildViewById(rootView, R.id.location_wrapper);

      // id is assigned only before required lookups, so the error names exactly this view;
      // optional lookups pass their id directly and never touch it.
      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.modelTrim;
      TextView modelTrim = ViewBindings.findChildViewById(rootView, id);
      if (modelTrim == null) {
        break missingId;
      }

      View premiumOverlay = ViewBindings.findChildViewById(rootView, R.id.premium_overlay);

      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, R.id.price_layout);

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      AppCompatTextView privateSellerBadge = ViewBindings.findChildViewById(rootView, R.id.privateSellerBadge);

      ImageView savedListingIconImage = ViewBindings.findChildViewById(rootView, R.id.savedListingIconImage);

      FrameLayout starburstFrame = ViewBindings.findChildViewById(rootView, R.id.starburstFrame);

      ImageView starburstImage = ViewBindings.findChildViewById(rootView, R.id.starburstImage);

      TextView starburstText = ViewBindings.findChildViewById(rootView, R.id.starburstText);

      TextView tagLineIcon = ViewBindings.findChildViewById(rootView, R.id.tagLineIcon);

      TextView tagLineText = ViewBindings.findChildViewById(rootView, R.id.tagLineText);

      LinearLayout tagline = ViewBindings.findChildViewById(rootView, R.id.tagline);

      id = R.id.thumbnail;
      View thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      RelativeLayout thumbnailOverlay = ViewBindings.findChildViewById(rootView, R.id.thumbnail_overlay);

      FrameLayout thumbnailWrapper = ViewBindings.findChildViewById(rootView, R.id.thumbnail_wrapper);

      id = R.id.yearMake;
      TextView yearMake = ViewBindings.findChildViewById(rootView, id);
      if (yearMake == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, after all lookups
      // have already run.
      return new RowSavedListingsGridBinding((LinearLayout) rootView, callForPriceButton, cardView,
          contentContainer, dealDesignationBadge, location, locationWrapper, mileage, modelTrim,
          premiumOverlay, priceLayout, priceText, privateSellerBadge, savedListingIconImage,
          starburstFrame, starburstImage, starburstText, tagLineIcon, tagLineText, tagline,
          thumbnail, thumbnailOverlay, thumbnailWrapper, yearMake);
    }
    // getResourceName gives the full package:type/entry name, so a missing mileage view is
    // reported with a name ending in id/mileage. Checks run in the order above, so if both mileage
    // and yearMake are absent only mileage is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
