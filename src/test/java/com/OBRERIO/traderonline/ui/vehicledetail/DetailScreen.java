/*
 * Test helpers that reach the vehicle detail screen the way the app does. freshData restarts
 * StubServer's sample data and deletes the Realm file. searchRows runs the dealer's search through
 * the same data source the results list uses, and openDetail launches VehicleDetailActivity with
 * one of those rows. The launch returns only once either the content view or the error view is
 * visible.
 */
package com.OBRERIO.traderonline.ui.vehicledetail;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.open;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

import io.realm.Realm;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Opens the vehicle detail screen the way a search results row does, against the stand-in server
 * (fresh sample data, no saved items).
 */
public final class DetailScreen {
    private DetailScreen() {
    }

    /**
     * start is followed by reset, so a server left running by an earlier test also returns to its
     * sample data. Deleting the Realm clears saved listings, saved dealers and recents.
     */
    public static void freshData() {
        StubServer.start();
        StubServer.reset();
        Realm.deleteRealm(TraderApp.get(RuntimeEnvironment.getApplication()).getRealmConfiguration());
    }

    /** The dealer's listings as the search results rows hold them, from the server's search. */
    public static List<VehicleModel> searchRows(long dealerId) {
        Context context = RuntimeEnvironment.getApplication();
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().dealerId(dealerId).build();
        query.setPageNumber(1);
        query.setIsFilterCounts(false);
        return new ArrayList<>(new ElasticVehicleQuerySearchDataSource(TraderApp.get(context).getElasticApiService(), query)
                .getData().blockingGet().getResult());
    }

    /** The detail screen of a search row, once its listing (or the not-found message) shows. */
    public static Activity openDetail(long dealerId, long adId) {
        for (VehicleModel row : searchRows(dealerId)) {
            if (row.getId() == adId) {
                return openDetail(VehicleDetailActivity.getLaunchIntent(RuntimeEnvironment.getApplication(), row));
            }
        }
        throw new AssertionError("no row " + adId);
    }

    /**
     * Waits on either view, so the same helper serves listings that load and ones that end in the
     * not-found message.
     */
    public static Activity openDetail(Intent intent) {
        Activity activity = open(VehicleDetailActivity.class, intent);
        waitFor(() -> activity.findViewById(R.id.contentView).getVisibility() == View.VISIBLE
                || activity.findViewById(R.id.errorView).getVisibility() == View.VISIBLE);
        return activity;
    }
}
