/*
 * Declares the form-encoded token POST that TraderAuthenticator runs synchronously. The three
 * arguments become the client_id, client_secret and grant_type form fields, and the reply is
 * parsed into TraderAccessToken.
 */
package com.OBRERIO.traderonline.data.traderservice;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TraderAuthService {

    @FormUrlEncoded
    @POST("token/facade")
    Call<TraderAccessToken> getAccessToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType
    );
}
