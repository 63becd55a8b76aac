/*
 * A BaseAdapter that shows the caller's list of recent searches without copying it. Each row shows
 * its trimmed title and its date. A tap sends a tracking event with the shared TrackingInfo and
 * starts VehicleSearchActivity with the row's saved query. The hosting activity stays open.
 */
package com.OBRERIO.traderonline.ui.recentsearches.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.TrackingInfo;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.databinding.RowRecentSearchOptionBinding;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import java.util.ArrayList;

/**
 * Rows of recent searches (title and date); a tap is tracked with the given tracking info and runs
 * that search again.
 */
public class RecentSearchMenuAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<RecentSearchModel> recentSearches;
    private final TrackingInfo trackingInfo;

    public RecentSearchMenuAdapter(Activity activity, ArrayList<RecentSearchModel> recentSearches, TrackingInfo trackingInfo) {
        this.activity = activity;
        this.recentSearches = recentSearches;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public int getCount() {
        return recentSearches.size();
    }

    @Override
    public RecentSearchModel getItem(int position) {
        return recentSearches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is re-bound rather than inflated again, so every field must be set again
        // below.
        RowRecentSearchOptionBinding row = convertView == null
                ? RowRecentSearchOptionBinding.inflate(activity.getLayoutInflater(), parent, false)
                : RowRecentSearchOptionBinding.bind(convertView);
        RecentSearchModel recentSearch = getItem(position);
        row.recentSearchTitle.setText(recentSearch.getTitle().trim());
        row.recentSearchDate.setText(recentSearch.getCreateDate());
        row.getRoot().setOnClickListener(v -> {
            // The same channel, page and text are sent whichever row is tapped.
            DWSTracker.trackGenericDataTrack(activity, trackingInfo.getChannelName(), trackingInfo.getPageName(), trackingInfo.getTrackingText());
            // The saved query is launched as it was stored; unlike a keyword search, the list's
            // activity is not finished.
            activity.startActivity(VehicleSearchActivity.getLaunchIntent(activity, recentSearch.getQuery()));
        });
        return row.getRoot();
    }
}
