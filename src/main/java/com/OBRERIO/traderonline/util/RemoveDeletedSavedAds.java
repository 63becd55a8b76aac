/*
 * Removes locally saved listings whose ads no longer exist on the server. It loads the saved
 * listings from the local store, asks the elastic vehicle source about each listing id, and
 * deletes each entry whose result comes back empty. All work runs on the io scheduler with
 * callbacks on the main thread, and errors are only logged.
 */
package com.OBRERIO.traderonline.util;

import android.content.Context;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleDataSource;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingModel;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RemoveDeletedSavedAds {

    private static String TAG = "RemoveDeletedSavedAds";
    /**
     * Set on every call to removeDeletedLocalSavedAds and read later by deleteThisListing, so
     * deletions still pending after a second call use the newer repository.
     */
    private static SavedListingsRepo savedListingsRepo;

    public static void removeDeletedLocalSavedAds(Context context) {
        savedListingsRepo = new SavedListingsRepo(
                new LocalSavedListingsDataSource(TraderApp.get(context).getRealmConfiguration()));

        savedListingsRepo.getSavedListings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localSavedListings -> {
                    if (localSavedListings!=null) {
                        checkForDeletedListings(context, localSavedListings);
                    }
                }, throwable -> {
                    DWSLog.e(TAG, "Error: " + throwable);
                });
    }

    /**
     * Sends one request per saved listing, so N listings make N separate lookups that complete in
     * any order.
     */
    private static void checkForDeletedListings(Context context, List<LocalSavedListingModel> localSavedListings) {
        for (LocalSavedListingModel savedAd : localSavedListings) {
            long adID = savedAd.getId();
            ElasticVehicleDataSource vehicleDataSource =
                    new ElasticVehicleDataSource(TraderApp.get(context).getElasticApiService(), adID);
            CompositeDisposable disposable = new CompositeDisposable();
            disposable.add(vehicleDataSource.getData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(elasticVehicles -> {
                        // Only an empty result deletes the listing; a failed lookup goes to the
                        // error branch and keeps it.
                        if (elasticVehicles.getResult().isEmpty()) {
                            deleteThisListing(savedAd);
                        }
                    }, throwable -> {
                        DWSLog.e(TAG, "Error: " + throwable);
                    }));
        }
    }

    private static void deleteThisListing(LocalSavedListingModel savedListing) {
        // The result and any error of the deletion are both ignored.
        savedListingsRepo.deleteListing(savedListing)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(localSavedListing -> {
                }, throwable -> {
                });
    }
}
