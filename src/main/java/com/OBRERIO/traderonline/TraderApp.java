/*
 * Sets up process-wide singletons in a fixed order and hands out the shared web service clients.
 * onCreate initializes Realm, lets DaggerApplication build the component through
 * applicationInjector, initializes the static helpers, then wires the three API clients by hand in
 * buildServices. Screens reach these through TraderApp.get(context) and the getters, which return
 * null until onCreate has finished. The Nebulous and Trader clients share one AccessTokenPref
 * instance, so both read and refresh the same stored tokens.
 */
package com.OBRERIO.traderonline;

import android.content.Context;

import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.providers.FirebaseAnalyticProvider;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.AccessTokenPref;
import com.OBRERIO.traderonline.data.model.AccessTokenPref_Factory;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.nebulous.NebulousAuthService;
import com.OBRERIO.traderonline.data.nebulous.NebulousAuthenticator_Factory;
import com.OBRERIO.traderonline.data.nebulous.NebulousInterceptor_Factory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvideGsonFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvideOAuthClientFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvideOkHttpCacheFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvideOkHttpClientFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvidesHttpLoggingFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvidesNebulousAuthServiceFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvidesNebulousFactory;
import com.OBRERIO.traderonline.data.nebulous.NebulousModule_ProvidesOAuthRetrofitFactory;
import com.OBRERIO.traderonline.data.traderservice.TraderApiService;
import com.OBRERIO.traderonline.data.traderservice.TraderAuthService;
import com.OBRERIO.traderonline.data.traderservice.TraderAuthenticator_Factory;
import com.OBRERIO.traderonline.data.traderservice.TraderInterceptor_Factory;
import com.OBRERIO.traderonline.di.AppComponent;
import com.OBRERIO.traderonline.di.DaggerAppComponent;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.ResUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

/**
 * The application: builds the Dagger graph, the Realm configuration and the web service clients,
 * and starts what the screens expect to be running.
 */
public class TraderApp extends DaggerApplication {

    /**
     * Suffix of the Elastic engine names, e.g. "ads-" + it and "dealers-" + it.
     */
    public static String Elastic_Environment = "prod";

    private AppComponent appComponent;
    private NebulousApiService nebulousApiService;
    private ElasticApiService elasticApiService;
    private TraderApiService traderApiService;

    /**
     * Casts the application context, so it works from any Context of this process, but only while
     * TraderApp is the manifest's application class.
     */
    public static TraderApp get(Context context) {
        return (TraderApp) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        // Realm before the graph: the graph builds RealmConfigurations.
        Realm.init(this);
        // DaggerApplication.onCreate calls applicationInjector, so appComponent is assigned during
        // this call. getRealmConfiguration only works after it.
        super.onCreate();
        ResUtil.init(this);
        OSUtilities.init(this);
        MyTraderUser.initialize(this);
        MyTrader.init(this);
        DWSAnalytics.init(new FirebaseAnalyticProvider(FirebaseAnalytics.getInstance(this)));
        // Runs last, after the component and the static helpers exist. The service getters return
        // null until it has returned.
        buildServices();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Kept in a field so that getRealmConfiguration reads realmConfig from the same component
        // that does the injecting.
        appComponent = DaggerAppComponent.builder().application(this).build();
        return appComponent;
    }

    /**
     * Wires the clients the way the generated factories expect, one instance of each.
     */
    private void buildServices() {
        // This single module instance carries the Nebulous base URL for every factory below.
        NebulousModule module = new NebulousModule(getString(R.string.nebulous_api_url));
        Provider<Context> context = InstanceFactory.create(this);
        // DoubleCheck memoizes, so every get() on accessTokenPref, gson and logging returns one
        // shared instance. The Trader client below relies on this to use the same token store as
        // the Nebulous client.
        Provider<AccessTokenPref> accessTokenPref = DoubleCheck.provider(AccessTokenPref_Factory.create(context));
        Provider<Gson> gson = DoubleCheck.provider(NebulousModule_ProvideGsonFactory.create(module));
        Provider<HttpLoggingInterceptor> logging = DoubleCheck.provider(NebulousModule_ProvidesHttpLoggingFactory.create(module));
        // The token-service Retrofit sits on the client without an authenticator. A token request
        // that gets a 401 is therefore not retried through NebulousAuthenticator.
        Provider<Retrofit> oauthRetrofit = NebulousModule_ProvidesOAuthRetrofitFactory.create(module,
                NebulousModule_ProvideOAuthClientFactory.create(module, logging), gson);
        Provider<NebulousAuthService> authService = NebulousModule_ProvidesNebulousAuthServiceFactory.create(module, oauthRetrofit);
        // The API client caches responses and adds tokens through NebulousInterceptor. On a
        // challenge it asks NebulousAuthenticator, which is given authService and the shared token
        // store.
        Provider<OkHttpClient> client = NebulousModule_ProvideOkHttpClientFactory.create(module,
                NebulousModule_ProvideOkHttpCacheFactory.create(module, InstanceFactory.create(this)),
                NebulousAuthenticator_Factory.create(authService, accessTokenPref), logging,
                NebulousInterceptor_Factory.create(accessTokenPref));
        // The API's Retrofit is made like the token service's, on the authenticating client.
        nebulousApiService = NebulousModule_ProvidesNebulousFactory.create(module,
                NebulousModule_ProvidesOAuthRetrofitFactory.create(module, client, gson)).get();

        // A fresh client with only the logging interceptor: no cache and no token handling. Both
        // the Elastic API and the Trader token service use it.
        OkHttpClient plainClient = NebulousModule_ProvideOAuthClientFactory.provideOAuthClient(module, logging.get());
        // Elastic calls go out without the token interceptor or an authenticator.
        elasticApiService = retrofit(R.string.elastic_api_url, plainClient, gson.get()).create(ElasticApiService.class);

        // Built on the plain client, so Trader token calls pass through neither TraderInterceptor
        // nor TraderAuthenticator.
        TraderAuthService traderAuthService = retrofit(R.string.trader_api_url, plainClient, gson.get()).create(TraderAuthService.class);
        // newBuilder keeps the plain client's settings and logging interceptor and shares its
        // connection pool. The Trader authenticator and token interceptor are then added on top.
        OkHttpClient traderClient = plainClient.newBuilder()
                .authenticator(TraderAuthenticator_Factory.newInstance(traderAuthService, accessTokenPref.get()))
                .addInterceptor(TraderInterceptor_Factory.newInstance(accessTokenPref.get()))
                .build();
        // Same base URL as traderAuthService, but on the authenticating client.
        traderApiService = retrofit(R.string.trader_api_url, traderClient, gson.get()).create(TraderApiService.class);
    }

    /**
     * A Retrofit like NebulousModule's (Gson, RxJava 2) for another service's base URL.
     */
    private Retrofit retrofit(int baseUrl, OkHttpClient client, Gson gson) {
        // A new NebulousModule is made per call only to carry this base URL, resolved from the
        // string resource id through getString.
        return NebulousModule_ProvidesOAuthRetrofitFactory.providesOAuthRetrofit(new NebulousModule(getString(baseUrl)), client, gson);
    }

    /**
     * Null until buildServices has run at the end of onCreate; the same holds for the other two
     * service getters.
     */
    public NebulousApiService getNebulousApiService() {
        return nebulousApiService;
    }

    public ElasticApiService getElasticApiService() {
        return elasticApiService;
    }

    public TraderApiService getTraderApiService() {
        return traderApiService;
    }

    public RealmConfiguration getRealmConfiguration() {
        // Delegates to the component, so it throws a NullPointerException if called before
        // super.onCreate has built it.
        return appComponent.realmConfig();
    }

    /**
     * Logs a tracked page and its data (debuggable builds only).
     */
    public static void log(String pageName, Map<String, String> data) {
        DWSLog.i(pageName, data);
    }
}
