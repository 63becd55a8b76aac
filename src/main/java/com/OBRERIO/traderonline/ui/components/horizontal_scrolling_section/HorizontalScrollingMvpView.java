/*
 * Mosby LCE view contract whose content is a List of M, plus openSearch to start a vehicle search.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_scrolling_section;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface HorizontalScrollingMvpView<M> extends MvpLceView<List<M>> {
    void openSearch(VehicleSearchQuery vehicleSearchQuery);
}
