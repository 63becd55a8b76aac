/*
 * Supplies NebulousAuthenticator instances for dependency injection. create wraps the two
 * providers, and each get call asks both providers for their current values and passes them to
 * newInstance. The factory keeps no instance of its own, so every get call constructs a new
 * authenticator.
 */
package com.OBRERIO.traderonline.data.nebulous;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NebulousAuthenticator_Factory implements Factory<NebulousAuthenticator> {
  private final Provider<NebulousAuthService> apiServiceProvider;

  private final Provider<AccessTokenPref> accessTokenPrefProvider;

  public NebulousAuthenticator_Factory(
      Provider<NebulousAuthService> apiServiceProvider,
      Provider<AccessTokenPref> accessTokenPrefProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accessTokenPrefProvider = accessTokenPrefProvider;
  }

  @Override
  public NebulousAuthenticator get() {
    // Providers are read on each call rather than in the constructor, so the dependencies resolve
    // only when an authenticator is requested.
    return newInstance(apiServiceProvider.get(), accessTokenPrefProvider.get());
  }

  public static NebulousAuthenticator_Factory create(
      Provider<NebulousAuthService> apiServiceProvider,
      Provider<AccessTokenPref> accessTokenPrefProvider) {
    return new NebulousAuthenticator_Factory(apiServiceProvider, accessTokenPrefProvider);
  }

  /**
   * Builds the authenticator directly from ready values, bypassing the providers.
   */
  public static NebulousAuthenticator newInstance(
      NebulousAuthService apiService, AccessTokenPref accessTokenPref) {
    return new NebulousAuthenticator(apiService, accessTokenPref);
  }
}
