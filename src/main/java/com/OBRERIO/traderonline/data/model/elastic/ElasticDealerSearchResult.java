/*
 * Contract for a dealer search response: the dealers returned plus pagination data.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.model.Pagination;

import java.util.List;

public interface ElasticDealerSearchResult {
    List<ElasticDealerModel> getResult();
    Pagination getPagination();
}
