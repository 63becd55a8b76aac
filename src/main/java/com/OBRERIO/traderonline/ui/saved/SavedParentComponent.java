/*
 * Declares a fragment-scoped Dagger component, built from FragmentModule, that injects
 * SavedParentFragment.
 */
package com.OBRERIO.traderonline.ui.saved;

import com.OBRERIO.traderonline.di.FragmentModule;
import com.OBRERIO.traderonline.di.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = FragmentModule.class)
public interface SavedParentComponent {
    void inject(SavedParentFragment fragment);
}
