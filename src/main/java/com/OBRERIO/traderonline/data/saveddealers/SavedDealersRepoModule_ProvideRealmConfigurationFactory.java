/*
 * Dagger factory that supplies the Realm configuration by calling the module's provider method and
 * rejecting a null result.
 */
package com.OBRERIO.traderonline.data.saveddealers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class SavedDealersRepoModule_ProvideRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final SavedDealersRepoModule module;

  public SavedDealersRepoModule_ProvideRealmConfigurationFactory(SavedDealersRepoModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(module);
  }

  public static SavedDealersRepoModule_ProvideRealmConfigurationFactory create(
      SavedDealersRepoModule module) {
    return new SavedDealersRepoModule_ProvideRealmConfigurationFactory(module);
  }

  /**
   * This static path is also used by get(); checkNotNull throws NullPointerException with the
   * given message if the module returns null.
   */
  public static RealmConfiguration provideRealmConfiguration(SavedDealersRepoModule instance) {
    return Preconditions.checkNotNull(instance.provideRealmConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
