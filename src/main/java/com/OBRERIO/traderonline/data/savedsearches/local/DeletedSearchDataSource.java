/*
 * Realm-backed store of DeletedSearchModel records keyed by trader id. Each operation opens its
 * own Realm from the shared configuration and closes it before finishing, so no instance outlives
 * a call and reads hand out detached copies. All work is deferred until the returned Single is
 * subscribed, except isSaved, which queries at call time.
 */
package com.OBRERIO.traderonline.data.savedsearches.local;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DeletedSearchDataSource {
    private final RealmConfiguration realmConfiguration;

    public DeletedSearchDataSource(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    public Single<List<DeletedSearchModel>> getDeletedSearches() {
        return Single.create((SingleOnSubscribe<List<DeletedSearchModel>>) emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            try {
                RealmResults<DeletedSearchModel> results = realm
                        .where(DeletedSearchModel.class)
                        .findAll();
                // copyFromRealm detaches the objects so the list stays readable after realm.close
                // below; managed results become invalid once the Realm closes.
                List<DeletedSearchModel> result = realm.copyFromRealm(results);
                emitter.onSuccess(new ArrayList<>(result));
            } catch (Throwable exception) {
                emitter.onError(exception);
            }
            // Runs after both the success and the error path, so the Realm is closed either way.
            realm.close();
        });
    }

    public Single<DeletedSearchModel> saveDeletedSearch(DeletedSearchModel search) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            // myTraderId is the primary key, so saving an id that is already stored replaces that
            // row instead of adding a second one.
            realm.copyToRealmOrUpdate(search);
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(search);
        });
    }

    public Single<Boolean> deleteSearch(String traderId) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            RealmQuery<DeletedSearchModel> query = realm.where(DeletedSearchModel.class)
                    .equalTo("myTraderId", traderId);
            RealmResults<DeletedSearchModel> searchesToDelete = query.findAll();
            // Because the id is the primary key, at most one row matches; an unknown id deletes
            // nothing and still emits true.
            searchesToDelete.deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(true);
        });
    }

    public Single<Boolean> isSaved(String traderId) {
        Realm realm = Realm.getInstance(realmConfiguration);
        RealmQuery<DeletedSearchModel> query = realm.where(DeletedSearchModel.class)
                .equalTo("myTraderId", traderId);
        // Counted immediately, so the Single carries the answer from when isSaved was called.
        boolean isSaved = query.count() > 0;
        realm.close();
        return Single.just(isSaved);
    }
}
