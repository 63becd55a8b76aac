/*
 * Wraps the toolbar_vdp_contact layout, whose root is a Toolbar, in typed fields for its buttons
 * and the containers around them. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up each child by ID. All nine child views are required, so a successful bind
 * leaves every field non-null. The first missing one aborts with a NullPointerException that names
 * it.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class ToolbarVdpContactBinding implements ViewBinding {
  /**
   * This is the same object as vdpContactToolbar; getRoot returns it.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button buttonCallSeller;

  @NonNull
  public final Button buttonEmailSeller;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonTextSeller;

  @NonNull
  public final FrameLayout callSellerWrapper;

  @NonNull
  public final LinearLayout contactButtonSection;

  @NonNull
  public final FrameLayout emailSellerWrapper;

  @NonNull
  public final FrameLayout saveWrapper;

  @NonNull
  public final FrameLayout textSellerWrapper;

  /**
   * This field is the root view itself, cast rather than looked up, so it always equals getRoot().
   */
  @NonNull
  public final Toolbar vdpContactToolbar;

  private ToolbarVdpContactBinding(@NonNull Toolbar rootView, @NonNull Button buttonCallSeller,
      @NonNull Button buttonEmailSeller, @NonNull Button buttonSave, @NonNull Button buttonTextSeller,
      @NonNull FrameLayout callSellerWrapper, @NonNull LinearLayout contactButtonSection,
      @NonNull FrameLayout emailSellerWrapper, @NonNull FrameLayout saveWrapper,
      @NonNull FrameLayout textSellerWrapper, @NonNull Toolbar vdpContactToolbar) {
    this.rootView = rootView;
    this.buttonCallSeller = buttonCallSeller;
    this.buttonEmailSeller = buttonEmailSeller;
    this.buttonSave = buttonSave;
    this.buttonTextSeller = buttonTextSeller;
    this.callSellerWrapper = callSellerWrapper;
    this.contactButtonSection = contactButtonSection;
    this.emailSellerWrapper = emailSellerWrapper;
    this.saveWrapper = saveWrapper;
    this.textSellerWrapper = textSellerWrapper;
    this.vdpContactToolbar = vdpContactToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarVdpContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarVdpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_vdp_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarVdpContactBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result jumps to the throw below
    // with that ID still in id.
    missingId: {
      id = R.id.buttonCallSeller;
      Button buttonCallSeller = ViewBindings.findChildViewById(rootView, id);
      // Checks run in the order written. If both buttonCallSeller and saveWrapper are missing,
      // only buttonCallSeller is reported.
      if (buttonCallSeller == null) {
        break missingId;
      }

      id = R.id.buttonEmailSeller;
      Button buttonEmailSeller = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailSeller == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonTextSeller;
      Button buttonTextSeller = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextSeller == null) {
        break missingId;
      }

      id = R.id.callSellerWrapper;
      FrameLayout callSellerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (callSellerWrapper == null) {
        break missingId;
      }

      id = R.id.contactButtonSection;
      LinearLayout contactButtonSection = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonSection == null) {
        break missingId;
      }

      id = R.id.emailSellerWrapper;
      FrameLayout emailSellerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailSellerWrapper == null) {
        break missingId;
      }

      id = R.id.saveWrapper;
      FrameLayout saveWrapper = ViewBindings.findChildViewById(rootView, id);
      if (saveWrapper == null) {
        break missingId;
      }

      id = R.id.textSellerWrapper;
      FrameLayout textSellerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textSellerWrapper == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after all nine child lookups
      // have already succeeded.
      Toolbar vdpContactToolbar = (Toolbar) rootView;

      // The root is passed twice, once as rootView and once as vdpContactToolbar.
      return new ToolbarVdpContactBinding((Toolbar) rootView, buttonCallSeller, buttonEmailSeller,
          buttonSave, buttonTextSeller, callSellerWrapper, contactButtonSection, emailSellerWrapper,
          saveWrapper, textSellerWrapper, vdpContactToolbar);
    }
    // The message carries the resource's full name, such as one ending in id/textSellerWrapper
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
