/*
 * Tests the keyword screen that MainActivity's keyword field opens, against a reset stub server.
 * One test types a prefix, picks the first autocomplete suggestion and checks that the results
 * screen it starts lists only that make. The other runs a search first, taps it in the recent list
 * and checks that the same results come back. openFromHome builds the launcher MainActivity and
 * answers its permission prompt with a denial before the home screen is used.
 */
package com.OBRERIO.traderonline.ui.recentsearches;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.started;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.openResults;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecentSearchActivityTest {

    /**
     * The Robolectric application, used to look up the launch intent and to build search intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        // Started and then reset before every test, so each test begins from the same sample data.
        StubServer.start();
        StubServer.reset();
    }

    /** The keyword screen as the home screen's keyword field opens it. */
    private Activity openFromHome() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The test reads back the permission request MainActivity made while starting, so it can
        // answer with the same request code and permissions.
        ShadowActivity.PermissionsRequest prompt = shadowOf(home).getLastRequestedPermission();
        // Answering with a denial completes the request the way a refusing user would.
        home.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        home.findViewById(R.id.keywordSearchFrame).performClick();
        return next(home, RecentSearchActivity.class);
    }

    /**
     * Checks a results list in the form RefineScreen.rows gives it: a "(count)" header, then count
     * rows reading "20yy Make | price". For Kawasaki and 6, rows must hold 7 entries, the first
     * "(6)" and the rest matching "20\d\d Kawasaki \| .*".
     */
    private static void assertAllOfMake(String make, int count, List<String> rows) {
        assertEquals("(" + count + ")", rows.get(0));
        assertEquals(count, rows.size() - 1);
        for (String row : rows.subList(1, rows.size())) {
            // The row itself is the failure message, so a mismatching row is named in the report.
            assertTrue(row, row.matches("20\\d\\d " + make + " \\| .*"));
        }
    }

    @Test
    public void chosenSuggestionSearchesForIt() {
        Activity keyword = openFromHome();
        AutoCompleteTextView input = keyword.findViewById(R.id.keywordInput);

        input.setText("Kaw");
        // The adapter may be absent or empty right after setText, so the test polls for a first
        // suggestion.
        waitFor(() -> input.getAdapter() != null && input.getAdapter().getCount() > 0);
        input.showDropDown();
        // Each step is followed by idle, so showing the drop-down, selecting and completing happen
        // in order, as a user's taps would.
        idle();
        assertEquals("Kawasaki", input.getAdapter().getItem(0));
        input.setListSelection(0);
        idle();
        // performCompletion commits the selected suggestion; started then gives the
        // VehicleSearchActivity intent that the keyword screen launched.
        input.performCompletion();
        idle();

        assertAllOfMake("Kawasaki", 6, rows(openResults(started(keyword, VehicleSearchActivity.class))));
    }

    @Test
    public void recentSearchRunsAgain() {
        // The query carries a make code and, set separately below, the make name that the recent
        // row's title shows.
        VehicleSearchQuery yamahas = new VehicleSearchQuery.Builder().make("103").orderByDefault().build();
        yamahas.setMakeNames("Yamaha");
        // Running the search once first gives the keyword screen a recent entry to show.
        openResults(VehicleSearchActivity.getLaunchIntent(context, yamahas));
        Activity keyword = openFromHome();
        ListView recents = keyword.findViewById(R.id.recentList);
        // Lets the recent list lay out its rows before child 0 is read.
        idle();

        // Child 0 is the top laid-out row of the recent list.
        assertEquals("Yamaha Nationwide", ((TextView) recents.getChildAt(0).findViewById(R.id.recentSearchTitle)).getText().toString());
        recents.getChildAt(0).performClick();
        assertAllOfMake("Yamaha", 8, rows(openResults(started(keyword, VehicleSearchActivity.class))));
    }
}
