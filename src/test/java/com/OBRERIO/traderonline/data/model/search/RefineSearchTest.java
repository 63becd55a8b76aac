/*
 * Robolectric tests that drive the refine-search screen through RefineScreen's static helpers,
 * then check the screen's labels, the count on its results button and the query it hands on when
 * the search starts. Each test opens a fresh screen. Within a test the steps depend on one
 * another, because every filter change alters the next count and the lists shown later. selected
 * and openMultiList read the multi-select panel, which sits inside the same options layout as the
 * custom-range spinners. The config qualifier fixes the screen at 360 by 1600 dp.
 */
package com.OBRERIO.traderonline.data.model.search;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.choose;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.open;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.results;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.shows;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.startedSearch;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.tap;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.value;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MakeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RefineSearchTest {

    /**
     * The options layout holds both the range spinners and the multi-select tables, so all lookups
     * for those views go through it.
     */
    private static View panel(Activity refine) {
        return refine.findViewById(R.id.refineSearchOptionsLayout);
    }

    /** The names in the multi-select panel's "Selected" table, as shown. */
    private static TreeSet<String> selected(Activity refine) {
        TableLayout table = panel(refine).findViewById(R.id.multiSelectedList);
        TreeSet<String> names = new TreeSet<>();
        // Hidden rows stay children of the table, so only visible ones count. The TreeSet sorts
        // the names, so the assertions don't depend on the order of the taps.
        for (int i = 0; i < table.getChildCount(); i++) {
            if (table.getChildAt(i).getVisibility() == View.VISIBLE) {
                names.add(((TextView) table.getChildAt(i).findViewById(R.id.itemTitle)).getText().toString());
            }
        }
        return names;
    }

    /**
     * Tapping the option does not fill the list at once. waitFor polls until the given choice is
     * shown, so the taps that follow land on a filled list.
     */
    private static void openMultiList(Activity refine, String option, String firstChoice) {
        tap(refine, option);
        waitFor(() -> shows(refine, firstChoice));
    }

    @Test
    public void customRangeOpenEndsAndSingleYear() {
        Activity refine = open();

        tap(refine, "Price");
        tap(refine, "Set Custom Range");
        // With the minimum at $15,000, the next line expects the maximum spinner to start one step
        // higher, at $16,000.
        choose(refine, R.id.spinner1, "$15,000");
        // The maximum offers only what lies above the minimum.
        assertEquals("$16,000", ((Spinner) panel(refine).findViewById(R.id.spinner2)).getItemAtPosition(0).toString().trim());
        // Done is tapped with no maximum chosen, which leaves the range open at the top; the label
        // reads "$15,000 and Over".
        tap(refine, R.id.spinnerDone);
        waitFor(() -> value(refine, "Price").equals("$15,000 and Over"));
        waitFor(() -> results(refine).equals("Show 7 results"));

        tap(refine, "Year");
        tap(refine, "Set Custom Range");
        choose(refine, R.id.spinner1, "2024");
        // A year range may start and end on the same year.
        assertEquals("2024", ((Spinner) panel(refine).findViewById(R.id.spinner2)).getItemAtPosition(0).toString().trim());
        // Both ends are set to 2024, so the label shows the single year instead of a range.
        choose(refine, R.id.spinner2, "2024");
        tap(refine, R.id.spinnerDone);
        waitFor(() -> value(refine, "Year").equals("2024"));
        waitFor(() -> results(refine).equals("Show 2 results"));
    }

    @Test
    public void multiSelectMovesChoicesAndReplacesTheFilter() {
        Activity refine = open();

        openMultiList(refine, "Make", "Honda");
        tap(refine, "Honda");
        tap(refine, "Yamaha");
        tap(refine, "Kawasaki");
        // Three makes are tapped in one order, but selected() returns them sorted.
        assertEquals("[Honda, Kawasaki, Yamaha]", selected(refine).toString());
        // Tapping a chosen make puts it back among the others.
        tap(refine, "Kawasaki");
        assertEquals("[Honda, Yamaha]", selected(refine).toString());
        tap(refine, R.id.updateSearchButton);
        // The count now reflects only Honda and Yamaha.
        waitFor(() -> results(refine).equals("Show 14 results"));

        // Reopened, the list shows both as chosen.
        openMultiList(refine, "Make", "Kawasaki");
        assertEquals("[Honda, Yamaha]", selected(refine).toString());
        // This leaves the make list without updating, so the make filter stays as it was.
        tap(refine, R.id.backToRefineMain);

        // The model list is offered for the chosen makes, and CBR600RR appears in it.
        openMultiList(refine, "Model", "CBR600RR");
        tap(refine, "CBR600RR");
        tap(refine, R.id.updateSearchButton);
        waitFor(() -> value(refine, "Model").equals("CBR600RR"));

        // A new choice of makes drops the models of the old ones.
        openMultiList(refine, "Make", "Kawasaki");
        // Tapping Kawasaki adds it to Honda and Yamaha, so three makes are chosen. Updating resets
        // Model to "All Models" and raises the count to 20.
        tap(refine, "Kawasaki");
        tap(refine, R.id.updateSearchButton);
        waitFor(() -> results(refine).equals("Show 20 results"));
        assertEquals("All Models", value(refine, "Model"));

        // The makes keep their own names, as the saved search sends them.
        tap(refine, R.id.numberRefineResultsButton);
        // The saved-search map nests the makes under "search", then "terms", then "makes", as a
        // list of MakeModel. The casts are unchecked and fail at run time if that shape changes.
        Map<String, Object> search = (Map<String, Object>) startedSearch(refine).createSavedSearchParameters("Mine", false, null).get("search");
        TreeSet<String> names = new TreeSet<>();
        for (MakeModel make : (List<MakeModel>) ((Map<String, Object>) search.get("terms")).get("makes")) {
            names.add(make.getName());
        }
        assertEquals("[Honda, Kawasaki, Yamaha]", names.toString());
    }

    @Test
    public void allTypesDropsTheTypeFilter() {
        Activity refine = open();

        tap(refine, "Type");
        tap(refine, "ATV");
        // Only ATV is chosen, which gives 8 results.
        waitFor(() -> results(refine).equals("Show 8 results"));

        tap(refine, "Type");
        tap(refine, "All Types");
        // Choosing "All Types" widens the results to 48. The query then holds an empty class list,
        // not one with every type in it.
        waitFor(() -> results(refine).equals("Show 48 results"));
        assertEquals("All Types", value(refine, "Type"));
        tap(refine, R.id.numberRefineResultsButton);
        assertEquals("[]", startedSearch(refine).getClasses().toString());
    }
}
