/*
 * Wraps the LinearLayout root of loading_refine_search_row_element in a binding with no child
 * fields. inflate creates the tree and passes its root to bind, which throws NullPointerException
 * for a null root and otherwise casts it to LinearLayout.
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

public final class LoadingRefineSearchRowElementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoadingRefineSearchRowElementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingRefineSearchRowElementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingRefineSearchRowElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_refine_search_row_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingRefineSearchRowElementBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked, so any LinearLayout is accepted whatever it contains.
    return new LoadingRefineSearchRowElementBinding((LinearLayout) rootView);
  }
}
