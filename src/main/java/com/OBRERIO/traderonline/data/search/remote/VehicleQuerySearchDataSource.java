/*
 * Supplies search results for one fixed query. The API service and the query are kept from
 * construction, and each getData call sends the query's twelve filter lists (ad types through
 * drive-train names) to the search endpoint again. Nothing is cached, so every subscription to a
 * returned Single makes its own request.
 */
package com.OBRERIO.traderonline.data.search.remote;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.ListingSearchDataSource;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.RemoteVehicleSearchResult;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.VehicleSearchResult;

import io.reactivex.Single;

public class VehicleQuerySearchDataSource implements ListingSearchDataSource {

    private final NebulousApiService apiService;
    private final VehicleSearchQuery searchQuery;

    public VehicleQuerySearchDataSource(
            NebulousApiService apiService,
            VehicleSearchQuery searchQuery
    ) {
        this.apiService = apiService;
        this.searchQuery = searchQuery;
    }

    @Override
    public Single<VehicleSearchResult> getData() {
        // cast checks the emitted result at runtime, so a reply that is not a
        // RemoteVehicleSearchResult fails the Single with ClassCastException instead of being
        // converted.
        return apiService.getSearchResults(
                searchQuery.getAdTypes(),
                searchQuery.getMakes(),
                searchQuery.getModels(),
                searchQuery.getTrims(),
                searchQuery.getCategories(),
                searchQuery.getClasses(),
                searchQuery.getMasterClasses(),
                searchQuery.getFeatures(),
                searchQuery.getOptions(),
                searchQuery.getUpfitMakeNames(),
                searchQuery.getUpfitCategoryNames(),
                searchQuery.getDriveTrainNames()
        ).cast(RemoteVehicleSearchResult.class);
    }
}
