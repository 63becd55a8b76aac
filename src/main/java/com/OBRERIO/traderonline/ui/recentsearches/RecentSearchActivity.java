/*
 * The keyword search entry screen. Typing fetches suggestions for the trimmed text and replaces
 * the dropdown's adapter with the latest result. Picking a suggestion, pressing the keyboard's
 * search action or tapping search-all starts VehicleSearchActivity and closes this screen. Recent
 * searches saved as JSON in shared preferences are listed below, and a tap on one reruns it
 * through RecentSearchMenuAdapter. The filter button opens RefineSearchActivity instead.
 */
package com.OBRERIO.traderonline.ui.recentsearches;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.TrackingInfo;
import com.OBRERIO.traderonline.data.model.elastic.ElasticKeywordAutocompleteDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.databinding.ActivityRecentSearchBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.AutoCompleteAdapter;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.RecentSearchMenuAdapter;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The home screen's keyword search: a keyword field with suggestions from the ad engine, the
 * recent searches ("RecentSearches" in preferences), "search all" and the filter (refine) screen.
 */
public class RecentSearchActivity extends BaseActivity {
    /**
     * Channel and page name for the page-view event and for the recent-search click event.
     */
    public static final String CHANNEL = "find";
    public static final String PAGE_NAME = "search/keyword";

    private ActivityRecentSearchBinding binding;
    /**
     * The pending suggestion request; only one is kept, so a newer keyword cancels the older
     * request.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecentSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeActivity.setOnClickListener(v -> finish());
        binding.filterSearch.setOnClickListener(v -> startActivity(new Intent(this, RefineSearchActivity.class)));
        binding.searchAll.setOnClickListener(v -> runKeywordSearch(binding.keywordInput.getText().toString()));
        // The dropdown may open after a single character.
        binding.keywordInput.setThreshold(1);
        // A chosen suggestion is searched at once, with no second confirmation.
        binding.keywordInput.setOnItemClickListener((parent, view, position, id) -> runKeywordSearch((String) parent.getItemAtPosition(position)));
        binding.keywordInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled; returning false lets other actions
            // keep their default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                runKeywordSearch(v.getText().toString());
                return true;
            }
            return false;
        });
        binding.keywordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isPerformingCompletion is true while the field is being filled from a picked
                // suggestion, so picking one does not start another fetch. Blank or
                // whitespace-only text starts no fetch either.
                if (!binding.keywordInput.isPerformingCompletion() && s.toString().trim().length() > 0) {
                    getKeywordAutocomplete(s.toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = getSharedPreferences("shared preferences", 0);
        ArrayList<RecentSearchModel> recentSearches = null;
        try {
            // With no stored value Gson returns null, and malformed JSON throws and is caught, so
            // both cases reach the empty branch below.
            recentSearches = new Gson().fromJson(prefs.getString(VehicleSearchActivity.RECENT_SEARCHES, null), new TypeToken<ArrayList<RecentSearchModel>>() {}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no recent searches the title is hidden and the list gets no adapter.
        if (recentSearches == null || recentSearches.isEmpty()) {
            binding.recentTitle.setVisibility(View.GONE);
        } else {
            // Every row shares one TrackingInfo, so all recent-search taps are tracked with the
            // same event text.
            binding.recentList.setAdapter(new RecentSearchMenuAdapter(this, recentSearches, new TrackingInfo(CHANNEL, PAGE_NAME, "recent-search-click")));
        }
        // Tracked once per onCreate, so a recreated activity tracks again.
        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }

    private void getKeywordAutocomplete(String keyword) {
        // Cancels the previous request, so a slow answer for an older keyword cannot replace a
        // newer one.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = new ElasticKeywordAutocompleteDataSource(TraderApp.get(this).getElasticApiService(), keyword)
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The keys of the result's searchable map become the suggestion strings.
                    AutoCompleteAdapter adapter = new AutoCompleteAdapter(this, new ArrayList<>(result.getSearchableList().keySet()));
                    // Uses the field's current text rather than the keyword that was requested,
                    // because the user may have kept typing while the request ran.
                    adapter.setKeywordText(binding.keywordInput.getText().toString());
                    binding.keywordInput.setAdapter(adapter);
                    // Filters against the text now in the field, so the list shows only the
                    // fetched suggestions that still match it.
                    adapter.getFilter().filter(binding.keywordInput.getText(), null);
                }, Throwable::printStackTrace);
    }

    /**
     * Searches every listing for the words typed or chosen; with none, every listing.
     */
    private void runKeywordSearch(String keyword) {
        // Uses the default order, and keywords are added only when non-blank. Typing "  ram "
        // searches "ram"; blank input searches without keywords.
        VehicleSearchQuery.Builder builder = new VehicleSearchQuery.Builder().orderByDefault();
        if (keyword.trim().length() > 0) {
            builder.keywords(keyword.trim());
        }
        startActivity(VehicleSearchActivity.getLaunchIntent(this, builder.build()));
        // Closes this screen, so Back from the results skips it.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops a pending suggestion request from delivering to a destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
