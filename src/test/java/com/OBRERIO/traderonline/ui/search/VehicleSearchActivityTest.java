/*
 * Runs VehicleSearchActivity under Robolectric and checks what the user sees. It covers result
 * rows and counts, the empty-result dialog, paging, sorting, saving a listing or a search, share
 * links and recent searches. Each test starts from DetailScreen.freshData and opens the screen
 * through launch, which builds it visible and then calls settle so replies and layout land before
 * anything is read. rows binds every adapter position into a new view holder, so it also reports
 * positions that are off screen. It turns the header into "(count) sort" and each listing into
 * "year make | price". The sort choice and the recent searches are read from the "shared
 * preferences" file under SORT_PREFERENCE and RECENT_SEARCHES.
 */
package com.OBRERIO.traderonline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.vehicledetail.DetailScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VehicleSearchActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshData() {
        DetailScreen.freshData();
    }

    /** Lets the requests to the stand-in server come back and the screen lay itself out. */
    private static void settle() {
        // Each of the 40 rounds sleeps 25 ms so background work can finish, then runs main-looper
        // tasks due within 25 ms; that gives 1000 ms of each in total.
        for (int i = 0; i < 40; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Rethrown unchecked so settle needs no throws clause and the test stops instead
                // of reading a half-loaded screen.
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    private static VehicleSearchActivity launch(Intent intent) {
        // visible() attaches the window so the RecyclerView lays out and creates holders, which
        // findViewHolderForAdapterPosition needs in later tests.
        VehicleSearchActivity activity = Robolectric.buildActivity(VehicleSearchActivity.class, intent).setup().visible().get();
        settle();
        return activity;
    }

    private VehicleSearchActivity launch(VehicleSearchQuery query) {
        // Goes through getLaunchIntent so the query is packed into the intent in the form the
        // screen reads.
        return launch(VehicleSearchActivity.getLaunchIntent(context, query));
    }

    private static VehicleSearchQuery yamahas() {
        // Filters by make id "103" with the default sort; the make name "Yamaha" is what the
        // result rows and the recent-search title show.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().make("103").orderByDefault().build();
        query.setMakeNames("Yamaha");
        return query;
    }

    /** Each row of the results list as the user sees it: the header, then "year make | price". */
    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a holder for each position rather than reading the list's
            // children, so rows beyond the visible area are counted too; a holder with neither
            // view is skipped.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView count = holder.itemView.findViewById(R.id.numberOfResults);
            TextView yearMake = holder.itemView.findViewById(R.id.yearMake);
            // Only the header has numberOfResults; for example count "(8)" and sort "Premium" give
            // "(8) Premium".
            if (count != null) {
                rows.add(count.getText() + " " + ((TextView) holder.itemView.findViewById(R.id.currentSort)).getText());
            } else if (yearMake != null) {
                // For example "2019 Yamaha | $4,500", or "2019 Yamaha | " for a listing without a
                // price.
                rows.add(yearMake.getText() + " | " + ((TextView) holder.itemView.findViewById(R.id.priceText)).getText());
            }
        }
        return rows;
    }

    private static View menuItem(Activity activity, int id) {
        // Gives null when the toolbar has no view with that id, which the saved-search test uses
        // to see that the save action is gone.
        return activity.findViewById(R.id.search_toolbar).findViewById(id);
    }

    @Test
    public void makeSearchShowsOnlyThatMakesListingsWithTheServersCount() {
        VehicleSearchActivity activity = launch(yamahas());

        List<String> rows = rows(activity);
        assertEquals("(8) Premium", rows.get(0));
        // The header plus the 8 listings the server counts gives 9 rows.
        assertEquals(9, rows.size());
        for (String row : rows.subList(1, rows.size())) {
            // The price group is optional, so a listing without a price still matches.
            assertTrue(row, row.matches("20\\d\\d Yamaha \\| (\\$[\\d,]+)?"));
        }
        assertEquals(View.GONE, activity.findViewById(R.id.loadingView).getVisibility());
        assertEquals("Filter & Search", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void aSearchWithNoMatchesOffersRefineOrGoesBackHome() {
        // Starts from the Yamaha query and adds a price range of 1 to 2, which the test expects to
        // match nothing.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder(yamahas()).priceRange(1, 2).build();
        VehicleSearchActivity activity = launch(query);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No results found", ((TextView) dialog.findViewById(R.id.title)).getText().toString());

        // Cancel sends the user home to MainActivity with the explore tab chosen, rather than just
        // closing the dialog.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(R.id.navigation_explore, home.getIntExtra(MainActivity.FRAGMENT_TO_LOAD, 0));
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        VehicleSearchActivity activity = launch(new VehicleSearchQuery.Builder().orderByDefault().build());
        List<String> firstPage = rows(activity);
        assertEquals("(48) Premium", firstPage.get(0));
        // The first page shows 25 listings under a header that already counts all 48.
        assertEquals(1 + 25, firstPage.size());

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Scrolling to the last position loads the next page, and settle lets it arrive before the
        // rows are read again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();

        List<String> rows = rows(activity);
        assertEquals(1 + 48, rows.size());
        // All 48 listing rows are distinct, so the appended page repeats nothing from the first.
        assertEquals(48, new HashSet<>(rows.subList(1, rows.size())).size());
    }

    @Test
    public void priceLowestOrdersTheRowsByPrice() {
        VehicleSearchActivity activity = launch(yamahas());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The sort control sits in the header row at position 0, and clicking it opens the sort
        // panel.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.currentSort).performClick();
        View sortPanel = activity.findViewById(R.id.sortOptionsLayout);
        assertEquals(View.VISIBLE, sortPanel.getVisibility());
        settle();

        ListView options = activity.findViewById(R.id.sort_options_list);
        // The options list has children only after settle has laid it out; each one is matched by
        // its text.
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if (((TextView) option.findViewById(R.id.optionText)).getText().toString().equals("Price: lowest")) {
                option.performClick();
            }
        }
        assertEquals(View.GONE, sortPanel.getVisibility());
        assertEquals("price-ascending", context.getSharedPreferences("shared preferences", 0)
                .getString(VehicleSearchActivity.SORT_PREFERENCE, null));

        // Choosing a sort starts a new search activity instead of reordering in place, so the test
        // launches the recorded intent itself.
        List<String> rows = rows(launch(shadowOf(activity).getNextStartedActivity()));
        assertEquals("(8) Price: lowest", rows.get(0));
        int previous = 0;
        // Skips the header and the last row. Each price is taken after "$" with commas removed, so
        // "$4,500" gives 4500, and prices must never decrease.
        for (String row : rows.subList(1, rows.size() - 1)) {
            int price = Integer.parseInt(row.replaceAll(".*\\$", "").replace(",", ""));
            assertTrue(rows.toString(), price >= previous);
            previous = price;
        }
        // The row without a price sorts after every priced one.
        assertTrue("a listing without a price comes last", rows.get(rows.size() - 1).endsWith("| "));
    }

    @Test
    public void theHeartSavesAndClearsAListing() {
        VehicleSearchActivity activity = launch(yamahas());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Position 1 is the first listing below the header.
        RegularRow row = new RegularRow(list, 1);
        // A separate repo on the app's Realm configuration reads the saved state without going
        // through the screen.
        SavedListingsRepo saved = new SavedListingsRepo(new LocalSavedListingsDataSource(TraderApp.get(context).getRealmConfiguration()));
        assertFalse(saved.isSaved(row.id).blockingGet());

        row.heart.performClick();
        settle();
        assertTrue(saved.isSaved(row.id).blockingGet());
        assertEquals(context.getColor(R.color.saved_icon_color), row.heart.getCurrentTextColor());

        row.heart.performClick();
        settle();
        assertFalse(saved.isSaved(row.id).blockingGet());
        // Once cleared, the heart goes back to opaque black, 0xFF000000.
        assertEquals(0xFF000000, row.heart.getCurrentTextColor());
    }

    /** A result row on screen: its heart and the id of the listing it shows. */
    private static class RegularRow {
        final TextView heart;
        final long id;

        RegularRow(RecyclerView list, int position) {
            heart = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.savedListingIcon);
            // Reads the listing id through the adapter's view model, so the position must hold a
            // listing and not the header.
            id = ((com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel)
                    ((com.OBRERIO.traderonline.ui.search.adapter.VehicleSearchAdapter) list.getAdapter()).getItem(position))
                    .getSearchResultModel().getVehicleObject().getId();
        }
    }

    @Test
    public void aSavedSearchIsMarkedSavedWhenRunAgain() {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().classId("528553").orderByDefault().build();
        VehicleSearchActivity activity = launch(query);
        View save = menuItem(activity, R.id.navigation_save);
        assertNotNull("the save action shows for a search not saved yet", save);

        save.performClick();
        TextView name = activity.findViewById(R.id.editSearchTitle);
        name.setText("ATVs near me");
        activity.findViewById(R.id.save_search_button).performClick();
        settle();
        assertEquals(View.GONE, activity.findViewById(R.id.saveSearchPanelLayout).getVisibility());
        // After saving, the save action is taken off the toolbar, so the lookup gives null.
        assertEquals(null, menuItem(activity, R.id.navigation_save));

        VehicleSearchActivity again = launch(query);
        // A new launch of the same query must also know the search is saved.
        assertEquals(null, menuItem(again, R.id.navigation_save));
    }

    @Test
    public void aSharedSearchLinkOpensTheSameSearch() {
        VehicleSearchActivity activity = launch(yamahas());
        List<String> original = rows(activity);

        menuItem(activity, R.id.navigation_share).performClick();
        settle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The link travels as the share intent's text and is parsed as a Uri from it.
        Uri link = Uri.parse(share.getStringExtra(Intent.EXTRA_TEXT));

        Intent open = new Intent(Intent.ACTION_VIEW, link);
        // The package manager resolves the link's VIEW intent to VehicleSearchActivity, so the
        // app's intent filter accepts it.
        assertEquals(VehicleSearchActivity.class.getName(),
                context.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        // setClass fixes the component, so the launch below does not depend on that resolution.
        open.setClass(context, VehicleSearchActivity.class);
        List<String> opened = rows(launch(open));
        // A search opened from the link still counts 8 matches but shows the "Newly listed" sort
        // in its header, not "Premium".
        assertEquals("(8) Newly listed", opened.get(0));
        // The 8 listing rows are compared as sets, so only the listings must match, not their
        // order.
        assertEquals(new HashSet<>(original.subList(1, 9)), new HashSet<>(opened.subList(1, 9)));

        // clearing the filters of a search opened from a link runs the default search
        VehicleSearchActivity shared = launch(open);
        // refreshView starts a new search activity; launched, it counts 48, the same as the
        // unfiltered search.
        shared.refreshView();
        assertEquals("(48)", rows(launch(shadowOf(shared).getNextStartedActivity())).get(0).split(" ")[0]);
    }

    @Test
    public void aSharedLinkKeepsARangeThatIsOpenAtOneEnd() {
        // A zero end leaves that side of the range open, so the link must keep "from 2015" and "up
        // to 9000" without adding a bound.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().yearRange(2015, 0).priceRange(0, 9000).orderByDefault().build();
        VehicleSearchActivity activity = launch(query);
        List<String> original = rows(activity);

        menuItem(activity, R.id.navigation_share).performClick();
        settle();
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT)))
                .setClass(context, VehicleSearchActivity.class);
        List<String> opened = rows(launch(open));
        // 15 listings match, and the first 15 listing rows must be the same set in both.
        assertEquals("(15)", opened.get(0).split(" ")[0]);
        assertEquals(new HashSet<>(original.subList(1, 16)), new HashSet<>(opened.subList(1, 16)));
    }

    @Test
    public void eachSearchIsRecordedOnceAtTheFrontOfTheRecentSearches() {
        Gson gson = new Gson();
        List<RecentSearchModel> older = new ArrayList<>();
        // Stores 25 year-only searches for 1990 to 2014, then the Yamaha search at index 3, for 26
        // in all.
        for (int year = 1990; year < 2015; year++) {
            VehicleSearchQuery query = new VehicleSearchQuery.Builder().yearRange(year, year).orderByDefault().build();
            query.setYearName(String.valueOf(year));
            older.add(new RecentSearchModel(query, "May 01, 2024"));
        }
        older.add(3, new RecentSearchModel(yamahas(), "May 01, 2024"));
        context.getSharedPreferences("shared preferences", 0).edit()
                .putString(VehicleSearchActivity.RECENT_SEARCHES, gson.toJson(older)).commit();

        launch(yamahas());

        List<RecentSearchModel> recents = gson.fromJson(context.getSharedPreferences("shared preferences", 0)
                .getString(VehicleSearchActivity.RECENT_SEARCHES, null), new TypeToken<List<RecentSearchModel>>() { }.getType());
        // Afterwards 25 remain, with Yamaha first and the 1990 search second. The older Yamaha
        // entry is gone, so the run is recorded once at the front, and the list ends at 25.
        assertEquals(25, recents.size());
        assertEquals(yamahas().getSearchName(), recents.get(0).getTitle());
        assertEquals(older.get(0).getTitle(), recents.get(1).getTitle());
        assertEquals(1, recents.stream().filter(r -> r.getTitle().equals(recents.get(0).getTitle())).count());
    }
}
