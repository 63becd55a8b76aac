/*
 * Checks the saved-searches page of the Saved tab. A search saved from the results screen or
 * stored locally shows as a row, and tapping that row starts VehicleSearchActivity with the stored
 * query. SavedTab.reset runs before each test, and each test then expects exactly one row in the
 * list. The query that was run is read back from the started intent's EXTRA_SEARCH_QUERY
 * parcelable, not from a live screen.
 */
package com.OBRERIO.traderonline.ui.saved.searches;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.saved.SavedTab;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SavedSearchesFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    @Test
    public void searchSavedFromResultsRunsTheSameQueryAndKeepsItsEmailAlert() {
        // Filters by the make id list ["103"] and a price range of 3000 to 9000; the display name
        // is set on the built query so the saved title and rows have a name to show.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().orderByDefault()
                .makes(Collections.singletonList("103")).priceRange(3000, 9000).build();
        query.setMakeNames("Yamaha");
        Activity results = SavedTab.search(query);
        // Opens the save panel from the toolbar's save action; the title is typed into it before
        // the save button is pressed.
        results.findViewById(R.id.search_toolbar).findViewById(R.id.navigation_save).performClick();
        ((TextView) results.findViewById(R.id.editSearchTitle)).setText("Yamahas under $9,000");
        results.findViewById(R.id.save_search_button).performClick();
        idle();

        // Page 1 of the Saved tab holds SavedSearchesFragment, which page() looks up to reach its
        // list.
        Activity activity = SavedTab.open(1);
        RecyclerView list = page(activity, SavedSearchesFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Yamahas under $9,000", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        list.getChildAt(0).performClick();
        // Tapping the row starts a new activity rather than showing results in place, so the query
        // is read from the recorded intent.
        Intent run = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleSearchActivity.class.getName(), run.getComponent().getClassName());
        VehicleSearchQuery ran = run.getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
        assertEquals(Collections.singletonList("103"), ran.getMakes());
        // Prices come back as strings, so the range is compared as "3000" and "9000".
        assertEquals("3000", ran.getMinPrice());
        assertEquals("9000", ran.getMaxPrice());

        list.getChildAt(0).findViewById(R.id.notification).performClick();
        // Opening the tab again rebuilds the list, so the checked box below shows the alert state
        // was stored and not just kept in the old view.
        RecyclerView reopened = page(SavedTab.open(1), SavedSearchesFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> reopened.getChildCount() == 1);
        assertTrue(((CheckBox) reopened.getChildAt(0).findViewById(R.id.notification)).isChecked());
    }

    @Test
    public void aSavedSizeFilterRunsUnderItsOwnName() {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().orderByDefault().movementType("Automatic").size("Large").build();
        query.setMovementTypeName("Automatic");
        query.setSizeName("Large");
        // Stores the search directly through MyTraderUser.saveLocalSearch under the title "Large
        // automatics", without going through the results screen.
        MyTraderUser.saveLocalSearch(SavedTab.context(), query, null, false, "Large automatics");

        Activity activity = SavedTab.open(1);
        RecyclerView list = page(activity, SavedSearchesFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        VehicleSearchQuery ran = shadowOf(activity).getNextStartedActivity().getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
        // The query that was run must carry the display names as well as the movement type and
        // size values.
        assertEquals("Automatic", ran.getMovementTypeName());
        assertEquals("Large", ran.getSizeName());
    }
}
