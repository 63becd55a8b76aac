/*
 * Dagger module that builds the Realm configuration for saved dealers and passes it into one
 * shared local data source.
 */
package com.OBRERIO.traderonline.data.saveddealers;

import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.util.Migration;

import dagger.Module;
import dagger.Provides;

import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@Module
public class SavedDealersRepoModule {

    @Provides
    RealmConfiguration provideRealmConfiguration() {
        // This method has no scope, so each request builds a new configuration; schema version 8
        // with Migration lets Realm migrate files stored at a lower version.
        return new RealmConfiguration.Builder()
                .schemaVersion(8)
                .migration(new Migration())
                .build();
    }

    @Provides
    @Singleton
    SavedDealersDataSource provideSavedDealersDataSource(RealmConfiguration realmConfiguration) {
        return new LocalSavedDealersDataSource(realmConfiguration);
    }
}
