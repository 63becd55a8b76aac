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
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.saved.SavedTab;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SavedSearchesFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    @Test
    public void savedSearchRunsTheSameQueryAndKeepsItsEmailAlert() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().orderByDefault()
                .makes(Collections.singletonList("101")).priceRange(5000, 12000).build();
        query.setMakeNames("Harley-Davidson");
        MyTraderUser.saveSearch(activity, activity.findViewById(android.R.id.content), query, "Harley-Davidson under $12,000", false, null);
        idle();

        SavedTab.open(activity, 1);
        RecyclerView list = page(activity, SavedSearchesFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Harley-Davidson under $12,000", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent run = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleSearchActivity.class.getName(), run.getComponent().getClassName());
        VehicleSearchQuery ran = run.getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
        assertEquals(Collections.singletonList("101"), ran.getMakes());
        assertEquals("5000", ran.getMinPrice());
        assertEquals("12000", ran.getMaxPrice());

        list.getChildAt(0).findViewById(R.id.notification).performClick();
        RecyclerView reopened = page(SavedTab.open(1), SavedSearchesFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> reopened.getChildCount() == 1);
        assertTrue(((CheckBox) reopened.getChildAt(0).findViewById(R.id.notification)).isChecked());
    }
}
