/*
 * Contract for looking up dealers by query, streaming each matching dealer as its own Flowable
 * item.
 */
package com.OBRERIO.traderonline.data.dealersearch;

import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;

import io.reactivex.Flowable;

public interface DealerSearchDataSource {
  Flowable<RemoteDealerModel> find(DealerSearchQuery query);
}
