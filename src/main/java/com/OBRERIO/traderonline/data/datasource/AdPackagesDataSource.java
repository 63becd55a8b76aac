/*
 * Fetches ad packages from the API service, always passing "vehicles" as the argument; the Single
 * is returned unchanged, leaving scheduling and errors to the subscriber.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.AdPackageListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

public class AdPackagesDataSource {
    private final NebulousApiService apiService;

    public AdPackagesDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<AdPackageListResult> getData() {
        return apiService.getAdPackages("vehicles");
    }
}
