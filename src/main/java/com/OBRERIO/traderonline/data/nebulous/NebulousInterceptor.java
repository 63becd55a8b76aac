package com.OBRERIO.traderonline.data.nebulous;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;
import com.OBRERIO.traderonline.data.model.MyTraderUser;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds Nebulous authentication headers before sending a request.
 */
public class NebulousInterceptor implements Interceptor {

    private final AccessTokenPref accessTokenPref;
    public static final String AUTHORIZATION = "Authorization";
    public static final String MYT_HEADER = "mytauth";

    /**
     * Constructs the interceptor.
     *
     * @param accessTokenPref The token to use for authentication.
     */
    @Inject
    public NebulousInterceptor(AccessTokenPref accessTokenPref) {
        this.accessTokenPref = accessTokenPref;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = buildRequest(chain);
        // A 403 for a logged-in user triggers a login refresh, then the request is
        // retried. Other status codes, and users who are not logged in, get the first response
        // unchanged.
        if (response.code() == 403 && MyTraderUser.getCurrentUser().isLoggedIn()) {
            // The refresh runs on this thread, so the retries below go out after it completes.
            MyTraderUser.loginUser();

            int tries = 0;
            // The loop sends at most four retries (tries 1 through 4) after the first attempt. It
            // stops early on any status other than 403.
            do {
                // OkHttp sends no new request while the last response is open.
                response.close();
                response = buildRequest(chain);
                tries++;
            } while (response.code() == 403 && tries <= 3);

            return response;
        } else {
            return response;
        }
    }

    private String getAccessToken() {
        return accessTokenPref.get();
    }

    /**
     * Builds the new request.
     *
     * @param chain The chain.
     * @return The response.
     * @throws IOException Thrown if an error occurs.
     */
    private Response buildRequest(Chain chain) throws IOException {
        // If no token is stored yet, this still sends the header using whatever value the
        // preference returns.
        String bearerToken = "Bearer " + getAccessToken();

        // addHeader appends, so a header already set on the incoming request is kept alongside
        // this one.
        Request.Builder builder = chain.request().newBuilder()
                .addHeader(AUTHORIZATION, bearerToken);

        // The user header is sent only once a user token has been stored.
        if (accessTokenPref.getUserTokenPref().isSet()) {
            builder.addHeader(MYT_HEADER, accessTokenPref.getUserTokenPref().get());
        }

        Request request = builder.build();

        return chain.proceed(request);
    }
}
