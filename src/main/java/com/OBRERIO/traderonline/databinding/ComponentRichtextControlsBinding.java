/*
 * Binds the component_richtext_controls layout, a FrameLayout root with bold, bullet and italic
 * Buttons. inflate creates the view tree and passes it to bind. bind looks the buttons up by id in
 * that order and builds the binding only when all three are present; otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentRichtextControlsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button boldButton;

  @NonNull
  public final Button bulletButton;

  @NonNull
  public final Button italicButton;

  private ComponentRichtextControlsBinding(@NonNull FrameLayout rootView,
      @NonNull Button boldButton, @NonNull Button bulletButton, @NonNull Button italicButton) {
    this.rootView = rootView;
    this.boldButton = boldButton;
    this.bulletButton = bulletButton;
    this.italicButton = italicButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRichtextControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentRichtextControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps the inflater from attaching the view. It is added
    // below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.component_richtext_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentRichtextControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each lookup, so the first failing one is what gets reported. If
    // boldButton exists but bulletButton does not, id is R.id.bulletButton at the break, and
    // italicButton is never looked up.
    missingId: {
      id = R.id.boldButton;
      Button boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.bulletButton;
      Button bulletButton = ViewBindings.findChildViewById(rootView, id);
      if (bulletButton == null) {
        break missingId;
      }

      id = R.id.italicButton;
      Button italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws a ClassCastException.
      return new ComponentRichtextControlsBinding((FrameLayout) rootView, boldButton, bulletButton,
          italicButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
