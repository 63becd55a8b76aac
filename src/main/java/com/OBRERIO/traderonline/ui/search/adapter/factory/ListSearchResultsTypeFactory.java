/*
 * Builds the list-style rows of search results for a RecyclerView. Each type overload maps one
 * view model class to an int, either a layout resource id or DFPViewHolder.LAYOUT.
 * createViewHolder switches on those same ints to inflate a view and wrap it in the matching
 * holder, so a new row kind needs both a type overload and a case. Ad rows and section headers are
 * inflated through helpers inherited from AbstractSearchResultsTypeFactory, and all rows stack in
 * a single vertical list.
 */
package com.OBRERIO.traderonline.ui.search.adapter.factory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.databinding.HeaderDealerDetailBinding;
import com.OBRERIO.traderonline.databinding.HeaderDealerSearchBinding;
import com.OBRERIO.traderonline.databinding.HeaderVehicleSearchBinding;
import com.OBRERIO.traderonline.databinding.RowDealerListItemBinding;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleListItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewholders.ListDealerSearchViewHolder;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DFPViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DealerDetailHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.DealerSearchHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.ListRegularSearchViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.SectionHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewholders.VehicleSearchHeaderViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SectionHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;

import java.util.Locale;

public class ListSearchResultsTypeFactory extends AbstractSearchResultsTypeFactory {
  @Override public AbstractViewHolder createViewHolder(ViewGroup parent, int type) {
    // Stays null when no case matches, and the check after the switch turns that into an
    // exception.
    AbstractViewHolder viewHolder = null;
    switch (type) {
      // Bindings are inflated with attachToRoot false because RecyclerView adds each row to the
      // parent itself; the parent is passed only so the row's layout params resolve against it.
      case R.layout.search_results_vehicle_list_item:
        SearchResultsVehicleListItemBinding listRegularBinding =
            SearchResultsVehicleListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        viewHolder = new ListRegularSearchViewHolder(listRegularBinding);
        break;

      case R.layout.row_dealer_list_item:
        RowDealerListItemBinding dealerSearchListBinding =
            RowDealerListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        viewHolder = new ListDealerSearchViewHolder(dealerSearchListBinding);
        break;

      // The ad row skips a binding class and uses the inherited inflateDFPView; DFPViewHolder
      // casts its view to AdManagerAdView when attached, so this view must be one.
      case DFPViewHolder.LAYOUT:
        viewHolder = new DFPViewHolder(inflateDFPView(parent, type));
        break;

      // The platform's one-line text layout serves as the section header row, inflated through the
      // inherited inflateFromParent.
      case android.R.layout.simple_list_item_1:
        viewHolder = new SectionHeaderViewHolder(inflateFromParent(parent, type));
        break;

      case R.layout.header_vehicle_search:
        HeaderVehicleSearchBinding headerRegularBinding =
            HeaderVehicleSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        viewHolder = new VehicleSearchHeaderViewHolder(headerRegularBinding);
        break;

      case R.layout.header_dealer_search:
        HeaderDealerSearchBinding headerDealerSearchBinding =
            HeaderDealerSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        viewHolder = new DealerSearchHeaderViewHolder(headerDealerSearchBinding);
        break;

      case R.layout.header_dealer_detail:
        HeaderDealerDetailBinding headerDealerDetailBinding =
            HeaderDealerDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        viewHolder = new DealerDetailHeaderViewHolder(headerDealerDetailBinding);
        break;
    }

    // Reached for any type that no case handles, such as an id from another factory; the exception
    // names the unknown id instead of handing RecyclerView a null holder.
    if (viewHolder == null) {
      throw new IllegalArgumentException(
          String.format(Locale.US, "Viewtype %d not in %s viewholder creator", type,
              "ListSearchResultsTypeFactory"));
    }

    return viewHolder;
  }

  /**
   * Overloads are picked by the argument's declared type at compile time, so each view model gets
   * its row kind without a check on its class; each returned value must match one of the case
   * labels in createViewHolder.
   */
  @Override public int type(RegularSearchViewModel searchModel) {
    return R.layout.search_results_vehicle_list_item;
  }

  @Override public int type(SectionHeaderViewModel viewModel) {
    return android.R.layout.simple_list_item_1;
  }

  @Override public int type(DFPViewModel viewModel) {
    return DFPViewHolder.LAYOUT;
  }

  @Override public int type(VehicleSearchHeaderViewModel vehicleSearchHeaderViewModel) {
    return R.layout.header_vehicle_search;
  }

  @Override public int type(DealerSearchHeaderViewModel dealerSearchHeaderViewModel) {
    return R.layout.header_dealer_search;
  }

  @Override public int type(DealerDetailHeaderViewModel dealerDetailHeaderViewModel) {
    return R.layout.header_dealer_detail;
  }

  @Override public int type(DealerSearchViewModel dealerSearchModel) {
    return R.layout.row_dealer_list_item;
  }

  @Override public RecyclerView.LayoutManager createLayoutManager(Context context) {
    return new LinearLayoutManager(context);
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManagerWithSpanCount(Context context, int spanCount) {
    return null;
  }
}
