/*
 * Gives typed access to a layout with a LinearLayout root holding an EditText and a TextView
 * label. inflate builds the layout and passes its root to bind, which requires both children and
 * throws naming the first one it cannot find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentContactMessageFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView messageLabel;

  private ComponentContactMessageFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText message, @NonNull TextView messageLabel) {
    this.rootView = rootView;
    this.message = message;
    this.messageLabel = messageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentContactMessageFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentContactMessageFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is this layout's root and not parent. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.component_contact_message_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentContactMessageFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // message is checked before messageLabel, so if both are absent the error names message.
    missingId: {
      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLabel;
      TextView messageLabel = ViewBindings.findChildViewById(rootView, id);
      if (messageLabel == null) {
        break missingId;
      }

      // Casting rootView here raises ClassCastException if the bound root is not a LinearLayout.
      return new ComponentContactMessageFieldBinding((LinearLayout) rootView, message,
          messageLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
