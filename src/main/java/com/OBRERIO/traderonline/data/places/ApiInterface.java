/*
 * Declares Retrofit calls for two place endpoints: details by place id and requested fields, and
 * search from text input.
 */
package com.OBRERIO.traderonline.data.places;

import com.OBRERIO.traderonline.data.model.PlaceResults;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Every query value is marked encoded, so Retrofit inserts it unescaped and callers must
     * encode spaces or special characters themselves.
     */
    @GET("place/details/json?")
    Call<PlaceResults> getPlace(@Query(value = "place_id", encoded = true) String plac_id, @Query(value = "fields", encoded = true) String fields, @Query(value = "key", encoded = true) String googlePlacesKey);

    @GET("place/findplacefromtext/json?")
    Call<PlaceResults> getPlaces(@Query(value = "input", encoded = true) String input, @Query(value = "inputtype", encoded = true) String type, @Query(value = "key", encoded = true) String googlePlacesKey);
}
