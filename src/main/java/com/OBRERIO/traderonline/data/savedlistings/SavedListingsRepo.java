/*
 * Implements SavedListingsDataSource by forwarding every call unchanged to another
 * SavedListingsDataSource injected as local, which the module binds to the Realm-backed
 * LocalSavedListingsDataSource.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SavedListingsRepo implements SavedListingsDataSource {

    /**
     * Whatever SavedListingsDataSource the graph binds; the repo keeps no state beyond this
     * reference.
     */
    private final SavedListingsDataSource local;

    @Inject
    public SavedListingsRepo(SavedListingsDataSource local) {
        this.local = local;
    }

    @Override
    public Single<List<LocalSavedListingModel>> getSavedListings() {
        return local.getSavedListings();
    }

    @Override
    public Single<LocalSavedListingModel> saveListing(LocalSavedListingModel listing) {
        return local.saveListing(listing);
    }

    @Override
    public Single<Boolean> deleteListing(LocalSavedListingModel listing) {
        return local.deleteListing(listing);
    }

    @Override
    public Single<Boolean> isSaved(long id) {
        return local.isSaved(id);
    }

    @Override
    public Single<Boolean> deleteAllListings() {
        // Clearing is done entirely by the local store, and its Boolean is returned as is.
        return local.deleteAllListings();
    }
}
