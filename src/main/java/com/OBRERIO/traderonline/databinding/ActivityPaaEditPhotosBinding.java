/*
 * Binds the activity_paa_edit_photos layout. inflate builds the tree, and bind looks up the close
 * button, header frame, save button, scroll view and toolbar. bind also wraps the included header
 * and photo-and-video sections in their own bindings. Lookups stop at the first missing id, which
 * bind reports in a NullPointerException; otherwise every reference is stored in a final field
 * reachable from the returned object.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ActivityPaaEditPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final FrameLayout header;

  /**
   * Same header binding type that the edit listing screen uses, built here from this layout's
   * headerLayout include.
   */
  @NonNull
  public final ComponentPaaEditListingHeaderBinding headerLayout;

  /**
   * Binding for the included photo and video section, made from its root view through that
   * binding's bind.
   */
  @NonNull
  public final ComponentPaaPhotoAndVideoBinding photoAndVideoLayout;

  @NonNull
  public final Button saveChanges;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityPaaEditPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeButton, @NonNull FrameLayout header,
      @NonNull ComponentPaaEditListingHeaderBinding headerLayout,
      @NonNull ComponentPaaPhotoAndVideoBinding photoAndVideoLayout,
      @NonNull Button saveChanges, @NonNull ScrollView scrollview, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.headerLayout = headerLayout;
    this.photoAndVideoLayout = photoAndVideoLayout;
    this.saveChanges = saveChanges;
    this.scrollview = scrollview;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaEditPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaEditPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_paa_edit_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaEditPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On a null lookup the break exits with id set to the failing id; the order is closeButton,
    // header, headerLayout, photoAndVideoLayout, saveChanges, scrollview, toolbarTop.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Wrapped at once, so problems inside the included header section show up before
      // photoAndVideoLayout is looked up.
      ComponentPaaEditListingHeaderBinding binding_headerLayout = ComponentPaaEditListingHeaderBinding.bind(headerLayout);

      id = R.id.photoAndVideoLayout;
      View photoAndVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoAndVideoLayout == null) {
        break missingId;
      }
      ComponentPaaPhotoAndVideoBinding binding_photoAndVideoLayout = ComponentPaaPhotoAndVideoBinding.bind(photoAndVideoLayout);

      id = R.id.saveChanges;
      Button saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // Reached once all seven ids resolve; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ActivityPaaEditPhotosBinding((RelativeLayout) rootView, closeButton, header,
          binding_headerLayout, binding_photoAndVideoLayout, saveChanges, scrollview, toolbarTop);
    }
    // Builds the message from the resource name, for example <package>:id/photoAndVideoLayout when
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
