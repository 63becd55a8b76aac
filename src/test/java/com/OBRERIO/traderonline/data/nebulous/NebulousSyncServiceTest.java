/*
 * Tests the sync between listings saved on the device and those saved on the signed-in account.
 * One listing is saved before sign-in, so it is held only locally. A second is saved to the
 * account after sign-in, and a search is saved straight through the API. Opening the Saved tab
 * starts NebulousSyncService; runStartedServices runs it by hand. The test then waits for both
 * listings to be on the account and in the grid, and for the search to be in the searches list.
 * accountListings reads the account's side from the API, so those checks don't rely on the UI.
 */
package com.OBRERIO.traderonline.data.nebulous;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_EMAIL;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.SEEDED_PASSWORD;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.listing;
import static com.OBRERIO.traderonline.ui.saved.SavedTab.page;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.LoginRequest;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.SavedListing;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.saved.SavedTab;
import com.OBRERIO.traderonline.ui.saved.listings.SavedListingsFragment;
import com.OBRERIO.traderonline.ui.saved.searches.SavedSearchesFragment;
import com.OBRERIO.traderonline.util.OSUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NebulousSyncServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NebulousApiService api = TraderApp.get(app).getNebulousApiService();

    /** Android starts the services the app asks for; Robolectric only records them. */
    private boolean runStartedServices() {
        Intent intent;
        // Drains every recorded start and runs each one through the service's create and
        // startCommand. It always returns true, so it can lead a && chain inside waitFor and run
        // newly started services on every poll.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            Robolectric.buildService(NebulousSyncService.class, intent).create().startCommand(0, 1);
        }
        return true;
    }

    private List<String> accountListings() {
        List<String> ids = new ArrayList<>();
        // Collects the ad id of each listing saved on the account.
        for (SavedListing saved : api.getSavedListings().blockingGet().getResult()) ids.add(saved.getAdInfo().getAdId());
        return ids;
    }

    @Test
    public void signedInSyncPushesTheLocalListingAndPullsTheAccountsListingAndSearch() {
        SavedTab.reset();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Saved while signed out, so this listing exists only on the device until a sync pushes
        // it.
        MyTraderUser.getCurrentUser().saveToFavorites(activity, listing("100001"));
        idle();

        OSUtilities.saveUserToken(app, api.signin(new LoginRequest(SEEDED_EMAIL, SEEDED_PASSWORD)).blockingGet().body().getAuth());
        MyTraderUser.getCurrentUser().setLogin(true);
        // Signed in now, so this save goes to the account; the next line waits until the API lists
        // it.
        MyTraderUser.getCurrentUser().saveListingToMytrader(app, listing("100002"));
        waitFor(() -> accountListings().contains("100002"));
        // A search saved on the account from another device, as the app sends one.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().orderByDefault().priceRange(3000, 9000).build();
        api.saveSearch(query.createSavedSearchParameters("Under $9,000", true, null)).blockingGet();

        // Opening the listings page starts the sync. The wait ends only when the started services
        // have run, no sync is in progress and the local listing 100001 has reached the account.
        SavedTab.open(activity, 0);
        waitFor(() -> runStartedServices() && !MyTraderUser.getCurrentUser().isSyncInProgress()
                && accountListings().contains("100001"));

        RecyclerView grid = page(SavedTab.open(activity, 0), SavedListingsFragment.class).getView().findViewById(R.id.recyclerView);
        // The grid must show exactly two rows: the pushed 100001 and the pulled 100002.
        waitFor(() -> runStartedServices() && grid.getChildCount() == 2);
        // Exactly two on the account means the sync pushed nothing twice.
        assertEquals(2, accountListings().size());

        // Page 1 is the saved searches list. Its only row is titled with the name the search was
        // saved under.
        RecyclerView searches = page(SavedTab.open(activity, 1), SavedSearchesFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> runStartedServices() && searches.getChildCount() == 1);
        assertEquals("Under $9,000", text(searches.getChildAt(0), R.id.title));
    }
}
