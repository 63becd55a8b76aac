package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class SearchResultsVehicleListItemBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot; it is the same object as contentContainer, since bind
   * uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind casts the root view into this field, so the root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatTextView dealDesignationBadge;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final TextView location;

  @NonNull
  public final CardView locationWrapper;

  @NonNull
  public final TextView modelTrim;

  /**
   * Bound to the camelCase ID premiumBadge; this layout has no second premium badge field.
   */
  @NonNull
  public final TextView premiumBadge;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView privateSellerBadge;

  @NonNull
  public final TextView savedListingIcon;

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

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout thumbnailOverlay;

  @NonNull
  public final ImageView thumbnailTwo;

  @NonNull
  public final TextView yearMake;

  /**
   * Private, so only bind creates instances, and only after every lookup returned a non-null view.
   */
  private SearchResultsVehicleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatTextView dealDesignationBadge,
      @NonNull RelativeLayout line1, @NonNull TextView location,
      @NonNull CardView locationWrapper, @NonNull TextView modelTrim, @NonNull TextView premiumBadge,
      @NonNull TextView priceText, @NonNull TextView privateSellerBadge,
      @NonNull TextView savedListingIcon, @NonNull FrameLayout starburstFrame,
      @NonNull ImageView starburstImage, @NonNull TextView starburstText,
      @NonNull TextView tagLineIcon, @NonNull TextView tagLineText, @NonNull LinearLayout tagline,
      @NonNull ImageView thumbnail, @NonNull RelativeLayout thumbnailOverlay,
      @NonNull ImageView thumbnailTwo, @NonNull TextView yearMake) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dealDesignationBadge = dealDesignationBadge;
    this.line1 = line1;
    this.location = location;
    this.locationWrapper = locationWrapper;
    this.modelTrim = modelTrim;
    this.premiumBadge = premiumBadge;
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
    this.yearMake = yearMake;
  }

  /**
   * Returns the same LinearLayout as contentContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the root gets no parent layout params and the caller
   * must attach it.
   */
  @NonNull
  public static SearchResultsVehicleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the root is added by hand afterwards,
   * so parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static SearchResultsVehicleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_results_vehicle_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning a partial binding when any required child ID is absent, so all
   * fields of a returned binding are non-null.
   */
  @NonNull
  public static SearchResultsVehicleListItemBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup; Java's definite-assignment rule still holds because
    // every break comes after an assignment to id.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws a ClassCastException at once,
      // before any missing-ID check.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = R.id.dealDesignationBadge;
      // findChildViewById searches beneath rootView; a match of the wrong class fails the cast on
      // assignment instead of returning null.
      AppCompatTextView dealDesignationBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealDesignationBadge == null) {
        break missingId;
      }

      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.modelTrim;
      TextView modelTrim = ViewBindings.findChildViewById(rootView, id);
      if (modelTrim == null) {
        break missingId;
      }

      id = R.id.premiumBadge;
      TextView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.privateSellerBadge;
      TextView privateSellerBadge = ViewBindings.findChildViewById(rootView, id);
      if (privateSellerBadge == null) {
        break missingId;
      }

      id = R.id.savedListingIcon;
      TextView savedListingIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.yearMake;
      TextView yearMake = ViewBindings.findChildViewById(rootView, id);
      if (yearMake == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and contentContainer fields end up referring
      // to the same view.
      return new SearchResultsVehicleListItemBinding((LinearLayout) rootView, contentContainer,
          dealDesignationBadge, line1, location, locationWrapper, modelTrim, premiumBadge, priceText,
          privateSellerBadge, savedListingIcon, starburstFrame, starburstImage, starburstText,
          tagLineIcon, tagLineText, tagline, thumbnail, thumbnailOverlay, thumbnailTwo, yearMake);
    }
    // The ID of the first absent view is still in id; its full resource name goes into the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
