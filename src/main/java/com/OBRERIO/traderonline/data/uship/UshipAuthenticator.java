/*
 * Answers OkHttp authentication challenges. It requests a new client-credentials token with the
 * client id and secret held on UshipApiService, saves it as the stored access token and replays
 * the challenged request with a Bearer header. It shares the token preference that getEstimate
 * reads but never touches the stored refresh token. A null return makes OkHttp stop and pass the
 * challenged response on.
 */
package com.OBRERIO.traderonline.data.uship;

import com.OBRERIO.traderonline.data.model.UshipAccessToken;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

public class UshipAuthenticator implements okhttp3.Authenticator {

    UshipAuthService apiService;
    UshipAccessTokenPref accessTokenPref;

    @Inject
    public UshipAuthenticator(UshipAuthService apiService, UshipAccessTokenPref accessTokenPref ) {
        this.apiService = apiService;
        this.accessTokenPref = accessTokenPref;
    }

    @Nullable
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        String accessToken = authenticateWithUship();

        if (accessToken == null) {
            return null;
        } else {
            return response.request().newBuilder()
                    .header ("Authorization", "Bearer " + accessToken)
                    .build();
        }
    }


    private String authenticateWithUship () {
        Call<UshipAccessToken> loginApiCall = apiService.getAccessToken(
                UshipApiService.API_OAUTH_CLIENTID,
                UshipApiService.API_OAUTH_CLIENTSECRET,
                "client_credentials");
        UshipAccessToken ushipAccessToken;

        try {
            // Blocks the calling OkHttp thread. A non-2xx reply yields a null body and takes the
            // same path as an IOException.
            ushipAccessToken = loginApiCall.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            ushipAccessToken = null;
        }

        if (ushipAccessToken == null) {
            return null;
        }

        accessTokenPref.set(ushipAccessToken.getAccessToken());
        return ushipAccessToken.getAccessToken();
    }
}
