/*
 * Binds the toolbar_chat layout, whose root view is a Toolbar. The private root and the public
 * toolbar field point at the same object. All inflation ends in bind, which makes no child
 * lookups.
 */
package com.OBRERIO.traderonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.OBRERIO.traderonline.R;

/**
 * A view Binding object that can be used to directly access all of the Views in the layout.
 */
public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Identical to getRoot's result and non-null whenever bind returns.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarChatBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the inflated Toolbar rather than parent. That lets bind
    // wrap it, and addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the toolbar. It must really be a Toolbar or the cast throws
    // ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarChatBinding((Toolbar) rootView, toolbar);
  }
}
