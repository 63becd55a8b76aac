/*
 * Thin wrapper requesting the models for a given make from the API service, passing the make
 * through unchanged and returning the service's Single as is.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.ModelListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

public class ModelDataSource {
    private final NebulousApiService apiService;

    public ModelDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<ModelListResult> getData(String make) {
        return apiService.getModels(make);
    }

}
