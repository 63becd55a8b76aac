/*
 * Gives typed access to the spinner_explore_form layout, whose root is itself a TextView with no
 * child views looked up. The inflate overloads create a fresh copy and then call bind, while bind
 * alone wraps a view that was inflated elsewhere.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

/**
 * A view Binding object that can be used to directly access all of the Views in the layout.
 */
public final class SpinnerExploreFormBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerExploreFormBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerExploreFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerExploreFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new view and not parent. Parent only supplies
    // layout parameters here and is added to afterwards, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_explore_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerExploreFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new SpinnerExploreFormBinding((TextView) rootView);
  }
}
