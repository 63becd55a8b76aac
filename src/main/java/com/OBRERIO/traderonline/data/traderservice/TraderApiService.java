/*
 * Declares a single Retrofit GET, not a POST. It puts the given VIN into the path and delivers the
 * parsed VinDataResponse as a Single.
 */
package com.OBRERIO.traderonline.data.traderservice;

import com.OBRERIO.traderonline.data.model.VinDataResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TraderApiService {

    @GET("vin/{vin}")
    Single<VinDataResponse> postVinData(
        @Path("vin") String vin
    );
}
