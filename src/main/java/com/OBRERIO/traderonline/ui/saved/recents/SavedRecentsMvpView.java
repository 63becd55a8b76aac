/*
 * Mosby load-content-error view contract for the saved-recents screen, typed to a vehicle list.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface SavedRecentsMvpView extends MvpLceView<List<VehicleModel>> {
}
