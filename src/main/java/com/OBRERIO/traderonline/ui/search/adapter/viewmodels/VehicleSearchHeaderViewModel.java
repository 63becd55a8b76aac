/*
 * Holds the vehicle search header data: listing count, sort label and breadcrumb list, which
 * VehicleSearchHeaderViewHolder reads. type and spanSize call the factory overload for this class
 * to get the header's view type and span.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

import java.util.ArrayList;

/**
 * Container for VehicleSearchHeader Model used by the RecyclerView.
 */
public class VehicleSearchHeaderViewModel implements SearchResultsViewType {

    private final int listingCount;

    private final String sortType;

    /**
     * A raw ArrayList that the header holder passes straight to BreadcrumbAdapter. The getter
     * returns this same list object, not a copy.
     */
    private ArrayList breadcrumbList;

    public VehicleSearchHeaderViewModel(int listingCount, String sortType, ArrayList breadcrumbList) {
        this.listingCount = listingCount;
        this.sortType = sortType;
        this.breadcrumbList = breadcrumbList;
    }



    public int getListingCount() {
        return listingCount;
    }

    public String getSortType() {
        return sortType;
    }

    public ArrayList getBreadcrumbList() {
        return breadcrumbList;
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
