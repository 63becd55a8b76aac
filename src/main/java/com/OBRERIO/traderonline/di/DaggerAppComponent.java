/*
 * Concrete AppComponent that wires the graph by hand. Builder takes the Application and creates
 * the component with a new SavedListingsRepoModule. initialize then sets up providers for the
 * Realm configuration, the saved-listings data source and the MainActivity subcomponent factory.
 * Injecting TraderApp or MainActivity gives each a DispatchingAndroidInjector whose map sends
 * MainActivity to that factory. The data source provider is wrapped in DoubleCheck, so one
 * instance is shared per component, while each savedListingsRepo call builds a new repository
 * around it.
 */
package com.OBRERIO.traderonline.di;

import android.app.Application;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsDataSource;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule_ProvideRealmConfigurationFactory;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule_ProvideSavedListingsDataSourceFactory;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Not wrapped in DoubleCheck, so this component does not cache the configuration it returns.
   */
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<SavedListingsDataSource> provideSavedListingsDataSourceProvider;

  /**
   * Kept only so realmConfig can call the module directly.
   */
  private final SavedListingsRepoModule savedListingsRepoModule;

  private DaggerAppComponent(SavedListingsRepoModule savedListingsRepoModuleParam, Application application) {
	  
	  this.savedListingsRepoModule = savedListingsRepoModuleParam;
	  
	  initialize(savedListingsRepoModuleParam, application);
	 }
  

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Built anew on each call with one entry, MainActivity to its subcomponent factory; the raw
   * Provider cast is needed because the provider's generic type does not match the map's value
   * type.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return ImmutableMap
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>of(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider);
  }

  /**
   * A fresh dispatcher is made on each call from the one-entry class map and an empty second map.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
		ImmutableMap.of());
  }

  private void initialize(SavedListingsRepoModule savedListingsRepoModuleParam,
      final Application application) {
	  // Each get returns a new factory; nothing here is cached.
	  this.mainActivitySubcomponentFactoryProvider =
		        new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
		      @Override
		      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
		        return new MainActivitySubcomponentFactory();
		      }
		    };
		    // Must be assigned before the data source provider below, which captures it; reversing
		    // the two would pass null into that factory.
		    this.provideRealmConfigurationProvider =
		        SavedListingsRepoModule_ProvideRealmConfigurationFactory.create(savedListingsRepoModuleParam);
		    this.provideSavedListingsDataSourceProvider =
		        DoubleCheck.provider(
		            SavedListingsRepoModule_ProvideSavedListingsDataSourceFactory.create(
		                savedListingsRepoModuleParam, provideRealmConfigurationProvider));
		  }


  @Override
  public void inject(TraderApp traderApp) {
    injectTraderApp(traderApp);
  }
  
  

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public AppComponent.Builder application(Application application) {
      // A null Application is rejected here instead of at build time.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
    	// Fails if application was never called on this builder.
    	Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build makes its own module, so two components never share a data source.
      return new DaggerAppComponent(new SavedListingsRepoModule(), application);
    }
  }

  private final class MainActivitySubcomponentFactory implements
      ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity instance) {
      // A null activity is rejected before a subcomponent is made.
      return new MainActivitySubcomponentImpl(Preconditions.checkNotNull(instance));
    }
  }

  private final class MainActivitySubcomponentImpl implements
      ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The activity is not stored; injection only uses the parent's dispatcher.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Sets the activity's injector to a dispatcher built from the same map the app gets.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
  
  @Override
  public SavedListingsRepo savedListingsRepo() {
	// Two calls give two repositories wrapping the same DoubleCheck data source instance.
	return new SavedListingsRepo(provideSavedListingsDataSourceProvider.get());
  }

@Override
public RealmConfiguration realmConfig() {
	// Goes to the module through the stored field rather than through
	// provideRealmConfigurationProvider.
	return SavedListingsRepoModule_ProvideRealmConfigurationFactory.provideRealmConfiguration(savedListingsRepoModule);
}

private TraderApp injectTraderApp(TraderApp instance) {
    // Sets the app's injector so later activity injection finds the MainActivity factory.
    DaggerApplication_MembersInjector.injectAndroidInjector(
        instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

}
