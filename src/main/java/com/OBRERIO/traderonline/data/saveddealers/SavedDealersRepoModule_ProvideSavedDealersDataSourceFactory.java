/*
 * Dagger factory for the saved-dealer data source. On each get() it takes a Realm configuration
 * from its provider, passes it to the module method and checks that the result is not null. The
 * module marks the binding as a singleton, but this class creates a new source on every call.
 */
package com.OBRERIO.traderonline.data.saveddealers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class SavedDealersRepoModule_ProvideSavedDealersDataSourceFactory implements Factory<SavedDealersDataSource> {
  private final SavedDealersRepoModule module;

  /**
   * Read once per get(), just before the module method runs, so the configuration is fetched
   * lazily and not at construction.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public SavedDealersRepoModule_ProvideSavedDealersDataSourceFactory(SavedDealersRepoModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public SavedDealersDataSource get() {
    return provideSavedDealersDataSource(module, realmConfigurationProvider.get());
  }

  public static SavedDealersRepoModule_ProvideSavedDealersDataSourceFactory create(
      SavedDealersRepoModule module, Provider<RealmConfiguration> realmConfigurationProvider) {
    return new SavedDealersRepoModule_ProvideSavedDealersDataSourceFactory(module, realmConfigurationProvider);
  }

  public static SavedDealersDataSource provideSavedDealersDataSource(SavedDealersRepoModule instance,
      RealmConfiguration realmConfiguration) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideSavedDealersDataSource(realmConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
