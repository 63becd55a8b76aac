/*
 * Binds the views of the old_toolbar_paa layout, whose root is a Toolbar, to typed final fields so
 * callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each required child by id in a fixed order and builds the
 * binding only once every one has been found. The first id that cannot be found stops the lookups
 * and raises a NullPointerException naming it, so a returned binding never holds a null view.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.OBRERIO.traderonline.R;

public final class OldToolbarPaaBinding implements ViewBinding {
  /**
   * Same object as the public toolbar field; getRoot returns it.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * The cart, form, images and sign-in sections each pair a TextView link with a FrameLayout
   * wrapper, and bind requires both of each pair.
   */
  @NonNull
  public final TextView cartLink;

  @NonNull
  public final FrameLayout cartLinkWrapper;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView formLink;

  @NonNull
  public final FrameLayout formLinkWrapper;

  @NonNull
  public final TextView imagesLink;

  @NonNull
  public final FrameLayout imagesLinkWrapper;

  /**
   * One check ImageView per link section; bind requires all four, and they are looked up after the
   * link views and before signInLink.
   */
  @NonNull
  public final ImageView paaIconCartCheck;

  @NonNull
  public final ImageView paaIconFormCheck;

  @NonNull
  public final ImageView paaIconImagesCheck;

  @NonNull
  public final ImageView paaIconSigninCheck;

  @NonNull
  public final TextView signInLink;

  @NonNull
  public final FrameLayout signInLinkWrapper;

  /**
   * Refers to the same instance as rootView, because the layout root is itself the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor only stores the references.
   */
  private OldToolbarPaaBinding(@NonNull Toolbar rootView, @NonNull TextView cartLink,
      @NonNull FrameLayout cartLinkWrapper, @NonNull View dividerTop, @NonNull TextView formLink,
      @NonNull FrameLayout formLinkWrapper, @NonNull TextView imagesLink,
      @NonNull FrameLayout imagesLinkWrapper, @NonNull ImageView paaIconCartCheck,
      @NonNull ImageView paaIconFormCheck, @NonNull ImageView paaIconImagesCheck,
      @NonNull ImageView paaIconSigninCheck, @NonNull TextView signInLink,
      @NonNull FrameLayout signInLinkWrapper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartLink = cartLink;
    this.cartLinkWrapper = cartLinkWrapper;
    this.dividerTop = dividerTop;
    this.formLink = formLink;
    this.formLinkWrapper = formLinkWrapper;
    this.imagesLink = imagesLink;
    this.imagesLinkWrapper = imagesLinkWrapper;
    this.paaIconCartCheck = paaIconCartCheck;
    this.paaIconFormCheck = paaIconFormCheck;
    this.paaIconImagesCheck = paaIconImagesCheck;
    this.paaIconSigninCheck = paaIconSigninCheck;
    this.signInLink = signInLink;
    this.signInLinkWrapper = signInLinkWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OldToolbarPaaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so that the parent only supplies layout params during
   * inflation, then adds the root by hand when attachToParent is true. That path calls addView on
   * parent directly, so a true flag needs a non-null parent. Both paths end in bind.
   */
  @NonNull
  public static OldToolbarPaaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_toolbar_paa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so after a break it still holds the id that failed. For
   * example, if cartLink exists but cartLink_wrapper does not, the second check breaks out, the
   * exception names cartLink_wrapper, and the later ids are never looked up.
   */
  @NonNull
  public static OldToolbarPaaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartLink;
      TextView cartLink = ViewBindings.findChildViewById(rootView, id);
      if (cartLink == null) {
        break missingId;
      }

      id = R.id.cartLink_wrapper;
      FrameLayout cartLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cartLinkWrapper == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.formLink;
      TextView formLink = ViewBindings.findChildViewById(rootView, id);
      if (formLink == null) {
        break missingId;
      }

      id = R.id.formLink_wrapper;
      FrameLayout formLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (formLinkWrapper == null) {
        break missingId;
      }

      id = R.id.imagesLink;
      TextView imagesLink = ViewBindings.findChildViewById(rootView, id);
      if (imagesLink == null) {
        break missingId;
      }

      id = R.id.imagesLink_wrapper;
      FrameLayout imagesLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imagesLinkWrapper == null) {
        break missingId;
      }

      id = R.id.paa_icon_cart_check;
      ImageView paaIconCartCheck = ViewBindings.findChildViewById(rootView, id);
      if (paaIconCartCheck == null) {
        break missingId;
      }

      id = R.id.paa_icon_form_check;
      ImageView paaIconFormCheck = ViewBindings.findChildViewById(rootView, id);
      if (paaIconFormCheck == null) {
        break missingId;
      }

      id = R.id.paa_icon_images_check;
      ImageView paaIconImagesCheck = ViewBindings.findChildViewById(rootView, id);
      if (paaIconImagesCheck == null) {
        break missingId;
      }

      id = R.id.paa_icon_signin_check;
      ImageView paaIconSigninCheck = ViewBindings.findChildViewById(rootView, id);
      if (paaIconSigninCheck == null) {
        break missingId;
      }

      id = R.id.signInLink;
      TextView signInLink = ViewBindings.findChildViewById(rootView, id);
      if (signInLink == null) {
        break missingId;
      }

      id = R.id.signInLink_wrapper;
      FrameLayout signInLinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (signInLinkWrapper == null) {
        break missingId;
      }

      // The toolbar is the root view rather than a child of it, so it is taken by a cast instead
      // of a child lookup; a root that is not a Toolbar fails here with ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new OldToolbarPaaBinding((Toolbar) rootView, cartLink, cartLinkWrapper, dividerTop,
          formLink, formLinkWrapper, imagesLink, imagesLinkWrapper, paaIconCartCheck,
          paaIconFormCheck, paaIconImagesCheck, paaIconSigninCheck, signInLink, signInLinkWrapper,
          toolbar);
    }
    // Reached only through a break; getResourceName gives the full package:type/name form of the
    // failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
