/*
 * Opens the seeded account's listings screen for tests. open signs in through the ProfileTab
 * helpers, waits until the overview reports one listing, taps the listings action and waits until
 * the ListView has laid out at least one row. list, row and api then read that same activity, so
 * call them only on an activity that open has returned.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.signIn;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;

/**
 * The seeded account's listings, opened from the account overview of the profile tab once the
 * account has signed in there (fresh sample data on the stand-in server).
 */
public final class MyListingsScreen {
    /**
     * Kept as a string, the form SavedTab.listing takes ids in before it parses them with
     * Long.parseLong.
     */
    public static final String SEEDED_LISTING = "900001";

    private MyListingsScreen() {
    }

    public static Activity open() {
        Activity activity = signIn(SEEDED_EMAIL, SEEDED_PASSWORD);
        // Waiting for a count of "1" makes sure sign-in has finished and the overview is bound
        // before the listings action is tapped.
        waitFor(() -> "1".equals(text(activity, R.id.numberOfListings)));
        click(activity, R.id.listingsAction);
        // The list is looked up on each poll, because the ListView only exists once the listings
        // screen has replaced the overview.
        waitFor(() -> list(activity) != null && list(activity).getChildCount() > 0);
        return activity;
    }

    public static ListView list(Activity activity) {
        return activity.findViewById(R.id.listings);
    }

    /** A row as the list lays it out on screen. */
    public static View row(Activity activity, int position) {
        // getChildAt counts laid-out children, so position is relative to the first visible row,
        // and it gives null past the last laid-out one.
        return list(activity).getChildAt(position);
    }

    /** The app's own API client, which carries the signed-in user's token. */
    public static NebulousApiService api(Activity activity) {
        return TraderApp.get(activity).getNebulousApiService();
    }
}
