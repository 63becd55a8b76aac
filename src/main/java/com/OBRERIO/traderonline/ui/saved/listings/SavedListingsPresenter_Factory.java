/*
 * Supplies SavedListingsPresenter instances for dependency injection, from a provider of the API
 * service and a provider of the repository. get takes a value from each provider on each call and
 * passes both to newInstance, which calls the presenter constructor. create only wraps the two
 * providers in a new factory.
 */
package com.OBRERIO.traderonline.ui.saved.listings;

import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedListingsPresenter_Factory implements Factory<SavedListingsPresenter> {
  private final Provider<ElasticApiService> elasticApiServiceProvider;

  private final Provider<SavedListingsRepo> repoProvider;

  public SavedListingsPresenter_Factory(Provider<ElasticApiService> elasticApiServiceProvider,
      Provider<SavedListingsRepo> repoProvider) {
    this.elasticApiServiceProvider = elasticApiServiceProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public SavedListingsPresenter get() {
    // Each call builds a new presenter from whatever the providers return at that moment.
    return newInstance(elasticApiServiceProvider.get(), repoProvider.get());
  }

  public static SavedListingsPresenter_Factory create(
      Provider<ElasticApiService> elasticApiServiceProvider,
      Provider<SavedListingsRepo> repoProvider) {
    return new SavedListingsPresenter_Factory(elasticApiServiceProvider, repoProvider);
  }

  public static SavedListingsPresenter newInstance(ElasticApiService elasticApiService,
      SavedListingsRepo repo) {
    return new SavedListingsPresenter(elasticApiService, repo);
  }
}
