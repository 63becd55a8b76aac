/*
 * Supplies a vehicle search result as a single asynchronous emission.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import io.reactivex.Single;

public interface ListingSearchDataSource {
    Single<VehicleSearchResult> getData();
}
