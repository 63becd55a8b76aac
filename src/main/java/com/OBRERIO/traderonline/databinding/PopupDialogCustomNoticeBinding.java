/*
 * Binds the popup_dialog_custom_notice layout, a RelativeLayout holding a text and a title
 * TextView, to final fields. inflate passes the root to bind, which requires both views and throws
 * a NullPointerException naming the first missing id.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class PopupDialogCustomNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popupText;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private; only bind creates instances, after both lookups have succeeded.
   */
  private PopupDialogCustomNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popupText, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupText = popupText;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogCustomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent itself only when attachToParent is true, so a true flag needs a
   * non-null parent.
   */
  @NonNull
  public static PopupDialogCustomNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_dialog_custom_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * popup_text is checked before popup_title, so if both are missing the message names popup_text.
   */
  @NonNull
  public static PopupDialogCustomNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popup_text;
      TextView popupText = ViewBindings.findChildViewById(rootView, id);
      if (popupText == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PopupDialogCustomNoticeBinding((RelativeLayout) rootView, popupText, popupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
