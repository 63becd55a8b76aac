/*
 * Screen contract that VehicleSearchPresenter drives: Mosby's LCE states for the result list, plus
 * calls that append results and push filter counts, pagination, the updated query, a layout sized
 * by the total, and a zero-results notice.
 */
package com.OBRERIO.traderonline.ui.search;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface VehicleSearchMvpView extends MvpLceView<List<SearchResultsViewType>> {
    void addItem(SearchResultsViewType item);
    void addListing(RegularSearchViewModel listing);
    void openRefineSearchActivity();
    void setSearchQuery(VehicleSearchQuery searchQuery);
    void setFilterCounts(FilterCount filterCounts);
    void setPagination(Pagination pagination);
    /**
     * The presenter passes the pagination total here and calls it only when that total is above
     * zero; otherwise it calls showZeroResultsPopup.
     */
    void setSearchLayout(int vehicleCount);
    void showZeroResultsPopup();
}
