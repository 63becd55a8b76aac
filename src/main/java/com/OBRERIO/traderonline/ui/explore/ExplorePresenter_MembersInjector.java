/*
 * Dagger member injector that sets ExplorePresenter's Resources field, either for a given instance
 * or through the static helper the factory calls.
 */
package com.OBRERIO.traderonline.ui.explore;

import android.content.res.Resources;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExplorePresenter_MembersInjector implements MembersInjector<ExplorePresenter> {
  private final Provider<Resources> resourcesProvider;

  public ExplorePresenter_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ExplorePresenter> create(
      Provider<Resources> resourcesProvider) {
    return new ExplorePresenter_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ExplorePresenter instance) {
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectResources(ExplorePresenter instance, Resources resources) {
    // Plain field assignment, which works because the field is package-private and this class is
    // in the same package.
    instance.resources = resources;
  }
}
