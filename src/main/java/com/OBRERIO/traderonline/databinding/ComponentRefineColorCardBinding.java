/*
 * Binds the component_refine_color_card layout, a CardView root with a FrameLayout colorCircle and
 * a TextView colorName. inflate creates the view tree and hands it to bind, which resolves both
 * children by id in that order. It builds the binding only if both exist and otherwise throws a
 * NullPointerException carrying the resource name of the first missing one.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentRefineColorCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout colorCircle;

  @NonNull
  public final TextView colorName;

  private ComponentRefineColorCardBinding(@NonNull CardView rootView,
      @NonNull FrameLayout colorCircle, @NonNull TextView colorName) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.colorName = colorName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRefineColorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRefineColorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The view is added below only when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_refine_color_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRefineColorCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If colorCircle is present but colorName is not, id still holds R.id.colorName when the block
    // is left, so the message names colorName.
    missingId: {
      id = R.id.colorCircle;
      FrameLayout colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.colorName;
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; otherwise a ClassCastException is
      // thrown.
      return new ComponentRefineColorCardBinding((CardView) rootView, colorCircle, colorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
