/*
 * Wraps the activity_sign_in layout by holding only its root view, since bind looks up no
 * children. bind keeps the root as a plain View, so any root type is accepted.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivitySignInBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView, so this explicit check is what rejects null, with a
    // message that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySignInBinding(rootView);
  }
}
