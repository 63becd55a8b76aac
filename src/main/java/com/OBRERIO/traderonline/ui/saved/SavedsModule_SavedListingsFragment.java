/*
 * Declares a fragment-scoped subcomponent for SavedListingsFragment and binds its factory into
 * Dagger's multibound map, keyed by the fragment class. The Android injector can then look up that
 * factory when the fragment asks to be injected. The private constructor keeps this abstract
 * module from being instantiated.
 */
package com.OBRERIO.traderonline.ui.saved;

import com.OBRERIO.traderonline.di.FragmentScoped;
import com.OBRERIO.traderonline.ui.saved.listings.SavedListingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SavedsModule_SavedListingsFragment.SavedListingsFragmentSubcomponent.class)
public abstract class SavedsModule_SavedListingsFragment {
  private SavedsModule_SavedListingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SavedListingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SavedListingsFragmentSubcomponent.Factory builder);

  @FragmentScoped
  @Subcomponent
  public interface SavedListingsFragmentSubcomponent extends AndroidInjector<SavedListingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavedListingsFragment> {}
  }
}
