package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.VehicleModel;

import java.util.List;

/**
 * A page of vehicles together with its pagination and filter counts, whether it comes from a
 * remote search or is built locally.
 */
public interface VehicleSearchResult {
    /**
     * Property containing the list of {@link VehicleModel}.
     *
     * @return {@link List} of {@link VehicleModel} items.
     */
    List<VehicleModel> getResult();

    /**
     * Property containing the {@link Pagination} result to the search query.
     *
     * @return {@link Pagination} information.
     */
    Pagination getPagination();

    /**
     * Property containing the {@link FilterCount} result to the search query.
     *
     * @return {@link FilterCount} information.
     */
    FilterCount getFilterCounts();
}
