/*
 * Binds the five required child views of the old_row_browse_by_type layout, whose root is a
 * FrameLayout, to final fields. inflate builds the tree and hands its root to bind. bind looks up
 * each child by id, casts it to its field type, and either returns a binding with every field set
 * or throws naming the first id it could not find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Created only through bind; all fields are final, so a binding stays tied to the one tree it was
 * built from.
 */
public final class OldRowBrowseByTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A RelativeLayout, so a view with this id of any other layout class fails the cast in bind.
   */
  @NonNull
  public final RelativeLayout iconSection;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed TextView, like typeName, not an image view.
   */
  @NonNull
  public final TextView searchIcon;

  @NonNull
  public final TextView typeName;

  private OldRowBrowseByTypeBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout iconSection, @NonNull ImageView imageView,
      @NonNull TextView searchIcon, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconSection = iconSection;
    this.imageView = imageView;
    this.searchIcon = searchIcon;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldRowBrowseByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldRowBrowseByTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is added to by hand afterwards so bind still
    // gets the row root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.old_row_browse_by_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldRowBrowseByTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run cardView, iconSection, imageView, searchIcon, typeName. The first null one jumps
    // past the return to the throw, so later ids are not checked.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches only below rootView, so the root itself never matches one of
      // these ids.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iconSection;
      RelativeLayout iconSection = ViewBindings.findChildViewById(rootView, id);
      if (iconSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      TextView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.typeName;
      TextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a FrameLayout or this cast
      // throws.
      return new OldRowBrowseByTypeBinding((FrameLayout) rootView, cardView, iconSection, imageView,
          searchIcon, typeName);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
