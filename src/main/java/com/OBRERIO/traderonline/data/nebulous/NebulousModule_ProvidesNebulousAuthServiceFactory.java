/*
 * Turns the injected Retrofit into a NebulousAuthService through
 * NebulousModule.providesNebulousAuthService. get reads the Retrofit provider on each call and
 * passes that value with the stored module to the static method. The static method throws a
 * NullPointerException when the module returns null.
 */
package com.OBRERIO.traderonline.data.nebulous;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NebulousModule_ProvidesNebulousAuthServiceFactory implements Factory<NebulousAuthService> {
  private final NebulousModule module;

  /**
   * Which Retrofit instance arrives here is decided by the binding that supplies this provider,
   * not by this class.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NebulousModule_ProvidesNebulousAuthServiceFactory(NebulousModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NebulousAuthService get() {
    return providesNebulousAuthService(module, retrofitProvider.get());
  }

  public static NebulousModule_ProvidesNebulousAuthServiceFactory create(NebulousModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NebulousModule_ProvidesNebulousAuthServiceFactory(module, retrofitProvider);
  }

  public static NebulousAuthService providesNebulousAuthService(NebulousModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesNebulousAuthService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
