/*
 * Holds one page of remote dealer results with its pagination, and hands out copies of the result
 * list rather than the list itself.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;

import java.util.ArrayList;
import java.util.List;

public class RemoteDealerSearchResult implements DealerSearchResult {

    private List<RemoteDealerModel> result;
    private Pagination pagination;

    @Override
    public List<RemoteDealerModel> getResult() {
        // The copy means callers can change the returned list without touching the stored one;
        // result must be non-null here or the copy constructor throws.
        return new ArrayList<>(result);
    }

    @Override
    public Pagination getPagination() {
        return pagination;
    }

}
