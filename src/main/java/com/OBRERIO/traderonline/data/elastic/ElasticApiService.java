/*
 * Retrofit declarations for search calls to a search engine service. Every method POSTs a
 * caller-built JSON body to the same search.json path, with the engine name put into the URL. The
 * methods differ only in the result type the response is parsed into, so the caller chooses the
 * method that matches the query it sends.
 */
package com.OBRERIO.traderonline.data.elastic;

import com.OBRERIO.traderonline.data.model.elastic.ElasticAutocompleteListResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerSearchResults;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealersByStateResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleSearchResults;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ElasticApiService {
    /**
     * endpoint replaces {endpoint} in the path and is URL-encoded by Retrofit by default. payload
     * is sent unchanged, so the caller must build the whole JSON query.
     */
    @POST("api/as/v1/engines/{endpoint}/search.json")
    Single<ElasticVehicleSearchResults> getVehicleSearchResults(@Path("endpoint") String endpoint, @Body RequestBody payload);

    @POST("api/as/v1/engines/{endpoint}/search.json")
    Single<ElasticDealerSearchResults> getDealerSearchResults(@Path("endpoint") String endpoint, @Body RequestBody payload);

    @POST("api/as/v1/engines/{endpoint}/search.json")
    Single<ElasticDealersByStateResult> getDealersByState(@Path("endpoint") String endpoint, @Body RequestBody payload);

    @POST("api/as/v1/engines/{endpoint}/search.json")
    Single<ElasticLatLongForZipResult> getLatLongForZip(@Path("endpoint") String endpoint, @Body RequestBody payload);

    @POST("api/as/v1/engines/{endpoint}/search.json")
    Single<ElasticAutocompleteListResult> getKeywordAutocomplete(@Path("endpoint") String endpoint, @Body RequestBody payload);

}
