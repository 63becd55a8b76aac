/*
 * Requests dealer counts per state for the app's realm and returns them as a Single. getData
 * builds the body, posts it to the dealers endpoint for the configured environment and casts the
 * response to ElasticDealersByStateResult, which reads the state_code facet. The body searches the
 * realm_id field for the realmId string resource, requests no result rows and adds a none clause
 * on active_ad_count 0. When the flag resource exists, it also adds an any list of realm classes.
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

public class ElasticDealersByStateDataSource {

    private final ElasticApiService apiService;

    public ElasticDealersByStateDataSource(ElasticApiService apiService) {
        this.apiService = apiService;
    }

    public Single<ElasticDealersByStateResult> getData() {
        JSONObject json = null;
        try {
            json = buildElasticDealersByStateObject();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON text sent with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));

        final String endpoint = "dealers-" + TraderApp.Elastic_Environment;
        return apiService.getDealersByState(endpoint, requestBody).cast(ElasticDealersByStateResult.class);
    }

    private JSONObject buildElasticDealersByStateObject() throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject filters = new JSONObject();

        //search on the realm id from the string resources
        json.put("query", ResUtil.getInstance().getString(R.string.realmId));

        JSONObject queryFields = new JSONObject();
        queryFields.put("realm_id", new JSONObject());
        json.put("search_fields", queryFields);

        JSONObject page = new JSONObject();
        page.put("current", 1);
        // Page size 0 requests no dealer rows; only the facet counts are read from the response.
        page.put("size", 0);
        json.put("page", page);

        JSONObject count = new JSONObject();
        count.put("active_ad_count", 0);
        JSONArray countArr = new JSONArray();
        countArr.put(count);
        filters.put("none", countArr);

        //when use_realm_specific_types is set, match any of the realm's classes in class_list
        if (ResUtil.getInstance().getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName()) != 0){
            final JSONArray anyFilterArr = new JSONArray();
            String[] myResArray = ResUtil.getInstance().getStringArray(R.array.realmClasses);
            for (final String realmClass : myResArray) {
                // Only the key before the literal pipe is used, e.g. entry "k|Label" adds
                // class_list "K".
                String[] keyValuePair = realmClass.split("\\|");
                final JSONObject classId = new JSONObject();
                classId.put("class_list", keyValuePair[0].toUpperCase());
                anyFilterArr.put(classId);
            }

            filters.put("any", anyFilterArr);
        }

        json.put("filters", filters);

        JSONObject stateCodeObj = new JSONObject();

        JSONObject sort = new JSONObject();
        // The facet lists state_code values sorted by value ascending and returns at most 100 of
        // them.
        sort.put("value", "asc");
        stateCodeObj.put("type", "value");
        stateCodeObj.put("sort", sort);
        stateCodeObj.put("size", 100);

        JSONObject facet = new JSONObject();
        facet.put("state_code", stateCodeObj);

        json.put("facets", facet);

        return json;
    }
}
