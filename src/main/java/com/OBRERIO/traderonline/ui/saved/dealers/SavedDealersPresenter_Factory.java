/*
 * Dagger factory for the presenter. Each get call pulls a repo from the provider and builds a new
 * presenter with it.
 */
package com.OBRERIO.traderonline.ui.saved.dealers;

import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedDealersPresenter_Factory implements Factory<SavedDealersPresenter> {
  private final Provider<SavedDealersRepo> repoProvider;

  public SavedDealersPresenter_Factory(Provider<SavedDealersRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SavedDealersPresenter get() {
    // Nothing is cached, so every call returns a distinct presenter.
    return newInstance(repoProvider.get());
  }

  public static SavedDealersPresenter_Factory create(Provider<SavedDealersRepo> repoProvider) {
    return new SavedDealersPresenter_Factory(repoProvider);
  }

  /**
   * Direct construction path used by get.
   */
  public static SavedDealersPresenter newInstance(SavedDealersRepo repo) {
    return new SavedDealersPresenter(repo);
  }
}
