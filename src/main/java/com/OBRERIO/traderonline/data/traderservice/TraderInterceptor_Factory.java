/*
 * Creates TraderInterceptor instances for the dependency injector. On every get it asks the stored
 * provider for the AccessTokenPref, so each call yields a new interceptor. The static create and
 * newInstance methods build the factory or the interceptor directly.
 */
package com.OBRERIO.traderonline.data.traderservice;

import com.OBRERIO.traderonline.data.model.AccessTokenPref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraderInterceptor_Factory implements Factory<TraderInterceptor> {
  private final Provider<AccessTokenPref> accessTokenPrefProvider;

  public TraderInterceptor_Factory(Provider<AccessTokenPref> accessTokenPrefProvider) {
    this.accessTokenPrefProvider = accessTokenPrefProvider;
  }

  @Override
  public TraderInterceptor get() {
    return newInstance(accessTokenPrefProvider.get());
  }

  public static TraderInterceptor_Factory create(Provider<AccessTokenPref> accessTokenPrefProvider) {
    return new TraderInterceptor_Factory(accessTokenPrefProvider);
  }

  public static TraderInterceptor newInstance(AccessTokenPref accessTokenPref) {
    return new TraderInterceptor(accessTokenPref);
  }
}
