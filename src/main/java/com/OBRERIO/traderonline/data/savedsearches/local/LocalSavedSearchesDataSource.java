/*
 * Realm-backed SavedSearchesDataSource for LocalSavedSearchModel records. Each call opens a Realm
 * from the stored configuration and closes it before finishing, so reads hand out detached copies
 * rather than live objects. Lookups use two keys: getSearch matches myTraderId, while deleteSearch
 * and isSaved match title. Every method except isSaved defers its Realm work until the returned
 * Single is subscribed.
 */
package com.OBRERIO.traderonline.data.savedsearches.local;

import com.OBRERIO.traderonline.data.savedsearches.SavedSearchesDataSource;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class LocalSavedSearchesDataSource implements SavedSearchesDataSource {
    private final RealmConfiguration realmConfiguration;

    public LocalSavedSearchesDataSource(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    @Override
    public Single<List<LocalSavedSearchModel>> getSavedSearches() {
        return Single.create((SingleOnSubscribe<List<LocalSavedSearchModel>>) emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);

            try {
                RealmResults<LocalSavedSearchModel> savedSearchResults = realm
                        .where(LocalSavedSearchModel.class)
                        .sort("createDate", Sort.DESCENDING)
                        .findAll();
                // Detached copies stay usable after the Realm is closed at the end of this
                // callback.
                List<LocalSavedSearchModel> savedSearch = realm.copyFromRealm(savedSearchResults);
                emitter.onSuccess(new ArrayList<>(savedSearch));
            } catch (Throwable exception) {
                emitter.onError(exception);
            }
            // Reached after either emitter call, closing the Realm on both paths.
            realm.close();
        });
    }

    @Override
    public Single<LocalSavedSearchModel> getSearch(String traderId) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            try {
                // Matches on the myTraderId field; findFirst returns the first match or null when
                // none exists.
                LocalSavedSearchModel search = realm.where(LocalSavedSearchModel.class).equalTo("myTraderId", traderId).findFirst();
                emitter.onSuccess(search == null ? null : realm.copyFromRealm(search));
            } catch (Throwable exception) {
                emitter.onError(exception);
            }
            realm.close();
        });
    }

    @Override
    public Single<LocalSavedSearchModel> saveSearch(LocalSavedSearchModel search) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            // Inserts the search or overwrites the stored object Realm treats as the same; the
            // emitted value is the caller's own unmanaged instance, not the stored copy.
            realm.copyToRealmOrUpdate(search);
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(search);
        });
    }

    @Override
    public Single<Boolean> deleteSearch(LocalSavedSearchModel search) {
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            RealmQuery<LocalSavedSearchModel> query = realm.where(LocalSavedSearchModel.class)
                    .equalTo("title", search.getTitle());
            RealmResults<LocalSavedSearchModel> searchesToDelete = query.findAll();
            searchesToDelete.deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(true);
        });
    }

    @Override
    public Single<Boolean> isSaved(String title) {
        Realm realm = Realm.getInstance(realmConfiguration);
        RealmQuery<LocalSavedSearchModel> query = realm.where(LocalSavedSearchModel.class)
                .equalTo("title", title);
        // The count is taken before any subscription, so the Single holds a snapshot from the
        // moment isSaved was called.
        boolean isSaved = query.count() > 0;
        realm.close();
        return Single.just(isSaved);
    }
}
