/*
 * Requests an estimate from the remote API and keeps its OAuth token fresh. getEstimate posts the
 * request body with the stored access token. On a 401 it starts an asynchronous refresh-token call
 * and waits until the stored token changes or the refresh reports it has finished. It then posts
 * once more and parses the reply into UshipResponse. createService builds Retrofit services
 * against the same base URL as the hand-built estimate request. The static refreshFinished flag is
 * the only signal passed between the refresh callback and the waiting thread.
 */
package com.OBRERIO.traderonline.data.uship;

import android.content.Context;
import android.widget.Toast;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.UshipAccessToken;
import com.OBRERIO.traderonline.util.ResUtil;
import com.fullstory.FS;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UshipApiService {

    public static final String API_OAUTH_CLIENTID = "YOUR_USHIP_CLIENT_ID";

    public static final String API_OAUTH_CLIENTSECRET = "YOUR_USHIP_CLIENT_SECRET";


    /**
     * Read once, when the class is initialised, so ResUtil's shared instance must be ready before
     * this class is first used. Retrofit's baseUrl and the v2/estimate concatenation both need
     * this value to end with a slash.
     */
    private static final String API_BASE_URL = ResUtil.getInstance().getString(R.string.uship_api_url);

    private static Retrofit.Builder builder;

    private static OkHttpClient.Builder httpClient;

    /**
     * Marked volatile so the waiting loop in getEstimate sees the write made on the callback
     * thread. It is reset to false before each refresh and set to true by both callback paths.
     */
    private static volatile boolean refreshFinished;

    public static <S> S createService(Class<S> serviceClass) {
        httpClient = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(httpClient);

        OkHttpClient client = httpClient.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        builder = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit retrofit = builder.client(client).build();
        return retrofit.create(serviceClass);
    }

    public static Single<UshipResponse> getEstimate(UshipRequestBody body, UshipAccessTokenPref ushipAccessTokenPref, Context context){

        // Nothing is sent until subscription. The whole exchange, wait included, then runs on the
        // subscribing thread, which on Android must not be the main thread because the calls are
        // synchronous.
        return Single.create(subscriber -> {
            okhttp3.Response response = requestEstimate(body, ushipAccessTokenPref);

            if (response.code() == 401){
                // Captured before the refresh so the wait below can tell when a new token has been
                // stored.
                String token = ushipAccessTokenPref.get();

                // Reset first, so a true left over from an earlier refresh cannot end this wait at
                // once.
                refreshFinished = false;
                // Returns as soon as the call is enqueued. The callbacks run later on Retrofit's
                // callback executor, which on Android is the main thread.
                refreshToken(body, ushipAccessTokenPref, context);

                // Wait until the asynchronous refresh has stored a new token or has finished
                while (token.equals(ushipAccessTokenPref.get()) && !refreshFinished) {}

                // There is exactly one resend. If the refresh stored nothing, the old token goes
                // out again and a second 401 reply is still passed to Gson below.
                response = requestEstimate(body, ushipAccessTokenPref);
            }
            // A null body, or JSON that does not match, ends up in onError through this catch.
            try {
                subscriber.onSuccess(new Gson().<UshipResponse>fromJson(response.body().string(), UshipResponse.class));
            } catch (Exception e) {
               subscriber.onError(e);
            }
        });
    }

    /**
     * Sends the estimate POST synchronously; an IOException reaches the subscriber as an error.
     */
    private static okhttp3.Response requestEstimate(UshipRequestBody body, UshipAccessTokenPref ushipAccessTokenPref) throws IOException {

        // Each estimate request gets its own client with 30-second connect, read and write
        // timeouts, so no connection pool is shared between calls.
        httpClient = new OkHttpClient.Builder();
        FS.okhttp_addInterceptors(httpClient);

        OkHttpClient client = httpClient.connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody requestBody = RequestBody.create(mediaType, body.toJsonString());
        // Read at send time, so the resend after a refresh picks up the newly stored token.
        String auth = "Bearer " + ushipAccessTokenPref.get();

        Headers headers = new Headers.Builder()
                .add("Accept", "application/json")
                .add("Authorization", auth)
                .build();

        Request request = new Request.Builder()
                .url(API_BASE_URL + "v2/estimate")
                .post(requestBody)
                .headers(headers)
                .build();

        return FirebasePerfOkHttpClient.execute(client.newCall(request));
    }

    private static void refreshToken(UshipRequestBody body, UshipAccessTokenPref ushipAccessTokenPref, Context context) {
        UshipApiClient authService = UshipApiService.createService(UshipApiClient.class);
        Call<UshipAccessToken> loginApiCall = authService.getRefreshAccessToken(
                ushipAccessTokenPref.getRefreshToken(),
                API_OAUTH_CLIENTID,
                API_OAUTH_CLIENTSECRET,
                "refresh_token"
        );

        loginApiCall.enqueue(new Callback<UshipAccessToken>() {
            @Override
            public void onResponse(Call<UshipAccessToken> call, retrofit2.Response<UshipAccessToken> response) {
                // Only status 200 counts. Any other code shows the toast and leaves both stored
                // tokens as they were. The access token is stored first, which can already end the
                // wait in getEstimate before the refresh token is saved.
                if (response.code() == 200) {
                    UshipAccessToken ushipAccessToken = response.body();
                    ushipAccessTokenPref.set(ushipAccessToken.getAccessToken());
                    ushipAccessTokenPref.setRefreshToken(ushipAccessToken.getRefreshToken());
                } else {
                    Toast.makeText(context, "Unable to process estimate.", Toast.LENGTH_SHORT).show();
                }
                // Set after either branch, so the waiting thread stops even when no new token
                // arrived.
                refreshFinished = true;
            }
            @Override
            public void onFailure(Call<UshipAccessToken> call, Throwable t) {
                // Raised on a network or conversion failure too, so a failed refresh still
                // releases the wait.
                refreshFinished = true;
                Toast.makeText(context, "Unable to process estimate.", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
