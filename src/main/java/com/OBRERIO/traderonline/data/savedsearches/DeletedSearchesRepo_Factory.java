/*
 * Dagger factory for DeletedSearchesRepo: create wraps a Provider of DeletedSearchDataSource, and
 * each get asks that provider for a data source and hands it to newInstance, which runs the
 * injected constructor.
 */
package com.OBRERIO.traderonline.data.savedsearches;

import com.OBRERIO.traderonline.data.savedsearches.local.DeletedSearchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedSearchesRepo_Factory implements Factory<DeletedSearchesRepo> {
  private final Provider<DeletedSearchDataSource> localDataSourceProvider;

  public DeletedSearchesRepo_Factory(Provider<DeletedSearchDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeletedSearchesRepo get() {
    // A new repo is built on every get; whether they share one data source depends on how the
    // provider is scoped.
    return newInstance(localDataSourceProvider.get());
  }

  public static DeletedSearchesRepo_Factory create(
      Provider<DeletedSearchDataSource> localDataSourceProvider) {
    return new DeletedSearchesRepo_Factory(localDataSourceProvider);
  }

  public static DeletedSearchesRepo newInstance(DeletedSearchDataSource localDataSource) {
    return new DeletedSearchesRepo(localDataSource);
  }
}
