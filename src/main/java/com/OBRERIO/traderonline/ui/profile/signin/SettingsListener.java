/*
 * Click listener that passes each accepted click to SigninFragment.onClickSettings. Its debouncing
 * base class drops repeat clicks that arrive before the earlier one has been handled.
 */
package com.OBRERIO.traderonline.ui.profile.signin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingsListener extends DebouncingOnClickListener {
  final SigninFragment_ViewBinding binding;

  final SigninFragment target;

  SettingsListener(final SigninFragment_ViewBinding binding, final SigninFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClickSettings();
  }
}
