/*
 * Builds a typed holder for the component_business_hours panel. The panel has a header with a
 * close TextView and a ListView inside a LinearLayout wrapper. The inflate overloads inflate the
 * layout and call bind. bind casts the root, resolves four children in order, and either returns a
 * new instance or throws a NullPointerException naming the first ID that was missing. getRoot
 * returns the RelativeLayout root, which is also stored as businessHours.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentBusinessHoursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout businessHours;

  @NonNull
  public final TextView closeBusinessHours;

  @NonNull
  public final RelativeLayout hoursHeader;

  /**
   * Bound from the resource ID hours_list. The list's contents depend on whichever adapter a
   * caller sets, since this holder stores only the view reference.
   */
  @NonNull
  public final ListView hoursList;

  @NonNull
  public final LinearLayout hoursListWrapper;

  private ComponentBusinessHoursBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout businessHours, @NonNull TextView closeBusinessHours,
      @NonNull RelativeLayout hoursHeader, @NonNull ListView hoursList,
      @NonNull LinearLayout hoursListWrapper) {
    this.rootView = rootView;
    this.businessHours = businessHours;
    this.closeBusinessHours = closeBusinessHours;
    this.hoursHeader = hoursHeader;
    this.hoursList = hoursList;
    this.hoursListWrapper = hoursListWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBusinessHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBusinessHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is left to the following lines,
    // which throw NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.component_business_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBusinessHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches under the root. A null result breaks out of this block,
    // so id names the first missing view. For example, if both hoursHeader and hours_list are
    // absent, hoursHeader is reported because it is searched first.
    missingId: {
      // The root is cast directly rather than looked up. Any root that is not a RelativeLayout
      // throws ClassCastException here, before any lookup runs.
      RelativeLayout businessHours = (RelativeLayout) rootView;

      id = R.id.closeBusinessHours;
      TextView closeBusinessHours = ViewBindings.findChildViewById(rootView, id);
      if (closeBusinessHours == null) {
        break missingId;
      }

      id = R.id.hoursHeader;
      RelativeLayout hoursHeader = ViewBindings.findChildViewById(rootView, id);
      if (hoursHeader == null) {
        break missingId;
      }

      id = R.id.hours_list;
      ListView hoursList = ViewBindings.findChildViewById(rootView, id);
      if (hoursList == null) {
        break missingId;
      }

      id = R.id.hours_list_wrapper;
      LinearLayout hoursListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (hoursListWrapper == null) {
        break missingId;
      }

      // This point is reached only when all four lookups have succeeded. The cast root is passed
      // both as rootView and as businessHours.
      return new ComponentBusinessHoursBinding((RelativeLayout) rootView, businessHours,
          closeBusinessHours, hoursHeader, hoursList, hoursListWrapper);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
