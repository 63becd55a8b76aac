/*
 * Holds a saved vehicle search query, its creation date string and a title.
 */
package com.OBRERIO.traderonline.data.recents;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

public class RecentSearchModel {

    private VehicleSearchQuery searchQuery;
    private String createDate;
    private String title;

    public RecentSearchModel(VehicleSearchQuery searchQuery, String createDate) {
        this.searchQuery = searchQuery;
        this.createDate = createDate;
        // Title is copied once, so later renames of the query's search name don't reach getTitle.
        title = searchQuery.getSearchName();
    }

    public String getTitle() {
        // A null name reads as empty text.
        if(title == null) {
            return "";
        }
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public VehicleSearchQuery getQuery() {
        return searchQuery;
    }
}
