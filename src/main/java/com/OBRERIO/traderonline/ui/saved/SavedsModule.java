/*
 * Dagger module that has Dagger-Android contribute a fragment-scoped injector for
 * SavedListingsFragment, so that fragment can receive its dependencies.
 */
package com.OBRERIO.traderonline.ui.saved;

import com.OBRERIO.traderonline.di.FragmentScoped;
import com.OBRERIO.traderonline.ui.saved.listings.SavedListingsFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class SavedsModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract SavedListingsFragment savedListingsFragment();

}
