/*
 * Supplies AccessTokenPref instances: each get call takes a Context from the provider and passes
 * it to newInstance. So every get builds a new AccessTokenPref rather than returning a stored one.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessTokenPref_Factory implements Factory<AccessTokenPref> {
  private final Provider<Context> contextProvider;

  public AccessTokenPref_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccessTokenPref get() {
    return newInstance(contextProvider.get());
  }

  public static AccessTokenPref_Factory create(Provider<Context> contextProvider) {
    return new AccessTokenPref_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context without using any provider.
   */
  public static AccessTokenPref newInstance(Context context) {
    return new AccessTokenPref(context);
  }
}
