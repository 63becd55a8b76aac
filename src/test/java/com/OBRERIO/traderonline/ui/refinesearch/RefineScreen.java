/*
 * Test helpers that work the refine screen by the text the user reads rather than by view ids.
 * find() walks the view tree for a VISIBLE TextView with exactly that text, and tap(), shows() and
 * value() build on it. Actions use performClick or Spinner.setSelection, not touch events, and
 * each is followed by half a second of main-looper time. open() starts and resets the server
 * before building the screen, and rows() reads the results by binding each adapter item into a new
 * view holder.
 */
package com.OBRERIO.traderonline.ui.refinesearch;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.started;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Drives the refine screen against the stand-in server (fresh sample data), by the texts the user
 * sees. Tests run it on a tall screen (w360dp-h1600dp) so that every option row is laid out.
 */
public final class RefineScreen {
    private RefineScreen() {
    }

    /** The refine screen as the keyword screen's "Filter" opens it, once its counts are shown. */
    public static Activity open() {
        // start() does nothing once the server runs, so reset() is what makes every call begin
        // from the sample data.
        StubServer.start();
        StubServer.reset();
        return open(new Intent(RuntimeEnvironment.getApplication(), RefineSearchActivity.class));
    }

    /** The refine screen started by this intent, once its counts are shown. */
    public static Activity open(Intent intent) {
        // Only set up, not made visible; the wait ends once the results button's text starts with
        // Show.
        Activity activity = Robolectric.buildActivity(RefineSearchActivity.class, intent).setup().get();
        waitFor(() -> results(activity).startsWith("Show"));
        return activity;
    }

    /** The results screen this intent starts, once its rows are shown. */
    public static Activity openResults(Intent searchIntent) {
        Activity activity = Robolectric.buildActivity(VehicleSearchActivity.class, searchIntent).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // More than one item must be listed before the rows are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        return activity;
    }

    /** The results list as the user sees it: the header's count, then "year make | price" a row. */
    public static List<String> rows(Activity results) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position gets its own new holder, bound here, so items are read whether or not
            // the list has laid them out, and the views on screen are not touched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView count = holder.itemView.findViewById(R.id.numberOfResults);
            TextView yearMake = holder.itemView.findViewById(R.id.yearMake);
            // A holder with numberOfResults gives that text, and one with yearMake reading A and
            // priceText reading B gives the row A | B. Any other kind adds no row, and a yearMake
            // holder must also have priceText.
            if (count != null) {
                rows.add(count.getText().toString());
            } else if (yearMake != null) {
                rows.add(yearMake.getText() + " | " + ((TextView) holder.itemView.findViewById(R.id.priceText)).getText());
            }
        }
        return rows;
    }

    /** The "Show N results" button's text. */
    public static String results(Activity activity) {
        return ((TextView) activity.findViewById(R.id.numberRefineResultsButton)).getText().toString();
    }

    /** Taps the row, card or link showing this text (the first one laid out). */
    public static void tap(Activity activity, String text) {
        View view = find(activity.findViewById(R.id.refineSearchOptionsLayout), text);
        assertNotNull("nothing shows " + text, view);
        // Climbs from the text to the nearest ancestor with a click listener, which gets the
        // performClick. A text with no such ancestor ends in a ClassCastException at the top of
        // the window.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        animate();
    }

    public static void tap(Activity activity, int id) {
        // The id is looked up inside the options layout only.
        activity.findViewById(R.id.refineSearchOptionsLayout).findViewById(id).performClick();
        animate();
    }

    /** Whether the refine screen shows this text (in a laid-out view). */
    public static boolean shows(Activity activity, String text) {
        return find(activity.findViewById(R.id.refineSearchOptionsLayout), text) != null;
    }

    /** The value a refine option row shows under its title (spaces collapsed). */
    public static String value(Activity activity, String option) {
        View row = find(activity.findViewById(R.id.refineList), option);
        assertNotNull("no option " + option, row);
        // The value view is found under the title's grandparent. Runs of spaces and line breaks
        // become one space, so a value on two lines reads as one line.
        return ((TextView) ((View) row.getParent().getParent()).findViewById(R.id.optionValue)).getText().toString().replaceAll("\\s+", " ").trim();
    }

    public static void choose(Activity activity, int spinnerId, String item) {
        Spinner spinner = activity.findViewById(R.id.refineSearchOptionsLayout).findViewById(spinnerId);
        // The first item whose trimmed text equals the wanted one is selected; an item that is not
        // offered fails the test.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().trim().equals(item)) {
                spinner.setSelection(i);
                animate();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** The search the screen started (the results screen's launch intent). */
    public static VehicleSearchQuery startedSearch(Activity activity) {
        return started(activity, VehicleSearchActivity.class).getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
    }

    public static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, INVISIBLE ones included. The match
        // is exact and case-sensitive, and children are searched depth-first in order, so the
        // first match in tree order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs what is due on the main thread, the panels' slide animations included. */
    private static void animate() {
        // Half a second of main-looper time; work due later than that is still pending afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
