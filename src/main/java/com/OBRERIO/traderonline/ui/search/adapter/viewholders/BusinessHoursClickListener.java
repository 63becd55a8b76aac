/*
 * Debounced click listener that, on a tap, calls onClickBusinessHours on the
 * DealerDetailHeaderViewHolder it was built with, and also keeps the header's view binding.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BusinessHoursClickListener extends DebouncingOnClickListener {
  final DealerDetailHeaderViewHolder_ViewBinding binding;

  final DealerDetailHeaderViewHolder target;

  BusinessHoursClickListener(final DealerDetailHeaderViewHolder_ViewBinding binding,
      final DealerDetailHeaderViewHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClickBusinessHours();
  }
}
