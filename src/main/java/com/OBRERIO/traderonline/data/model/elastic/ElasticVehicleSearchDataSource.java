/*
 * Streams search hits one at a time. find switches off filter counts on the caller's query and
 * turns the query into a JSON body. It returns a Flowable that posts the body to the ad search
 * endpoint and emits each ElasticVehicleModel of the result before completing.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.ResUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ElasticVehicleSearchDataSource {

    private final ElasticApiService apiService;

    public ElasticVehicleSearchDataSource(ElasticApiService apiService) {
        this.apiService = apiService;
    }

    public Flowable<ElasticVehicleModel> find(VehicleSearchQuery mVehicleSearchQuery) {
        // This changes the query object the caller passed in, and it must come before the body is
        // built for the setting to take effect.
        mVehicleSearchQuery.setIsFilterCounts(false);
        JSONObject object = null;
        try {
            object = VehicleSearchConversion.buildElasticSearchObject(mVehicleSearchQuery, apiService);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(object));

        String endpoint = ResUtil.getInstance().getString(R.string.elastic_ad_search_endpoint) +
                TraderApp.Elastic_Environment;

        // The body is fixed when find runs, and each subscription to the Flowable sends its own
        // request. BUFFER holds emitted models until downstream requests them. tryOnError drops
        // the error if the subscriber has already cancelled. An empty list yields only completion.
        return Flowable.create(mEmitter -> apiService.getVehicleSearchResults(endpoint, body)
                .map(ElasticVehicleSearchResult::getResult)
                .subscribe(modelList -> {
                    // onComplete is called after the loop, so subscribers see the items followed
                    // by a completion signal.
                    for (ElasticVehicleModel model : modelList) {
                        mEmitter.onNext(model);
                    }
                    mEmitter.onComplete();
                }, mEmitter::tryOnError), BackpressureStrategy.BUFFER);
    }
}
