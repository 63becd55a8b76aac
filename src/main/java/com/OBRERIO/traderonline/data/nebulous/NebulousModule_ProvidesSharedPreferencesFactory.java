/*
 * Supplies a SharedPreferences by calling NebulousModule.providesSharedPreferences with the
 * Application taken from its provider on each get. The static helper rejects a null return with a
 * NullPointerException.
 */
package com.OBRERIO.traderonline.data.nebulous;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NebulousModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NebulousModule module;

  private final Provider<Application> applicationProvider;

  public NebulousModule_ProvidesSharedPreferencesFactory(NebulousModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is read from the provider on every call, and this factory holds no
    // SharedPreferences of its own.
    return providesSharedPreferences(module, applicationProvider.get());
  }

  public static NebulousModule_ProvidesSharedPreferencesFactory create(NebulousModule module,
      Provider<Application> applicationProvider) {
    return new NebulousModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }

  /**
   * Calls providesSharedPreferences, not providesNebulousSharedPreferences as the neighbouring
   * factory does, so swapping the two factories changes which module method supplies the
   * preferences.
   */
  public static SharedPreferences providesSharedPreferences(NebulousModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
