/*
 * Dagger factory that builds a new SavedDealersRepo on every get(), around whatever data source
 * its provider yields at that moment.
 */
package com.OBRERIO.traderonline.data.saveddealers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDealersRepo_Factory implements Factory<SavedDealersRepo> {
  private final Provider<SavedDealersDataSource> localDataSourceProvider;

  public SavedDealersRepo_Factory(Provider<SavedDealersDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SavedDealersRepo get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SavedDealersRepo_Factory create(
      Provider<SavedDealersDataSource> localDataSourceProvider) {
    return new SavedDealersRepo_Factory(localDataSourceProvider);
  }

  /**
   * Static construction path, usable when the caller already holds a data source instance.
   */
  public static SavedDealersRepo newInstance(SavedDealersDataSource local) {
    return new SavedDealersRepo(local);
  }
}
