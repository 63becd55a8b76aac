/*
 * Gives the gallery bottom sheet's code direct fields for its pager, progress bar, lead button
 * row, three buttons and the save icon, all looked up once from a LinearLayout root. inflate
 * creates the tree and hands it to bind; bind can also wrap a tree inflated elsewhere. All seven
 * views are required: bind walks them in declaration order and throws a NullPointerException
 * naming the first one it cannot find, so code holding a binding can use every field without null
 * checks.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.imagepager.ImagePager;

/**
 * Binding for component_image_gallery_bottom_sheet: the full-size photo pager over the gallery
 * grid, its loading indicator and the email, call and save buttons.
 */
public final class ComponentImageGalleryBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout callButton;

  @NonNull
  public final FrameLayout emailButton;

  @NonNull
  public final ImagePager imagePager;

  @NonNull
  public final LinearLayout leadButtons;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final FrameLayout saveButton;

  @NonNull
  public final TextView saveButtonIcon;

  private ComponentImageGalleryBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout callButton, @NonNull FrameLayout emailButton,
      @NonNull ImagePager imagePager, @NonNull LinearLayout leadButtons,
      @NonNull ProgressBar loadingIcon, @NonNull FrameLayout saveButton,
      @NonNull TextView saveButtonIcon) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.emailButton = emailButton;
    this.imagePager = imagePager;
    this.leadButtons = leadButtons;
    this.loadingIcon = loadingIcon;
    this.saveButton = saveButton;
    this.saveButtonIcon = saveButtonIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentImageGalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentImageGalleryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_image_gallery_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent; the root is attached once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentImageGalleryBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Order is callButton, emailButton, imagePager, leadButtons, loadingIcon, saveButton,
    // saveButtonIcon; if loadingIcon and saveButton are both absent, id still holds loadingIcon
    // when the block is left, and only that name is reported.
    missingId: {
      id = R.id.callButton;
      FrameLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.emailButton;
      FrameLayout emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.imagePager;
      // Assigned to the custom ImagePager type, so a view of another class under this id throws
      // ClassCastException at runtime.
      ImagePager imagePager = ViewBindings.findChildViewById(rootView, id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.leadButtons;
      LinearLayout leadButtons = ViewBindings.findChildViewById(rootView, id);
      if (leadButtons == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.saveButton;
      FrameLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonIcon;
      TextView saveButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonIcon == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new ComponentImageGalleryBottomSheetBinding((LinearLayout) rootView, callButton,
          emailButton, imagePager, leadButtons, loadingIcon, saveButton, saveButtonIcon);
    }
    // Reached only through a break, so id holds the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
