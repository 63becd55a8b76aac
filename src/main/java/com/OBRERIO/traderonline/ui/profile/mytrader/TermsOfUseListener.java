/*
 * Click listener that passes each accepted click to MyTraderFragment.onClickTermsOfUse. Its
 * debouncing base class drops repeat clicks that arrive before the earlier one has been handled.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsOfUseListener extends DebouncingOnClickListener {
  final MyTraderFragment_ViewBinding binding;

  final MyTraderFragment target;

  TermsOfUseListener(final MyTraderFragment_ViewBinding binding, final MyTraderFragment target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClickTermsOfUse();
  }
}
