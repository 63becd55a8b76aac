/*
 * Binds refine_search_layout_options_footer: a RelativeLayout root holding three ImageButtons and
 * a RadioGroup, each found by ID. The inflate overloads pass the inflated root to bind. bind
 * checks the four IDs in order and either builds the binding with every field set or throws on the
 * first one missing.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RefineSearchLayoutOptionsFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton layoutCardButton;

  @NonNull
  public final ImageButton layoutGridButton;

  @NonNull
  public final ImageButton layoutListButton;

  /**
   * Only this view's existence and type are checked here; nothing in this class relates it to the
   * three button fields.
   */
  @NonNull
  public final RadioGroup toggle;

  private RefineSearchLayoutOptionsFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton layoutCardButton, @NonNull ImageButton layoutGridButton,
      @NonNull ImageButton layoutListButton, @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.layoutCardButton = layoutCardButton;
    this.layoutGridButton = layoutGridButton;
    this.layoutListButton = layoutListButton;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchLayoutOptionsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchLayoutOptionsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new footer root comes back for bind; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.refine_search_layout_options_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchLayoutOptionsFooterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The checks run card, grid, list, then toggle. If layoutGridButton and toggle are both
    // missing, id stops at R.id.layoutGridButton and only that name is reported.
    missingId: {
      id = R.id.layoutCardButton;
      ImageButton layoutCardButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardButton == null) {
        break missingId;
      }

      id = R.id.layoutGridButton;
      ImageButton layoutGridButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutGridButton == null) {
        break missingId;
      }

      id = R.id.layoutListButton;
      ImageButton layoutListButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutListButton == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new RefineSearchLayoutOptionsFooterBinding((RelativeLayout) rootView, layoutCardButton,
          layoutGridButton, layoutListButton, toggle);
    }
    // getResourceName maps the int ID back to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
