package com.OBRERIO.traderonline.ui.saved.listings;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.listing;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.saved.SavedTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedListingsFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    private static RecyclerView grid(Activity activity) {
        return page(activity, SavedListingsFragment.class).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void savedListingShowsAndLeavesOnRemove() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyTraderUser.getCurrentUser().saveToFavorites(activity, listing("100001"));
        MyTraderUser.getCurrentUser().saveToFavorites(activity, listing("100002"));
        idle();

        SavedTab.open(activity, 0);
        RecyclerView grid = grid(activity);
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("2019 Yamaha", text(grid, 0, R.id.yearMake));
        assertEquals("2018 Harley-Davidson", text(grid, 1, R.id.yearMake));

        grid.getChildAt(0).findViewById(R.id.savedListingIcon).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, grid.getAdapter().getItemCount());

        RecyclerView reopened = grid(SavedTab.open(0));
        waitFor(() -> reopened.getChildCount() == 1);
        assertEquals("2018 Harley-Davidson", text(reopened, 0, R.id.yearMake));
    }

    @Test
    public void sortingByHighestPriceOrdersTheListings() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String id : new String[]{"100001", "100002", "100003"}) {
            MyTraderUser.getCurrentUser().saveToFavorites(activity, listing(id));
        }
        idle();
        SavedTab.open(activity, 0);
        RecyclerView grid = grid(activity);
        waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() >= 2);
        assertEquals("$5,160", text(grid, 0, R.id.priceText));

        View panel = page(activity, SavedListingsFragment.class).getView();
        panel.findViewById(R.id.currentSort).performClick();
        idle();
        ListView options = panel.findViewById(R.id.sort_options_list);
        options.getChildAt(3).findViewById(R.id.radioButtonIcon).performClick();
        waitFor(() -> "$10,800".equals(text(grid, 0, R.id.priceText)));
        assertEquals("$6,810", text(grid, 1, R.id.priceText));
        assertEquals("Price: highest", ((TextView) panel.findViewById(R.id.currentSort)).getText().toString());
    }

    private static String text(RecyclerView grid, int row, int id) {
        return ((TextView) grid.getChildAt(row).findViewById(id)).getText().toString();
    }
}
