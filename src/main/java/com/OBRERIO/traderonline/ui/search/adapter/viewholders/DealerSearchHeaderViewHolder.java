/*
 * Fills the dealer search list header and forwards taps on its sort, make and location views to
 * the hosting DealerSearchActivity. It shows the locale-formatted listing count in parentheses
 * (e.g. 1234 becomes "(1,234)" in a US locale), the sort label and the current make and location
 * refinements.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import androidx.annotation.NonNull;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.HeaderDealerSearchBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;

import java.text.NumberFormat;

/**
 * The root view's context must be a DealerSearchActivity; each click handler casts to it, and any
 * other host throws ClassCastException.
 */
public class DealerSearchHeaderViewHolder extends AbstractViewHolder<DealerSearchHeaderViewModel> {
    public static final int LAYOUT = R.layout.header_dealer_search;

    @NonNull
    private final HeaderDealerSearchBinding holderBinding;

    public DealerSearchHeaderViewHolder(final HeaderDealerSearchBinding holderBinding) {
        super(holderBinding.getRoot());
        this.holderBinding = holderBinding;
    }

    @Override
    public void bind(final DealerSearchHeaderViewModel viewModel) {
        final String resultsText = "(" + NumberFormat.getInstance().format(viewModel.getListingCount()) + ")";
        holderBinding.numberOfResults.setText(resultsText);
        holderBinding.currentSort.setText(viewModel.getSortType());
        // Both labels are read from the refine settings map under the keys "refineMake" and
        // "refineLocation".
        holderBinding.refineMake.setText(viewModel.getRefineSettings().get("refineMake"));
        holderBinding.refineLocation.setText(viewModel.getRefineSettings().get("refineLocation"));

        setOnClicks();
    }

    private void setOnClicks() {
        holderBinding.currentSort.setOnClickListener(v -> onClickCurrentSort());
        holderBinding.refineMake.setOnClickListener(v -> onClickRefineMake());
        holderBinding.refineLocation.setOnClickListener(v -> onClickRefineLocation());
    }

    public void onClickCurrentSort() {
        ((DealerSearchActivity) holderBinding.getRoot().getContext()).onClickDisplaySortOptions();
    }

    public void onClickRefineMake() {
        ((DealerSearchActivity) holderBinding.getRoot().getContext()).openRefineMakeSection();
    }

    public void onClickRefineLocation() {
        ((DealerSearchActivity) holderBinding.getRoot().getContext()).openRefineLocationSection();
    }
}
