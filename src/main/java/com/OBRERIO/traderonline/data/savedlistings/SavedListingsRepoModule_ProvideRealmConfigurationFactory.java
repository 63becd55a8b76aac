/*
 * Wraps SavedListingsRepoModule.provideRealmConfiguration as a Dagger Factory, where get delegates
 * to the static helper, which calls the module method and rejects a null result.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class SavedListingsRepoModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final SavedListingsRepoModule module;

  public SavedListingsRepoModule_ProvideRealmConfigurationFactory(
      SavedListingsRepoModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmConfiguration(module);
  }

  public static SavedListingsRepoModule_ProvideRealmConfigurationFactory create(
      SavedListingsRepoModule module) {
    return new SavedListingsRepoModule_ProvideRealmConfigurationFactory(module);
  }

  public static RealmConfiguration provideRealmConfiguration(SavedListingsRepoModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideRealmConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
