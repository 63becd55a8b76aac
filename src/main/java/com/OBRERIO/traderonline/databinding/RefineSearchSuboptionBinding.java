/*
 * Wraps the refine_search_suboption layout with typed, final references to its count text, image,
 * title text and container. inflate builds the view tree from the layout and hands its root to
 * bind, and bind can also take a tree built elsewhere. bind looks up the four children in a fixed
 * order. It builds an instance only when all four are found, and otherwise throws an exception
 * naming the first id it could not find.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RefineSearchSuboptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout optionContainer;

  private RefineSearchSuboptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCount, @NonNull ImageView itemImage, @NonNull TextView itemTitle,
      @NonNull RelativeLayout optionContainer) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.optionContainer = optionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchSuboptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned root is not attached to anything, and the caller has to add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchSuboptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params that suit it, but attach is false.
    // With attach true, LayoutInflater would return the parent instead of this layout's root, so
    // attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.refine_search_suboption, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchSuboptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.optionContainer;
      RelativeLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is some other class fails here with
      // a ClassCastException even when every child was found.
      return new RefineSearchSuboptionBinding((LinearLayout) rootView, itemCount, itemImage,
          itemTitle, optionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
