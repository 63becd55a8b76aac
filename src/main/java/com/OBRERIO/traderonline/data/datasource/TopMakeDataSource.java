/*
 * Thin wrapper over the API service's top makes request, returning its Single unchanged so
 * scheduling and errors are left to the subscriber.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.TopMakeListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

public class TopMakeDataSource {
    private final NebulousApiService apiService;

    public TopMakeDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<TopMakeListResult> getData() {
        return apiService.getTopMakes();
    }
}
