/*
 * Fills one list row of dealer search results from a DealerSearchViewModel and opens the dealer
 * detail screen when the row is tapped. bind sets the logo, name, city line, distance and listing
 * count, and it shows no street address or phone, unlike the grid card. The tap sends a "Dealer
 * info" analytics event with the dealer id and login state before it starts the detail activity
 * with a slide animation.
 */
package com.OBRERIO.traderonline.ui.dealersearch.adapter.viewholders;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.events.CustomEvent;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.databinding.RowDealerListItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchResultModel;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;

public class ListDealerSearchViewHolder extends AbstractViewHolder<DealerSearchViewModel> {
    public static final int LAYOUT = R.layout.row_dealer_list_item;
    private final RowDealerListItemBinding holderBinding;

    public ListDealerSearchViewHolder(RowDealerListItemBinding holderBinding) {
        super(holderBinding.getRoot());
        this.holderBinding = holderBinding;
    }

    @Override
    public void bind(DealerSearchViewModel data) {
        RemoteDealerModel dealerObject = data.getSearchResultModel().getDealerObject();
        // The listener is set again on each bind, so a recycled row opens the dealer it currently
        // shows.
        holderBinding.getRoot().setOnClickListener(v -> onSearchResultClicked(data.getSearchResultModel()));

        ImageLoader.with(itemView.getContext()).load(holderBinding.thumbnail, dealerObject.getLogoUrl());
        holderBinding.dealerName.setText(dealerObject.getName());

        // For example, "Austin", "TX" and "78701" give "Austin, TX 78701".
        String cityStateZip = dealerObject.getCity() + ", " + dealerObject.getState() + " " + dealerObject.getZip();
        holderBinding.cityStateZip.setText(cityStateZip);

        int milesAway = NumberUtils.getMilesAway(holderBinding.getRoot().getContext(), dealerObject.getLatitude(), dealerObject.getLongitude());
        // The code treats -1 as no distance available; the field is then cleared, so a reused row
        // shows no stale distance.
        if (milesAway != -1) {
            holderBinding.dealerDistance.setText(milesAway + " miles away");
        } else {
            holderBinding.dealerDistance.setText("");
        }

        // For example, 12 active ads give "12  Listings", with the two spaces kept as written.
        holderBinding.dealerAdCount.setText(dealerObject.getActiveAdCount() + "  Listings");
    }

    private void onSearchResultClicked(DealerSearchResultModel dealerSearch) {
        DWSAnalytics.getInstance().trackEvent(new CustomEvent("Dealer info")
                .addAttribute("dealer_id", String.valueOf(dealerSearch.getDealerObject().getId()))
                .addAttribute("logged_in", Boolean.toString(MyTraderUser.getCurrentUser().isLoggedIn())));
        // This cast works only when the row's context is an Activity, which
        // overridePendingTransition below needs.
        Activity activity = (Activity) holderBinding.getRoot().getContext();
        holderBinding.getRoot().getContext().startActivity(DealerDetailActivity.getLaunchIntent(
                holderBinding.getRoot().getContext(), dealerSearch.getDealerObject()));
        // The transition override follows startActivity so it applies to the launch just made.
        activity.overridePendingTransition(R.animator.right_slide_in, R.animator.right_slide_out);
    }
}
