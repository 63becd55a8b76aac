/*
 * Binds the saved-search row layout's views to typed fields. inflate inflates the layout and
 * passes the root to bind. bind requires the checkbox text, created-date text, notification
 * checkbox and title views and throws on the first one missing, while the divider may be null. A
 * binding holds final references only; getRoot returns the top-level LinearLayout.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * {@link ViewBinding} implementation for <code>row_saved_searches.xml</code>
 */
public final class RowSavedSearchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final TextView createdDate;

  @Nullable
  public final View divider;

  /**
   * A CheckBox rather than a TextView; bind's lookup takes its type from this local, so a view
   * with this id of another type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final CheckBox notification;

  @NonNull
  public final TextView title;

  private RowSavedSearchesBinding(@NonNull LinearLayout rootView, @NonNull TextView checkboxText,
      @NonNull TextView createdDate, @Nullable View divider, @NonNull CheckBox notification,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkboxText = checkboxText;
    this.createdDate = createdDate;
    this.divider = divider;
    this.notification = notification;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams during inflation; attachment happens only in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_saved_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedSearchesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed required check breaks out to the throw with id naming the missing view; for
    // example, if created_date is absent, notification and title are never looked up.
    missingId: {
      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.created_date;
      TextView createdDate = ViewBindings.findChildViewById(rootView, id);
      if (createdDate == null) {
        break missingId;
      }

      // The divider is optional and may be absent.
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      id = R.id.notification;
      CheckBox notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RowSavedSearchesBinding((LinearLayout) rootView, checkboxText, createdDate,
          divider, notification, title);
    }
    // The message carries the full resource name of the first required view found missing, in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
