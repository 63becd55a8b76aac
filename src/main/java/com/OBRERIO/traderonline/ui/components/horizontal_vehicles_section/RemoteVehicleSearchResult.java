/*
 * Holds a search result whose list, pagination and filter counts have no setters in this class;
 * getResult exposes the remote models as VehicleModel.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;

import java.util.ArrayList;
import java.util.List;

public class RemoteVehicleSearchResult implements VehicleSearchResult {

    private List<RemoteVehicleModel> result;
    private Pagination pagination;
    private FilterCount filterCounts;

    @Override
    public List<VehicleModel> getResult(){
        // Builds a new list on every call, and a null result makes this throw
        // NullPointerException.
        return new ArrayList<VehicleModel>(result);
    }

    @Override
    public Pagination getPagination() {
        return pagination;
    }

    @Override
    public FilterCount getFilterCounts() {
        return filterCounts;
    }

}
