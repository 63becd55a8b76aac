/*
 * Holds a section header title for the search results list, which SectionHeaderViewHolder
 * displays. type and spanSize call the factory overload for this class to get its view type and
 * grid span.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

/**
 * Container for SectionHeader used by the RecyclerView.
 */
public class SectionHeaderViewModel implements SearchResultsViewType {
    private final String text;

    public SectionHeaderViewModel(String text) {
        this.text = text;
    }

    @Override
    public int type(SearchResultsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    /**
     * Get the header title.
     */
    public String getText() {
        return text;
    }

    @Override
    public int spanSize(SearchResultsSpanSizeFactory sizeFactory) {
        return sizeFactory.size(this);
    }
}
