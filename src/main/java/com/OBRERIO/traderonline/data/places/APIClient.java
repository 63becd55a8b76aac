/*
 * Builds one Retrofit instance on the first call and returns that same instance to every later
 * caller, with the base URL from a string resource, Gson conversion and callbacks on the main
 * executor, all taken from the first call's context.
 */
package com.OBRERIO.traderonline.data.places;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for ApiInterface, at the places_api_url setting; built once and shared.
 * Callbacks run on the main thread, as Retrofit does by itself on a device.
 */
public class APIClient {

    private static Retrofit retrofit;

    public static Retrofit getClient(Context context) {
        // Once the client exists, the context passed by later calls is ignored.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.places_api_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(ContextCompat.getMainExecutor(context))
                    .build();
        }
        return retrofit;
    }
}
