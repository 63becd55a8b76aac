/*
 * Tests for the dealer search form opened from the main screen's dealers button. They cover a
 * search by make, zip and radius, a search by state from the state list, and an exact dealer name
 * that goes straight to that dealer's screen. openDealersTab follows the hand-off: main starts
 * DealerSearchActivity, which, with no search, starts RefineDealerSearchActivity. rows turns each
 * bound result row into a string, and select picks a spinner item by its text. freshData resets
 * the sample data before each test.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import static com.OBRERIO.traderonline.ui.dealersearch.DealerScreen.row;
import static com.OBRERIO.traderonline.ui.dealersearch.DealerScreen.settle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RefineDealerSearchActivityTest {

    @Before
    public void freshData() {
        DetailScreen.freshData();
    }

    /** The dealers tab: the results screen, opened without a search, hands over to the form. */
    private static Activity openDealersTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_dealersearch).performClick();
        // next is applied twice, because the results screen passes straight on to the form.
        Activity form = next(next(main, DealerSearchActivity.class), RefineDealerSearchActivity.class);
        settle();
        return form;
    }

    /** Each result row as the user reads it: the header's count, then the dealers' names. */
    static List<String> rows(Activity results) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            TextView count = holder.itemView.findViewById(R.id.numberOfResults);
            TextView name = holder.itemView.findViewById(R.id.dealerName);
            // Only the header row has numberOfResults, so it gives the count, for example "(2)";
            // dealer rows give their name.
            rows.add((count != null ? count : name).getText().toString());
        }
        return rows;
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared with a String by equals. If none matches, the selection stays as
            // it was, with no error. If several match, the last one wins. idle then runs the
            // selection listeners.
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        }
        idle();
    }

    @Test
    public void makeZipAndRadiusListTheDealersCarryingThatMakeNearestFirst() {
        Activity form = openDealersTab();
        select(form.findViewById(R.id.make_spinner), "Suzuki");
        select(form.findViewById(R.id.radius_spinner), "500 miles");
        ((TextView) form.findViewById(R.id.zip_code)).setText("48226");
        form.findViewById(R.id.search_button).performClick();
        settle();

        Activity results = next(form, DealerSearchActivity.class);
        settle();
        // Chicago (238 mi) before Philadelphia (443 mi); Atlanta's Suzuki dealer is 596 mi away
        assertEquals(Arrays.asList("(2)", "Great Lakes Cycle", "Liberty Powersports"), rows(results));
        // Position 0 is the header, which repeats the make, the radius and zip, and the "Nearest"
        // sort used for a distance search.
        RecyclerView.ViewHolder header = row(results.findViewById(R.id.recyclerView), 0);
        assertEquals("Suzuki", ((TextView) header.itemView.findViewById(R.id.refineMake)).getText().toString());
        assertEquals("Within 500 mi of 48226", ((TextView) header.itemView.findViewById(R.id.refineLocation)).getText().toString());
        assertEquals("Nearest", ((TextView) header.itemView.findViewById(R.id.currentSort)).getText().toString());
    }

    @Test
    public void aStateListsThatStatesDealers() {
        Activity form = openDealersTab();
        LinearLayout states = form.findViewById(R.id.dealer_state_list);
        TextView texas = null;
        for (int i = 0; i < states.getChildCount(); i++) {
            TextView state = states.getChildAt(i).findViewById(R.id.dealerStateData);
            // Each state row shows the name and its dealer count. If no row reads "Texas (1)",
            // texas stays null and the click below throws a NullPointerException.
            if (state.getText().toString().equals("Texas (1)")) texas = state;
        }
        texas.performClick();

        Activity results = next(form, DealerSearchActivity.class);
        settle();
        assertEquals(Arrays.asList("(1)", "Lone Star Motorsports"), rows(results));
    }

    @Test
    public void anExactDealerNameOpensThatDealer() {
        Activity form = openDealersTab();
        AutoCompleteTextView name = form.findViewById(R.id.dealerName);
        // A partial name fills the autocomplete adapter with matches; one dealer matches "star".
        name.setText("star");
        settle();
        assertEquals(1, name.getAdapter().getCount());
        assertEquals("Lone Star Motorsports", name.getAdapter().getItem(0));

        // With the full exact name, search opens the dealer screen directly instead of a results
        // list.
        name.setText("Lone Star Motorsports");
        form.findViewById(R.id.search_button).performClick();
        settle();

        Activity detail = next(form, DealerDetailActivity.class);
        settle();
        // The detail list's position 0 is the dealer header.
        RecyclerView.ViewHolder header = row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals("Lone Star Motorsports", ((TextView) header.itemView.findViewById(R.id.dealershipName)).getText().toString());
    }
}
