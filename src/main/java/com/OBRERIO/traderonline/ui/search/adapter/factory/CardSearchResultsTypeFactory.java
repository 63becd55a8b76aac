/*
 * Type factory for the single-column card layout of search results. Each type overload maps a view
 * model class to a view-type int, and createViewHolder turns that int back into a holder, so an
 * int is usable only if createViewHolder has a case for it. The layout manager is a vertical
 * LinearLayoutManager.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.HeaderDealerDetailBinding;
import com.OBRERIO.traderonline.databinding.HeaderDealerSearchBinding;
import com.OBRERIO.traderonline.databinding.HeaderVehicleSearchBinding;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleCardItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.CardRegularSearchViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DFPViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DealerDetailHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DealerSearchHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.SectionHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.VehicleSearchHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

import java.util.Locale;

public class CardSearchResultsTypeFactory extends AbstractSearchResultsTypeFactory {
    /**
     * Dealer results use the same card layout as vehicle results, so they also get a
     * CardRegularSearchViewHolder.
     */
    @Override
    public int type(DealerSearchViewModel dealerSearchViewModel) {
        return R.layout.search_results_vehicle_card_item;
    }

    @Override
    public int type(DFPViewModel DFPViewModel) {
        // DFPViewHolder.LAYOUT is not a layout id. createViewHolder maps it to an ad holder.
        return DFPViewHolder.LAYOUT;
    }

    /**
     * VehicleSearchAdapter.getItemViewType gives header rows their layout at position 0 without
     * calling this method; 0 has no case in createViewHolder, which throws for it.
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
        return R.layout.search_results_vehicle_card_item;
    }

    /**
     * Section headers reuse the platform simple_list_item_1 layout, which is handled in
     * createViewHolder's default branch.
     */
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
        return new LinearLayoutManager(context);
    }

    /**
     * Returning null means this factory cannot supply a layout manager with a chosen column count.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManagerWithSpanCount(Context context, int i) {
        //Unable to change the span count for this layout manager
        return null;
    }

    @Override
    public AbstractViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Stays null when no case matches, which leads to the exception below.
        AbstractViewHolder viewHolder = null;

        // Each case inflates its layout through the generated binding with attachToParent false
        // and wraps it in the holder for that layout.
        switch (viewType) {
            case R.layout.search_results_vehicle_card_item:
                SearchResultsVehicleCardItemBinding cardItemBinding = SearchResultsVehicleCardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new CardRegularSearchViewHolder(cardItemBinding);
                break;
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
            // Ad rows get an ad view built in code instead of an inflated layout.
            case DFPViewHolder.LAYOUT:
                viewHolder = new DFPViewHolder(inflateDFPView(parent, viewType));
                break;
            default:
                // The platform section-header layout is inflated without a binding and wrapped in
                // a SectionHeaderViewHolder.
                if (viewType == android.R.layout.simple_list_item_1) {
                    viewHolder = new SectionHeaderViewHolder(inflateFromParent(parent, viewType));
                }
        }

        if(viewHolder != null) {
            return viewHolder;
        }else {
            // Any unmatched int, such as the 0 from a header type, ends here; the message uses
            // Locale.US so that %d formats the same under every device locale.
            throw new IllegalArgumentException(String.format(Locale.US, "Viewtype %d not in %s viewholder creator", viewType, "ListSearchResultsTypeFactory"));
        }
    }
}
