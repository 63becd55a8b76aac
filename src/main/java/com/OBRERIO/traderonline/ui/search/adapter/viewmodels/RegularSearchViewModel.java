/*
 * Wraps one SearchResultModel as a regular result row, which ListRegularSearchViewHolder binds.
 * type and spanSize hand this object to the factory overloads for this class, which choose the
 * row's view type and grid span.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

/**
 * Container for Regular Search used by the RecyclerView.
 */
public class RegularSearchViewModel implements SearchResultsViewType {

    private SearchResultModel searchResultModel;

    public RegularSearchViewModel(SearchResultModel searchResultModel) {
        this.searchResultModel = searchResultModel;
    }

    @Override
    public int type(SearchResultsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    /**
     * Get the data.
     */
    public SearchResultModel getSearchResultModel() {
        return searchResultModel;
    }

    @Override
    public int spanSize(SearchResultsSpanSizeFactory sizeFactory) {
        return sizeFactory.size(this);
    }
}
