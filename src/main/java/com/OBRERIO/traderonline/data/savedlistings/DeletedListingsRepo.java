/*
 * Exposes the deleted-listing store to callers by passing each call straight to the injected local
 * data source, so every result is the Single that source returns.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import com.OBRERIO.traderonline.data.savedlistings.local.DeletedListingDataSource;
import com.OBRERIO.traderonline.data.savedlistings.local.DeletedListingModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DeletedListingsRepo {

    private final DeletedListingDataSource local;

    @Inject
    public DeletedListingsRepo(DeletedListingDataSource local) {
        this.local = local;
    }

    public Single<List<DeletedListingModel>> getDeletedListings() {
        return local.getDeletedListings();
    }

    public Single<DeletedListingModel> saveListing(DeletedListingModel listing) {
        return local.saveDeletedListing(listing);
    }

    public Single<Boolean> deleteListing(DeletedListingModel listing) {
        return local.deleteListing(listing);
    }

    /**
     * Emits true when the local store holds a deleted-listing record with this id.
     */
    public Single<Boolean> isSaved(long id) {
        return local.isSaved(id);
    }
}
