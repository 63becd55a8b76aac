/*
 * Builds TraderAuthenticator for the dependency injector. The two providers are kept and queried
 * again on every get, so each call creates a new authenticator from whatever service and
 * preference the providers return at that moment. The static create and newInstance methods build
 * the factory or the authenticator directly, without going through an instance.
 */
package com.OBRERIO.traderonline.data.traderservice;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraderAuthenticator_Factory implements Factory<TraderAuthenticator> {
  private final Provider<TraderAuthService> apiServiceProvider;

  private final Provider<AccessTokenPref> accessTokenPrefProvider;

  public TraderAuthenticator_Factory(
      Provider<TraderAuthService> apiServiceProvider,
      Provider<AccessTokenPref> accessTokenPrefProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accessTokenPrefProvider = accessTokenPrefProvider;
  }

  @Override
  public TraderAuthenticator get() {
    return newInstance(apiServiceProvider.get(), accessTokenPrefProvider.get());
  }

  public static TraderAuthenticator_Factory create(
      Provider<TraderAuthService> apiServiceProvider,
      Provider<AccessTokenPref> accessTokenPrefProvider) {
    return new TraderAuthenticator_Factory(apiServiceProvider, accessTokenPrefProvider);
  }

  public static TraderAuthenticator newInstance(
      TraderAuthService apiService, AccessTokenPref accessTokenPref) {
    return new TraderAuthenticator(apiService, accessTokenPref);
  }
}
