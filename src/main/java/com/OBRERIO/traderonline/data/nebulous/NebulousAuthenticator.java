/*
 * When an OkHttp request is challenged, authenticate asks the token endpoint for a new access
 * token using the client-credentials grant. It stores that token in the shared AccessTokenPref,
 * which NebulousInterceptor reads for its Authorization header. It then returns a copy of the
 * failed request that carries the new token. If no token can be obtained, it returns null and
 * OkHttp delivers the challenge response unchanged. The token call runs synchronously on the
 * thread handling the challenge.
 */
package com.OBRERIO.traderonline.data.nebulous;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Re-authenticates with Nebulous when a request is challenged.
 */
public class NebulousAuthenticator implements Authenticator {

    /**
     * Sent as the client_id and client_secret form fields on every token request made by
     * authenticateWithNebulous.
     */
    private static final String NEBULOUS_CLIENT_ID = "YOUR_CLIENT_ID";
    private static final String NEBULOUS_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    NebulousAuthService apiService;
    AccessTokenPref accessTokenPref;

    /**
     * Constructs the authenticator.
     *
     * @param apiService      The service for authentication.
     * @param accessTokenPref The preference storing the access token.
     */
    @Inject
    public NebulousAuthenticator(NebulousAuthService apiService, AccessTokenPref accessTokenPref) {
        this.apiService = apiService;
        this.accessTokenPref = accessTokenPref;
    }

    /**
     * OkHttp calls this after a challenge response and retries with the returned request. header()
     * replaces any existing Authorization value rather than adding a second one, so a token "abc"
     * yields exactly one "Bearer abc" header.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String accessToken = authenticateWithNebulous();

        if (accessToken == null) {
            return null;
        }

        String authorization = "Bearer " + accessToken;

        return response.request().newBuilder()
                .header(
                        "Authorization",
                        authorization)
                .build();
    }

    /**
     * Authenticates with Nebulous.
     *
     * @return The access token.
     */
    private String authenticateWithNebulous() {
        NebulousAccessToken result = null;
        try {
            result = (apiService.getAccessToken(
                    NEBULOUS_CLIENT_ID,
                    NEBULOUS_CLIENT_SECRET,
                    "client_credentials")
                    .execute()).body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // result is null when the call threw an IOException or when Retrofit gave no body for an
        // unsuccessful HTTP status.
        if (result == null) {
            return null;
        }

        // Written before returning so that requests built later from the preference also use the
        // refreshed token.
        accessTokenPref.set(result.getAccessToken());

        return result.getAccessToken();
    }
}
