/*
 * Type factory for the grid layout of search results. Each type overload maps a view model class
 * to a layout id that serves as the view type, and createViewHolder maps that id back to a holder
 * built from the layout's binding. Unlike in the card factory, dealer results get their own grid
 * row and holder. The layout manager is a GridLayoutManager whose column count comes from a
 * resource or from the caller.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.HeaderDealerDetailBinding;
import com.OBRERIO.traderonline.databinding.HeaderDealerSearchBinding;
import com.OBRERIO.traderonline.databinding.HeaderVehicleSearchBinding;
import com.OBRERIO.traderonline.databinding.RowDealerGridItemBinding;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleGridItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewholders.GridDealerSearchViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DFPViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DealerDetailHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DealerSearchHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.GridRegularSearchViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.SectionHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.VehicleSearchHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

public class GridSearchResultsTypeFactory extends AbstractSearchResultsTypeFactory {
    private Context context;

    @Override
    public int type(DealerSearchViewModel dealerSearchViewModel) {
        // Dealer results map to their own grid row layout, not to the vehicle item as in the card
        // factory.
        return R.layout.row_dealer_grid_item;
    }

    @Override
    public int type(DFPViewModel DFPViewModel) {
        // The DFPViewHolder.LAYOUT case in createViewHolder builds the ad holder.
        return DFPViewHolder.LAYOUT;
    }

    /**
     * As in the card factory, header rows get their view type from VehicleSearchAdapter at
     * position 0, so this 0 is not used for them there; createViewHolder has no case for 0.
     */
    @Override
    public int type(DealerDetailHeaderViewModel headerViewModel) {
        return 0;
    }

    @Override
    public int type(DealerSearchHeaderViewModel headerViewModel) {
        return 0;
    }

    @Override
    public int type(RegularSearchViewModel defaultSearchViewModel) {
        // Vehicle listings use the grid item layout, which the last case in createViewHolder
        // matches.
        return R.layout.search_results_vehicle_grid_item;
    }

    @Override
    public int type(SectionHeaderViewModel addCzonePlaceholderViewModel) {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public int type(VehicleSearchHeaderViewModel headerViewModel) {
        return 0;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // search_results_grid_columns is an integer resource, so its value can differ by screen
        // configuration through resource qualifiers; a value of 2 gives two columns.
        int spanCount = context.getResources().getInteger(R.integer.search_results_grid_columns);
        return new GridLayoutManager(context, spanCount);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManagerWithSpanCount(Context context, int i) {
        // Uses the caller's count as given; GridLayoutManager rejects a count below 1.
        return new GridLayoutManager(context, i);
    }

    @Override
    public AbstractViewHolder createViewHolder(ViewGroup parent, int viewType) {
        AbstractViewHolder viewHolder = null;

        // Each case inflates through the layout's generated binding with attachToParent false,
        // except the ad row, which gets an ad view built in code.
        switch (viewType) {
            case R.layout.header_dealer_search:
                HeaderDealerSearchBinding binding = HeaderDealerSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new DealerSearchHeaderViewHolder(binding);
                 break;
            case R.layout.header_dealer_detail:
                HeaderDealerDetailBinding dealerDetailBinding = HeaderDealerDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new DealerDetailHeaderViewHolder(dealerDetailBinding);
                break;
            case R.layout.header_vehicle_search:
                HeaderVehicleSearchBinding vehicleSearchBinding = HeaderVehicleSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new VehicleSearchHeaderViewHolder(vehicleSearchBinding);
                break;
            case DFPViewHolder.LAYOUT:
                viewHolder = new DFPViewHolder(inflateDFPView(parent, viewType));
                break;
            case R.layout.row_dealer_grid_item:
                RowDealerGridItemBinding rowDealerGridItemBinding = RowDealerGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // Dealer rows get a grid-specific holder from the dealer search package.
                viewHolder = new GridDealerSearchViewHolder(rowDealerGridItemBinding);
                break;
            case R.layout.search_results_vehicle_grid_item:
                SearchResultsVehicleGridItemBinding vehicleGridItemBinding = SearchResultsVehicleGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // This holder also receives the parent, the only holder here that does.
                viewHolder = new GridRegularSearchViewHolder(parent, vehicleGridItemBinding);
                break;
            default:
                // The platform section-header layout has no binding, so it goes through
                // inflateFromParent.
                if (viewType == android.R.layout.simple_list_item_1) {
                    viewHolder = new SectionHeaderViewHolder(inflateFromParent(parent, viewType));
                }
        }
        return viewHolder;
    }
}
