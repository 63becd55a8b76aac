package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ComponentPaaBottomBarButtonsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  /**
   * Always the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final Toolbar phoneNavigationBarBottom;

  private ComponentPaaBottomBarButtonsBinding(@NonNull Toolbar rootView,
      @NonNull Button backButton, @NonNull Button nextButton,
      @NonNull Toolbar phoneNavigationBarBottom) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.phoneNavigationBarBottom = phoneNavigationBarBottom;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPaaBottomBarButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPaaBottomBarButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null; addView is the only attach, since the
    // inflater is told not to attach.
    View root = inflater.inflate(R.layout.component_paa_bottom_bar_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPaaBottomBarButtonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The back button is checked first, so when both buttons are absent the message names
      // back_button.
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Not searched by id like the buttons, so it can never be the missing view; a root that is
      // not a Toolbar throws a ClassCastException here.
      Toolbar phoneNavigationBarBottom = (Toolbar) rootView;

      return new ComponentPaaBottomBarButtonsBinding((Toolbar) rootView, backButton, nextButton,
          phoneNavigationBarBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
