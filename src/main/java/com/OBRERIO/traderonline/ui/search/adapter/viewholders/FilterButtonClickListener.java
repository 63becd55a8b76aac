/*
 * Debounced click listener that calls onClickFilterButton on the DealerSearchHeaderViewHolder
 * passed in, and also stores that header's view binding.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterButtonClickListener extends DebouncingOnClickListener {
  final DealerSearchHeaderViewHolder_ViewBinding binding;

  final DealerSearchHeaderViewHolder target;

  FilterButtonClickListener(final DealerSearchHeaderViewHolder_ViewBinding binding,
      final DealerSearchHeaderViewHolder target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onClickFilterButton();
  }
}
