/*
 * Binds the popup_floorplan layout: a LinearLayout root holding an ImageView, a PhotoView and a
 * ProgressBar, each found by ID. The inflate overloads inflate the layout and pass its root to
 * bind. bind is the only caller of the private constructor, so every field is set and non-null.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PopupFloorplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final PhotoView floorplanImage;

  @NonNull
  public final ProgressBar floorplanLoader;

  private PopupFloorplanBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull PhotoView floorplanImage, @NonNull ProgressBar floorplanLoader) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.floorplanImage = floorplanImage;
    this.floorplanLoader = floorplanLoader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFloorplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFloorplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the popup root itself; the optional parent
    // only lends layout params before the separate addView.
    View root = inflater.inflate(R.layout.popup_floorplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFloorplanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order and stop at the first miss. With closeIcon present and
    // floorplanImage absent, id ends as R.id.floorplanImage and floorplan_loader is never
    // searched.
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.floorplanImage;
      // The view carrying this ID must be a PhotoView, because the assignment casts the found view
      // to that type.
      PhotoView floorplanImage = ViewBindings.findChildViewById(rootView, id);
      if (floorplanImage == null) {
        break missingId;
      }

      id = R.id.floorplan_loader;
      ProgressBar floorplanLoader = ViewBindings.findChildViewById(rootView, id);
      if (floorplanLoader == null) {
        break missingId;
      }

      return new PopupFloorplanBinding((LinearLayout) rootView, closeIcon, floorplanImage,
          floorplanLoader);
    }
    // Reports the name of the single missing ID that stopped the block, not a list of every
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
