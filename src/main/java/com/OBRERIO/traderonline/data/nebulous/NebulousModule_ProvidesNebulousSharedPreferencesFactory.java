/*
 * Supplies a SharedPreferences built from the Application by
 * NebulousModule.providesNebulousSharedPreferences. Each get fetches the Application from its
 * provider and passes it with the stored module to the static method. That method's null check
 * turns a null result into a NullPointerException.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the same SharedPreferences type as NebulousModule_ProvidesSharedPreferencesFactory. The
 * only difference in this class is that it calls providesNebulousSharedPreferences instead of
 * providesSharedPreferences.
 */
public final class NebulousModule_ProvidesNebulousSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NebulousModule module;

  private final Provider<Application> applicationProvider;

  public NebulousModule_ProvidesNebulousSharedPreferencesFactory(NebulousModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesNebulousSharedPreferences(module, applicationProvider.get());
  }

  public static NebulousModule_ProvidesNebulousSharedPreferencesFactory create(
      NebulousModule module, Provider<Application> applicationProvider) {
    return new NebulousModule_ProvidesNebulousSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences providesNebulousSharedPreferences(NebulousModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesNebulousSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
