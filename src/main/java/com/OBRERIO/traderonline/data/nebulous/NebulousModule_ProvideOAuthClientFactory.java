/*
 * Turns the module's provideOAuthClient method into an injectable factory. The factory holds the
 * module and a provider of the logging interceptor. Each get call reads the provider and passes
 * the result to the module method.
 */
package com.OBRERIO.traderonline.data.nebulous;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NebulousModule_ProvideOAuthClientFactory implements Factory<OkHttpClient> {
  private final NebulousModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NebulousModule_ProvideOAuthClientFactory(
      NebulousModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor is fetched at call time, so whatever the provider supplies then is
    // what the client receives.
    return provideOAuthClient(module, loggingInterceptorProvider.get());
  }

  public static NebulousModule_ProvideOAuthClientFactory create(
      NebulousModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NebulousModule_ProvideOAuthClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOAuthClient(NebulousModule instance,
      HttpLoggingInterceptor loggingInterceptor) {
    // The module's result must not be null; a null result throws a NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(instance.provideOAuthClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
