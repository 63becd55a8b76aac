/*
 * Declares the Retrofit calls that UshipApiService builds through createService: a
 * client-credentials token request, a refresh-token request to the same oauth/token path, and a
 * JSON estimate POST. All three return Call objects, so the caller decides whether to run them
 * synchronously or enqueue them.
 */
package com.OBRERIO.traderonline.data.uship;

import com.OBRERIO.traderonline.data.model.UshipAccessToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UshipApiClient {
    @FormUrlEncoded
    @POST("oauth/token")
    Call<UshipAccessToken> getNewAccessToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType
    );

    @POST("v2/estimate")
    Call<POST> getEstimate(
            @Header("Authorization") String token,
            @Body String body
    );

    @FormUrlEncoded
    @POST("oauth/token")
    Call<UshipAccessToken> getRefreshAccessToken(
            @Field("refresh_token") String refreshToken,
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType
    );
}
