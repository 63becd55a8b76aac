/*
 * Keeps saved dealers in a local Realm database opened from the injected configuration. Each
 * operation opens its own Realm instance, does its work and closes it. Listing, saving and
 * deleting are deferred inside Single.create, so they run on subscription. isSaved queries at call
 * time and wraps its answer in Single.just.
 */
package com.OBRERIO.traderonline.data.saveddealers.local;

import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersDataSource;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LocalSavedDealersDataSource implements SavedDealersDataSource {

    private final RealmConfiguration realmConfiguration;

    public LocalSavedDealersDataSource(RealmConfiguration realmConfiguration) {
        this.realmConfiguration = realmConfiguration;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Single<List<DealerModel>> getSavedDealers() {
        // The rows are copied out with copyFromRealm so the list stays readable after the Realm is
        // closed below; the ArrayList widens the element type to DealerModel.
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            try {
                List<LocalSavedDealerModel> data = realm.copyFromRealm(
                        realm.where(LocalSavedDealerModel.class).findAll());
                emitter.onSuccess(new ArrayList<>(data));
            } catch (Throwable throwable) {
                emitter.onError(throwable);
            }
            realm.close();
        });
    }

    @Override
    public Single<DealerModel> saveDealer(DealerModel dealer) {
        // copyToRealmOrUpdate inserts the dealer or overwrites the row with the same id; the
        // Single then emits the caller's dealer object, not the stored copy.
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(new LocalSavedDealerModel(dealer));
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(dealer);
        });
    }

    @Override
    public Single<Boolean> deleteDealer(DealerModel dealer) {
        // Deletes every row matching the id inside one transaction and emits true whether or not
        // any row matched.
        return Single.create(emitter -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            RealmResults<LocalSavedDealerModel> results = realm.where(LocalSavedDealerModel.class)
                    .equalTo("id", dealer.getId())
                    .findAll();
            results.deleteAllFromRealm();
            realm.commitTransaction();
            realm.close();
            emitter.onSuccess(true);
        });
    }

    @Override
    public Single<Boolean> isSaved(long dealerId) {
        // Runs when isSaved is called, before any subscription; any exception is sent to
        // Crashlytics and the result falls back to false.
        try {
            Realm realm = Realm.getInstance(realmConfiguration);
            // The primary key allows at most one row per id, so count is 0 or 1 and the check is
            // count > 0.
            long count = realm.where(LocalSavedDealerModel.class)
                    .equalTo("id", dealerId)
                    .count();
            realm.close();
            return Single.just(count > 0);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Single.just(false);
    }
}
