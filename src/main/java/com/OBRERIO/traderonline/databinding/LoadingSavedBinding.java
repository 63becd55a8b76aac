/*
 * Binds the loading_saved layout to a binding that exposes only its TableLayout root. inflate and
 * bind form one path: the layout is inflated without attaching, optionally added to parent, then
 * handed to bind for a null check and a cast.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

public final class LoadingSavedBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  private LoadingSavedBinding(@NonNull TableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingSavedBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced; a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingSavedBinding((TableLayout) rootView);
  }
}
