/*
 * Robolectric tests of VehicleDetailActivity, using DetailScreen to reset the data and open
 * listings from StubServer's sample data. They check the fields shown for a listing reached from a
 * results row, and that "more from this dealer" excludes the current listing. They also cover the
 * not-found message and saving listings and dealers into Realm. Further tests check the intents
 * started for the VIN report, calling, maps, the website, reviews and sharing, and that the
 * recent-listings history stays at ten.
 */
package com.OBRERIO.traderonline.ui.vehicledetail;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.started;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.text;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen.openDetail;
import static com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen.searchRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentListingsDataSource;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesAdapter;
import com.OBRERIO.traderonline.ui.refinesearch.RefineScreen;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;

import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VehicleDetailActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same Realm configuration the app uses, so the data sources built in the tests read the
     * app's stored state.
     */
    private final RealmConfiguration realm = TraderApp.get(context).getRealmConfiguration();

    @Before
    public void freshData() {
        DetailScreen.freshData();
    }

    @Test
    public void searchRowOpensItsListingWithMoreFromTheDealer() {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().dealerId(2004).build();
        // Results for dealer 2004 only; the loop binds each position as
        // VehicleSearchActivityTest.rows does.
        Activity results = RefineScreen.openResults(VehicleSearchActivity.getLaunchIntent(context, query));
        RecyclerView list = results.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            // Rows without priceText, such as the header, are skipped by the null check; the row
            // priced "$4,630" is clicked, and that is listing 100026.
            if (row.itemView.findViewById(R.id.priceText) != null && text(row.itemView, R.id.priceText).equals("$4,630")) {
                row.itemView.performClick();
            }
        }
        Activity detail = openDetail(started(results, VehicleDetailActivity.class));

        assertEquals("2015 Yamaha", text(detail, R.id.yearMake));
        assertEquals("WR250R Base", text(detail, R.id.modelTrim));
        assertEquals("$4,630", text(detail, R.id.priceMileage));

        RecyclerView more = detail.findViewById(R.id.moreFromDealerSection).findViewById(R.id.recyclerView);
        // The dealer's other listings load after the main content, so the test polls for them.
        waitFor(() -> more.getAdapter().getItemCount() > 0);
        HorizontalVehiclesAdapter adapter = (HorizontalVehiclesAdapter) more.getAdapter();
        // One fewer than the dealer's first-page rows, because listing 100026 itself is left out,
        // as the loop then checks id by id.
        assertEquals(searchRows(2004).size() - 1, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertNotEquals(100026, adapter.getItem(i).getId());
        }
    }

    @Test
    public void unknownListingShowsNotFound() {
        // An id the server has no listing for, launched through the MyListing overload of
        // getLaunchIntent.
        MyListing gone = new MyListing();
        gone.setId("999999");
        Activity detail = openDetail(VehicleDetailActivity.getLaunchIntent(context, gone));

        assertEquals(View.VISIBLE, detail.findViewById(R.id.errorView).getVisibility());
        assertEquals("This listing is no longer available.", text(detail, R.id.errorView));
        assertEquals(View.GONE, detail.findViewById(R.id.contentView).getVisibility());
    }

    @Test
    public void saveTogglesTheSavedListingAndSavesTheDealer() {
        Activity detail = openDetail(2004, 100026);
        LocalSavedListingsDataSource saved = new LocalSavedListingsDataSource(realm);

        // The top button toggles saving; each check waits on Realm, and only then reads the button
        // label, "Saved" or "Save".
        detail.findViewById(R.id.top_save_button).performClick();
        waitFor(() -> saved.isSaved(100026).blockingGet());
        assertEquals("Saved", text(detail, R.id.buttonSave));

        detail.findViewById(R.id.top_save_button).performClick();
        waitFor(() -> !saved.isSaved(100026).blockingGet());
        assertEquals("Save", text(detail, R.id.buttonSave));

        // Saving the dealer is a separate store from saved listings, checked by dealer id 2004.
        detail.findViewById(R.id.saveDealerlink).performClick();
        waitFor(() -> new LocalSavedDealersDataSource(realm).isSaved(2004).blockingGet());
    }

    @Test
    public void vinReportOpensItsUrl() {
        // Listing 100001 is used because the VIN report button is needed here.
        Activity detail = openDetail(2004, 100001);

        detail.findViewById(R.id.vinReportButton).performClick();

        Intent report = started(detail);
        assertEquals(Intent.ACTION_VIEW, report.getAction());
        assertEquals("http://localhost:8089/trader/report/2DRCJV3KHWMGN0GED.html", report.getDataString());
    }

    @Test
    public void sellerLinksOpenTheirTargets() {
        Activity detail = openDetail(2004, 100026);
        // Granting CALL_PHONE first lets the call button start its tel: intent within the test.
        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);

        detail.findViewById(R.id.buttonCallSeller).performClick();
        assertEquals("tel:3125550144", started(detail).getDataString());
        detail.findViewById(R.id.dealerAddress).performClick();
        assertEquals("http://maps.google.com/maps?daddr=233 N Michigan Ave+Chicago, IL", started(detail).getDataString());
        detail.findViewById(R.id.visitWebsite).performClick();
        assertEquals("http://localhost:8089/site/dealer-2004?utm_source=www.localhost&utm_medium=referral"
                + "&utm_content=android-view-website-link&utm_campaign=trader online-dealer-click", started(detail).getDataString());
        detail.findViewById(R.id.reviewsReadLink).performClick();
        assertEquals("http://localhost:8089/site/reviews/Yamaha-vehicle-Reviews?manu=Yamaha", started(detail).getDataString());
        detail.findViewById(R.id.top_share_button).performClick();
        // Sharing starts a chooser that wraps the send intent, so the link is read from
        // EXTRA_INTENT's EXTRA_TEXT.
        Intent share = started(detail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://localhost:8089/site/listing/100026", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void visitGoesToRecentsKeptToTen() {
        RecentListingsDataSource recents = new RecentListingsDataSource(realm);
        List<VehicleModel> earlier = new ArrayList<>();
        // Seeds ten recents from dealers 2001 and 2003, which together must have at least ten
        // first-page rows, or subList throws.
        for (long dealer : new long[]{2001, 2003}) earlier.addAll(searchRows(dealer));
        for (VehicleModel row : earlier.subList(0, 10)) recents.saveRecent(row);

        openDetail(2004, 100026);

        // Opening a listing makes an eleventh entry, so the store must trim back to ten while
        // keeping 100026.
        waitFor(() -> recents.getData().blockingGet().getResult().size() == 10
                && recents.getData().blockingGet().getResult().stream().anyMatch(v -> v.getId() == 100026));
        List<VehicleModel> kept = recents.getData().blockingGet().getResult();
        // The trim drops earlier.get(0), the first one saved, and keeps earlier.get(1), so the
        // oldest entry goes first.
        assertFalse(kept.stream().anyMatch(v -> v.getId() == earlier.get(0).getId()));
        assertTrue(kept.stream().anyMatch(v -> v.getId() == earlier.get(1).getId()));
    }
}
