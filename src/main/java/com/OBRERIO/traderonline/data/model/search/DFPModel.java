/*
 * Immutable pair of a search query and an ad position. Both fields are final and set only by the
 * constructor, with no null checks.
 */
package com.OBRERIO.traderonline.data.model.search;

/**
 * An ad slot in the search results: the search it is shown with and its position name
 * ("liner1"...), both sent as the ad's targeting.
 */
public class DFPModel {
    private final VehicleSearchQuery search;
    private final String dfpPosition;

    public DFPModel(VehicleSearchQuery search, String dfpPosition) {
        this.search = search;
        this.dfpPosition = dfpPosition;
    }

    public VehicleSearchQuery getSearch() {
        return search;
    }

    public String getDfpPosition() {
        return dfpPosition;
    }
}
