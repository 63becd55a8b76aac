/*
 * Adapts the module's provideOkHttpCache method into an injectable factory that needs the
 * Application. Each get call reads the Application provider and asks the module to build the Cache
 * from it.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NebulousModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NebulousModule module;

  private final Provider<Application> applicationProvider;

  public NebulousModule_ProvideOkHttpCacheFactory(
      NebulousModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideOkHttpCache(module, applicationProvider.get());
  }

  public static NebulousModule_ProvideOkHttpCacheFactory create(
      NebulousModule module,
      Provider<Application> applicationProvider) {
    return new NebulousModule_ProvideOkHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideOkHttpCache(NebulousModule instance, Application application) {
    // A null result from the module throws a NullPointerException with this message rather than
    // being passed to consumers.
    return Preconditions.checkNotNull(instance.provideOkHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
