/*
 * Binds the sort-option row layout, a RelativeLayout holding an option label and a radio button,
 * to typed fields. inflate inflates the layout and hands the root to bind. bind requires both
 * child views and throws NullPointerException naming whichever is missing first. After that the
 * binding only exposes the stored references.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * {@link ViewBinding} implementation for <code>row_sort_option.xml</code>
 */
public final class RowSortOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView optionText;

  /**
   * Typed as RadioButton; a view with this id of another widget type makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RadioButton radioButtonIcon;

  private RowSortOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView optionText,
      @NonNull RadioButton radioButtonIcon) {
    this.rootView = rootView;
    this.optionText = optionText;
    this.radioButtonIcon = radioButtonIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_sort_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSortOptionBinding bind(@NonNull View rootView) {
    int id;
    // If optionText is missing, the block exits at once, so the message names optionText even when
    // radioButtonIcon is also absent.
    missingId: {
      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.radioButtonIcon;
      RadioButton radioButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonIcon == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new RowSortOptionBinding((RelativeLayout) rootView, optionText, radioButtonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
