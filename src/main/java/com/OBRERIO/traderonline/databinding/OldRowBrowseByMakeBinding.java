/*
 * Binds the four required child views of the old_row_browse_by_make layout, whose root is a
 * FrameLayout, to final fields. inflate builds the tree and passes its root to bind, which either
 * returns a complete binding or throws naming the first id it could not find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class OldRowBrowseByMakeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView makeName;

  /**
   * Typed TextView rather than ImageView, so code using searchIcon must treat it as a TextView; a
   * view of another class under this id fails the cast in bind.
   */
  @NonNull
  public final TextView searchIcon;

  private OldRowBrowseByMakeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView makeName, @NonNull TextView searchIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.makeName = makeName;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldRowBrowseByMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldRowBrowseByMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the row root as the value bind receives; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.old_row_browse_by_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldRowBrowseByMakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run cardView, imageView, makeName, searchIcon. The first null one breaks to the
    // throw, so a tree missing only makeName reports makeName and never looks up searchIcon.
    missingId: {
      id = R.id.cardView;
      // Only descendants of rootView are searched, so none of these ids can match the root itself.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.makeName;
      TextView makeName = ViewBindings.findChildViewById(rootView, id);
      if (makeName == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a tree with all four ids under another root type throws
      // ClassCastException here instead of the missing-view error.
      return new OldRowBrowseByMakeBinding((FrameLayout) rootView, cardView, imageView, makeName,
          searchIcon);
    }
    // id still holds the id whose lookup failed, so the message names that view rather than the
    // last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
