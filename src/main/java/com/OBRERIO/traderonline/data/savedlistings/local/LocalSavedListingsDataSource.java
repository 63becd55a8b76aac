/*
 * Reads and writes saved listings in a Realm opened from the injected configuration. Each
 * operation opens its own Realm instance and closes it afterwards. Every method except isSaved
 * does its work inside Single.create, so nothing happens until the Single is subscribed, and the
 * work runs on the subscribing thread. isSaved instead queries as soon as it is called and wraps
 * the result in Single.just. Writes happen inside a transaction, and copyToRealmOrUpdate keys them
 * on the listing id.
 */
package com.OBRERIO.traderonline.data.savedlistings.local;

import com.OBRERIO.traderonline.data.savedlistings.SavedListingsDataSource;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.Migration;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmMigrationNeededException;

import java.util.ArrayList;
import java.util.List;

public class LocalSavedListingsDataSource implements SavedListingsDataSource {
    private final RealmConfiguration realmConfiguration;

    public LocalSavedListingsDataSource(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    @Override
    public Single<List<LocalSavedListingModel>> getSavedListings() {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            try {
                // copyFromRealm detaches the results from the Realm, so the returned objects stay
                // readable after realm.close() below. Wrapping them in an ArrayList hands the
                // subscriber a plain list.
                List<LocalSavedListingModel> localListings = realm.copyFromRealm(
                        realm.where(LocalSavedListingModel.class).findAll());

                emitter.onSuccess(new ArrayList<>(localListings));
            } catch (Throwable error){
                emitter.onError(error);
            }
            realm.close();
        });
    }

    @Override
    public Single<LocalSavedListingModel> saveListing(final LocalSavedListingModel listingModel) {

        DWSLog.v("DBG", "in saveListing");

        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            // Inserts the listing, or overwrites the row that already has the same primary-key id.
            // The emitted value is the caller's unmanaged object, not the managed copy.
            realm.copyToRealmOrUpdate(listingModel);
            realm.commitTransaction();
            realm.close();

            emitter.onSuccess(listingModel);
        });
    }

    @Override
    public Single<Boolean> deleteListing(final LocalSavedListingModel listingModel) {

        DWSLog.v("DBG", "in deleteListing");

        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            // Because id is the primary key, at most one row matches. If no row matches, nothing
            // is deleted and the Single still emits true.
            realm.where(LocalSavedListingModel.class)
                    .equalTo("id", listingModel.getId())
                    .findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();

            emitter.onSuccess(true);
        });
    }

    /**
     * The query runs on the caller's thread at call time. If any exception is caught, count stays
     * 0 and the result is false. On RealmMigrationNeededException, the Realm file for the injected
     * configuration is deleted and a new default configuration is installed, but this instance
     * keeps using its own configuration field.
     */
    @Override
    public Single<Boolean> isSaved(long id) {
        Realm realm = null;
        long count = 0;

        try {
            realm = Realm.getInstance(realmConfiguration);
            count = realm.where(LocalSavedListingModel.class).equalTo("id", id).count();
            realm.close();
        } catch (RealmMigrationNeededException ex){
            if(realm != null) {
                realm.close();
            }

            Realm.deleteRealm(realmConfiguration); //Delete the Realm
            Realm.setDefaultConfiguration(
                    new RealmConfiguration.Builder().schemaVersion(8).migration(new Migration()).build()); //Reset the default configuration

        } catch (Exception ex){
            // Ignored
        }

        return Single.just(count > 0);
    }

    @Override
    public Single<Boolean> deleteAllListings() {

        DWSLog.e("DBG", "in deleteAllListings");

        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            // Removes every saved listing in one transaction and emits true, even when the table
            // was already empty.
            realm.where(LocalSavedListingModel.class).findAll().deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();

            emitter.onSuccess(true);
        });
    }
}
