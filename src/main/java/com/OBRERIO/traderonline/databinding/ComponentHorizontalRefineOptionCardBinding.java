/*
 * Binds the card layout's three required children (count, image and title) to fields, after
 * inflating the layout or wrapping an existing view. inflate always delegates to bind, and bind
 * either returns a complete binding or throws a NullPointerException naming the first absent id,
 * so a returned binding never holds null views.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * Binding for the component_horizontal_refine_option_card layout: a CardView holding the option's
 * image, title and count.
 */
public final class ComponentHorizontalRefineOptionCardBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root; getRoot returns the same type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  private ComponentHorizontalRefineOptionCardBinding(@NonNull CardView rootView,
      @NonNull TextView itemCount, @NonNull ImageView itemImage, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentHorizontalRefineOptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentHorizontalRefineOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the card is added to it below.
    View root = inflater.inflate(R.layout.component_horizontal_refine_option_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentHorizontalRefineOptionCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is itemCount, itemImage, itemTitle; a layout lacking only itemImage fails on
    // that id after itemCount has been found.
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

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ComponentHorizontalRefineOptionCardBinding((CardView) rootView, itemCount, itemImage,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
