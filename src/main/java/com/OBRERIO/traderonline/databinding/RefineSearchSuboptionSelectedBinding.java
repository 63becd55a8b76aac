/*
 * Wraps the refine_search_suboption_selected layout with typed, final references to its check mark
 * text, count text, title text and container. inflate builds the view tree and passes its root to
 * bind, which can also take a tree built elsewhere. bind looks up the four children in order. It
 * returns a new instance only when each one is present, and otherwise throws with the name of the
 * first one not found.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class RefineSearchSuboptionSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkMark;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout optionContainer;

  private RefineSearchSuboptionSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkMark, @NonNull TextView itemCount, @NonNull TextView itemTitle,
      @NonNull RelativeLayout optionContainer) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.itemCount = itemCount;
    this.itemTitle = itemTitle;
    this.optionContainer = optionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineSearchSuboptionSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineSearchSuboptionSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, while the parent
    // still supplies its layout params. Attaching, when asked for, happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.refine_search_suboption_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineSearchSuboptionSelectedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.checkMark;
      TextView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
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

      return new RefineSearchSuboptionSelectedBinding((LinearLayout) rootView, checkMark, itemCount,
          itemTitle, optionContainer);
    }
    // Example: if checkMark and itemTitle are both absent, the block is left at the checkMark
    // check. id still holds the checkMark id, so only that name is reported, and itemTitle is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
