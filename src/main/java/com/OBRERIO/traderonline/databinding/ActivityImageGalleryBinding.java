/*
 * Wraps the activity_image_gallery layout in typed references under a CoordinatorLayout root: two
 * included layouts, each wrapped in its own binding, and a Toolbar. inflate builds the tree and
 * hands it to bind, which looks up the three ids in order. bind throws a NullPointerException
 * naming the first missing id, so no partly filled object is returned.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both included-layout fields hold bindings, so the bottom sheet and the gallery content are
   * reached through their own members.
   */
  @NonNull
  public final ComponentImageGalleryBottomSheetBinding imageGalleryBottomSheetLayout;

  @NonNull
  public final ContentImageGalleryBinding imageGalleryLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageGalleryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComponentImageGalleryBottomSheetBinding imageGalleryBottomSheetLayout,
      @NonNull ContentImageGalleryBinding imageGalleryLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageGalleryBottomSheetLayout = imageGalleryBottomSheetLayout;
    this.imageGalleryLayout = imageGalleryLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the view being sought, so breaking out leaves the absent view's id for the message
    // below.
    missingId: {
      id = R.id.imageGalleryBottomSheetLayout;
      View imageGalleryBottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryBottomSheetLayout == null) {
        break missingId;
      }
      // Wraps the first included view right after finding it; anything this call throws comes
      // before the gallery and toolbar are checked.
      ComponentImageGalleryBottomSheetBinding binding_imageGalleryBottomSheetLayout = ComponentImageGalleryBottomSheetBinding.bind(imageGalleryBottomSheetLayout);

      id = R.id.imageGalleryLayout;
      View imageGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageGalleryLayout == null) {
        break missingId;
      }
      ContentImageGalleryBinding binding_imageGalleryLayout = ContentImageGalleryBinding.bind(imageGalleryLayout);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityImageGalleryBinding((CoordinatorLayout) rootView,
          binding_imageGalleryBottomSheetLayout, binding_imageGalleryLayout, toolbar);
    }
    // Gives the exception a readable resource name such as package:id/toolbar rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
