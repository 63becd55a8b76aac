/*
 * Contract between the presenter and a vehicle row: on top of Mosby's load-content-error calls,
 * the presenter pushes a title, a total count, single items and navigation requests.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import android.content.Intent;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface HorizontalVehiclesMvpView extends MvpLceView<List<VehicleModel>> {
    void setTitle(String title);
    void showMoreText(int result);
    void startVehicleDetail(VehicleModel object);
    void addItem(VehicleModel vehicle);
    void openIntent(Intent intent);
}
