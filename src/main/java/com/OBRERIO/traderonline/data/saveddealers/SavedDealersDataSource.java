/*
 * Contract for saved-dealer storage, where each operation returns an RxJava Single that emits one
 * result or an error: list, save, delete and check by id.
 */
package com.OBRERIO.traderonline.data.saveddealers;

import com.OBRERIO.traderonline.data.model.DealerModel;

import io.reactivex.Single;

import java.util.List;

public interface SavedDealersDataSource {

    Single<List<DealerModel>> getSavedDealers();

    Single<DealerModel> saveDealer(DealerModel dealer);

    Single<Boolean> deleteDealer(DealerModel dealer);

    Single<Boolean> isSaved(long dealerId);

}
