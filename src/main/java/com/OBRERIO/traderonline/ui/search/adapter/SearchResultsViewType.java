/*
 * Lets a result item report its row view type and grid span when handed a factory, so one item
 * list can be shown through different factories.
 */
package com.OBRERIO.traderonline.ui.search.adapter;

import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

public interface SearchResultsViewType {
    int type(SearchResultsTypeFactory typeFactory);
    int spanSize(SearchResultsSpanSizeFactory spanSizeFactory);
}
