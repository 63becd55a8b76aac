/*
 * Shape of a dealer search response: a list of remote dealer models with its pagination data.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;

import java.util.List;

public interface DealerSearchResult {
    List<RemoteDealerModel> getResult();

    Pagination getPagination();
}
