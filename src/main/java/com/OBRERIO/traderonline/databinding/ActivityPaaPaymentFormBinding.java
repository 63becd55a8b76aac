/*
 * Wraps the activity_paa_payment_form layout, whose root is itself a WebView with no looked-up
 * children, so the binding only holds and returns that WebView.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class ActivityPaaPaymentFormBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  private ActivityPaaPaymentFormBinding(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaaPaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaaPaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paa_payment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaaPaymentFormBinding bind(@NonNull View rootView) {
    // The check is explicit because no child lookups dereference rootView, and a cast of null
    // would succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a WebView.
    return new ActivityPaaPaymentFormBinding((WebView) rootView);
  }
}
