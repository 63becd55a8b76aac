/*
 * Opens the refine panel over a search query and supplies the filter counts and result total it
 * shows. onCreate picks the query, then builds RefineSearch and marks its selected options. It
 * then either shows counts handed over by the results screen at once, or fetches them and shows
 * them when they arrive. That subscription is kept so onDestroy can cancel it. The panel calls
 * back through RefineSearchMethods and RefineSearchCloser to run the search, clear it or close,
 * and each of those ends this screen with finish.
 */
package com.OBRERIO.traderonline.ui.refinesearch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RefineListOptionModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.RefineSearch;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.databinding.ActivityRefineSearchBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The refine screen on phones: hosts RefineSearch over the query it is started with ("SearchQuery",
 * or a default search from the home screen), with the results screen's counts ("FilterCounts" in
 * preferences) and pagination ("Pagination", JSON). Without them, or after "clear filters"
 * (EXTRA_CLEAR_SEARCH), the counts are fetched.
 */
public class RefineSearchActivity extends BaseActivity implements RefineSearchMethods, RefineSearch.RefineSearchCloser {
    public static final String EXTRA_CLEAR_SEARCH = "ClearSearch";

    private RefineSearch refineSearch;
    /**
     * Set only when counts are fetched; it stays null when they came from preferences, which is
     * why onDestroy checks it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRefineSearchBinding binding = ActivityRefineSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        VehicleSearchQuery searchQuery = intent.getParcelableExtra(VehicleSearchActivity.EXTRA_SEARCH_QUERY);
        FilterCount filterCounts = null;
        Pagination pagination = null;
        // With no query in the intent, the home screen's default search is used and stored counts
        // are never read, so the counts are always fetched for it.
        if (searchQuery == null) {
            searchQuery = new VehicleSearchQuery.Builder().orderByDefault().build();
        } else if (intent.getStringExtra(EXTRA_CLEAR_SEARCH) == null) {
            // Mode 0 is Context.MODE_PRIVATE; the file name must match the one the results screen
            // writes FILTER_COUNTS into.
            SharedPreferences prefs = getSharedPreferences("shared preferences", 0);
            Gson gson = new Gson();
            // Gson returns null for a null JSON string, so a missing preference leaves
            // filterCounts null and sends the screen down the fetch branch.
            filterCounts = gson.fromJson(prefs.getString(VehicleSearchActivity.FILTER_COUNTS, null), FilterCount.class);
            pagination = gson.fromJson(intent.getStringExtra(VehicleSearchActivity.EXTRA_PAGINATION), Pagination.class);
        }

        // RefineSearch must exist before showRefineOptions runs; in the stored-counts branch that
        // happens straight away, two lines below.
        refineSearch = new RefineSearch(this, searchQuery, binding.refineSearchOptionsLayout.getRoot());
        refineSearch.setSelectedOptions();
        if (filterCounts != null) {
            showRefineOptions(filterCounts, pagination);
        } else {
            // Fetched here rather than through RefineSearch, whose next request (the keyword
            // categories) would cancel this one.
            searchQuery.setIsFilterCounts(true);
            // The query runs on the io scheduler and the result is delivered on the main thread,
            // because showRefineOptions touches views.
            disposable = new ElasticVehicleQuerySearchDataSource(TraderApp.get(this).getElasticApiService(), searchQuery)
                    .getData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> showRefineOptions(result.getFilterCounts(), result.getPagination()),
                            throwable -> showRefineOptions(null, null));
        }
        // Tracked once per creation; refreshView restarts the screen, so a cleared search records
        // a second page view.
        DWSTracker.trackPageView(this, RefineSearch.CHANNEL, RefineSearch.PAGE_NAME, null);
    }

    private void showRefineOptions(FilterCount filterCounts, Pagination pagination) {
        refineSearch.createListOfRefineOptions(filterCounts);
        refineSearch.setTotalResultsCount(pagination);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void openSelectorPanel(View view, RefineListOptionModel refineListOptionModel, TextView fieldName, TextView fieldValue, String listType, ProgressBar progressBar) {
        refineSearch.openSelectorPanel(view, refineListOptionModel, fieldName, fieldValue, listType, progressBar);
    }

    @Override
    public void runSearch(VehicleSearchQuery newSearchQuery) {
        // The refined query goes to a new results screen, and finish drops this one so Back does
        // not return to the panel.
        startActivity(VehicleSearchActivity.getLaunchIntent(this, newSearchQuery));
        finish();
    }

    /**
     * "Clear filters": starts over from a default search.
     */
    @Override
    public void refreshView() {
        // A fresh instance is started instead of resetting RefineSearch in place; the extra below
        // makes onCreate ignore the counts stored for the old search.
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
