/*
 * Turns one remote search call into a stream of single vehicles. find passes each of the query's
 * filter lists to the API service, takes the result list out of the reply and emits its vehicles
 * one at a time before completing. A failed call reaches subscribers through tryOnError, which
 * drops the error if the stream has already ended. The buffer strategy keeps emitted vehicles
 * until a slow subscriber requests them.
 */
package com.OBRERIO.traderonline.data.search.remote;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.search.SearchDataSource;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.VehicleSearchResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class RemoteSearchDataSource implements SearchDataSource {

    private final NebulousApiService apiService;

    public RemoteSearchDataSource( NebulousApiService apiService ) {
        this.apiService = apiService;
    }

    @Override
    public Flowable<VehicleModel> find(final VehicleSearchQuery query) {
        return Flowable.create((emitter) -> {
            apiService.getSearchResults(
                    query.getAdTypes(),
                    query.getMakes(),
                    query.getModels(),
                    query.getTrims(),
                    query.getCategories(),
                    query.getClasses(),
                    query.getMasterClasses(),
                    query.getFeatures(),
                    query.getOptions(),
                    query.getUpfitMakeNames(),
                    query.getUpfitCategoryNames(),
                    query.getDriveTrainNames()
            ).map(VehicleSearchResult::getResult)
                    .subscribe((vehicleModels) -> {
                        // Items are pushed one by one; the emitter then completes the stream.
                        for (VehicleModel vehicleModel : vehicleModels) {
                            emitter.onNext(vehicleModel);
                        }
                        // With an empty result list the loop emits nothing, so subscribers see
                        // completion with no vehicles at all.
                        emitter.onComplete();
                    }, emitter::tryOnError);
        }, BackpressureStrategy.BUFFER);
    }
}
