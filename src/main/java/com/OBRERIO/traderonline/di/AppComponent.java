/*
 * Root Dagger component for the app, combining the saved-listings, application and
 * activity-binding modules with Android support injection. It injects TraderApp and also lets code
 * outside injection fetch the saved-listings repository and Realm configuration straight from the
 * graph. The builder must be given the Application before build.
 */
package com.OBRERIO.traderonline.di;

import android.app.Application;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

// This Dagger 2 component provides the entry point that sits at the root of the dependency graph.
/**
 * Attached to the Application
 */


@Singleton
@Component(modules = {
        SavedListingsRepoModule.class,
        ApplicationModule.class,
        ActivityBindingModule.class,
        SavedListingsRepoModule.class,
        AndroidSupportInjectionModule.class,
})

public interface AppComponent extends AndroidInjector<TraderApp> {
    // Provision methods like these two return objects built from the component's own providers.
    SavedListingsRepo savedListingsRepo();
    RealmConfiguration realmConfig();

    @Component.Builder
    interface Builder {
        /**
         * The Application passed here becomes a binding in the graph, which ApplicationModule also
         * exposes as Context.
         */
        @BindsInstance
        AppComponent.Builder application(Application application);
        AppComponent build();
    }

}
