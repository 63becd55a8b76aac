package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.components.AspectRatioImageView;

public final class ComponentPaaEditListingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as RelativeLayout and kept separate from editLinkText, which is found under its own id.
   */
  @NonNull
  public final RelativeLayout editLink;

  @NonNull
  public final TextView editLinkText;

  /**
   * The view under R.id.thumbnail must be an AspectRatioImageView, since assigning any other view
   * type here fails with a ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView thumbnail;

  @NonNull
  public final TextView typeText;

  private ComponentPaaEditListingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adTitle, @NonNull CardView cardView, @NonNull RelativeLayout editLink,
      @NonNull TextView editLinkText, @NonNull AspectRatioImageView thumbnail,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.cardView = cardView;
    this.editLink = editLink;
    this.editLinkText = editLinkText;
    this.thumbnail = thumbnail;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaEditListingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaEditListingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // the inflater itself is told not to attach.
    View root = inflater.inflate(R.layout.component_paa_edit_listing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaEditListingHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so when several views are absent the message names adTitle before any
      // other.
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.edit_link;
      RelativeLayout editLink = ViewBindings.findChildViewById(rootView, id);
      if (editLink == null) {
        break missingId;
      }

      id = R.id.edit_link_text;
      TextView editLinkText = ViewBindings.findChildViewById(rootView, id);
      if (editLinkText == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      AspectRatioImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ComponentPaaEditListingHeaderBinding((LinearLayout) rootView, adTitle, cardView,
          editLink, editLinkText, thumbnail, typeText);
    }
    // Converts the numeric id to its resource name so the exception names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
