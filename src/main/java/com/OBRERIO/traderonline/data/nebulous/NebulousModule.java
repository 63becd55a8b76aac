/*
 * Dagger bindings for the HTTP stack of one base URL. It supplies a shared Gson, a logging
 * interceptor, a response cache and two OkHttp clients: one bare client for token requests and one
 * that adds and refreshes tokens. It also provides Retrofit services on top of these clients and
 * two SharedPreferences files. Every binding is a singleton within its component.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.OBRERIO.traderonline.di.NebulousContext;
import com.OBRERIO.traderonline.di.OAuthContext;
import com.OBRERIO.traderonline.util.BuildConfigUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Nebulous REST API clients: the token service on a plain client, the API on a client that
 * adds the tokens (NebulousInterceptor) and fetches a new one when challenged
 * (NebulousAuthenticator). Both talk to the base URL given here.
 */
@Module
public class NebulousModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the response cache may hold on disk.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final String baseUrl;

    public NebulousModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor providesHttpLogging() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC logs each request and response line, and only in debuggable builds; other builds
        // log nothing.
        logging.setLevel(BuildConfigUtils.isDebuggable() ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // The cache lives in a nebulous folder under the app cache directory, which the system may
        // clear.
        return new Cache(new File(application.getCacheDir(), "nebulous"), CACHE_SIZE);
    }

    @Provides
    @Singleton
    @OAuthContext
    OkHttpClient provideOAuthClient(HttpLoggingInterceptor loggingInterceptor) {
        // Has no authenticator or token interceptor, so token calls made through it never trigger
        // a token refresh themselves.
        return new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, NebulousAuthenticator authenticator,
                                     HttpLoggingInterceptor loggingInterceptor,
                                     NebulousInterceptor nebulousInterceptor) {
        // Interceptors run in the order added, so the logging interceptor sees the request after
        // NebulousInterceptor has changed it. The authenticator is consulted only on a 401
        // challenge.
        return new OkHttpClient.Builder()
                .cache(cache)
                .authenticator(authenticator)
                .addInterceptor(nebulousInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * A Retrofit on the given client; the token service's client makes the OAuth one.
     */
    @Provides
    @Singleton
    @OAuthContext
    Retrofit providesOAuthRetrofit(@OAuthContext OkHttpClient client, Gson gson) {
        // Retrofit requires the base URL to end with a slash, or build throws
        // IllegalArgumentException. Responses are parsed with the shared Gson, and calls return
        // RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    NebulousAuthService providesNebulousAuthService(@OAuthContext Retrofit retrofit) {
        // Auth service calls go over the OAuth Retrofit, not the token-adding one.
        return retrofit.create(NebulousAuthService.class);
    }

    @Provides
    @Singleton
    NebulousApiService providesNebulous(Retrofit retrofit) {
        return retrofit.create(NebulousApiService.class);
    }

    @Provides
    @Singleton
    @NebulousContext
    SharedPreferences providesNebulousSharedPreferences(Application application) {
        // A separate preferences file named nebulous, injected under the @NebulousContext
        // qualifier.
        return application.getSharedPreferences("nebulous", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        // Unqualified binding for the file named "shared preferences", the same name
        // PhoneCallReceiver writes its flag under.
        return application.getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
    }
}
