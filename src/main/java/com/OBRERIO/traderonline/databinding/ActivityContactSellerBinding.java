/*
 * Wraps the contact-seller layout, whose root is a LinearLayout and which exposes no child views,
 * so binding is just a null check and a cast. inflate builds the view from
 * R.layout.activity_contact_seller and hands it to bind.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class ActivityContactSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityContactSellerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSellerBinding bind(@NonNull View rootView) {
    // Without any child lookups, a null root would pass the cast and be stored, so this check
    // fails early with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityContactSellerBinding((LinearLayout) rootView);
  }
}
