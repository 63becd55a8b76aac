/*
 * Keeps recent vehicle listings in a Realm database: saveRecent wraps a listing as
 * RecentVehicleModel and upserts it, getData reads all stored entries back as a single-page search
 * result, and deleteListing removes entries with a listing's id. Each of these three opens its own
 * Realm from the held configuration and closes it afterwards, so no Realm instance outlives a
 * call. Reads and deletes run inside RxJava Singles, so they happen only when subscribed, on
 * whatever scheduler the caller picks.
 */
package com.OBRERIO.traderonline.data.recents;

import android.os.Parcel;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.LocalVehicleSearchResult;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.VehicleSearchResult;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.Single;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecentListingsDataSource {

    /**
     * Shared instance, created on first request with the given configuration.
     */
    private static RecentListingsDataSource instance;

    private final RealmConfiguration realmConfiguration;

    /**
     * The configuration matters only on the first call; later calls return the existing instance
     * even if passed a different one.
     */
    public static RecentListingsDataSource getInstance(RealmConfiguration realmConfiguration){
        if( instance == null){
            instance = new RecentListingsDataSource(realmConfiguration);
        }
        return instance;
    }

    public RecentListingsDataSource(RealmConfiguration realmConfiguration){
        this.realmConfiguration = realmConfiguration;
    }

    public void saveRecent(final VehicleModel listing){
        try{
            RecentVehicleModel model = new RecentVehicleModel(listing);
            Realm realm = Realm.getInstance(realmConfiguration);
            realm.beginTransaction();
            // copyToRealmOrUpdate replaces any stored object with the same primary key, so saving
            // one listing twice leaves one entry.
            realm.copyToRealmOrUpdate(model);
            realm.commitTransaction();
            realm.close();
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public Single<VehicleSearchResult> getData() {
        return Single.create(e -> {
            Realm realm = Realm.getInstance(realmConfiguration);
            // copyFromRealm detaches the results, so the list stays readable after the Realm is
            // closed below.
            List<RecentVehicleModel> list = realm.copyFromRealm(realm.where(RecentVehicleModel.class).findAll());
            // All entries form one page: with 5 stored, total and limit are 5, offset 0, total
            // pages 1; an empty store gives total and limit 0.
            Pagination pagination = new Pagination();
            pagination.setTotal(list.size());
            pagination.setOffset(0);
            pagination.setTotalPages(1);
            pagination.setLimit(list.size());
            FilterCount filterCount = new FilterCount();
            e.onSuccess(new LocalVehicleSearchResult(new ArrayList<>(list), pagination, filterCount));

            realm.close();
        });
    }

    private RemoteVehicleModel generateFakeVehicle(){
        return new FakeVehicle();
    }

    public Single<Boolean> deleteListing(VehicleModel vehicle) {
        return Single.create(singleEmitter -> {

            Realm realm = Realm.getInstance(realmConfiguration);

            realm.beginTransaction();
            // Removes every stored entry whose id equals the listing's id as a Long; no match
            // changes nothing.
            realm.where(RecentVehicleModel.class)
                    .equalTo("id", Long.valueOf(vehicle.getId()))
                    .findAll().deleteAllFromRealm();
            realm.commitTransaction();

            realm.close();
            // Emits true whether or not any entry was removed.
            singleEmitter.onSuccess(true);
        });
    }

    private static class FakeVehicle extends RemoteVehicleModel{

        @Override
        public List<Photo> getPhotos() {
            return Arrays.asList(new FakePhoto(), new FakePhoto());
        }

        @Override
        public Double getDistance() {
            return 350d;
        }

        @Override
        public String getLocation() {
            return "My house, VA";
        }

        @Override
        public int getMileage() {
            return 250;
        }

        @Override
        public String getPhotoUrl() {
            return "https://cdn1.media.example/v1/media/5a4be484d81655275b51324e.jpg?width=512&quality=70&upsize=true";
        }

        @Override
        public double getPrice() {
            return 10450;
        }

        @Override
        public String getYearMakeModel() {
            return "2012 Honda Super Fighter";
        }
    }

    private static class FakePhoto extends Photo{

        public FakePhoto() {
        }

        public FakePhoto(Parcel in) {
            super(in);
        }

        @Override
        public String getUrl() {
            return "https://cdn1.media.example/v1/media/5a51d2a7eaacc72df3396df5.jpg?width=1024&height=768&quality=70&upsize=true";
        }
    }
}
