/*
 * Holds the dealer search header values: listing count, sort label and refine settings, all set
 * once in the constructor. type and spanSize dispatch to the factory overload for this class.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

import java.util.HashMap;

public class DealerSearchHeaderViewModel implements SearchResultsViewType {

    private final int listingCount;
    private final String sortType;

    private final HashMap<String, String> refineSettings;

    public DealerSearchHeaderViewModel(int count, String sort, HashMap<String, String> refine) {
        listingCount = count;
        sortType = sort;
        refineSettings = refine;

    }

    public int getListingCount() {
        return listingCount;
    }

    public String getSortType() {
        return sortType;
    }

    /**
     * Returns the same map object that was passed to the constructor. Changes made through it are
     * therefore seen by everyone who holds this view model.
     */
    public HashMap<String, String> getRefineSettings() {
        return refineSettings;
    }

    @Override
    public int type(SearchResultsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    @Override
    public int spanSize(SearchResultsSpanSizeFactory sizeFactory) {
        return sizeFactory.size(this);
    }
}
