package com.OBRERIO.traderonline.ui.dealersearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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

    /** Lets the requests to the stand-in server come back. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the screen the activity just started. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        settle();
        return activity;
    }

    /** The dealers tab: the results screen, opened without a search, hands over to the form. */
    private static Activity openDealersTab() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button_dealersearch).performClick();
        return follow(follow(main, DealerSearchActivity.class), RefineDealerSearchActivity.class);
    }

    /** Each result row as the user reads it: the header's count, then the dealers' names. */
    static List<String> rows(Activity results) {
        RecyclerView list = results.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            TextView count = holder.itemView.findViewById(R.id.numberOfResults);
            TextView name = holder.itemView.findViewById(R.id.dealerName);
            rows.add((count != null ? count : name).getText().toString());
        }
        return rows;
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void makeZipAndRadiusListTheDealersCarryingThatMakeNearestFirst() {
        Activity form = openDealersTab();
        select(form.findViewById(R.id.make_spinner), "Suzuki");
        select(form.findViewById(R.id.radius_spinner), "500 miles");
        ((TextView) form.findViewById(R.id.zip_code)).setText("48226");
        form.findViewById(R.id.search_button).performClick();
        settle();

        Activity results = follow(form, DealerSearchActivity.class);
        // Chicago (238 mi) before Philadelphia (443 mi); Atlanta's Suzuki dealer is 596 mi away
        assertEquals(Arrays.asList("(2)", "Great Lakes Cycle", "Liberty Powersports"), rows(results));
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
            if (state.getText().toString().equals("Texas (1)")) texas = state;
        }
        texas.performClick();

        assertEquals(Arrays.asList("(1)", "Lone Star Motorsports"), rows(follow(form, DealerSearchActivity.class)));
    }

    @Test
    public void anExactDealerNameOpensThatDealer() {
        Activity form = openDealersTab();
        AutoCompleteTextView name = form.findViewById(R.id.dealerName);
        name.setText("star");
        settle();
        assertEquals(1, name.getAdapter().getCount());
        assertEquals("Lone Star Motorsports", name.getAdapter().getItem(0));

        name.setText("Lone Star Motorsports");
        form.findViewById(R.id.search_button).performClick();
        settle();

        Activity detail = follow(form, DealerDetailActivity.class);
        RecyclerView.ViewHolder header = row(detail.findViewById(R.id.recyclerView), 0);
        assertEquals("Lone Star Motorsports", ((TextView) header.itemView.findViewById(R.id.dealershipName)).getText().toString());
    }
}
