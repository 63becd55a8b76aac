/*
 * Response model holding dealer results and meta; getResult returns a new copy of the list, and
 * getPagination builds a Pagination carrying only the total from meta's page.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.model.Pagination;

import java.util.ArrayList;
import java.util.List;

public class ElasticDealerSearchResults implements ElasticDealerSearchResult {
    private List<ElasticDealerModel> results;
    private ElasticSearchMeta meta;

    @Override
    public List<ElasticDealerModel> getResult() {
        return new ArrayList<>(results);
    }

    @Override
    public Pagination getPagination() {
        final Pagination pagination = new Pagination();
        pagination.setTotal(this.meta.getPage().getTotal());
        return pagination;
    }
}
