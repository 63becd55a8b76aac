/*
 * Fetches keyword suggestions for a typed string and returns them as a Single of
 * AutocompleteListResult. getData builds the body, posts it to an endpoint named by a string
 * resource plus the environment, and casts the response to ElasticAutocompleteListResult, which
 * reads the suggestions from its facets. The body searches the keyword field, requests no result
 * rows and asks for an autocomplete_keyword facet.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.AutocompleteListResult;
import com.OBRERIO.traderonline.util.ResUtil;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElasticKeywordAutocompleteDataSource {

    private final ElasticApiService apiService;
    private final String keyword;
    /**
     * Null when built with the two-argument constructor, which leaves the class filter out of the
     * request.
     */
    private final List<String> classIds;

    public ElasticKeywordAutocompleteDataSource(ElasticApiService apiService, String keyword) {
        this.apiService = apiService;
        this.keyword = keyword;
        this.classIds = null;
    }


    public ElasticKeywordAutocompleteDataSource(ElasticApiService apiService, String keyword, List<String> classIds) {
        this.apiService = apiService;
        this.keyword = keyword;
        this.classIds = classIds;
    }


    public Single<AutocompleteListResult> getData() {
        JSONObject json = null;
        try {
            json = buildElasticKeywordAutocompleteObject();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));

        // Unlike the dealer sources, the endpoint prefix comes from the elastic_ad_search_endpoint
        // resource rather than the fixed "dealers-".
        final String endpoint = ResUtil.getInstance().getString(R.string.elastic_ad_search_endpoint) + TraderApp.Elastic_Environment;
        return apiService.getKeywordAutocomplete(endpoint, requestBody).cast(ElasticAutocompleteListResult.class);
    }

    private JSONObject buildElasticKeywordAutocompleteObject() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject filters = new JSONObject();

        json.put("query", keyword);

        JSONObject queryFields = new JSONObject();
        queryFields.put("keyword", new JSONObject());
        json.put("search_fields", queryFields);

        JSONObject page = new JSONObject();
        page.put("current", 1);
        page.put("size", 0);
        json.put("page", page);

        JSONObject facet = new JSONObject();
        JSONObject sort = new JSONObject();
        JSONObject autocompleteObj = new JSONObject();
        // Suggestions come ordered by count descending, with at most 300 values.
        sort.put("count", "desc");
        autocompleteObj.put("type", "value");
        autocompleteObj.put("sort", sort);
        autocompleteObj.put("size", 300);
        facet.put("autocomplete_keyword", autocompleteObj);

        // Filters are written only when class ids are given, e.g. ["12","40"] gives filters
        // {all:[{class_id:["12","40"]}]}; an empty list still sends an empty class_id array.
        if (classIds != null) {
            JSONArray filter = new JSONArray();
            JSONObject class_id = new JSONObject();
            class_id.put("class_id", new JSONArray(classIds));
            filter.put(class_id);
            filters.put("all", filter);
            json.put("filters", filters);
        }

        json.put("facets", facet);

        return json;
    }
}
