/*
 * Gives typed access to the spinner_paa_form layout, whose root is itself a TextView with no child
 * views looked up. The inflate overloads create a fresh copy and then call bind, while bind alone
 * wraps a view that was inflated elsewhere.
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
public final class SpinnerPaaFormBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerPaaFormBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerPaaFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerPaaFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated TextView instead of parent, which bind
    // needs. The explicit addView then attaches it, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.spinner_paa_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerPaaFormBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView raises ClassCastException.
    return new SpinnerPaaFormBinding((TextView) rootView);
  }
}
