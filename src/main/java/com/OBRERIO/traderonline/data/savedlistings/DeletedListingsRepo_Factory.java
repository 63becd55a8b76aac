/*
 * Builds DeletedListingsRepo instances for Dagger. The get method pulls a DeletedListingDataSource
 * from the provider and hands it to newInstance, while create and newInstance let callers build
 * the factory or the repo directly.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import com.OBRERIO.traderonline.data.savedlistings.local.DeletedListingDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedListingsRepo_Factory implements Factory<DeletedListingsRepo> {
  private final Provider<DeletedListingDataSource> localDataSourceProvider;

  public DeletedListingsRepo_Factory(Provider<DeletedListingDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DeletedListingsRepo get() {
    // The provider is asked on each call, so whether the data source is shared depends on how that
    // provider was bound.
    return newInstance(localDataSourceProvider.get());
  }

  public static DeletedListingsRepo_Factory create(
      Provider<DeletedListingDataSource> localDataSourceProvider) {
    return new DeletedListingsRepo_Factory(localDataSourceProvider);
  }

  public static DeletedListingsRepo newInstance(DeletedListingDataSource localDataSource) {
    return new DeletedListingsRepo(localDataSource);
  }
}
