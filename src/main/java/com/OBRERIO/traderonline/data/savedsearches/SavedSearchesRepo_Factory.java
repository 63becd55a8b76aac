/*
 * Dagger factory for SavedSearchesRepo: it holds a Provider of the SavedSearchesDataSource
 * interface, and get pulls an implementation from it and passes it to newInstance, which runs the
 * injected constructor.
 */
package com.OBRERIO.traderonline.data.savedsearches;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchesRepo_Factory implements Factory<SavedSearchesRepo> {
  private final Provider<SavedSearchesDataSource> localDataSourceProvider;

  public SavedSearchesRepo_Factory(Provider<SavedSearchesDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SavedSearchesRepo get() {
    // Each get builds a new repo around whatever the provider returns at that moment.
    return newInstance(localDataSourceProvider.get());
  }

  public static SavedSearchesRepo_Factory create(
      Provider<SavedSearchesDataSource> localDataSourceProvider) {
    return new SavedSearchesRepo_Factory(localDataSourceProvider);
  }

  public static SavedSearchesRepo newInstance(SavedSearchesDataSource localDataSource) {
    return new SavedSearchesRepo(localDataSource);
  }
}
