/*
 * Contract for the saved-dealers screen: a loading-content-error view whose content is dealers.
 */
package com.OBRERIO.traderonline.ui.saved.dealers;

import com.OBRERIO.traderonline.data.model.DealerModel;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import java.util.List;

public interface SavedDealersMvpView extends MvpLceView<List<DealerModel>> {
}
