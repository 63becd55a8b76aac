/*
 * Lets OkHttp recover from an authentication challenge. It fetches a fresh client-credentials
 * token through TraderAuthService, stores it in the shared Trader token preference and replays the
 * challenged request with it as a Bearer header. TraderInterceptor reads the same preference, so
 * later requests send the stored token. Returning null tells OkHttp to give up and hand the
 * challenged response to the caller.
 */
package com.OBRERIO.traderonline.data.traderservice;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

public class TraderAuthenticator implements okhttp3.Authenticator {

    private static final String TRADER_CLIENT_ID = "YOUR_TRADER_CLIENT_ID";
    private static final String TRADER_CLIENT_SECRET = "YOUR_TRADER_CLIENT_SECRET";

    TraderAuthService apiService;
    AccessTokenPref accessTokenPref;

    @Inject
    public TraderAuthenticator(TraderAuthService apiService, AccessTokenPref accessTokenPref ) {
        this.apiService = apiService;
        this.accessTokenPref = accessTokenPref;
    }

    /**
     * Fetches a new Trader token with client credentials and retries the request with it.
     */
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Runs on the thread that made the challenged call and blocks it for the whole token
        // request.
        String accessToken = authenticateWithTrader();

        if (accessToken == null) {
            return null;
        } else {
            // header replaces any Authorization value already on the request rather than adding a
            // second one.
            return response.request().newBuilder()
                    .header (TraderInterceptor.AUTHORIZATION, "Bearer " + accessToken)
                    .build();
        }
    }


    private String authenticateWithTrader () {
        Call<TraderAccessToken> loginApiCall = apiService.getAccessToken(TRADER_CLIENT_ID, TRADER_CLIENT_SECRET, "client_credentials");
        TraderAccessToken traderAccessToken;

        try {
            // A non-success reply gives a null body, so it follows the same path as a network
            // failure below.
            traderAccessToken = loginApiCall.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            traderAccessToken = null;
        }

        if (traderAccessToken == null) {
            return null;
        }

        // Stored before returning, so requests later built by TraderInterceptor carry the same
        // token.
        accessTokenPref.getTraderTokenPref().set(traderAccessToken.getAccessToken());
        return traderAccessToken.getAccessToken();
    }
}
