/*
 * Sends a dealer search for the query given at construction and returns the typed response as a
 * Single. Each getData call rebuilds the body with DealerSearchConversion, posts it to the dealers
 * endpoint for the configured environment and casts the response to ElasticDealerSearchResult. The
 * query's filter-counts flag is left as set, so a counts query asks for page size 0.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ElasticDealerQuerySearchDataSource {

    private final ElasticApiService apiService;
    private final DealerSearchQuery dealerSearchQuery;

    public ElasticDealerQuerySearchDataSource(ElasticApiService apiService, DealerSearchQuery dealerSearchQuery) {
        this.apiService = apiService;
        this.dealerSearchQuery = dealerSearchQuery;
    }

    public Single<ElasticDealerSearchResult> getData() {
        JSONObject json = null;
        try {
            json = DealerSearchConversion.buildElasticSearchObject(dealerSearchQuery);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));

        final String endpoint = "dealers-" + TraderApp.Elastic_Environment;
        return apiService.getDealerSearchResults(endpoint, requestBody).cast(ElasticDealerSearchResult.class);
    }
}
