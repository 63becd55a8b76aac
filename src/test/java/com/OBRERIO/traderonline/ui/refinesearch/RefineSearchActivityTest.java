/*
 * End-to-end checks of the refine screen against the sample data, on a tall screen so every option
 * row is laid out. Each test sets filters by tapping the texts shown and waits for the results
 * button to show the new count. It checks the option's summary value, then taps the button and
 * compares the results screen's rows with that count. The counts asserted are fixed by the reset
 * sample data: 48 in all, 6 Hondas, 3 priced $5,000 to $10,000, and 9 within 50 miles of 19103.
 */
package com.OBRERIO.traderonline.ui.refinesearch;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.started;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.choose;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.open;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.openResults;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.results;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.rows;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.shows;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.tap;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RefineSearchActivityTest {

    @Test
    public void makeAndPriceRangeShowTheServersCountAndRunThatSearch() {
        // This test opens the results screen first, so it resets the server itself instead of
        // through RefineScreen.open().
        StubServer.start();
        StubServer.reset();
        Activity everything = openResults(VehicleSearchActivity.getLaunchIntent(RuntimeEnvironment.getApplication(),
                new VehicleSearchQuery.Builder().orderByDefault().build()));
        // The results screen's toolbar title starts the refine screen, and started hands over that
        // intent, so the refine screen opens as the app launches it.
        everything.findViewById(R.id.toolbar_title).performClick();
        Activity refine = open(started(everything, RefineSearchActivity.class));
        // 48 is the unfiltered count, the baseline the later counts shrink from.
        assertEquals("Show 48 results", results(refine));

        tap(refine, "Make");
        // The make panel may not show Honda at once, so the test waits for it before tapping.
        waitFor(() -> shows(refine, "Honda"));
        tap(refine, "Honda");
        // After Honda is picked, the update button applies the choice, and the count is expected
        // to drop from 48 to 6.
        tap(refine, R.id.updateSearchButton);
        waitFor(() -> results(refine).equals("Show 6 results"));
        assertEquals("Honda", value(refine, "Make"));

        tap(refine, "Price");
        tap(refine, "Set Custom Range");
        // Spinner items are matched by their trimmed text, so the bounds are given as they are
        // displayed.
        choose(refine, R.id.spinner1, "$5,000");
        choose(refine, R.id.spinner2, "$10,000");
        tap(refine, R.id.spinnerDone);
        // Of the 6 Hondas, 3 fall within $5,000 to $10,000.
        waitFor(() -> results(refine).equals("Show 3 results"));
        assertEquals("$5,000 - $10,000", value(refine, "Price"));

        tap(refine, R.id.numberRefineResultsButton);
        List<String> rows = rows(openResults(started(refine, VehicleSearchActivity.class)));
        assertEquals("(3)", rows.get(0));
        assertEquals(3, rows.size() - 1);
        for (String row : rows.subList(1, rows.size())) {
            // The pattern accepts a 20xx Honda priced $5,000 to $9,999 in comma format, since
            // \$[5-9],\d\d\d has four digits in all.
            assertTrue(row, row.matches("20\\d\\d Honda \\| \\$[5-9],\\d\\d\\d"));
        }
    }

    @Test
    public void zipAndRadiusLimitResultsByDistance() {
        Activity refine = open();

        tap(refine, "Location");
        ((EditText) refine.findViewById(R.id.refineSearchOptionsLayout).findViewById(R.id.refineListZipcode)).setText("19103");
        tap(refine, "50 miles");
        // The wait needs both the summary and a count that has moved away from the unfiltered 48,
        // so the assertion below reads the filtered count.
        waitFor(() -> value(refine, "Location").equals("Within 50 mi of 19103") && !results(refine).equals("Show 48 results"));
        // Philadelphia's 7 sample listings, the seeded account's live one there and one in
        // Trenton (29 mi); New York (83 mi) is out.
        assertEquals("Show 9 results", results(refine));

        tap(refine, R.id.numberRefineResultsButton);
        List<String> rows = rows(openResults(started(refine, VehicleSearchActivity.class)));
        // The results header and the number of rows must agree with the 9 the refine screen
        // showed.
        assertEquals("(9)", rows.get(0));
        assertEquals(9, rows.size() - 1);
    }
    @Test
    public void keywordSuggestionRunsTheMatchingSearch() {
        Activity refine = open();
        // keywordInput is looked up inside the options layout, where the refine screen's own
        // keyword field is.
        AutoCompleteTextView keyword = refine.findViewById(R.id.refineSearchOptionsLayout).findViewById(R.id.keywordInput);

        keyword.setText("Hon");
        // The suggestions may be filled after setText returns, so the test polls for a first one.
        waitFor(() -> keyword.getAdapter() != null && keyword.getAdapter().getCount() > 0);
        assertEquals("Honda", keyword.getAdapter().getItem(0));
        // The full make is typed and submitted with the search action, instead of picking the
        // suggestion from a drop-down.
        keyword.setText("Honda");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword naming a make is expected to set the Make option, giving the same count and
        // Make value as choosing Honda by tapping.
        waitFor(() -> results(refine).equals("Show 6 results"));
        assertEquals("Honda", value(refine, "Make"));

        tap(refine, R.id.numberRefineResultsButton);
        List<String> rows = rows(openResults(started(refine, VehicleSearchActivity.class)));
        assertEquals("(6)", rows.get(0));
        assertEquals(6, rows.size() - 1);
        for (String row : rows.subList(1, rows.size())) {
            assertTrue(row, row.matches("20\\d\\d Honda \\| .*"));
        }
    }
}
