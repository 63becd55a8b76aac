/*
 * Robolectric test of the dealers page of the Saved tab. A dealer saved from a vehicle detail
 * screen shows in the page's list, and tapping the row starts the dealer detail screen with the
 * dealer as a parcelable extra. Deleting the row through the confirm dialog empties the list at
 * once and again after the tab is reopened. SavedTab.reset runs before each test, so saves from
 * other tests never reach these assertions.
 */
package com.OBRERIO.traderonline.ui.saved.dealers;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.saved.SavedTab;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SavedDealersFragmentTest {

    @Before
    public void setUp() {
        SavedTab.reset();
    }

    /**
     * Looks the dealers page up again inside the activity on each call, so a call made after the
     * page's view is rebuilt returns the new RecyclerView, not a detached one.
     */
    private static RecyclerView list(Activity activity) {
        return page(activity, SavedDealersFragment.class).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void savedDealerOpensItsDetailAndCanBeDeleted() {
        // Saves dealer 2004 from the detail screen of its listing 100026; idle lets the save
        // finish before the Saved tab reads it.
        DetailScreen.openDetail(2004, 100026).findViewById(R.id.saveDealerlink).performClick();
        idle();

        // Page index 2 is the dealers page, the same tab that is reselected below.
        Activity activity = SavedTab.open(2);
        // Away to the listings page, which drops this page's view, and back: the page is made again.
        TabLayout tabs = activity.findViewById(R.id.tab_host);
        tabs.getTabAt(0).select();
        idle();
        tabs.getTabAt(2).select();
        idle();
        RecyclerView list = list(activity);
        // The list fills asynchronously, so waitFor polls; exactly one row is expected because
        // reset cleared every earlier save.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Great Lakes Cycle", ((TextView) list.getChildAt(0).findViewById(R.id.dealerName)).getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DealerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Great Lakes Cycle", ((DealerModel) detail.getParcelableExtra("DEALER_INFO")).getName());

        // The saved icon only asks for confirmation, and only the positive button deletes; the
        // adapter count then drops from 1 to 0.
        list.getChildAt(0).findViewById(R.id.savedListingIcon).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getItemCount());

        // A freshly opened tab reads from storage, so an empty adapter here shows that the
        // deletion persisted and was not only removed from the old adapter.
        RecyclerView reopened = list(SavedTab.open(2));
        idle();
        assertEquals(0, reopened.getAdapter().getItemCount());
    }
}
