/*
 * Wraps SavedListingsRepoModule.provideSavedListingsDataSource as a Dagger Factory. On get it
 * first resolves a RealmConfiguration from its provider, then passes it with the module to the
 * static helper. That helper calls the module method and rejects a null result. The static create
 * and helper methods let callers build the factory or obtain the data source without holding a
 * factory instance.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SavedListingsRepoModule_ProvideSavedListingsDataSourceFactory
    implements Factory<SavedListingsDataSource> {
  private final SavedListingsRepoModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SavedListingsRepoModule_ProvideSavedListingsDataSourceFactory(
      SavedListingsRepoModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public SavedListingsDataSource get() {
    // The configuration is fetched before the module method runs, since the module needs it to
    // construct the store.
    return provideSavedListingsDataSource(module, realmConfigurationProvider.get());
  }

  public static SavedListingsRepoModule_ProvideSavedListingsDataSourceFactory create(
      SavedListingsRepoModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SavedListingsRepoModule_ProvideSavedListingsDataSourceFactory(
        module, realmConfigurationProvider);
  }

  public static SavedListingsDataSource provideSavedListingsDataSource(
      SavedListingsRepoModule instance, RealmConfiguration realmConfiguration) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSavedListingsDataSource(realmConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
