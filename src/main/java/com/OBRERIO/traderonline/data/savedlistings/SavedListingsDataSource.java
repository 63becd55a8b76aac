/*
 * Contract for a saved-listings store where each operation returns an RxJava Single, with
 * deletions and lookups reporting their outcome as a Boolean.
 */
package com.OBRERIO.traderonline.data.savedlistings;

import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingModel;

import io.reactivex.Single;

import java.util.List;

public interface SavedListingsDataSource {

    Single<List<LocalSavedListingModel>> getSavedListings();

    Single<LocalSavedListingModel> saveListing(LocalSavedListingModel listing);

    Single<Boolean> deleteListing(LocalSavedListingModel listing);

    Single<Boolean> isSaved(long id);

    Single<Boolean> deleteAllListings();
}
