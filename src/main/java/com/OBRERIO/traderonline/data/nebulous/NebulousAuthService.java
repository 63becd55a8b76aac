package com.OBRERIO.traderonline.data.nebulous;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * A web service for obtaining access to the Nebulous API.
 */
public interface NebulousAuthService {

    /**
     * Gets an access token.
     *
     * @param clientId     The client ID.
     * @param clientSecret The client secret.
     * @param grantType    The grant type.
     * @return The authentication call.
     */
    @POST("token")
    @FormUrlEncoded
    Call<NebulousAccessToken> getAccessToken(@Field("client_id") String clientId,
                                             @Field("client_secret") String clientSecret,
                                             @Field("grant_type") String grantType);


}
