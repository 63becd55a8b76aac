/*
 * Wraps a DFPModel as one item of the search results list. type and spanSize pass this object back
 * to the given factory. Java picks the overload by the static type DFPViewModel, so each factory
 * returns the value it keeps for this item kind without any type checks.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewmodels;

import com.OBRERIO.traderonline.data.model.search.DFPModel;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.ViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsSpanSizeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;

/**
 * Container for DFPModel used by the RecyclerView.
 */
public class DFPViewModel implements SearchResultsViewType, ViewModel<DFPModel> {
    private final DFPModel model;

    public DFPViewModel(DFPModel model) {
        this.model = model;
    }

    @Override
    public int type(SearchResultsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }

    @Override
    public DFPModel getModel() {
        return model;
    }

    @Override
    public int spanSize(SearchResultsSpanSizeFactory sizeFactory) {
        return sizeFactory.size(this);
    }
}
