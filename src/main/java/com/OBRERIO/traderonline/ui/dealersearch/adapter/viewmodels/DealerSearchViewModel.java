/*
 * Wraps a DealerSearchResultModel as a search result item that the shared adapters can show. Its
 * view type and its span size are both found by passing this object to the given factory, so each
 * factory picks the overload for this concrete class.
 */
package com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels;

import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

public class DealerSearchViewModel implements SearchResultsViewType {
    private DealerSearchResultModel dealerSearchResultModel;

    public DealerSearchViewModel(DealerSearchResultModel dealerSearchResult) {
        this.dealerSearchResultModel = dealerSearchResult;
    }

    @Override
    public int type(SearchResultsTypeFactory typeFactory) {
        // The view holders later read the dealer through getSearchResultModel.
        return typeFactory.type(this);
    }

    public DealerSearchResultModel getSearchResultModel() {
        return dealerSearchResultModel;
    }

    @Override
    public int spanSize(SearchResultsSpanSizeFactory spanSizeFactory) {
        return spanSizeFactory.size(this);
    }

}
