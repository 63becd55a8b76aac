/*
 * Contract for listing, saving, deleting and looking up saved vehicle searches, each result
 * wrapped in an RxJava Single; isSaved and getSearch take a string key.
 */
package com.OBRERIO.traderonline.data.savedsearches;

import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;

import io.reactivex.Single;

import java.util.List;

public interface SavedSearchesDataSource {

    Single<List<LocalSavedSearchModel>> getSavedSearches();

    Single<LocalSavedSearchModel> saveSearch(LocalSavedSearchModel search);

    Single<Boolean> deleteSearch(LocalSavedSearchModel search);

    Single<Boolean> isSaved(String title);

    Single<LocalSavedSearchModel> getSearch(String title);
}
