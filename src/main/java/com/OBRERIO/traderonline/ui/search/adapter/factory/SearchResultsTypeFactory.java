/*
 * Contract for turning search result view models into RecyclerView rows: the seven type overloads
 * give each view model class an int view type, and createViewHolder turns such an int back into a
 * holder. The two layout manager methods supply the list's arrangement, the second taking a span
 * count. The ints from the type methods are what createViewHolder is later given, so within one
 * implementation the two sides have to agree.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

public interface SearchResultsTypeFactory {
  int type(RegularSearchViewModel searchModel);

  int type(SectionHeaderViewModel searchModel);

  int type(DFPViewModel searchModel);

  int type(VehicleSearchHeaderViewModel vehicleSearchHeaderViewModel);

  int type(DealerSearchHeaderViewModel dealerSearchHeaderViewModel);

  int type(DealerDetailHeaderViewModel dealerDetailHeaderViewModel);

  int type(DealerSearchViewModel dealerSearchModel);

  /**
   * Takes one of this factory's view type ints and returns a new holder for that row kind.
   */
  AbstractViewHolder createViewHolder(ViewGroup parent, int type);

  RecyclerView.LayoutManager createLayoutManager(Context context);

  RecyclerView.LayoutManager createLayoutManagerWithSpanCount(Context context, int spanCount);
}
