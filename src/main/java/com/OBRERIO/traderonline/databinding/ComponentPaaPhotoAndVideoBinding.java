/*
 * Binds the LinearLayout root of layout component_paa_photo_and_video to twenty typed child views:
 * four FrameLayouts, six LinearLayouts, five TextViews, two ImageViews, a ProgressBar, a
 * RecyclerView and an EditText. inflate creates the tree and delegates to bind, which resolves
 * each child by id beneath the root and stops at the first one that is missing. The resulting
 * object holds only these final references. It sets no listeners, adapters or visibility, so all
 * behaviour is wired up by whoever receives the binding.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaPhotoAndVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addPhotoButton;

  @NonNull
  public final LinearLayout addPhotoButtonLoader;

  @NonNull
  public final LinearLayout addPhotoButtonText;

  @NonNull
  public final FrameLayout addVideoButton;

  @NonNull
  public final FrameLayout addVideoButtonWrapper;

  @NonNull
  public final TextView cancelVideoUrl;

  @NonNull
  public final TextView deleteVideoIcon;

  @NonNull
  public final ProgressBar loader;

  /**
   * Only the reference is held. This class gives the RecyclerView no adapter, so any content comes
   * from the caller setting one.
   */
  @NonNull
  public final RecyclerView paaPhotoGridview;

  @NonNull
  public final TextView photoCounter;

  @NonNull
  public final LinearLayout photoGridSection;

  @NonNull
  public final TextView submitVideoUrl;

  @NonNull
  public final LinearLayout videoAndPhotoControls;

  @NonNull
  public final LinearLayout videoAndPhotoSection;

  @NonNull
  public final TextView videoCounter;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final FrameLayout videoSection;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final EditText videoUrl;

  @NonNull
  public final LinearLayout videoUrlSection;

  /**
   * Private, so the only way to get an instance is through bind. The parameter order matches the
   * order in which bind looks the views up.
   */
  private ComponentPaaPhotoAndVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addPhotoButton, @NonNull LinearLayout addPhotoButtonLoader,
      @NonNull LinearLayout addPhotoButtonText, @NonNull FrameLayout addVideoButton,
      @NonNull FrameLayout addVideoButtonWrapper, @NonNull TextView cancelVideoUrl,
      @NonNull TextView deleteVideoIcon, @NonNull ProgressBar loader,
      @NonNull RecyclerView paaPhotoGridview, @NonNull TextView photoCounter,
      @NonNull LinearLayout photoGridSection, @NonNull TextView submitVideoUrl,
      @NonNull LinearLayout videoAndPhotoControls, @NonNull LinearLayout videoAndPhotoSection,
      @NonNull TextView videoCounter, @NonNull ImageView videoIcon,
      @NonNull FrameLayout videoSection, @NonNull ImageView videoThumbnail,
      @NonNull EditText videoUrl, @NonNull LinearLayout videoUrlSection) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoButtonLoader = addPhotoButtonLoader;
    this.addPhotoButtonText = addPhotoButtonText;
    this.addVideoButton = addVideoButton;
    this.addVideoButtonWrapper = addVideoButtonWrapper;
    this.cancelVideoUrl = cancelVideoUrl;
    this.deleteVideoIcon = deleteVideoIcon;
    this.loader = loader;
    this.paaPhotoGridview = paaPhotoGridview;
    this.photoCounter = photoCounter;
    this.photoGridSection = photoGridSection;
    this.submitVideoUrl = submitVideoUrl;
    this.videoAndPhotoControls = videoAndPhotoControls;
    this.videoAndPhotoSection = videoAndPhotoSection;
    this.videoCounter = videoCounter;
    this.videoIcon = videoIcon;
    this.videoSection = videoSection;
    this.videoThumbnail = videoThumbnail;
    this.videoUrl = videoUrl;
    this.videoUrlSection = videoUrlSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaPhotoAndVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // root rather than the parent, and that root is what bind expects. The parent only supplies
    // layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.component_paa_photo_and_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of component_paa_photo_and_video. The ids are searched beneath rootView, and
   * the final cast requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ComponentPaaPhotoAndVideoBinding bind(@NonNull View rootView) {
    // Each step first stores the id, then looks the view up and breaks out of the labeled block on
    // null, so id always names the failing view when control reaches the throw. With twenty
    // required views, a layout missing both photoCounter and videoUrl reports only photoCounter,
    // because it is checked first.
    int id;
    missingId: {
      id = R.id.addPhotoButton;
      FrameLayout addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoButtonLoader;
      LinearLayout addPhotoButtonLoader = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonLoader == null) {
        break missingId;
      }

      id = R.id.addPhotoButtonText;
      LinearLayout addPhotoButtonText = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButtonText == null) {
        break missingId;
      }

      id = R.id.addVideoButton;
      FrameLayout addVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButton == null) {
        break missingId;
      }

      id = R.id.addVideoButtonWrapper;
      FrameLayout addVideoButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addVideoButtonWrapper == null) {
        break missingId;
      }

      id = R.id.cancelVideoUrl;
      TextView cancelVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (cancelVideoUrl == null) {
        break missingId;
      }

      id = R.id.deleteVideoIcon;
      TextView deleteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.paa_photo_gridview;
      RecyclerView paaPhotoGridview = ViewBindings.findChildViewById(rootView, id);
      if (paaPhotoGridview == null) {
        break missingId;
      }

      id = R.id.photoCounter;
      TextView photoCounter = ViewBindings.findChildViewById(rootView, id);
      if (photoCounter == null) {
        break missingId;
      }

      id = R.id.photoGridSection;
      LinearLayout photoGridSection = ViewBindings.findChildViewById(rootView, id);
      if (photoGridSection == null) {
        break missingId;
      }

      id = R.id.submitVideoUrl;
      TextView submitVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (submitVideoUrl == null) {
        break missingId;
      }

      id = R.id.videoAndPhotoControls;
      LinearLayout videoAndPhotoControls = ViewBindings.findChildViewById(rootView, id);
      if (videoAndPhotoControls == null) {
        break missingId;
      }

      id = R.id.videoAndPhotoSection;
      LinearLayout videoAndPhotoSection = ViewBindings.findChildViewById(rootView, id);
      if (videoAndPhotoSection == null) {
        break missingId;
      }

      id = R.id.videoCounter;
      TextView videoCounter = ViewBindings.findChildViewById(rootView, id);
      if (videoCounter == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videoSection;
      FrameLayout videoSection = ViewBindings.findChildViewById(rootView, id);
      if (videoSection == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.videoUrl;
      EditText videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      id = R.id.videoUrlSection;
      LinearLayout videoUrlSection = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlSection == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast to LinearLayout throws a
      // ClassCastException if the view passed to bind has another type.
      return new ComponentPaaPhotoAndVideoBinding((LinearLayout) rootView, addPhotoButton,
          addPhotoButtonLoader, addPhotoButtonText, addVideoButton, addVideoButtonWrapper,
          cancelVideoUrl, deleteVideoIcon, loader, paaPhotoGridview, photoCounter, photoGridSection,
          submitVideoUrl, videoAndPhotoControls, videoAndPhotoSection, videoCounter, videoIcon,
          videoSection, videoThumbnail, videoUrl, videoUrlSection);
    }
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // from getResourceName instead of the bare integer, so the absent id is readable in a crash
    // log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
