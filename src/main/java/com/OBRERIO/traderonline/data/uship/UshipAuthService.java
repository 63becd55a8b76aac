/*
 * Declares the client-credentials token POST that UshipAuthenticator runs synchronously. It sends
 * client_id, client_secret and grant_type as form fields to oauth/token and parses the reply into
 * UshipAccessToken.
 */
package com.OBRERIO.traderonline.data.uship;

import com.OBRERIO.traderonline.data.model.UshipAccessToken;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UshipAuthService {

    @FormUrlEncoded
    @POST("oauth/token")
    Call<UshipAccessToken> getAccessToken(
            @Field("client_id") String clientId,
            @Field("client_secret") String clientSecret,
            @Field("grant_type") String grantType
    );
}
