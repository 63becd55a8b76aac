package com.OBRERIO.traderonline.di;

import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.MainActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The level of Component objects and their respective Modules determine which objects have
 * access to which other objects.
 */
@Module
public abstract class ActivityBindingModule {

    /**
     * Dagger generates a MainActivity subcomponent from this method; objects marked ActivityScoped
     * inside it live as long as one injected MainActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(
            /**
             * This is the module used for this activity's subcomponent.
             */
            modules = MainActivityModule.class)
    abstract MainActivity mainActivity();

}
