/*
 * Keeps the ids of deleted listings in Realm under the given configuration. Each method opens its
 * own Realm instance and closes it afterwards; writes run inside a transaction.
 */
package com.OBRERIO.traderonline.data.savedlistings.local;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DeletedListingDataSource {

    private final RealmConfiguration realmConfiguration;

    public DeletedListingDataSource(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public Single<List<DeletedListingModel>> getDeletedListings() {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);

            try {
                // copyFromRealm detaches the rows into plain objects, so the emitted list stays
                // readable after realm.close below.
                List<DeletedListingModel> listings = new ArrayList<>(realm.copyFromRealm(realm.where(DeletedListingModel.class).findAll()));

                emitter.onSuccess(listings);
            } catch (Throwable t) {
                emitter.onError(t);
            }

            realm.close();
        });
    }

    public Single<DeletedListingModel> saveDeletedListing(DeletedListingModel listing) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);

            realm.beginTransaction();
            // copyToRealmOrUpdate keys on the @PrimaryKey id, so saving an id already stored
            // overwrites that row instead of adding a second one.
            realm.copyToRealmOrUpdate(listing);
            realm.commitTransaction();

            realm.close();

            // Emits the object passed in, not the managed copy returned by copyToRealmOrUpdate.
            emitter.onSuccess(listing);
        });
    }

    public Single<Boolean> deleteListing(DeletedListingModel listing) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);

            realm.beginTransaction();

            // Matches on id alone; if no row has this id, nothing is removed and true is still
            // emitted.
            RealmResults<DeletedListingModel> results = realm.where(DeletedListingModel.class).equalTo("id", listing.getId()).findAll();
            results.deleteAllFromRealm();

            realm.commitTransaction();

            realm.close();

            emitter.onSuccess(true);
        });
    }

    public Single<Boolean> isSaved(long id) {
        Realm realm = Realm.getInstance(realmConfiguration);

        long count = realm.where(DeletedListingModel.class).equalTo("id", id).count();

        realm.close();

        // Because id is the primary key, count is 0 or 1, so this is true exactly when the id is
        // stored.
        return Single.just(count > 0);
    }

}
