/*
 * Repository that implements SavedSearchesDataSource by forwarding every call to an injected
 * SavedSearchesDataSource, with no caching, mapping or scheduling of its own. Callers depend on
 * the interface, while the injected source decides the storage and when the work runs.
 */
package com.OBRERIO.traderonline.data.savedsearches;

import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SavedSearchesRepo implements SavedSearchesDataSource {
    private final SavedSearchesDataSource local;

    @Inject
    public SavedSearchesRepo(SavedSearchesDataSource localDataSource) {
        local = localDataSource;
    }

    @Override
    public Single<List<LocalSavedSearchModel>> getSavedSearches() {
        return local.getSavedSearches();
    }

    @Override
    public Single<LocalSavedSearchModel> saveSearch(LocalSavedSearchModel search) {
        return local.saveSearch(search);
    }

    @Override
    public Single<Boolean> deleteSearch(LocalSavedSearchModel search) {
        return local.deleteSearch(search);
    }

    @Override
    public Single<Boolean> isSaved(String title) {
        return local.isSaved(title);
    }

    /**
     * The id goes through unchanged; LocalSavedSearchesDataSource matches it against myTraderId,
     * not title.
     */
    @Override
    public Single<LocalSavedSearchModel> getSearch(String traderId) {
        return local.getSearch(traderId);
    }
}
