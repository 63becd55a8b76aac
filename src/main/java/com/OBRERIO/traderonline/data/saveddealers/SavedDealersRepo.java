/*
 * Passes every saved-dealer call straight to one injected data source, with no caching or merging,
 * so callers get exactly the Single that source returns.
 */
package com.OBRERIO.traderonline.data.saveddealers;

import com.OBRERIO.traderonline.data.model.DealerModel;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SavedDealersRepo implements SavedDealersDataSource {

    /**
     * The only backend; the module shown binds it to the Realm-based local source.
     */
    private final SavedDealersDataSource local;

    @Inject
    public SavedDealersRepo(SavedDealersDataSource local) {
        this.local = local;
    }

    @Override
    public Single<List<DealerModel>> getSavedDealers() {
        return local.getSavedDealers();
    }

    @Override
    public Single<DealerModel> saveDealer(DealerModel dealer) {
        return local.saveDealer(dealer);
    }

    @Override
    public Single<Boolean> deleteDealer(DealerModel dealer) {
        return local.deleteDealer(dealer);
    }

    @Override
    public Single<Boolean> isSaved(long dealerId) {
        return local.isSaved(dealerId);
    }
}
