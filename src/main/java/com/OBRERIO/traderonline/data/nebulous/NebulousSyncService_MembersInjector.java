/*
 * Supplies NebulousSyncService with its API dependency: the constructor stores a Provider, and
 * injectMembers takes one NebulousApiService from it and writes it into the service's
 * package-private field through the static helper, which is why this class shares the service's
 * package.
 */
package com.OBRERIO.traderonline.data.nebulous;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NebulousSyncService_MembersInjector implements MembersInjector<NebulousSyncService> {
  private final Provider<NebulousApiService> nebulousApiServiceProvider;

  public NebulousSyncService_MembersInjector(Provider<NebulousApiService> nebulousApiServiceProvider) {
    this.nebulousApiServiceProvider = nebulousApiServiceProvider;
  }

  public static MembersInjector<NebulousSyncService> create(Provider<NebulousApiService> nebulousApiServiceProvider) {
    return new NebulousSyncService_MembersInjector(nebulousApiServiceProvider);
  }

  @Override
  public void injectMembers(NebulousSyncService instance) {
    injectNebulousApiService(instance, nebulousApiServiceProvider.get());
  }

  public static void injectNebulousApiService(NebulousSyncService instance,
      NebulousApiService nebulousApiService) {
    instance.nebulousApiService = nebulousApiService;
  }
}
