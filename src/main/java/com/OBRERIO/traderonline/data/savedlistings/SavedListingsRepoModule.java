/*
 * Supplies the Realm setup for saved listings: a configuration at schema version 8 with Migration
 * applied, and one shared LocalSavedListingsDataSource built on that configuration.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.util.Migration;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Module
public class SavedListingsRepoModule {

    @Provides
    RealmConfiguration provideRealmConfiguration() {
        return new RealmConfiguration.Builder()
                .schemaVersion(8)
                .migration(new Migration())
                .build();
    }

    /**
     * Singleton scope gives one store instance per component, reused by everything that asks for
     * SavedListingsDataSource.
     */
    @Provides
    @Singleton
    SavedListingsDataSource provideSavedListingsDataSource(RealmConfiguration realmConfiguration) {
        return new LocalSavedListingsDataSource(realmConfiguration);
    }
}
