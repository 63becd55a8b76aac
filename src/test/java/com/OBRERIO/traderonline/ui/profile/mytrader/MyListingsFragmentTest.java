/*
 * Robolectric tests of the signed-in user's listings on the profile tab: how the seeded listing's
 * row shows, that removing it after confirming deletes it on the server, and that an upgrade opens
 * the order summary for the chosen package. Most tests use MyListingsScreen to open the list. The
 * remove test instead signs in and relaunches MainActivity with the extras the edit screens return
 * with, so that path is covered too.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.next;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.signIn;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.SEEDED_LISTING;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.api;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.list;
import static com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsScreen.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.paa.PaaPackageConfirmationActivity;
import com.OBRERIO.traderonline.util.AdPackageUpgradeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyListingsFragmentTest {

    @Test
    public void seededListingShowsWithItsStatus() {
        Activity activity = MyListingsScreen.open();

        // The reset data yields a single row.
        assertEquals(1, list(activity).getChildCount());
        View row = row(activity, 0);
        // A positive height and a visible rect show that the row is laid out on screen, not merely
        // attached.
        assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));
        assertEquals("2018 Kawasaki Ninja 650", text(row, R.id.title));
        assertEquals("Live", text(row, R.id.status));
        assertEquals("$6,400", text(row, R.id.price));
        assertEquals("Enhanced", text(row, R.id.packageName));
        assertEquals("2 / 10", text(row, R.id.photos));
        assertEquals("1", text(row, R.id.emails));
    }

    @Test
    public void removeAfterConfirmingDeletesTheListingOnTheServer() {
        Activity overview = signIn(SEEDED_EMAIL, SEEDED_PASSWORD);
        // The overview's listing count is awaited so that the relaunch below starts only after
        // sign-in has completed.
        waitFor(() -> "1".equals(text(overview, R.id.numberOfListings)));
        // The edit screens come back to the profile tab this way.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TO_LOAD, R.id.navigation_profile)
                .putExtra(MainActivity.MY_LISTINGS, true);
        // A new MainActivity, not the signed-in one, is built from this intent; the session
        // carries over to it.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // list may be null until the listings are shown, so it is checked before its rows are
        // counted.
        waitFor(() -> list(activity) != null && list(activity).getChildCount() > 0);

        row(activity, 0).findViewById(R.id.deleteButton).performClick();
        // The delete button asks first; the removal proceeds only through the positive button of
        // the latest alert dialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> list(activity).getChildCount() == 0);
        assertEquals("Listing Deleted.", ShadowToast.getTextOfLatestToast());
        // The server's own list is checked too, so the removal is proven beyond the screen.
        assertTrue(api(activity).getMyListings().blockingGet().getResult().isEmpty());
    }

    @Test
    public void upgradeOpensTheSummaryForTheChosenPackage() {
        Activity activity = MyListingsScreen.open();

        row(activity, 0).findViewById(R.id.upgradeWrapper).performClick();
        // The options dialog appears only after a wait, so the test waits for its type instead of
        // taking the latest dialog at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AdPackageUpgradeUtils.PackageOptionsDialog);
        Dialog options = ShadowDialog.getLatestDialog();
        TextView best = options.findViewById(R.id.option_one);
        assertTrue(best.getText().toString().startsWith("Best $50"));
        // Enhanced can only go up to Best: the fixed packages never offer the fourth.
        assertEquals(View.GONE, options.findViewById(R.id.option_two_section).getVisibility());
        best.performClick();
        idle();

        // next takes the summary's intent from this activity's queue and fails if the intent is
        // for another screen.
        PaaPackageConfirmationActivity summary = next(activity, PaaPackageConfirmationActivity.class);
        assertEquals(SEEDED_LISTING, summary.getIntent().getStringExtra(MainActivity.DRAFT_AD_ID));
        // The summary receives the listing id as DRAFT_AD_ID and the chosen package id "3" as
        // LISTING_UPGRADE.
        assertEquals("3", summary.getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE));
        // The total awaited matches the $50 offered in the dialog.
        waitFor(() -> "$50.00".equals(text(summary, R.id.orderTotal)));
        assertEquals("Best", text(summary, R.id.package_name));
    }
}
