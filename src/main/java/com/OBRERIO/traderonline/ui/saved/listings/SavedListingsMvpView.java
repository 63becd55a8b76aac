/*
 * View contract for the saved listings screen, carrying a list of vehicles.
 */
package com.OBRERIO.traderonline.ui.saved.listings;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface SavedListingsMvpView extends MvpLceView<List<VehicleModel>> {
}
