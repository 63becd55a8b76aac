/*
 * RecyclerView adapter for search results that hands view-type choice and holder creation to a
 * swappable SearchResultsTypeFactory. The header constructors insert a header model at index 0 and
 * record its kind, and getItemViewType answers position 0 with that header's layout without asking
 * the factory. Attach and detach events are passed on to each holder.
 */
package com.OBRERIO.traderonline.ui.search.adapter;

import android.view.ViewGroup;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.base.ArrayRecyclerAdapter;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

public class VehicleSearchAdapter extends ArrayRecyclerAdapter<AbstractViewHolder, SearchResultsViewType> {
    /**
     * Null when the adapter is built without a header; position 0 is then an ordinary item.
     */
    private String headerType;
    private SearchResultsTypeFactory typeFactory;

    public VehicleSearchAdapter(SearchResultsTypeFactory typeFactory) {
        this.typeFactory = typeFactory;
    }

    public VehicleSearchAdapter(SearchResultsTypeFactory typeFactory, VehicleSearchHeaderViewModel headerModel) {
        this.typeFactory = typeFactory;
        this.headerType = "vehicleSearch";
        this.addItem(0, headerModel);
    }

    public VehicleSearchAdapter(SearchResultsTypeFactory typeFactory, DealerDetailHeaderViewModel headerModel) {
        this.typeFactory = typeFactory;
        this.headerType = "dealerDetail";
        this.addItem(0, headerModel);
    }

    /**
     * Swapping factories, for example from card to grid, changes the view types, so every row must
     * be recreated and rebound.
     */
    public void setTypeFactory(SearchResultsTypeFactory typeFactory) {
        this.typeFactory = typeFactory;

        //Force a redraw of the search results
        notifyDataSetChanged();
    }

    public SearchResultsTypeFactory getTypeFactory() {
        return typeFactory;
    }

    @Override
    public AbstractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return typeFactory.createViewHolder(parent, viewType);
    }

    @Override
    public void onViewDetachedFromWindow(AbstractViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // Lets the holder react to leaving the screen; it pairs with onAttached below.
        holder.onDetached();
    }

    @Override
    public void onViewAttachedToWindow(AbstractViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        holder.onAttached();
    }

    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public void onBindViewHolder(AbstractViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.bind(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // With a vehicle-search header, position 0 returns R.layout.header_vehicle_search, while
        // position 5 falls through to its item, which asks the current factory.
        if(headerType != null && isPositionHeader(position)) {
            switch(headerType) {
                case "vehicleSearch": return R.layout.header_vehicle_search;
                case "dealerDetail": return R.layout.header_dealer_detail;
            }
        }
        return getItem(position).type(typeFactory);
    }
}
