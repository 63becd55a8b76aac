/*
 * Binds the row_recent_search_option layout to its two text views for a recent search's date and
 * title. The root is kept as a plain View without a cast, so any root view type is accepted.
 * inflate builds the layout and passes it to bind. bind requires both children and throws a
 * NullPointerException naming the first missing id.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RowRecentSearchOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView recentSearchDate;

  @NonNull
  public final TextView recentSearchTitle;

  private RowRecentSearchOptionBinding(@NonNull View rootView,
      @NonNull TextView recentSearchDate, @NonNull TextView recentSearchTitle) {
    this.rootView = rootView;
    this.recentSearchDate = recentSearchDate;
    this.recentSearchTitle = recentSearchTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.row_recent_search_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentSearchOptionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks to the throw with id set to the view that was not found.
    missingId: {
      id = R.id.recentSearchDate;
      TextView recentSearchDate = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchDate == null) {
        break missingId;
      }

      id = R.id.recentSearchTitle;
      TextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the date is checked first, so if both views are missing the date's
      // id is the one reported.
      return new RowRecentSearchOptionBinding(rootView, recentSearchDate, recentSearchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
