/*
 * Declares one size overload for each of the seven search result view model classes, the same set
 * that SearchResultsTypeFactory maps to view types, so a caller can get an int for any row kind
 * without checking its class. The overload is picked by the argument's declared type, so a new
 * view model class needs a method here too.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

public interface SearchResultsSpanSizeFactory {
  int size(RegularSearchViewModel searchModel);

  int size(SectionHeaderViewModel searchModel);

  int size(DFPViewModel searchModel);

  int size(VehicleSearchHeaderViewModel vehicleSearchHeaderViewModel);

  int size(DealerSearchHeaderViewModel dealerSearchHeaderViewModel);

  int size(DealerDetailHeaderViewModel dealerDetailHeaderViewModel);

  int size(DealerSearchViewModel dealerSearchModel);
}
