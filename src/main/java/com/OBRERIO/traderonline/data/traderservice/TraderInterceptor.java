/*
 * Adds the stored Trader token as a Bearer Authorization header to each request passing through
 * OkHttp. When the server answers 401, it clears the stored token and resends the request while
 * 401 keeps coming back, then returns the last response. Each resend reads the preference again,
 * so it carries whatever token is stored at that moment, such as one saved by TraderAuthenticator.
 */
package com.OBRERIO.traderonline.data.traderservice;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TraderInterceptor implements okhttp3.Interceptor {

    public static final String AUTHORIZATION = "Authorization";
    private final AccessTokenPref accessTokenPref;


    @Inject
    public TraderInterceptor(
            AccessTokenPref accessTokenPref
    ) {
        this.accessTokenPref = accessTokenPref;
    }

    private String getAccessToken() {
        return accessTokenPref.getTraderTokenPref().get();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Response response = buildRequest(chain);

        if (response.code() == 401) {  // unauthorized
            accessTokenPref.getTraderTokenPref().set(null);

            // Counts resends. After the first resend tries is 1 and the loop continues while 401
            // persists. After the fourth resend tries is 4, and 4 <= 3 fails, so at most four
            // resends follow the first 401, five requests in all.
            int tries = 0;

            do {
                // OkHttp sends no new request while the last response is open.
                response.close();
                response = buildRequest(chain);
                tries++;
            } while (response.code() == 401 && tries <= 3);
        }
        return response;
    }

    private Response buildRequest(Chain chain) throws IOException {
        String jwt;
        jwt = "Bearer " + getAccessToken();
        Request request = chain.request()
                .newBuilder()
                .addHeader(AUTHORIZATION, jwt)
                .build();

        return chain.proceed(request);
    }
}
