/*
 * Builds NebulousInterceptor instances for dependency injection from a provider of the token
 * preference. Each get call reads the provider and constructs a new interceptor through
 * newInstance. No instance is cached here.
 */
package com.OBRERIO.traderonline.data.nebulous;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NebulousInterceptor_Factory implements Factory<NebulousInterceptor> {
  private final Provider<AccessTokenPref> accessTokenPrefProvider;

  public NebulousInterceptor_Factory(Provider<AccessTokenPref> accessTokenPrefProvider) {
    this.accessTokenPrefProvider = accessTokenPrefProvider;
  }

  @Override
  public NebulousInterceptor get() {
    return newInstance(accessTokenPrefProvider.get());
  }

  public static NebulousInterceptor_Factory create(
      Provider<AccessTokenPref> accessTokenPrefProvider) {
    return new NebulousInterceptor_Factory(accessTokenPrefProvider);
  }

  /**
   * Usable without a provider when the preference is already at hand.
   */
  public static NebulousInterceptor newInstance(AccessTokenPref accessTokenPref) {
    return new NebulousInterceptor(accessTokenPref);
  }
}
