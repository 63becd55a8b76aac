/*
 * Binds the component_vdp_image_pager layout: a FrameLayout root that holds a progress bar, a page
 * number label, a play icon text view and a PinterErrorAwareViewPager. Inflation always goes
 * through bind. bind resolves the four children in that order and throws naming the first id not
 * found, so callers can use every field without null checks. A child of the wrong type surfaces as
 * ClassCastException at the typed assignment in bind, not as the missing-id error.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.imagepager.PinterErrorAwareViewPager;

public final class ComponentVdpImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pBar;

  @NonNull
  public final TextView pageNumberLabel;

  @NonNull
  public final TextView playIcon;

  /**
   * The view under R.id.viewPager must be an instance of this type, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final PinterErrorAwareViewPager viewPager;

  private ComponentVdpImagePagerBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pBar,
      @NonNull TextView pageNumberLabel, @NonNull TextView playIcon,
      @NonNull PinterErrorAwareViewPager viewPager) {
    this.rootView = rootView;
    this.pBar = pBar;
    this.pageNumberLabel = pageNumberLabel;
    this.playIcon = playIcon;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVdpImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVdpImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, which calls addView on parent and so needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.component_vdp_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVdpImagePagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pBar;
      ProgressBar pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      id = R.id.pageNumberLabel;
      TextView pageNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberLabel == null) {
        break missingId;
      }

      id = R.id.playIcon;
      TextView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Looked up last, so if both the play icon and the pager are missing, the error names
      // R.id.playIcon.
      id = R.id.viewPager;
      PinterErrorAwareViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The root must be a FrameLayout
      // for this cast to succeed.
      return new ComponentVdpImagePagerBinding((FrameLayout) rootView, pBar, pageNumberLabel,
          playIcon, viewPager);
    }
    // Resolves the numeric id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
