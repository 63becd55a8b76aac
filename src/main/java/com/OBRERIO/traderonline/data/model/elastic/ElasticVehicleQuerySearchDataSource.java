/*
 * Runs a search described by a VehicleSearchQuery. VehicleSearchConversion turns the query, with
 * the API service, into the JSON body, which getData posts to the ad search endpoint and casts to
 * ElasticVehicleSearchResult. Unlike ElasticVehicleSearchDataSource.find, it leaves the query's
 * filter-count setting as the caller set it.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.ResUtil;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ElasticVehicleQuerySearchDataSource {

    private final ElasticApiService apiService;

    private final VehicleSearchQuery vehicleSearchQuery;

    public ElasticVehicleQuerySearchDataSource(ElasticApiService apiService, VehicleSearchQuery vehicleSearchQuery) {
        this.apiService = apiService;
        this.vehicleSearchQuery = vehicleSearchQuery;
    }

    public Single<ElasticVehicleSearchResult> getData() {
        JSONObject object = null;
        try {
            // The body is built on each getData call, so it reflects the query's state at that
            // moment; on JSONException the text null is sent instead.
            object = VehicleSearchConversion.buildElasticSearchObject(vehicleSearchQuery, apiService);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(object));

        String endpoint = ResUtil.getInstance().getString(R.string.elastic_ad_search_endpoint) +
                TraderApp.Elastic_Environment;

        return apiService.getVehicleSearchResults(endpoint, body).cast(ElasticVehicleSearchResult.class);
    }
}
