/*
 * Common view of a search response, giving hits, facet counts, pagination and a content url; data
 * sources cast replies to it.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;

import java.util.List;

public interface ElasticVehicleSearchResult {

    List<ElasticVehicleModel> getResult();
    FilterCount getFilterCounts();
    Pagination getPagination();
    String getContentUrl();
}
