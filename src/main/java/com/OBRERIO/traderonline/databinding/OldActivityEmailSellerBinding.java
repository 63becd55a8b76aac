/*
 * Binds an email-seller screen layout with a RelativeLayout root: inflate builds the tree and may
 * attach it, and bind finds a send icon text view, a header container and a title text view, in
 * that order. The first one that is missing stops binding with a NullPointerException that names
 * its id.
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

public final class OldActivityEmailSellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view with id action_sendIcon must be a TextView, or its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView actionSendIcon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView titleText;

  private OldActivityEmailSellerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionSendIcon, @NonNull RelativeLayout header,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionSendIcon = actionSendIcon;
    this.header = header;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldActivityEmailSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldActivityEmailSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, so attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.old_activity_email_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldActivityEmailSellerBinding bind(@NonNull View rootView) {
    // The id of a missing child is kept so it can be reported by name.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failing id in it. With header
      // absent, the exception names header, and titleText is never searched.
      id = R.id.action_sendIcon;
      TextView actionSendIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionSendIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a RelativeLayout.
      return new OldActivityEmailSellerBinding((RelativeLayout) rootView, actionSendIcon, header,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
