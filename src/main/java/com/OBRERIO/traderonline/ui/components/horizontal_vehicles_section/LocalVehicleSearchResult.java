/*
 * Holds a search result that is already in memory, returning the list, pagination and filter
 * counts exactly as they were passed to the constructor.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.VehicleModel;

import java.util.List;

public class LocalVehicleSearchResult implements VehicleSearchResult{

    private final List<VehicleModel> vehicleModels;
    private final Pagination pagination;
    private final FilterCount filterCounts;

    public LocalVehicleSearchResult(List<VehicleModel> vehicleModels, Pagination pagination, FilterCount filterCounts){
        // Stored without copying; the presenter makes its own copy when it reads the list.
        this.vehicleModels = vehicleModels;
        this.pagination = pagination;
        this.filterCounts = filterCounts;
    }

    @Override
    public List<VehicleModel> getResult(){
        return vehicleModels;
    }

    @Override
    public Pagination getPagination(){
        return pagination;
    }

    @Override
    public FilterCount getFilterCounts(){ return filterCounts; }
}
