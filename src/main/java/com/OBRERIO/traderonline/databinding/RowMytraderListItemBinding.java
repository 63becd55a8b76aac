/*
 * Binds the row_mytrader_list_item layout, whose root must be a RelativeLayout, to typed fields
 * for a count text, an indicator image and a profile text view. inflate creates the layout and
 * passes its root to bind. bind requires all three children and throws a NullPointerException
 * naming the first one missing.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RowMytraderListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final AppCompatTextView profileItem;

  private RowMytraderListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView count, @NonNull ImageView indicatorIcon,
      @NonNull AppCompatTextView profileItem) {
    this.rootView = rootView;
    this.count = count;
    this.indicatorIcon = indicatorIcon;
    this.profileItem = profileItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMytraderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMytraderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_mytrader_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMytraderListItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups run count, indicatorIcon, profileItem in that order; a break leaves id on the one
    // not found, and the throw below turns it into a resource name.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.indicatorIcon;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.profileItem;
      AppCompatTextView profileItem = ViewBindings.findChildViewById(rootView, id);
      if (profileItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new RowMytraderListItemBinding((RelativeLayout) rootView, count, indicatorIcon,
          profileItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
