/*
 * Registers how MainActivity gets injected: the map entry keyed by MainActivity.class points at
 * the subcomponent factory, so injecting a MainActivity creates a MainActivitySubcomponent
 * carrying MainActivityModule's bindings and ActivityScoped lifetime.
 */
package com.OBRERIO.traderonline.di;

import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.MainActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * What Dagger generates for ActivityBindingModule.mainActivity(): the MainActivity subcomponent
 * and its factory, bound into the map DaggerAppComponent builds its injector from.
 */
@Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private ActivityBindingModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  @Subcomponent(modules = MainActivityModule.class)
  @ActivityScoped
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
