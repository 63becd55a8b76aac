/*
 * Dagger factory for AccessTokenPref. get pulls a Context from the provider on each call and
 * builds a new instance each time, so it never caches one.
 */
package com.OBRERIO.traderonline.data.model;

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

  public static AccessTokenPref newInstance(Context context) {
    return new AccessTokenPref(context);
  }
}
