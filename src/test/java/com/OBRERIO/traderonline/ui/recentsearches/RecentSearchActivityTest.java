package com.OBRERIO.traderonline.ui.recentsearches;

import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.idle;
import static com.OBRERIO.traderonline.ui.refinesearch.RefineScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RecentSearchActivityTest {

    private static VehicleSearchQuery started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleSearchActivity.class.getName(), intent.getComponent().getClassName());
        VehicleSearchQuery query = intent.getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
        query.setPageNumber(1);
        return query;
    }

    private static TreeSet<String> makes(VehicleSearchQuery query) {
        TreeSet<String> makes = new TreeSet<>();
        for (ElasticVehicleModel v : new ElasticVehicleQuerySearchDataSource(TraderApp.get(RuntimeEnvironment.getApplication()).getElasticApiService(), query)
                .getData().blockingGet().getResult()) {
            makes.add(v.getMake());
        }
        return makes;
    }

    @Test
    public void chosenSuggestionSearchesForIt() {
        StubServer.start();
        StubServer.reset();
        Activity keyword = Robolectric.buildActivity(RecentSearchActivity.class).setup().get();
        AutoCompleteTextView input = keyword.findViewById(R.id.keywordInput);

        input.setText("Kaw");
        waitFor(() -> input.getAdapter() != null && input.getAdapter().getCount() > 0);
        input.showDropDown();
        idle();
        assertEquals("Kawasaki", input.getAdapter().getItem(0));
        input.setListSelection(0);
        idle();
        input.performCompletion();
        idle();

        assertEquals("[Kawasaki]", makes(started(keyword)).toString());
    }

    @Test
    public void recentSearchRunsAgain() {
        StubServer.start();
        StubServer.reset();
        VehicleSearchQuery yamahas = new VehicleSearchQuery.Builder().orderByDefault().make("103").build();
        yamahas.setMakeNames("Yamaha");
        RuntimeEnvironment.getApplication().getSharedPreferences("shared preferences", 0).edit()
                .putString(VehicleSearchActivity.RECENT_SEARCHES, new Gson().toJson(new ArrayList<>(Collections.singletonList(new RecentSearchModel(yamahas, "December 14, 2026")))))
                .commit();
        Activity keyword = Robolectric.buildActivity(RecentSearchActivity.class).setup().get();
        ListView recents = keyword.findViewById(R.id.recentList);
        idle();

        recents.getChildAt(0).performClick();
        VehicleSearchQuery again = started(keyword);
        assertEquals("Yamaha Nationwide", again.getSearchName().trim());
        assertEquals("[Yamaha]", makes(again).toString());
    }
}
