/*
 * Gives typed access to the views of the activity_video_chat_request layout. inflate inflates the
 * layout and passes the root to bind, or bind is used on an existing root. Every view here is
 * required. bind looks up each id among the root's descendants and stops at the first missing one
 * with a NullPointerException naming it. The toolbar include is wrapped through
 * ToolbarActionbarBinding. On a built instance every field is therefore non-null.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Immutable holder built only by bind; unlike bindings with optional views, it has no field that
 * can be null.
 */
public final class ActivityVideoChatRequestBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to CoordinatorLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final RelativeLayout daySelection;

  @NonNull
  public final Spinner daySpinner;

  /**
   * Typed as plain View because only its presence is checked; bind applies no narrower cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDay;

  @NonNull
  public final View dividerTime;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final RelativeLayout timeSelection;

  @NonNull
  public final Spinner timeSpinner;

  /**
   * Nested binding for an included layout, looked up as a View and then wrapped.
   */
  @NonNull
  public final ToolbarActionbarBinding toolbar;

  /**
   * Assigns references without checks; non-null values are ensured by bind's lookups.
   */
  private ActivityVideoChatRequestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView dayLabel,
      @NonNull RelativeLayout daySelection, @NonNull Spinner daySpinner, @NonNull View divider,
      @NonNull View dividerDay, @NonNull View dividerTime, @NonNull Button doneButton,
      @NonNull TextView timeLabel, @NonNull RelativeLayout timeSelection,
      @NonNull Spinner timeSpinner, @NonNull ToolbarActionbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.dayLabel = dayLabel;
    this.daySelection = daySelection;
    this.daySpinner = daySpinner;
    this.divider = divider;
    this.dividerDay = dividerDay;
    this.dividerTime = dividerTime;
    this.doneButton = doneButton;
    this.timeLabel = timeLabel;
    this.timeSelection = timeSelection;
    this.timeSpinner = timeSpinner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoChatRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields an unattached root whose layout_ attributes LayoutInflater
    // ignores.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChatRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_video_chat_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChatRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup is required, so the first absent id in this order breaks out with id still set.
    // For example, a missing time_spinner leaves id as R.id.time_spinner, and the throw reports
    // that name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.day_label;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.day_selection;
      RelativeLayout daySelection = ViewBindings.findChildViewById(rootView, id);
      if (daySelection == null) {
        break missingId;
      }

      id = R.id.day_spinner;
      Spinner daySpinner = ViewBindings.findChildViewById(rootView, id);
      if (daySpinner == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_day;
      View dividerDay = ViewBindings.findChildViewById(rootView, id);
      if (dividerDay == null) {
        break missingId;
      }

      id = R.id.divider_time;
      View dividerTime = ViewBindings.findChildViewById(rootView, id);
      if (dividerTime == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.time_selection;
      RelativeLayout timeSelection = ViewBindings.findChildViewById(rootView, id);
      if (timeSelection == null) {
        break missingId;
      }

      id = R.id.time_spinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check; the nested bind may still throw for views missing
      // inside the included toolbar.
      ToolbarActionbarBinding binding_toolbar = ToolbarActionbarBinding.bind(toolbar);

      return new ActivityVideoChatRequestBinding((CoordinatorLayout) rootView, appbar, dayLabel,
          daySelection, daySpinner, divider, dividerDay, dividerTime, doneButton, timeLabel,
          timeSelection, timeSpinner, binding_toolbar);
    }
    // Resolves the remaining id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
