/*
 * One facet from a search response: a type label and its list of value buckets.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import java.util.ArrayList;

public class ElasticSearchFacet {
    String type;
    ArrayList<ElasticSearchFacetItem> data;

    public ArrayList<ElasticSearchFacetItem> getData() {
        return data;
    }
}
