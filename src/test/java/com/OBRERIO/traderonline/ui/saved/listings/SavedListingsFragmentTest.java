/*
 * Robolectric tests of the listings page of the Saved tab, fed by saving listings from a Yamaha
 * search through SavedTab.saveFromSearch. One test checks that saved listings show newest first
 * and that removing one through the confirm dialog sticks after the tab is reopened. The other
 * picks "Price: highest" from the page's sort list and checks that the adapter is reordered by
 * falling price. Each test starts from SavedTab.reset, and waitFor polls until the asynchronously
 * loaded grid reaches the expected size.
 */
package com.OBRERIO.traderonline.ui.saved.listings;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.saveFromSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.saved.SavedTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedListingsFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    /**
     * Query for make id "103" in default order; setMakeNames supplies the display name that result
     * rows show after the year, for example "2015 Yamaha".
     */
    private static VehicleSearchQuery yamahas() {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().make("103").orderByDefault().build();
        query.setMakeNames("Yamaha");
        return query;
    }

    private static RecyclerView grid(Activity activity) {
        return page(activity, SavedListingsFragment.class).getView().findViewById(R.id.recyclerView);
    }

    /**
     * The row is a laid-out child position, not an adapter position, so it is valid only for rows
     * currently on screen.
     */
    private static String text(RecyclerView grid, int row, int id) {
        return ((TextView) grid.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listingSavedFromSearchShowsAndLeavesOnRemove() {
        // saveFromSearch returns the saved rows' texts in save order, while the grid shows the
        // newest first; with two saves, grid row 0 holds saved.get(1) and row 1 holds
        // saved.get(0).
        List<String> saved = saveFromSearch(yamahas(), 2);

        RecyclerView grid = grid(SavedTab.open(0));
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals(saved.get(1), text(grid, 0, R.id.yearMake));
        assertEquals(saved.get(0), text(grid, 1, R.id.yearMake));

        // Removes the top row, which is the second listing saved; confirming leaves one item in
        // the adapter.
        grid.getChildAt(0).findViewById(R.id.savedListingIcon).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());

        // A fresh tab reloads from storage, so the one remaining row must be the first listing
        // saved.
        RecyclerView reopened = grid(SavedTab.open(0));
        waitFor(() -> reopened.getChildCount() == 1);
        assertEquals(saved.get(0), text(reopened, 0, R.id.yearMake));
    }

    @Test
    public void sortingByHighestPriceOrdersTheListings() {
        saveFromSearch(yamahas(), 3);
        Activity activity = SavedTab.open(0);
        RecyclerView grid = grid(activity);
        // Waits for all three items in the adapter and at least two laid out, because the
        // assertions below read the first rows.
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() >= 2);

        View screen = page(activity, SavedListingsFragment.class).getView();
        screen.findViewById(R.id.currentSort).performClick();
        idle();
        ListView options = screen.findViewById(R.id.sort_options_list);
        // Option index 3 is clicked below; asserting its label first makes the test fail clearly
        // if the order of the sort options changes.
        assertEquals("Price: highest", ((TextView) options.getChildAt(3).findViewById(R.id.optionText)).getText().toString());
        options.getChildAt(3).findViewById(R.id.radioButtonIcon).performClick();
        // Waits for both the header label and a reloaded grid of three items, since the sort
        // change reloads the list asynchronously.
        waitFor(() -> "Price: highest".equals(((TextView) screen.findViewById(R.id.currentSort)).getText().toString())
                && grid.getAdapter().getItemCount() == 3 && grid.getChildCount() >= 2);

        SavedListingsAdapter shown = (SavedListingsAdapter) grid.getAdapter();
        // The three checks require non-increasing prices with a real drop overall; prices 9000,
        // 9000, 5000 pass, while three equal prices fail the last check.
        assertTrue(shown.getItem(0).getPrice() >= shown.getItem(1).getPrice());
        assertTrue(shown.getItem(1).getPrice() >= shown.getItem(2).getPrice());
        assertTrue(shown.getItem(0).getPrice() > shown.getItem(2).getPrice());
        // The top row's text is built from the adapter item's year plus the make name, so it must
        // match item 0 after sorting.
        assertEquals(shown.getItem(0).getYear() + " Yamaha", text(grid, 0, R.id.yearMake));
    }
}
