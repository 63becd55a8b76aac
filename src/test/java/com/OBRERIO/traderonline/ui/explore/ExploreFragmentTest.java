/*
 * Launches the app through the package's launcher intent into MainActivity, declines the location
 * permission, and checks the home screen. The home screen shows the top-makes tiles, the featured
 * listings' "View all" link, a make tile and a type tile, and the tests check what each opens. The
 * tile helpers wait for a section's adapter and then force a wide layout, so the RecyclerView
 * creates one child view per tile and child indexes match the on-screen order.
 */
package com.OBRERIO.traderonline.ui.explore;

import static com.OBRERIO.traderonline.ui.profile.ProfileTab.started;
import static com.OBRERIO.traderonline.ui.profile.ProfileTab.waitFor;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.openResults;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.rows;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.startedSearch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExploreFragmentTest {

    /**
     * Set in startApp before every test and read by the helpers and tests.
     */
    private Activity activity;

    /**
     * Starts the app from its launcher against the stand-in server and declines the location
     * prompt, as a first-time user would.
     */
    @Before
    public void startApp() {
        DetailScreen.freshData();
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This asserts that the launcher entry resolves to MainActivity, so the test fails at once
        // if the launcher activity changes.
        assertEquals(com.OBRERIO.traderonline.ui.MainActivity.class.getName(), launcher.getComponent().getClassName());
        activity = Robolectric.buildActivity(com.OBRERIO.traderonline.ui.MainActivity.class, launcher).setup().get();
        // The permission request made during start-up is answered with the same request code and
        // permissions, but with the result denied. The screen keeps going without a location.
        ShadowActivity.PermissionsRequest prompt = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
    }

    /** The make tiles once the server's top makes arrived, laid out wide enough to show them all. */
    private RecyclerView makeTiles() {
        return tiles(R.id.browseByMakeSection);
    }

    /** The tiles of the make or type section, laid out wide enough to show them all. */
    private RecyclerView tiles(int section) {
        RecyclerView tiles = activity.findViewById(section).findViewById(R.id.recyclerView);
        // The adapter is set only after the section's data arrives, so measuring before that would
        // lay out nothing.
        waitFor(() -> tiles.getAdapter() != null);
        // Without an explicit measure and layout, a RecyclerView under Robolectric has no size and
        // creates no children. 4000 px wide with an unspecified height, then a 4000 by 400 layout,
        // is wide enough for all nine tiles to be created.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        tiles.layout(0, 0, 4000, 400);
        return tiles;
    }

    @Test
    public void homeShowsTheInventorysTopMakesAndFeaturedListings() {
        RecyclerView tiles = makeTiles();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // The name is read from each laid-out child, so the list follows the screen order of
            // the tiles.
            names.add(((TextView) tiles.getChildAt(i).findViewById(R.id.makeName)).getText().toString());
        }
        // the stand-in's makes by listing count (ties in catalog order) up to browse_make_limit (8):
        // Ski-Doo, with the fewest, is left out
        assertEquals(Arrays.asList("Yamaha", "Honda", "Kawasaki", "Polaris", "Sea-Doo", "Suzuki",
                "Arctic Cat", "Harley-Davidson", "All Makes"), names);

        TextView more = activity.findViewById(R.id.featuredRecycler).findViewById(R.id.moreText);
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        // The link shows the number of featured listings, here 7, and becomes visible only after
        // they load.
        assertEquals("View all 7", more.getText().toString());

        more.performClick();
        VehicleSearchQuery featured = startedSearch(activity);
        // The featured link opens a search whose features list holds just "1".
        assertEquals(Arrays.asList("1"), featured.getFeatures());
    }

    @Test
    public void makeTileSearchesThatMake() {
        // Child 1 is Honda, following the order checked in the first test; its search carries the
        // make id 102 and the display name.
        makeTiles().getChildAt(1).performClick();

        VehicleSearchQuery query = startedSearch(activity);
        assertEquals(Arrays.asList("102"), query.getMakes());
        assertEquals("Honda", query.getMakeNames());
    }

    @Test
    public void typeTileShowsThatTypesListings() {
        // Loading the make tiles first makes sure the home screen has finished loading before the
        // type section is shown.
        makeTiles();
        activity.findViewById(R.id.browseTypesButton).performClick();
        // the first tile, Cruiser
        tiles(R.id.browseByTypeSection).getChildAt(0).performClick();

        // The results start with a count row, "(1)", followed by the one Cruiser listing.
        List<String> rows = rows(openResults(started(activity, VehicleSearchActivity.class)));
        assertEquals(Arrays.asList("(1)", "2018 Harley-Davidson | $6,810"), rows);
    }
}
