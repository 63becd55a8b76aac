package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that handles work with elastic
 */
public class ElasticDealerSearchDataSource {

    private final ElasticApiService apiService;

    public ElasticDealerSearchDataSource(ElasticApiService apiService) {
        this.apiService = apiService;
    }

    public Flowable<ElasticDealerModel> find(DealerSearchQuery dealerSearchQuery) {
        JSONObject json = null;
        // This mutates the caller's query so that a full page of dealers is requested, not just
        // counts.
        dealerSearchQuery.setIsFilterCounts(false);

        try {
            json = DealerSearchConversion.buildElasticSearchObject(dealerSearchQuery);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));

        final String endpoint = "dealers-" + TraderApp.Elastic_Environment;

        //we create a flowable here so we can return results to all the calling modules that expect a flowable
        //it's set to buffer, so if there are more items than can currently be consumed, it will do that
        return Flowable.create(featuresEmitter -> {
            //make the api call
            apiService.getDealerSearchResults(endpoint, requestBody)
                    .map(ElasticDealerSearchResult::getResult)
                    .subscribe(qq -> {
                        for (ElasticDealerModel q : qq) {
                            //emit each dealer as it arrives
                            featuresEmitter.onNext(q);
                        }
                        featuresEmitter.onComplete();
                    }, featuresEmitter::tryOnError);
        }, BackpressureStrategy.BUFFER);
    }
}
