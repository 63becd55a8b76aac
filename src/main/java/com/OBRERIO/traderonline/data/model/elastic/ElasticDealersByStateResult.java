/*
 * Reads per-state dealer counts from the response facets: getStateData returns the data list of
 * the first state_code facet, and each entry gives its code, a full state name from StringUtils
 * and its count.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ElasticDealersByStateResult {

    private ElasticDealerCounts facets;

    public List<ElasticeDealerStateModel> getStateData() {
        // Only index 0 is read; an empty state_code list throws IndexOutOfBoundsException.
        return facets.state_code.get(0).getData();
    }

    public static class ElasticDealerCounts{
        ArrayList<ElasticDealerStateFacet> state_code;
    }

    public static class ElasticDealerStateFacet {
        ArrayList<ElasticeDealerStateModel> data;
        String type;

        public ArrayList<ElasticeDealerStateModel> getData() {
            return data;
        }
    }

    public static class ElasticeDealerStateModel {
        String value;
        int count;

        public String getCode() { return value; }

        public String getName() { return StringUtils.getStateNameFromAbbreviation(value); }

        public int getTotal() { return count; }
    }
}
