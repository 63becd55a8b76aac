/*
 * Response holder for the zip lookup; getResults hands back the stored list itself, not a copy.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import java.util.List;

public class ElasticLatLongForZipResult {

    private ElasticSearchMeta meta;
    private List<ElasticZipModel> results;

    public List<ElasticZipModel> getResults() {
        return results;
    }
}
