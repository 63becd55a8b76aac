/*
 * Holds the data for a dealer header in the search results: dealer info, listing count and sort
 * label, all fixed at construction. Like the other result items, it reports its view type and span
 * by calling the factory overload for its own class.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

/**
 * Container for Dealership Header Model used by the RecyclerView.
 */
public class DealerDetailHeaderViewModel implements SearchResultsViewType {

    private final DealerModel dealerInfo;

    private final int listingCount;

    private final String sortType;

    public DealerDetailHeaderViewModel(DealerModel dealerInfo, int listingCount, String sortType) {
        this.dealerInfo = dealerInfo;
        this.listingCount = listingCount;
        this.sortType = sortType;
    }

    public DealerModel getInfo() {
        return dealerInfo;
    }

    public int getListingCount() {
        return listingCount;
    }

    public String getSortType() {
        return sortType;
    }

    /**
     * Overload resolution on DealerDetailHeaderViewModel selects the factory's entry for this
     * header. The result is the int view type that the adapter uses to pick a holder.
     */
    @Override
    public int type(SearchResultsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    @Override
    public int spanSize(SearchResultsSpanSizeFactory sizeFactory) {
        return sizeFactory.size(this);
    }
}
