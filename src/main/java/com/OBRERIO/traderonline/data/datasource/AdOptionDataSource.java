/*
 * Thin wrapper exposing the API service's ad option request; the returned Single is passed through
 * unchanged, so scheduling and error handling are up to the subscriber.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.AdOptionListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

public class AdOptionDataSource {
    private final NebulousApiService apiService;

    public AdOptionDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<AdOptionListResult> getData() {
        return apiService.getAdOptions();
    }
}
