/*
 * Binds the row_chat_self_first_message layout: a LinearLayout root containing an attachment
 * FrameLayout, a date text and a message text. inflate builds the tree and bind finds each child
 * by id. bind returns a binding only when all three lookups succeed, and otherwise throws with the
 * resource name of the first id that failed.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RowChatSelfFirstMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout attachmentLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView text1;

  /**
   * Instances come only from bind after the three lookups succeed, so each field refers to a real
   * view.
   */
  private RowChatSelfFirstMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout attachmentLayout, @NonNull TextView dateView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.attachmentLayout = attachmentLayout;
    this.dateView = dateView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChatSelfFirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatSelfFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, sets the layout params only; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.row_chat_self_first_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatSelfFirstMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attachmentLayout;
      FrameLayout attachmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentLayout == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // This lookup uses the framework id android.R.id.text1, so the layout must tag its message
      // view with that id rather than an app-defined one.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all children
      // are found.
      return new RowChatSelfFirstMessageBinding((LinearLayout) rootView, attachmentLayout, dateView,
          text1);
    }
    // If attachmentLayout is missing, the block exits at once and the message names
    // attachmentLayout; a missing text1 is reported as android:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
