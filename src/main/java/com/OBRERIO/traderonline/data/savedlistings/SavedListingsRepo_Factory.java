/*
 * Builds SavedListingsRepo for Dagger, where get takes the current SavedListingsDataSource from
 * localProvider and passes it to newInstance, which calls the constructor.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedListingsRepo_Factory implements Factory<SavedListingsRepo> {
  private final Provider<SavedListingsDataSource> localProvider;

  public SavedListingsRepo_Factory(Provider<SavedListingsDataSource> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public SavedListingsRepo get() {
    return newInstance(localProvider.get());
  }

  /**
   * Creates only the factory, and no data source is fetched until get is called.
   */
  public static SavedListingsRepo_Factory create(Provider<SavedListingsDataSource> localProvider) {
    return new SavedListingsRepo_Factory(localProvider);
  }

  public static SavedListingsRepo newInstance(SavedListingsDataSource local) {
    return new SavedListingsRepo(local);
  }
}
