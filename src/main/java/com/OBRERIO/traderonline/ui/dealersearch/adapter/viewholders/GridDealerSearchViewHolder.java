/*
 * Fills one grid card of dealer search results from a DealerSearchViewModel and opens the dealer
 * detail screen when the card is tapped. bind writes the logo, name, street address, city line,
 * distance, phone and an ad count prompt, and it sets or clears every text field, so a recycled
 * card shows nothing from its earlier dealer. The click handler sends a "Dealer info" analytics
 * event with the dealer id and login state before it starts the detail activity.
 */
package com.OBRERIO.traderonline.ui.dealersearch.adapter.viewholders;

import android.app.Activity;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.events.CustomEvent;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.databinding.RowDealerGridItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchResultModel;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;

public class GridDealerSearchViewHolder extends AbstractViewHolder<DealerSearchViewModel> {
    public static final int LAYOUT = R.layout.row_dealer_grid_item;
    private final RowDealerGridItemBinding holderBinding;

    public GridDealerSearchViewHolder(RowDealerGridItemBinding holderBinding) {
        super(holderBinding.getRoot());
        this.holderBinding = holderBinding;
    }

    @Override
    public void bind(DealerSearchViewModel data) {
        RemoteDealerModel dealerObject = data.getSearchResultModel().getDealerObject();
        // The listener captures this bind's model, so a recycled card opens the dealer it now
        // shows.
        holderBinding.getRoot().setOnClickListener(v -> onSearchResultClicked(data.getSearchResultModel()));

        ImageLoader.with(holderBinding.getRoot().getContext()).load(holderBinding.thumbnail, dealerObject.getLogoUrl());

        holderBinding.dealerName.setText(dealerObject.getName());
        holderBinding.address1.setText(dealerObject.getAddress1());

        // For example, city "Austin", state "TX" and zip "78701" give "Austin, TX 78701"; a null
        // part appears as the text null.
        String cityStateZip = dealerObject.getCity() + ", " + dealerObject.getState() + " " + dealerObject.getZip();
        holderBinding.cityStateZip.setText(cityStateZip);

        int milesAway = NumberUtils.getMilesAway(itemView.getContext(), dealerObject.getLatitude(), dealerObject.getLongitude());
        // The code treats -1 as no distance available and shows blank text then, so a recycled
        // card keeps no old distance.
        if (milesAway != -1) {
            holderBinding.dealerDistance.setText(milesAway + " miles away");
        } else {
            holderBinding.dealerDistance.setText("");
        }

        String phoneNumberString = null;
        // The number is trimmed before formatting; it stays null when the dealer has no phone.
        if (dealerObject.getPhone() != null)
            phoneNumberString = StringUtils.FormatStringAsPhoneNumber(dealerObject.getPhone().trim());

        // When there is no formatted phone the text is cleared, so a reused row keeps no old
        // number.
        holderBinding.phoneNumber.setText(phoneNumberString != null ? phoneNumberString : "");

        // For example, an active ad count of 12 gives "Search 12 " followed by the plural vehicle
        // word from resources.
        String searchText = "Search " + dealerObject.getActiveAdCount()
                    + " " + ResUtil.getInstance().getString(R.string.vehicle_plural);
        holderBinding.searchDealerAds.setText(searchText);

    }

    private void onSearchResultClicked(DealerSearchResultModel dealerSearch) {
        // The event is sent before navigation and reports whether the current user is logged in
        // when the tap happens.
        DWSAnalytics.getInstance().trackEvent(new CustomEvent("Dealer info")
                .addAttribute("dealer_id", String.valueOf(dealerSearch.getDealerObject().getId()))
                .addAttribute("logged_in", Boolean.toString(MyTraderUser.getCurrentUser().isLoggedIn())));
        // The cast requires the card to be inflated with an Activity context; any other context
        // fails here with a ClassCastException.
        Activity activity = (Activity) holderBinding.getRoot().getContext();
        holderBinding.getRoot().getContext().startActivity(DealerDetailActivity.getLaunchIntent(
                holderBinding.getRoot().getContext(), dealerSearch.getDealerObject()));
        // The slide animation is set right after startActivity, so it applies to this transition.
        activity.overridePendingTransition(R.animator.right_slide_in, R.animator.right_slide_out);
    }
}
