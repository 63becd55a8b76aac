/*
 * Binds the component_vehicle_detail_connections layout: a LinearLayout root holding three
 * FrameLayout actions named for call, email and text, two divider views and a text icon. bind
 * resolves six children by id in declaration order and throws naming the first absent one. The
 * seventh field, connectionButtons, is the root itself, cast rather than looked up. So rootView
 * and connectionButtons are one object, and any change to the visibility or children of one is a
 * change to the other.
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

public final class ComponentVehicleDetailConnectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionCallSeller;

  @NonNull
  public final FrameLayout actionEmailSeller;

  @NonNull
  public final FrameLayout actionTextSeller;

  /**
   * Both dividers are bound as plain Views, so any view type is accepted under their ids.
   */
  @NonNull
  public final View buttonDivider1;

  @NonNull
  public final View buttonDivider2;

  /**
   * Alias of rootView. bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout connectionButtons;

  @NonNull
  public final TextView textIcon;

  private ComponentVehicleDetailConnectionsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionCallSeller, @NonNull FrameLayout actionEmailSeller,
      @NonNull FrameLayout actionTextSeller, @NonNull View buttonDivider1,
      @NonNull View buttonDivider2, @NonNull LinearLayout connectionButtons,
      @NonNull TextView textIcon) {
    this.rootView = rootView;
    this.actionCallSeller = actionCallSeller;
    this.actionEmailSeller = actionEmailSeller;
    this.actionTextSeller = actionTextSeller;
    this.buttonDivider1 = buttonDivider1;
    this.buttonDivider2 = buttonDivider2;
    this.connectionButtons = connectionButtons;
    this.textIcon = textIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVehicleDetailConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentVehicleDetailConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params. The explicit addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_vehicle_detail_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentVehicleDetailConnectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.action_call_seller;
      FrameLayout actionCallSeller = ViewBindings.findChildViewById(rootView, id);
      if (actionCallSeller == null) {
        break missingId;
      }

      id = R.id.action_email_seller;
      FrameLayout actionEmailSeller = ViewBindings.findChildViewById(rootView, id);
      if (actionEmailSeller == null) {
        break missingId;
      }

      id = R.id.action_text_seller;
      FrameLayout actionTextSeller = ViewBindings.findChildViewById(rootView, id);
      if (actionTextSeller == null) {
        break missingId;
      }

      id = R.id.button_divider1;
      View buttonDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider1 == null) {
        break missingId;
      }

      id = R.id.button_divider2;
      View buttonDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider2 == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this field can never trigger the missing-id
      // error.
      LinearLayout connectionButtons = (LinearLayout) rootView;

      // id still holds R.id.button_divider2 until this assignment. That is harmless, because
      // nothing between the two lookups can break to the error path.
      id = R.id.textIcon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      // Both LinearLayout arguments are the same root view.
      return new ComponentVehicleDetailConnectionsBinding((LinearLayout) rootView, actionCallSeller,
          actionEmailSeller, actionTextSeller, buttonDivider1, buttonDivider2, connectionButtons,
          textIcon);
    }
    // For example, if only textIcon is absent, the five earlier lookups succeed and the message
    // carries the resource name of R.id.textIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
