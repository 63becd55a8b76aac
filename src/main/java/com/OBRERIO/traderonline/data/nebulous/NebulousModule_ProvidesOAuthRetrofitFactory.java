/*
 * Assembles a Retrofit from an OkHttpClient and a Gson via NebulousModule.providesOAuthRetrofit.
 * get asks the client provider first and the Gson provider second. It then hands both, with the
 * stored module, to the static method, which throws a NullPointerException when the module returns
 * null.
 */
package com.OBRERIO.traderonline.data.nebulous;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NebulousModule_ProvidesOAuthRetrofitFactory implements Factory<Retrofit> {
  private final NebulousModule module;

  /**
   * Each get calls this provider, so whether successive Retrofit instances share one OkHttpClient
   * depends on the binding behind it.
   */
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NebulousModule_ProvidesOAuthRetrofitFactory(
      NebulousModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return providesOAuthRetrofit(module, clientProvider.get(), gsonProvider.get());
  }

  public static NebulousModule_ProvidesOAuthRetrofitFactory create(
      NebulousModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NebulousModule_ProvidesOAuthRetrofitFactory(module, clientProvider, gsonProvider);
  }

  public static Retrofit providesOAuthRetrofit(
      NebulousModule instance, OkHttpClient client, Gson gson) {
    return Preconditions.checkNotNull(
        instance.providesOAuthRetrofit(client, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
