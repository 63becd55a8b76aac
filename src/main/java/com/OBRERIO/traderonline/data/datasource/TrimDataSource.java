/*
 * Thin wrapper requesting the trims for a given model from the API service, passing the model
 * through unchanged and returning the service's Single as is.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.TrimListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

public class TrimDataSource {

    private final NebulousApiService apiService;

    public TrimDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<TrimListResult> getData(String model) {
        return apiService.getTrims(model);
    }
}
