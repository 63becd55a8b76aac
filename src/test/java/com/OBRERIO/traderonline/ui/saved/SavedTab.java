/*
 * Test helpers for the saved tab of MainActivity. reset renews the server data and clears the
 * current user's sync flag. open builds MainActivity, taps the saved button and selects a page of
 * its TabLayout, and page finds that page's fragment among the children of the fragment in
 * fragment_container. saveFromSearch opens a results screen and taps the save icon on rows until
 * it has saved the requested number, returning their titles; tests can compare these with the
 * texts the tab later shows. listing reads one listing back from the elastic API by id.
 */
package com.OBRERIO.traderonline.ui.saved;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.click;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.idle;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the saved tab of MainActivity against the stand-in server, from empty local stores.
 */
public final class SavedTab {
    private SavedTab() {
    }

    /**
     * The Robolectric application, shared by every helper that needs a Context.
     */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Fresh sample data on the server and nothing saved on this device. */
    public static void reset() {
        DetailScreen.freshData();
        // As in a new process: no sync left running by an earlier test's signed-in saved tab.
        MyTraderUser.getCurrentUser().setSyncInProgress(false);
    }

    /** MainActivity with the saved tab open on the given page (0 listings … 3 recents). */
    public static Activity open(int page) {
        // setup() runs the activity through create, start and resume, so the saved button exists
        // before it is clicked.
        return open(Robolectric.buildActivity(MainActivity.class).setup().get(), page);
    }

    public static Activity open(Activity activity, int page) {
        click(activity, R.id.button_saved);
        ((TabLayout) activity.findViewById(R.id.tab_host)).getTabAt(page).select();
        // Lets the selected page's fragment attach before callers look it up with page.
        idle();
        return activity;
    }

    /** The page of the saved tab that is of the given class. */
    public static <T extends Fragment> T page(Activity activity, Class<T> type) {
        // The saved pages are children of the fragment in fragment_container, not of the activity,
        // so the search goes through its child fragment manager.
        Fragment parent = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // The first fragment of the class is returned; if none is found, the error names the
            // class.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A listing as the server has it. */
    public static VehicleModel listing(String id) {
        // The id string is parsed with Long.parseLong, so a non-numeric id throws before any
        // request; blockingGet then waits for the answer and get(0) takes its first result.
        return new ElasticVehicleDataSource(TraderApp.get(context()).getElasticApiService(), Long.parseLong(id))
                .getData().blockingGet().getResult().get(0);
    }

    /** The search results screen of a query, once its first page shows. */
    public static Activity search(VehicleSearchQuery query) {
        Activity activity = Robolectric.buildActivity(VehicleSearchActivity.class,
                VehicleSearchActivity.getLaunchIntent(context(), query)).setup().visible().get();
        RecyclerView results = activity.findViewById(R.id.recyclerView);
        // Waiting for more than one laid-out child means at least one row follows the first item.
        waitFor(() -> results.getChildCount() > 1);
        return activity;
    }

    /** Taps the heart of the first listings of a search's results; their "year make" titles. */
    public static List<String> saveFromSearch(VehicleSearchQuery query, int count) {
        RecyclerView results = search(query).findViewById(R.id.recyclerView);
        List<String> titles = new ArrayList<>();
        // The loop stops when count titles are collected, not after count positions, because rows
        // without a save icon are skipped. For count 2 with only position 0 lacking an icon,
        // positions 1 and 2 are tapped.
        for (int i = 0; titles.size() < count; i++) {
            // A final copy of i for the lambda below, which cannot capture the changing loop
            // variable.
            int position = i;
            // Scrolling first gets the row laid out, because findViewHolderForAdapterPosition
            // returns holders only for laid-out rows.
            results.scrollToPosition(position);
            waitFor(() -> results.findViewHolderForAdapterPosition(position) != null);
            View row = results.findViewHolderForAdapterPosition(position).itemView;
            if (row.findViewById(R.id.savedListingIcon) == null) continue;
            row.findViewById(R.id.savedListingIcon).performClick();
            // The title is read from the same row right after its tap, in the form "year make".
            titles.add(((TextView) row.findViewById(R.id.yearMake)).getText().toString());
        }
        // Runs the work the taps queued before the titles are returned.
        idle();
        return titles;
    }

    /** The texts shown under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not visible adds nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are left out, so the list holds only text that is shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
