/*
 * Builds UshipAuthenticator for the dependency injector from two providers, one for the auth
 * service and one for the token preference. Both providers are asked again on every get, so each
 * call returns a new authenticator, built from whatever objects the providers hand back. The
 * static create and newInstance methods construct the factory or the authenticator directly.
 */
package com.OBRERIO.traderonline.data.uship;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UshipAuthenticator_Factory implements Factory<UshipAuthenticator> {
  private final Provider<UshipAuthService> apiServiceProvider;

  private final Provider<UshipAccessTokenPref> accessTokenPrefProvider;

  public UshipAuthenticator_Factory(
      Provider<UshipAuthService> apiServiceProvider,
      Provider<UshipAccessTokenPref> accessTokenPrefProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.accessTokenPrefProvider = accessTokenPrefProvider;
  }

  @Override
  public UshipAuthenticator get() {
    return newInstance(apiServiceProvider.get(), accessTokenPrefProvider.get());
  }

  public static UshipAuthenticator_Factory create(
      Provider<UshipAuthService> apiServiceProvider,
      Provider<UshipAccessTokenPref> accessTokenPrefProvider) {
    return new UshipAuthenticator_Factory(apiServiceProvider, accessTokenPrefProvider);
  }

  public static UshipAuthenticator newInstance(
      UshipAuthService apiService, UshipAccessTokenPref accessTokenPref) {
    return new UshipAuthenticator(apiService, accessTokenPref);
  }
}
