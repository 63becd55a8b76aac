/*
 * Binds the header shown above vehicle search results: the listing count, the current sort label
 * and a horizontal list of breadcrumbs. Tapping the sort label or any breadcrumb hands off to the
 * hosting VehicleSearchActivity, which either shows the sort options or opens the refine search
 * screen.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.HeaderVehicleSearchBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.ui.search.adapter.BreadcrumbAdapter;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

import java.text.NumberFormat;

public class VehicleSearchHeaderViewHolder extends AbstractViewHolder<VehicleSearchHeaderViewModel> {
    public static final int LAYOUT = R.layout.header_vehicle_search;

    private final HeaderVehicleSearchBinding holderBinding;

    public VehicleSearchHeaderViewHolder(HeaderVehicleSearchBinding binding) {
        super(binding.getRoot());

        holderBinding = binding;
    }

    @Override
    public void bind(final VehicleSearchHeaderViewModel headerViewModel) {

        int listingCount = headerViewModel.getListingCount();

        // Uses the default locale's grouping, so 12345 shows as "(12,345)" in a US locale.
        String formattedResultCount = "(" + NumberFormat.getInstance().format(listingCount) + ")";

        holderBinding.numberOfResults.setText(formattedResultCount);

        holderBinding.currentSort.setText(headerViewModel.getSortType());

        // A new layout manager and a new adapter are created on every bind, so a recycled header
        // drops the previous breadcrumbs entirely.
        holderBinding.breadcrumbRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        BreadcrumbAdapter breadcrumbAdapter = new BreadcrumbAdapter(headerViewModel.getBreadcrumbList());

        holderBinding.breadcrumbRecyclerView.setAdapter(breadcrumbAdapter);

        // Position and id are ignored: any breadcrumb opens the same refine screen.
        breadcrumbAdapter.setOnItemClickListener((view, position, id) -> {

            openRefineSearch();
        });

        holderBinding.currentSort.setOnClickListener(v -> onClickCurrentSort());

    }

    /**
     * Casts the view context to VehicleSearchActivity. This holder must be inflated with that
     * activity as its context, or the cast throws ClassCastException.
     */
    public void onClickCurrentSort() {
        ((VehicleSearchActivity) holderBinding.getRoot().getContext()).displaySortOptions();
    }

    /**
     * Carries the same activity-cast precondition as onClickCurrentSort.
     */
    private void openRefineSearch() {

        ((VehicleSearchActivity) holderBinding.getRoot().getContext()).openRefineSearchActivity();

    }
}
