/*
 * Fills a list of the user's listings, one reused row per item, and sends each row's buttons to
 * the host screen. getView binds the text and counts, then picks which buttons a row shows from
 * the status code and from whether the listing has orders. It sets fresh click listeners on every
 * bind, so a recycled row acts on its current listing. The adapter holds the caller's list by
 * reference and never copies it.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.databinding.RowMyListingBinding;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.DateUtils;
import com.OBRERIO.traderonline.util.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Binds the user's listings to row_my_listing rows: photo, title, price, status, package and
 * counts, with the row actions handed to the listener. Status codes: "A" live, "M" draft (not
 * placed yet), "P" pending review, "I" expired.
 */
public class MyListingsAdapter extends BaseAdapter {

    /**
     * The screen that hosts the list and carries out each row action.
     */
    public interface MyListingsListener {
        /**
         * Receives the report URL returned for a listing's VIN.
         */
        void showVinReport(String url);

        void loadMyListing(MyListing listing);

        void editListing(MyListing listing);

        void deleteListing(int position, MyListing listing);

        /**
         * Both the upgrade and the renew buttons call this with the row position.
         */
        void upgradeListing(int position);

        void showEmails(MyListing listing);
    }

    private final MyListingsListener listener;
    /**
     * The caller's list itself; changes to it show once the adapter is notified.
     */
    private final List<MyListing> listings;

    public MyListingsAdapter(MyListingsListener listener, List<MyListing> listings) {
        this.listener = listener;
        this.listings = listings;
    }

    @Override
    public int getCount() {
        return listings.size();
    }

    @Override
    public Object getItem(int position) {
        return listings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        // A recycled row is bound again instead of inflated anew; every view is set below, so
        // nothing from its previous listing remains.
        RowMyListingBinding binding = convertView == null
                ? RowMyListingBinding.inflate(LayoutInflater.from(context), parent, false)
                : RowMyListingBinding.bind(convertView);
        MyListing listing = listings.get(position);
        String status = listing.getStatus();

        binding.title.setText(listing.getYearMakeModel());
        binding.price.setText(listing.getFormattedPrice());
        binding.status.setText(statusText(status));
        if (listing.getPhotoUrl() != null) {
            ImageLoader.with(context).load(binding.imageView, listing.getPhotoUrl());
        } else {
            binding.imageView.setImageResource(R.drawable.imagecomingsoon);
        }
        binding.dateText.setText(DateUtils.getHumanCreateDate(listing.getCreateDate()));
        binding.views.setText(String.valueOf(listing.getPageViews()));
        binding.emails.setText(String.valueOf(listing.getEmailLeads()));
        // Use over allowance, for example "3 / 10".
        binding.photos.setText(listing.getPhotoCount() + " / " + listing.getMaxPhotoCount());
        binding.videos.setText(listing.getVideoCount() + " / " + listing.getMaxVideoCount());
        List<MyListing.Order> orders = listing.getOrders();
        boolean ordered = orders != null && !orders.isEmpty();
        // Shows the last order's program name; with orders [A, B] it shows B's.
        binding.packageName.setText(ordered ? orders.get(orders.size() - 1).getProgramName() : "");
        // Without orders the package block is hidden and the name is blank.
        binding.packageInfo.setVisibility(ordered ? View.VISIBLE : View.GONE);

        // A draft has no page yet, so only placed listings can be viewed, upgraded or renewed.
        binding.viewListingIcon.setVisibility(status.equals("A") ? View.VISIBLE : View.GONE);
        // Upgrade needs a live listing with an order, and renew needs an expired one with an
        // order; pending and draft rows show neither button.
        binding.upgradeWrapper.setVisibility(status.equals("A") && ordered ? View.VISIBLE : View.GONE);
        binding.renewButtonWrapper.setVisibility(status.equals("I") && ordered ? View.VISIBLE : View.GONE);
        // Shown only for a non-null, non-empty VIN.
        binding.vinReportButton.setVisibility(listing.getVin() != null && !listing.getVin().isEmpty() ? View.VISIBLE : View.GONE);

        binding.viewListingIcon.setOnClickListener(v -> listener.loadMyListing(listing));
        binding.editButton.setOnClickListener(v -> listener.editListing(listing));
        // The position is captured at each bind, so it matches the row's index as of its last
        // getView.
        binding.deleteButton.setOnClickListener(v -> listener.deleteListing(position, listing));
        binding.upgradeWrapper.setOnClickListener(v -> listener.upgradeListing(position));
        // Renew calls the same listener method as upgrade.
        binding.renewButton.setOnClickListener(v -> listener.upgradeListing(position));
        binding.leads.setOnClickListener(v -> listener.showEmails(listing));
        // Posts the VIN off the main thread and passes the returned report URL to the listener on
        // the main thread; a failure is only logged.
        binding.vinReportButton.setOnClickListener(v -> TraderApp.get(context).getTraderApiService()
                .postVinData(listing.getVin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> listener.showVinReport(result.getVinReportUrl()),
                        error -> DWSLog.e(MyTraderUser.TAG, "Error: " + error)));
        return binding.getRoot();
    }

    /**
     * Unknown codes show as they came, so "X" stays "X".
     */
    private static String statusText(String status) {
        switch (status) {
            case "A": return "Live";
            case "M": return "Draft";
            case "P": return "Pending";
            case "I": return "Expired";
            default: return status;
        }
    }
}
