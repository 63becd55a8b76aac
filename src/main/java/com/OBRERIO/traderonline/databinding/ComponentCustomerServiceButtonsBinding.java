/*
 * Gives typed access to a layout whose LinearLayout root holds two FrameLayouts, two TextViews and
 * a divider view. inflate builds the layout and hands the root to bind, which can also run on an
 * existing view. bind requires every child and throws naming the first one it cannot find;
 * otherwise it fills the final fields once.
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

public final class ComponentCustomerServiceButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout callCustomerService;

  @NonNull
  public final TextView clockIcon;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout custServiceButtons;

  @NonNull
  public final TextView customerServiceHours;

  /**
   * Plain View type, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout textCustomerService;

  private ComponentCustomerServiceButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout callCustomerService, @NonNull TextView clockIcon,
      @NonNull LinearLayout custServiceButtons, @NonNull TextView customerServiceHours,
      @NonNull View divider, @NonNull FrameLayout textCustomerService) {
    this.rootView = rootView;
    this.callCustomerService = callCustomerService;
    this.clockIcon = clockIcon;
    this.custServiceButtons = custServiceButtons;
    this.customerServiceHours = customerServiceHours;
    this.divider = divider;
    this.textCustomerService = textCustomerService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCustomerServiceButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCustomerServiceButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout's root. The addView below needs a
    // non-null parent when attachToParent is true, and it runs before bind, so a bind failure
    // leaves the root already in parent.
    View root = inflater.inflate(R.layout.component_customer_service_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCustomerServiceButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order, with id updated before each one. For example, if clockIcon and
    // divider are both absent, the break happens at clockIcon and that is the id reported.
    missingId: {
      id = R.id.callCustomerService;
      FrameLayout callCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerService == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      TextView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, and the lookups after it then
      // never run.
      LinearLayout custServiceButtons = (LinearLayout) rootView;

      id = R.id.customerServiceHours;
      TextView customerServiceHours = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceHours == null) {
        break missingId;
      }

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

      // custServiceButtons and the first argument are the same object, so getRoot and that field
      // return one view.
      return new ComponentCustomerServiceButtonsBinding((LinearLayout) rootView,
          callCustomerService, clockIcon, custServiceButtons, customerServiceHours, divider,
          textCustomerService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
