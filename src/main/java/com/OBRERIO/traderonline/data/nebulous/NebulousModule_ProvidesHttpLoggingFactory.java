/*
 * Supplies an HttpLoggingInterceptor from NebulousModule.providesHttpLogging. get needs no
 * dependencies and calls the module afresh each time, and the static helper throws a
 * NullPointerException if the module returns null.
 */
package com.OBRERIO.traderonline.data.nebulous;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NebulousModule_ProvidesHttpLoggingFactory implements Factory<HttpLoggingInterceptor> {
  private final NebulousModule module;

  public NebulousModule_ProvidesHttpLoggingFactory(NebulousModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLogging(module);
  }

  public static NebulousModule_ProvidesHttpLoggingFactory create(NebulousModule module) {
    return new NebulousModule_ProvidesHttpLoggingFactory(module);
  }

  /**
   * A null from the module fails here with the message below instead of being returned to the
   * caller.
   */
  public static HttpLoggingInterceptor providesHttpLogging(NebulousModule instance) {
    return Preconditions.checkNotNull(instance.providesHttpLogging(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
