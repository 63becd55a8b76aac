/*
 * Span sizes for grid results: listings, ads and dealer rows take one column each, while every
 * kind of header, section headers included, takes maxSpan columns.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

public class GridSearchResultsSpanSizeFactory implements SearchResultsSpanSizeFactory {
    /**
     * Width of a full row in spans. With maxSpan 2 and a two-column grid, listings pair up side by
     * side and each header fills a row of its own.
     */
    private final int maxSpan;

    public GridSearchResultsSpanSizeFactory(int maxSpan) {
        this.maxSpan = maxSpan;
    }

    /**
     * One span per result, so a grid of N columns shows N results per row.
     */
    @Override
    public int size(RegularSearchViewModel defaultSearchViewModel) {
        return 1;
    }

    @Override
    public int size(DFPViewModel dfpViewModel) {
        return 1;
    }

    @Override
    public int size(DealerSearchViewModel dealerSearchViewModel) {
        return 1;
    }

    @Override
    public int size(DealerDetailHeaderViewModel dealerDetailHeaderViewModel) {
        return maxSpan;
    }

    @Override
    public int size(DealerSearchHeaderViewModel headerViewModel) {
        return maxSpan;
    }

    @Override
    public int size(VehicleSearchHeaderViewModel vehicleSearchHeaderViewModel) {
        return maxSpan;
    }

    @Override
    public int size(SectionHeaderViewModel addCzonePlaceholderViewModel) {
        return maxSpan;
    }

}
