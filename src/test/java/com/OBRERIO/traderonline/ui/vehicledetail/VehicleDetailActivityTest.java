package com.OBRERIO.traderonline.ui.vehicledetail;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VehicleDetailActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void server() {
        StubServer.start();
        StubServer.reset();
    }

    /** The listing as a search results row holds it: from the server's search of the dealer's ads. */
    private VehicleModel searchRow(long dealerId, long adId) {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().dealerId(dealerId).build();
        query.setPageNumber(1);
        query.setIsFilterCounts(false);
        for (VehicleModel row : new ElasticVehicleQuerySearchDataSource(TraderApp.get(context).getElasticApiService(), query)
                .getData().blockingGet().getResult()) {
            if (row.getId() == adId) return row;
        }
        throw new AssertionError("no row " + adId);
    }

    private Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(VehicleDetailActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.contentView).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void searchRowOpensItsListingWithMoreFromTheDealer() {
        Activity detail = open(VehicleDetailActivity.getLaunchIntent(context, searchRow(2004, 100026)));

        assertEquals("", text(detail, R.id.yearMake));
        assertEquals("", text(detail, R.id.modelTrim));
        assertEquals("", text(detail, R.id.priceMileage));

        RecyclerView more = detail.findViewById(R.id.moreFromDealerSection).findViewById(R.id.recyclerView);
        waitFor(() -> more.getAdapter().getItemCount() > 0);
        HorizontalVehiclesAdapter adapter = (HorizontalVehiclesAdapter) more.getAdapter();
        assertEquals(5, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertNotEquals(100026, adapter.getItem(i).getId());
        }
    }
}
