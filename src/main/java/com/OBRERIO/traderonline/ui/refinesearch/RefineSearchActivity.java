package com.OBRERIO.traderonline.ui.refinesearch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RefineListOptionModel;
import com.OBRERIO.traderonline.data.model.search.RefineSearch;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.databinding.ActivityRefineSearchBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.google.gson.Gson;

/**
 * The refine screen on phones: hosts RefineSearch over the query it is started with ("SearchQuery",
 * or a default search from the home screen), with the results screen's counts ("FilterCounts" in
 * preferences) and pagination ("Pagination", JSON). Without them, or after "clear filters"
 * (EXTRA_CLEAR_SEARCH), the counts are fetched.
 */
public class RefineSearchActivity extends BaseActivity implements RefineSearchMethods, RefineSearch.RefineSearchCloser {
    public static final String EXTRA_CLEAR_SEARCH = "ClearSearch";

    private RefineSearch refineSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRefineSearchBinding binding = ActivityRefineSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        VehicleSearchQuery searchQuery = intent.getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
        FilterCount filterCounts = null;
        Pagination pagination = null;
        if (searchQuery == null) {
            searchQuery = new VehicleSearchQuery.Builder().orderByDefault().build();
        } else if (intent.getStringExtra(EXTRA_CLEAR_SEARCH) == null) {
            SharedPreferences prefs = getSharedPreferences("shared preferences", 0);
            Gson gson = new Gson();
            filterCounts = gson.fromJson(prefs.getString(VehicleSearchActivity.FILTER_COUNTS, null), FilterCount.class);
            pagination = gson.fromJson(intent.getStringExtra(VehicleSearchActivity.EXTRA_PAGINATION), Pagination.class);
        }

        refineSearch = new RefineSearch(this, searchQuery, binding.refineSearchOptionsLayout.getRoot());
        refineSearch.setSelectedOptions();
        refineSearch.createListOfRefineOptions(filterCounts);
        refineSearch.setTotalResultsCount(pagination);
        if (filterCounts == null) {
            refineSearch.getSearchCounts(searchQuery);
        }
        DWSTracker.trackPageView(this, RefineSearch.CHANNEL, RefineSearch.PAGE_NAME, null);
    }

    @Override
    public void openSelectorPanel(View view, RefineListOptionModel refineListOptionModel, TextView fieldName, TextView fieldValue, String listType, ProgressBar progressBar) {
        refineSearch.openSelectorPanel(view, refineListOptionModel, fieldName, fieldValue, listType, progressBar);
    }

    @Override
    public void runSearch(VehicleSearchQuery newSearchQuery) {
        startActivity(VehicleSearchActivity.getLaunchIntent(this, newSearchQuery));
        finish();
    }

    /**
     * "Clear filters": starts over from a default search.
     */
    @Override
    public void refreshView() {
        Intent intent = new Intent(this, RefineSearchActivity.class);
        intent.putExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY, new VehicleSearchQuery.Builder().orderByDefault().build());
        intent.putExtra(EXTRA_CLEAR_SEARCH, "yes");
        startActivity(intent);
        finish();
    }

    @Override
    public void exitRefineSearch() {
        finish();
    }
}
