/*
 * Dagger factory for ExplorePresenter: each get() builds a presenter with the no-arg constructor
 * and then sets its Resources field from the provider.
 */
package com.OBRERIO.traderonline.ui.explore;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExplorePresenter_Factory implements Factory<ExplorePresenter> {
  private final Provider<Resources> resourcesProvider;

  public ExplorePresenter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExplorePresenter get() {
    ExplorePresenter instance = newInstance();
    // Resources is read from the provider on each get() call.
    ExplorePresenter_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ExplorePresenter_Factory create(Provider<Resources> resourcesProvider) {
    return new ExplorePresenter_Factory(resourcesProvider);
  }

  public static ExplorePresenter newInstance() {
    return new ExplorePresenter();
  }
}
