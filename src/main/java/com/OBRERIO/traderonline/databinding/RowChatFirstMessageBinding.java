/*
 * Binds the row_chat_first_message layout: a LinearLayout root holding an attachment FrameLayout,
 * a date text and the message text. inflate produces the tree and bind finds each child by id.
 * bind returns a binding when all three are present and otherwise throws with the name of the
 * first missing id.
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

public final class RowChatFirstMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout attachmentLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView text1;

  /**
   * Only bind calls this, after all three lookups have succeeded, so every field is set to a real
   * view.
   */
  private RowChatFirstMessageBinding(@NonNull LinearLayout rootView,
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
  public static RowChatFirstMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChatFirstMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_chat_first_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChatFirstMessageBinding bind(@NonNull View rootView) {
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

      // The message text uses the platform id android.R.id.text1 rather than an app id, so the
      // layout must give that view the framework id or this lookup fails.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Casting the root happens after every child is found; a root of another type gives
      // ClassCastException.
      return new RowChatFirstMessageBinding((LinearLayout) rootView, attachmentLayout, dateView,
          text1);
    }
    // When text1 is the missing view the id belongs to the android package, so the message reads
    // android:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
