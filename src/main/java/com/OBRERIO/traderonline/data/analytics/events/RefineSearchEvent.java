/*
 * Search event recording only the query's zip code, converted with String.valueOf, under the
 * shared zip key.
 */
package com.OBRERIO.traderonline.data.analytics.events;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

public class RefineSearchEvent extends AbstractEvent<RefineSearchEvent> {

    private static final String TYPE = "search";

    /**
     * The query must be non-null.
     */
    public RefineSearchEvent setSearch(VehicleSearchQuery query) {
        putAttribute(PARAM_ZIP, String.valueOf(query.getZipcode()));
        return this;
    }


    @Override
    public String getType() {
        return TYPE;
    }

}
