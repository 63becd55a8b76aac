/*
 * Binds the views of the search_results_vehicle_grid_item layout to typed final fields, so callers
 * reach each child without repeated lookups. Callers either use one of the inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent, throwing with
 * that ID's resource name. Otherwise it hands every view to the private constructor. The resulting
 * object holds only references into one view hierarchy and keeps no other state.
 */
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

public final class SearchResultsVehicleGridItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so any other root type fails with a ClassCastException instead of the
   * missing-ID exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final AppCompatTextView dealDesignationBadge;

  @NonNull
  public final TextView forRentBadge;

  @NonNull
  public final LinearLayout layoutWrapper;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationLine;

  @NonNull
  public final CardView locationWrapper;

  @NonNull
  public final TextView modelTrim;

  /**
   * Bound to the view with ID premium_badge, which is a different ID from the one behind
   * premiumBadge1.
   */
  @NonNull
  public final TextView premiumBadge;

  /**
   * Bound to the view with ID premiumBadge; both this and premium_badge must exist in the layout
   * or bind throws.
   */
  @NonNull
  public final TextView premiumBadge1;

  @NonNull
  public final CardView premiumBadgeWrapper;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast by the caller.
   */
  @NonNull
  public final View premiumOverlay;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView privateSellerBadge;

  @NonNull
  public final TextView savedListingIcon;

  /**
   * Not looked up by ID: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout searchGridContainer;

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
  public final CardView thumbnailContainer;

  @NonNull
  public final RelativeLayout thumbnailOverlay;

  @NonNull
  public final ImageView thumbnailTwo;

  @NonNull
  public final TextView vinReportBadge;

  @NonNull
  public final CardView vinReportBadgeWrapper;

  @NonNull
  public final ImageView vinReportIcon;

  @NonNull
  public final TextView yearMake;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * view has been found non-null; the constructor stores each reference as given without further
   * checks.
   */
  private SearchResultsVehicleGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull AppCompatTextView dealDesignationBadge,
      @NonNull TextView forRentBadge, @NonNull LinearLayout layoutWrapper,
      @NonNull TextView location, @NonNull TextView locationLine, @NonNull CardView locationWrapper,
      @NonNull TextView modelTrim, @NonNull TextView premiumBadge, @NonNull TextView premiumBadge1,
      @NonNull CardView premiumBadgeWrapper, @NonNull View premiumOverlay,
      @NonNull RelativeLayout priceLayout, @NonNull TextView priceText,
      @NonNull TextView privateSellerBadge, @NonNull TextView savedListingIcon,
      @NonNull RelativeLayout searchGridContainer, @NonNull FrameLayout starburstFrame,
      @NonNull ImageView starburstImage, @NonNull TextView starburstText,
      @NonNull TextView tagLineIcon, @NonNull TextView tagLineText, @NonNull LinearLayout tagline,
      @NonNull ImageView thumbnail, @NonNull CardView thumbnailContainer,
      @NonNull RelativeLayout thumbnailOverlay, @NonNull ImageView thumbnailTwo,
      @NonNull TextView vinReportBadge, @NonNull CardView vinReportBadgeWrapper,
      @NonNull ImageView vinReportIcon, @NonNull TextView yearMake) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.dealDesignationBadge = dealDesignationBadge;
    this.forRentBadge = forRentBadge;
    this.layoutWrapper = layoutWrapper;
    this.location = location;
    this.locationLine = locationLine;
    this.locationWrapper = locationWrapper;
    this.modelTrim = modelTrim;
    this.premiumBadge = premiumBadge;
    this.premiumBadge1 = premiumBadge1;
    this.premiumBadgeWrapper = premiumBadgeWrapper;
    this.premiumOverlay = premiumOverlay;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.privateSellerBadge = privateSellerBadge;
    this.savedListingIcon = savedListingIcon;
    this.searchGridContainer = searchGridContainer;
    this.starburstFrame = starburstFrame;
    this.starburstImage = starburstImage;
    this.starburstText = starburstText;
    this.tagLineIcon = tagLineIcon;
    this.tagLineText = tagLineText;
    this.tagline = tagline;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailOverlay = thumbnailOverlay;
    this.thumbnailTwo = thumbnailTwo;
    this.vinReportBadge = vinReportBadge;
    this.vinReportBadgeWrapper = vinReportBadgeWrapper;
    this.vinReportIcon = vinReportIcon;
    this.yearMake = yearMake;
  }

  /**
   * Returns the same RelativeLayout that is stored in searchGridContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a parent and the caller must add it to a container itself.
   */
  @NonNull
  public static SearchResultsVehicleGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params for the root, then
   * attaches it by hand; when attachToParent is true, parent must be non-null or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static SearchResultsVehicleGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_results_vehicle_grid_item, parent, false);
    // addView places the root after the parent's existing children, and binding runs after that,
    // so the result is the same whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose hierarchy lacks one of the required IDs makes this throw, so a caller never
   * receives a binding with a null field.
   */
  @NonNull
  public static SearchResultsVehicleGridItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: every break jumps to the error code after it, which is reached only on a
    // missing view because the success path returns from inside.
    missingId: {
      id = R.id.content_container;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment, so a view with the right ID but the wrong class throws a
      // ClassCastException here rather than yielding null.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.dealDesignationBadge;
      AppCompatTextView dealDesignationBadge = ViewBindings.findChildViewById(rootView, id);
      if (dealDesignationBadge == null) {
        break missingId;
      }

      id = R.id.forRentBadge;
      TextView forRentBadge = ViewBindings.findChildViewById(rootView, id);
      if (forRentBadge == null) {
        break missingId;
      }

      id = R.id.layout_wrapper;
      LinearLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_line;
      TextView locationLine = ViewBindings.findChildViewById(rootView, id);
      if (locationLine == null) {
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

      id = R.id.premium_badge;
      TextView premiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge == null) {
        break missingId;
      }

      // Uses the camelCase ID premiumBadge, distinct from premium_badge looked up just above; the
      // value goes to premiumBadge1.
      id = R.id.premiumBadge;
      TextView premiumBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadge1 == null) {
        break missingId;
      }

      id = R.id.premium_badge_wrapper;
      CardView premiumBadgeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (premiumBadgeWrapper == null) {
        break missingId;
      }

      id = R.id.premium_overlay;
      View premiumOverlay = ViewBindings.findChildViewById(rootView, id);
      if (premiumOverlay == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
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

      // The root is used directly and id is left unchanged; if the root is not a RelativeLayout,
      // this cast throws only after all the earlier lookups have succeeded.
      RelativeLayout searchGridContainer = (RelativeLayout) rootView;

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

      id = R.id.thumbnail_container;
      CardView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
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

      id = R.id.vinReport_badge;
      TextView vinReportBadge = ViewBindings.findChildViewById(rootView, id);
      if (vinReportBadge == null) {
        break missingId;
      }

      id = R.id.vinReport_badge_wrapper;
      CardView vinReportBadgeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vinReportBadgeWrapper == null) {
        break missingId;
      }

      id = R.id.vinReport_icon;
      ImageView vinReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (vinReportIcon == null) {
        break missingId;
      }

      id = R.id.yearMake;
      TextView yearMake = ViewBindings.findChildViewById(rootView, id);
      if (yearMake == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as searchGridContainer, so those
      // two fields are the same object.
      return new SearchResultsVehicleGridItemBinding((RelativeLayout) rootView, contentContainer,
          dealDesignationBadge, forRentBadge, layoutWrapper, location, locationLine, locationWrapper,
          modelTrim, premiumBadge, premiumBadge1, premiumBadgeWrapper, premiumOverlay, priceLayout,
          priceText, privateSellerBadge, savedListingIcon, searchGridContainer, starburstFrame,
          starburstImage, starburstText, tagLineIcon, tagLineText, tagline, thumbnail,
          thumbnailContainer, thumbnailOverlay, thumbnailTwo, vinReportBadge, vinReportBadgeWrapper,
          vinReportIcon, yearMake);
    }
    // Turns the numeric ID into its full resource name; for example, if thumbnail was the first
    // absent view, the message ends in the package name followed by :id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
