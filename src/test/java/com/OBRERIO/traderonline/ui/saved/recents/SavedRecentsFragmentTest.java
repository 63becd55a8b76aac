/*
 * Robolectric test of the recents page of the Saved tab. After SavedTab.reset the page shows its
 * no-activity text and hides the recent-search section. A Yamaha search run through
 * SavedTab.search and a detail screen opened through DetailScreen then fill both the recent ads
 * list and the recent searches list. Tapping a recent search starts VehicleSearchActivity with the
 * recorded query, whose make ids are checked.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.saved.SavedTab;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SavedRecentsFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    /**
     * Page index 3 is the recents page; the view is looked up again for each activity opened.
     */
    private static View recents(Activity activity) {
        return page(activity, SavedRecentsFragment.class).getView();
    }

    @Test
    public void viewedListingAndRecentSearchShowInRecents() {
        // With nothing searched or viewed since reset, only the empty-state text shows.
        View empty = recents(SavedTab.open(3));
        waitFor(() -> empty.findViewById(R.id.noActivityText).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.recentSearchSection).getVisibility());

        VehicleSearchQuery yamahas = new VehicleSearchQuery.Builder().make("103").orderByDefault().build();
        yamahas.setMakeNames("Yamaha");
        // Running the search records it as a recent search, and opening listing 100026 of dealer
        // 2004 records it as a recent ad.
        SavedTab.search(yamahas);
        DetailScreen.openDetail(2004, 100026);

        Activity activity = SavedTab.open(3);
        View recents = recents(activity);
        // texts collects the TextView strings under the recycler; the listing just opened shows as
        // "2015 Yamaha", and the wait covers the asynchronous load.
        waitFor(() -> texts(recents.findViewById(R.id.recentAdsRecycler)).contains("2015 Yamaha"));
        assertEquals(View.GONE, recents.findViewById(R.id.noActivityText).getVisibility());
        ListView searches = recents.findViewById(R.id.recentSearchList);
        // Checks the first text of the first recent-search row, which is built from the query's
        // make name.
        assertEquals("Yamaha Nationwide", texts(searches.getChildAt(0)).get(0));

        // Tapping replays the stored query, so its make ids must still be ["103"] in the started
        // intent's EXTRA_SEARCH_QUERY.
        searches.getChildAt(0).performClick();
        Intent run = shadowOf(activity).getNextStartedActivity();
        assertEquals(Collections.singletonList("103"),
                ((VehicleSearchQuery) run.getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY)).getMakes());
    }
}
