/*
 * Runs a vehicle search: find turns a VehicleSearchQuery into a Flowable stream of VehicleModel
 * results.
 */
package com.OBRERIO.traderonline.data.search;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

import io.reactivex.Flowable;

public interface SearchDataSource {

    Flowable<VehicleModel> find(VehicleSearchQuery query);

}
