/*
 * Produces a NebulousApiService from an injected Retrofit by calling
 * NebulousModule.providesNebulous. The Retrofit provider is read on every get, and a null service
 * from the module is rejected with a NullPointerException.
 */
package com.OBRERIO.traderonline.data.nebulous;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NebulousModule_ProvidesNebulousFactory implements Factory<NebulousApiService> {
  private final NebulousModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NebulousModule_ProvidesNebulousFactory(NebulousModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NebulousApiService get() {
    return providesNebulous(module, retrofitProvider.get());
  }

  public static NebulousModule_ProvidesNebulousFactory create(NebulousModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NebulousModule_ProvidesNebulousFactory(module, retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instead of a provider; the null check is the same one get goes through.
   */
  public static NebulousApiService providesNebulous(NebulousModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesNebulous(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
