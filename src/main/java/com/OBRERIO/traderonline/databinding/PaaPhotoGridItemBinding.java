/*
 * Binds one photo grid cell from the paa_photo_grid_item layout. The cell's views are a delete
 * TextView, a RelativeLayout wrapper, a ProgressBar loader, the photo ImageView and a number
 * TextView, rooted in a LinearLayout. inflate passes the root to bind, which requires all five
 * children and otherwise throws a NullPointerException naming the first missing id.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class PaaPhotoGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The delete control is a TextView, not an ImageView, so it is bound and cast as a TextView.
   */
  @NonNull
  public final TextView deletePhotoIcon;

  @NonNull
  public final RelativeLayout layoutWrapper;

  /**
   * ProgressBar shown alongside the photo ImageView; bind requires both.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView photoNumber;

  private PaaPhotoGridItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deletePhotoIcon, @NonNull RelativeLayout layoutWrapper,
      @NonNull ProgressBar loader, @NonNull ImageView photo, @NonNull TextView photoNumber) {
    this.rootView = rootView;
    this.deletePhotoIcon = deletePhotoIcon;
    this.layoutWrapper = layoutWrapper;
    this.loader = loader;
    this.photo = photo;
    this.photoNumber = photoNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaaPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root by hand only when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static PaaPhotoGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paa_photo_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks deletePhotoIcon, layoutWrapper, loader, photo and photo_number in that order; id keeps
   * the failing one, so a cell missing both loader and photo reports loader.
   */
  @NonNull
  public static PaaPhotoGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deletePhotoIcon;
      TextView deletePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoIcon == null) {
        break missingId;
      }

      id = R.id.layoutWrapper;
      RelativeLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_number;
      TextView photoNumber = ViewBindings.findChildViewById(rootView, id);
      if (photoNumber == null) {
        break missingId;
      }

      // Every child was found; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new PaaPhotoGridItemBinding((LinearLayout) rootView, deletePhotoIcon, layoutWrapper,
          loader, photo, photoNumber);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
