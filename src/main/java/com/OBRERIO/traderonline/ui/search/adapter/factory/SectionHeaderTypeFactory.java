/*
 * Creates view holders for three row kinds, keyed by layout resource id: section headers using the
 * platform's one-line text layout, vehicle list items and dealer list items. Any other view type
 * makes createViewHolder throw IllegalArgumentException. Rows stack in a single vertical
 * LinearLayoutManager list, and inflation of the header goes through the helper shared with
 * ListSearchResultsTypeFactory via AbstractSearchResultsTypeFactory.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.RowDealerListItemBinding;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleListItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewholders.ListDealerSearchViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.ListRegularSearchViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.SectionHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

import java.util.Locale;

public class SectionHeaderTypeFactory extends AbstractSearchResultsTypeFactory {
  @Override public AbstractViewHolder createViewHolder(ViewGroup parent, int type) {
    // Left null for unmatched ids so that the single check after the switch covers every unknown
    // type.
    AbstractViewHolder viewHolder = null;
    switch (type) {
      // The header uses the framework layout through the inherited inflateFromParent, while the
      // two list rows go through generated binding classes.
      case android.R.layout.simple_list_item_1:
        viewHolder = new SectionHeaderViewHolder(inflateFromParent(parent, type));
        break;

      case R.layout.search_results_vehicle_list_item:
        // attachToRoot is false because RecyclerView adds each row to the parent itself; the
        // parent is given only so the row's layout params resolve against it.
        SearchResultsVehicleListItemBinding listRegularBinding =
            SearchResultsVehicleListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        viewHolder = new ListRegularSearchViewHolder(listRegularBinding);
        break;

      // Dealer rows reuse the holder from the dealer search package, so this factory and
      // ListSearchResultsTypeFactory render dealer results the same way.
      case R.layout.row_dealer_list_item:
        RowDealerListItemBinding dealerSearchListBinding =
            RowDealerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        viewHolder = new ListDealerSearchViewHolder(dealerSearchListBinding);
        break;
    }

    // Any type besides the three cases lands here, including the ad and search header layouts that
    // ListSearchResultsTypeFactory accepts.
    if (viewHolder == null) {
      throw new IllegalArgumentException(
          String.format(Locale.US, "Viewtype %d not in %s viewholder creator", type,
              "ListSearchResultsTypeFactory"));
    }

    return viewHolder;
  }

  @Override public int type(RegularSearchViewModel searchModel) {
    return 0;
  }

  @Override public int type(SectionHeaderViewModel searchModel) {
    return 0;
  }

  @Override public int type(DFPViewModel searchModel) {
    return 0;
  }

  @Override public int type(VehicleSearchHeaderViewModel vehicleSearchHeaderViewModel) {
    return 0;
  }

  @Override public int type(DealerSearchHeaderViewModel dealerSearchHeaderViewModel) {
    return 0;
  }

  @Override public int type(DealerDetailHeaderViewModel dealerDetailHeaderViewModel) {
    return 0;
  }

  @Override public int type(DealerSearchViewModel dealerSearchModel) {
    return 0;
  }

  @Override public RecyclerView.LayoutManager createLayoutManager(Context context) {
    return new LinearLayoutManager(context);
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManagerWithSpanCount(Context context, int spanCount) {
    return null;
  }
}
