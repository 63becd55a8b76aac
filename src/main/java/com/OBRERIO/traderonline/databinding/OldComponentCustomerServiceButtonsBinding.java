/*
 * Wraps the inflated customer-service buttons layout in a holder whose final fields give typed
 * access to its child views, so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which finds each required child by resource ID and builds the holder. If any child is
 * absent, bind throws, naming the first absent ID. The root view is kept private and returned by
 * getRoot. custServiceButtons refers to that same root object, not to a separate child.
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

public final class OldComponentCustomerServiceButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout callCustomerService;

  @NonNull
  public final TextView callCustomerServiceIcon;

  @NonNull
  public final TextView clockIcon;

  @NonNull
  public final LinearLayout custServiceButtons;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout textCustomerService;

  @NonNull
  public final TextView textCustomerServiceIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private OldComponentCustomerServiceButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout callCustomerService, @NonNull TextView callCustomerServiceIcon,
      @NonNull TextView clockIcon, @NonNull LinearLayout custServiceButtons, @NonNull View divider,
      @NonNull FrameLayout textCustomerService, @NonNull TextView textCustomerServiceIcon) {
    this.rootView = rootView;
    this.callCustomerService = callCustomerService;
    this.callCustomerServiceIcon = callCustomerServiceIcon;
    this.clockIcon = clockIcon;
    this.custServiceButtons = custServiceButtons;
    this.divider = divider;
    this.textCustomerService = textCustomerService;
    this.textCustomerServiceIcon = textCustomerServiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldComponentCustomerServiceButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view comes back detached, and its root layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldComponentCustomerServiceButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, and addView then attaches it by hand. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.old_component_customer_service_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldComponentCustomerServiceButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, so the code after the block can name it. The return inside the block runs only when
    // every lookup succeeded.
    missingId: {
      id = R.id.callCustomerService;
      FrameLayout callCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerService == null) {
        break missingId;
      }

      id = R.id.callCustomerServiceIcon;
      TextView callCustomerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceIcon == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      TextView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      // Not looked up because this entry is the root view itself. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout custServiceButtons = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textCustomerService;
      FrameLayout textCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerService == null) {
        break missingId;
      }

      id = R.id.textCustomerServiceIcon;
      TextView textCustomerServiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerServiceIcon == null) {
        break missingId;
      }

      return new OldComponentCustomerServiceButtonsBinding((LinearLayout) rootView,
          callCustomerService, callCustomerServiceIcon, clockIcon, custServiceButtons, divider,
          textCustomerService, textCustomerServiceIcon);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
