/*
 * Fetches one listing by its ad id. getData builds a JSON search with an empty query, one result
 * per page and a filter on ad_id, then adds analytics tags. It posts the search to the ad search
 * endpoint, named by a string resource plus TraderApp.Elastic_Environment, and casts the reply to
 * ElasticVehicleSearchResult.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.util.ResUtil;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElasticVehicleDataSource {

    private final ElasticApiService apiService;
    private final long adId;

    public ElasticVehicleDataSource(ElasticApiService apiService, long adId) {
        this.apiService = apiService;
        this.adId = adId;
    }

    public Single<ElasticVehicleSearchResult> getData() {

        JSONObject object = null;
        try {
            // A JSONException leaves object null, so the body becomes the text null; the
            // RuntimeException from buildAnalytics is not caught here and escapes getData.
            object = buildElasticSearchObject(adId);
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

    private JSONObject buildElasticSearchObject(long adId) throws JSONException {

        JSONObject search = new JSONObject();
        JSONObject filter = new JSONObject();

        // Create the search object
        search.put("query", "");

        //Set the page size to 1
        JSONObject pageObject = new JSONObject();
        pageObject.put("current", 1);
        pageObject.put("size", 1);
        search.put("page", pageObject);

        //Filter on the ad id
        JSONArray filtersArray = new JSONArray();
        JSONObject filtersObject = new JSONObject();
        // For adId 123 on a phone, the body reads
        // {"query":"","page":{"current":1,"size":1},"filters":{"all":[{"ad_id":123}]},"analytics":{"tags":["android","android_phone","vdp"]}}.
        filtersObject.put("ad_id", adId);
        filtersArray.put(filtersObject);
        filter.put("all", filtersArray);
        search.put("filters", filter);

        // Add our analytics
        search.put("analytics", buildAnalytics());

        return search;
    }

    private static JSONObject buildAnalytics() {
        JSONObject analytics = new JSONObject();

        JSONArray tags = new JSONArray();
        //Add platform (required)
        tags.put("android");

        //Add form factor (defaults to phone)
        tags.put(ResUtil.getInstance().getBoolean(R.bool.isTablet)
                ? "android-tablet" : "android_phone");

        //Add functionality (required)
        tags.put("vdp");

        // The put is wrapped in an unchecked exception so this helper declares no JSONException.
        try {
            analytics.put("tags", tags);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return analytics;
    }
}
