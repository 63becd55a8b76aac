/*
 * Builds an OkHttpClient for injection by handing a cache, an authenticator, a logging interceptor
 * and a NebulousInterceptor to NebulousModule.provideOkHttpClient. The constructor or create
 * stores the module and the four providers. Each get call then pulls one value from every provider
 * and passes them through the static method, which throws a NullPointerException if the module
 * returns null. No client is kept between calls.
 */
package com.OBRERIO.traderonline.data.nebulous;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NebulousModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NebulousModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<NebulousAuthenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<NebulousInterceptor> nebulousInterceptorProvider;

  public NebulousModule_ProvideOkHttpClientFactory(
      NebulousModule module,
      Provider<Cache> cacheProvider,
      Provider<NebulousAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NebulousInterceptor> nebulousInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.nebulousInterceptorProvider = nebulousInterceptorProvider;
  }

  /**
   * Every call reads the cache, authenticator, logging interceptor and NebulousInterceptor
   * providers in that argument order, so an exception from any provider surfaces before the module
   * is reached.
   */
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(
        module,
        cacheProvider.get(),
        authenticatorProvider.get(),
        loggingInterceptorProvider.get(),
        nebulousInterceptorProvider.get());
  }

  public static NebulousModule_ProvideOkHttpClientFactory create(
      NebulousModule module,
      Provider<Cache> cacheProvider,
      Provider<NebulousAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<NebulousInterceptor> nebulousInterceptorProvider) {
    return new NebulousModule_ProvideOkHttpClientFactory(
        module,
        cacheProvider,
        authenticatorProvider,
        loggingInterceptorProvider,
        nebulousInterceptorProvider);
  }

  /**
   * Works without a factory instance when the four values are already at hand, with the same
   * non-null check on the module's result.
   */
  public static OkHttpClient provideOkHttpClient(
      NebulousModule instance,
      Cache cache,
      NebulousAuthenticator authenticator,
      HttpLoggingInterceptor loggingInterceptor,
      NebulousInterceptor nebulousInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(cache, authenticator, loggingInterceptor, nebulousInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
