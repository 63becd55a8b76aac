/*
 * Thin wrapper over the API service's dealers-by-state request, returning its Single unchanged so
 * scheduling and error handling remain with the subscriber.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.DealerStateListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

public class DealerStatesDataSource {
    private final NebulousApiService apiService;

    public DealerStatesDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<DealerStateListResult> getData() {
        return apiService.getDealersByState();
    }
}
