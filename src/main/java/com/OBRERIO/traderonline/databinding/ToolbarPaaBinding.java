/*
 * Binds the toolbar_paa layout, a Toolbar root holding four link groups: cart, form, images and
 * seller info. Each group has four required views: an icon TextView, the FrameLayout wrapping that
 * icon, a label TextView and an outer RelativeLayout. bind looks up all sixteen in group order and
 * returns a binding only when every one exists. Otherwise it throws naming the first ID that was
 * missing. The toolbar field is the root itself, so getRoot and toolbar give the same object.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

/**
 * A view Binding object that can be used to directly access all of the Views in the layout.
 */
public final class ToolbarPaaBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The cart group's four views follow. Like every public field here, they are non-null because
   * bind refuses to build a binding without them.
   */
  @NonNull
  public final TextView cartLinkIcon;

  @NonNull
  public final FrameLayout cartLinkIconWrapper;

  @NonNull
  public final TextView cartLinkText;

  @NonNull
  public final RelativeLayout cartLinkWrapper;

  /**
   * The form group's four views, in the same icon, icon wrapper, text, wrapper order as the cart
   * group.
   */
  @NonNull
  public final TextView formLinkIcon;

  @NonNull
  public final FrameLayout formLinkIconWrapper;

  @NonNull
  public final TextView formLinkText;

  @NonNull
  public final RelativeLayout formLinkWrapper;

  /**
   * The images group's four views, laid out the same way.
   */
  @NonNull
  public final TextView imagesLinkIcon;

  @NonNull
  public final FrameLayout imagesLinkIconWrapper;

  @NonNull
  public final TextView imagesLinkText;

  @NonNull
  public final RelativeLayout imagesLinkWrapper;

  /**
   * The seller info group's four views, laid out the same way.
   */
  @NonNull
  public final TextView sellerInfoLinkIcon;

  @NonNull
  public final FrameLayout sellerInfoLinkIconWrapper;

  @NonNull
  public final TextView sellerInfoLinkText;

  @NonNull
  public final RelativeLayout sellerInfoLinkWrapper;

  /**
   * Not a child lookup: this is the root view, the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores views already checked by bind. It performs no validation, so only bind should call it.
   */
  private ToolbarPaaBinding(@NonNull Toolbar rootView, @NonNull TextView cartLinkIcon,
      @NonNull FrameLayout cartLinkIconWrapper, @NonNull TextView cartLinkText,
      @NonNull RelativeLayout cartLinkWrapper, @NonNull TextView formLinkIcon,
      @NonNull FrameLayout formLinkIconWrapper, @NonNull TextView formLinkText,
      @NonNull RelativeLayout formLinkWrapper, @NonNull TextView imagesLinkIcon,
      @NonNull FrameLayout imagesLinkIconWrapper, @NonNull TextView imagesLinkText,
      @NonNull RelativeLayout imagesLinkWrapper, @NonNull TextView sellerInfoLinkIcon,
      @NonNull FrameLayout sellerInfoLinkIconWrapper, @NonNull TextView sellerInfoLinkText,
      @NonNull RelativeLayout sellerInfoLinkWrapper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartLinkIcon = cartLinkIcon;
    this.cartLinkIconWrapper = cartLinkIconWrapper;
    this.cartLinkText = cartLinkText;
    this.cartLinkWrapper = cartLinkWrapper;
    this.formLinkIcon = formLinkIcon;
    this.formLinkIconWrapper = formLinkIconWrapper;
    this.formLinkText = formLinkText;
    this.formLinkWrapper = formLinkWrapper;
    this.imagesLinkIcon = imagesLinkIcon;
    this.imagesLinkIconWrapper = imagesLinkIconWrapper;
    this.imagesLinkText = imagesLinkText;
    this.imagesLinkWrapper = imagesLinkWrapper;
    this.sellerInfoLinkIcon = sellerInfoLinkIcon;
    this.sellerInfoLinkIconWrapper = sellerInfoLinkIconWrapper;
    this.sellerInfoLinkText = sellerInfoLinkText;
    this.sellerInfoLinkWrapper = sellerInfoLinkWrapper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root Toolbar that was passed to bind.
   */
  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static ToolbarPaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the Toolbar itself rather than parent, which bind
    // needs. Parent still supplies layout parameters, and it must be non-null when attachToParent
    // is true because addView is called on it.
    View root = inflater.inflate(R.layout.toolbar_paa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPaaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // A break exits this block past the return and lands on the error code below, which is reached
    // only when a lookup fails.
    missingId: {
      // id is reassigned before every lookup, so at any break it holds the ID that just failed.
      // Lookups run in the order of the sixteen steps below.
      id = R.id.cartLinkIcon;
      TextView cartLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartLinkIcon == null) {
        break missingId;
      }

      id = R.id.cartLinkIconWrapper;
      FrameLayout cartLinkIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cartLinkIconWrapper == null) {
        break missingId;
      }

      id = R.id.cartLinkText;
      TextView cartLinkText = ViewBindings.findChildViewById(rootView, id);
      if (cartLinkText == null) {
        break missingId;
      }

      id = R.id.cartLinkWrapper;
      RelativeLayout cartLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cartLinkWrapper == null) {
        break missingId;
      }

      // From here the form group is checked, and it is reached only if all four cart views were
      // found. For example, if formLinkText is absent, id is R.id.formLinkText at the break and no
      // image or seller info lookups run.
      id = R.id.formLinkIcon;
      TextView formLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (formLinkIcon == null) {
        break missingId;
      }

      id = R.id.formLinkIconWrapper;
      FrameLayout formLinkIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (formLinkIconWrapper == null) {
        break missingId;
      }

      id = R.id.formLinkText;
      TextView formLinkText = ViewBindings.findChildViewById(rootView, id);
      if (formLinkText == null) {
        break missingId;
      }

      id = R.id.formLinkWrapper;
      RelativeLayout formLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (formLinkWrapper == null) {
        break missingId;
      }

      // The images group comes third in the lookup order. A failure here means both earlier groups
      // resolved fully.
      id = R.id.imagesLinkIcon;
      TextView imagesLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagesLinkIcon == null) {
        break missingId;
      }

      id = R.id.imagesLinkIconWrapper;
      FrameLayout imagesLinkIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imagesLinkIconWrapper == null) {
        break missingId;
      }

      id = R.id.imagesLinkText;
      TextView imagesLinkText = ViewBindings.findChildViewById(rootView, id);
      if (imagesLinkText == null) {
        break missingId;
      }

      id = R.id.imagesLinkWrapper;
      RelativeLayout imagesLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imagesLinkWrapper == null) {
        break missingId;
      }

      // The seller info group is last. Its wrapper is the final required lookup before the binding
      // is built.
      id = R.id.sellerInfoLinkIcon;
      TextView sellerInfoLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLinkIcon == null) {
        break missingId;
      }

      id = R.id.sellerInfoLinkIconWrapper;
      FrameLayout sellerInfoLinkIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLinkIconWrapper == null) {
        break missingId;
      }

      id = R.id.sellerInfoLinkText;
      TextView sellerInfoLinkText = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLinkText == null) {
        break missingId;
      }

      id = R.id.sellerInfoLinkWrapper;
      RelativeLayout sellerInfoLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoLinkWrapper == null) {
        break missingId;
      }

      // The root itself is used as the toolbar. A root that is not a Toolbar throws
      // ClassCastException, which happens only after all sixteen children were found.
      Toolbar toolbar = (Toolbar) rootView;

      // The argument order must match the constructor's parameter list exactly, since many
      // parameters share a type and a swap would still compile.
      return new ToolbarPaaBinding((Toolbar) rootView, cartLinkIcon, cartLinkIconWrapper,
          cartLinkText, cartLinkWrapper, formLinkIcon, formLinkIconWrapper, formLinkText,
          formLinkWrapper, imagesLinkIcon, imagesLinkIconWrapper, imagesLinkText, imagesLinkWrapper,
          sellerInfoLinkIcon, sellerInfoLinkIconWrapper, sellerInfoLinkText, sellerInfoLinkWrapper,
          toolbar);
    }
    // Only a break reaches this line. In the formLinkText example, the message ends with
    // com.OBRERIO.traderonline:id/formLinkText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
