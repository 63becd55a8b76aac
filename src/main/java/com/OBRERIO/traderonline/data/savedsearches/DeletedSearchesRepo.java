/*
 * Thin repository over DeletedSearchDataSource for trader ids recorded as deleted searches. Each
 * method forwards to the matching local call and returns its Single unchanged, so timing and
 * threading are decided by the data source and the subscriber.
 */
package com.OBRERIO.traderonline.data.savedsearches;

import com.OBRERIO.traderonline.data.savedsearches.local.DeletedSearchDataSource;
import com.OBRERIO.traderonline.data.savedsearches.local.DeletedSearchModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class DeletedSearchesRepo {
    private final DeletedSearchDataSource local;

    @Inject
    public DeletedSearchesRepo(DeletedSearchDataSource localDataSource) {
        local = localDataSource;
    }

    public Single<List<DeletedSearchModel>> getDeletedSearches() {
        return local.getDeletedSearches();
    }

    public Single<DeletedSearchModel> saveListing(DeletedSearchModel model) {
        return local.saveDeletedSearch(model);
    }

    /**
     * The local source removes every record with this myTraderId and emits true even when nothing
     * matched.
     */
    public Single<Boolean> deleteSearch(String traderId) {
        return local.deleteSearch(traderId);
    }

    public Single<Boolean> isSaved(String traderId){
        return local.isSaved(traderId);
    }
}
