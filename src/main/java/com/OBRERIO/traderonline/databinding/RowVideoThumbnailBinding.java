/*
 * Binds a video thumbnail row to typed fields: a LinearLayout root holding a thumbnail image and a
 * play-button image. inflate inflates the layout and calls bind, which requires both images and
 * throws NullPointerException naming the first one missing. The binding itself keeps final
 * references only.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * {@link ViewBinding} implementation for <code>row_video_thumbnail.xml</code>
 */
public final class RowVideoThumbnailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView videoThumbnail;

  private RowVideoThumbnailBinding(@NonNull LinearLayout rootView, @NonNull ImageView playButton,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it after
   * inflation; inflation itself uses parent only for LayoutParams.
   */
  @NonNull
  public static RowVideoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_video_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // play_button is checked first, so if both images are absent the error names play_button.
    missingId: {
      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new RowVideoThumbnailBinding((LinearLayout) rootView, playButton, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
