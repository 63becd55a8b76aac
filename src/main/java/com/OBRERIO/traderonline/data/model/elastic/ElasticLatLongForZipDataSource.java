/*
 * Looks up coordinates for one zip code. getData builds a JSON search that matches the zip against
 * the zip_code field and asks for a single result carrying only latitude and longitude. It posts
 * that search to the zips endpoint through the API service and casts the reply to
 * ElasticLatLongForZipResult, whose models join the two values into one string.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.elastic.ElasticApiService;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ElasticLatLongForZipDataSource {

    private final ElasticApiService apiService;
    private final String zip;

    public ElasticLatLongForZipDataSource(ElasticApiService apiService, String zip) {
        this.apiService = apiService;
        this.zip = zip;
    }

    public Single<ElasticLatLongForZipResult> getData() {
        JSONObject object = null;
        try {
            // If building throws, object stays null and String.valueOf turns it into the text
            // null, which is then sent as the request body.
            object = buildElasticZipSearchObject(zip);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(object));

        return apiService.getLatLongForZip("zips", body).cast(ElasticLatLongForZipResult.class);
    }

    private JSONObject buildElasticZipSearchObject(String zipCode) throws JSONException {

        // With a null zipCode, put removes the query key rather than storing null, so the search
        // goes out without a query.
        JSONObject search = new JSONObject();

        // Create the search object
        search.put("query", zipCode);

        // Search only the zip code field
        JSONObject fields = new JSONObject();
        fields.put("zip_code", new JSONObject());
        search.put("search_fields", fields);

        //Set the page size to 1
        JSONObject pageObject = new JSONObject();
        pageObject.put("current", 1);
        pageObject.put("size", 1);
        search.put("page", pageObject);

        // Define the result fields
        JSONObject results = new JSONObject();
        JSONObject latitude = new JSONObject();
        JSONObject longitude = new JSONObject();
        JSONObject raw = new JSONObject();
        // latitude and longitude share one empty raw object, which only works while nothing adds
        // keys to it after this point.
        latitude.put("raw", raw);
        longitude.put("raw", raw);
        results.put("latitude", latitude);
        results.put("longitude", longitude);
        search.put("result_fields", results);

        return search;
    }

}
