/*
 * Contract between RecentListingsPresenter and its view: Mosby load-content-error calls for a
 * vehicle list, plus adding, titling, opening and click-tracking hooks.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.recents.RecentVehicleModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface RecentListingsMvpView extends MvpLceView<List<VehicleModel>> {
    void addItem(RecentVehicleModel vehicleModel);
    void setTitle(String title);
    void startVehicleDetail(VehicleModel vehicle);
    void trackClick(String platform, String screen, String action);
}
