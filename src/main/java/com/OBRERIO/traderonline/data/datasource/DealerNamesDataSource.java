/*
 * Requests dealer names from the API service, always with two options set to "true": inventory
 * dealers only and active inventory.
 */
package com.OBRERIO.traderonline.data.datasource;

import com.OBRERIO.traderonline.data.model.DealerNamesListResult;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

import io.reactivex.Single;

import java.util.HashMap;

public class DealerNamesDataSource {

    private final NebulousApiService apiService;

    public DealerNamesDataSource(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public Single<DealerNamesListResult> getData() {
        // A new map is built on each call, so callers never share or alter the options.
        HashMap<String, String> options = new HashMap<>();
        options.put("inventoryDealersOnly", "true");
        options.put("hasActiveInventory", "true");

        return apiService.getDealerNames(options);
    }
}
