/*
 * Runs a dealer search for the DealerSearchQuery passed in the launch intent and shows the results
 * through the Mosby loading/content/error states. The query is a mutable object shared by every
 * panel. Sort, make and location choices change it and then hand it to runSearch, which starts a
 * new instance of this activity with it and finishes the current one. That restart rebuilds the
 * presenter, header and paging for each search. After the presenter has the total, setLayout
 * builds the adapter and layout manager; setData and addItem then fill the list.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.analytics.events.DealerSearchEvent;
import com.OBRERIO.traderonline.data.datasource.MakeDataSource;
import com.OBRERIO.traderonline.data.model.MakeListResult;
import com.OBRERIO.traderonline.data.model.MakeModel;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipDataSource;
import com.OBRERIO.traderonline.databinding.ActivityDealerSearchBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.EndlessRecyclerViewScrollListener;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.RefineSuboptionModel;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsAdapter;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsSectionPresenter;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptions;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptionsAdapter;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.DealerSearchAdapter;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.factory.GridSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.ListSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerSearchHeaderViewModel;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PhoneNavigation;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.TabletNavigation;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Dealer search results: the count and current sort in a header row, dealer rows in a list or
 * grid, paged as the list scrolls, with sort, make and location panels that rerun the search.
 * Opened without a query (the dealers tab), it hands over to the refine form, the dealers' start.
 */
public class DealerSearchActivity extends MvpLceActivity<FrameLayout, List<SearchResultsViewType>, DealerSearchMvpView, DealerSearchPresenter>
        implements DealerSearchMvpView, SortOptions, NavigationListener {

    /**
     * PAGE_NAME and CHANNEL name this screen in the page-view analytics sent from setLayout.
     */
    public static final String PAGE_NAME = "dealer/results";
    public static final String CHANNEL = "dealer";
    private static final String EXTRA_SEARCH_QUERY = "DealerSearchQuery";

    private ActivityDealerSearchBinding binding;
    /**
     * Read from the intent in createPresenter. It is null when the activity was started without
     * the extra, and every refine panel changes it directly before rerunning the search.
     */
    private DealerSearchQuery dealerSearchQuery;
    private DealerSearchAdapter adapter;
    private SearchResultsTypeFactory typeFactory;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Maps each sort label to its "sort-sortOrder" value, in the resource array's order.
     * getSortType rebuilds it; createSortOptionsList and resetSort read it.
     */
    private LinkedHashMap<String, String> sortOptionsChoices;
    /**
     * Set only when the location panel opens; Done indexes it by the slider's progress.
     */
    private String[] radiusOptions;
    private PhoneNavigation phoneNavigation;
    private TabletNavigation tabletNavigation;

    /**
     * The query travels as a parcelable extra and is read back in createPresenter.
     */
    public static Intent getLaunchIntent(Context context, DealerSearchQuery dealerSearchQuery) {
        Intent intent = new Intent(context, DealerSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_QUERY, dealerSearchQuery);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter runs inside Mosby's super.onCreate, so the query is already read here. A
        // plain Intent with no extra, like the one the dealers tab starts, leaves it null.
        if (dealerSearchQuery == null) {
            startActivity(new Intent(this, RefineDealerSearchActivity.class));
            finish();
            return;
        }
        binding = ActivityDealerSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tablets get the top navigation bar; phones get the bottom bar and are locked to
        // portrait.
        if (OSUtilities.isOnTabletLayout()) {
            tabletNavigation = new TabletNavigation(this, binding.topTabletNavigationLayout.tabletTopNavigationBar.tabletNavigationBarTop);
            tabletNavigation.highlightNavItem("dealers");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            phoneNavigation = new PhoneNavigation(this, binding.bottomNavigationLayout.phoneNavigationBarBottom);
            phoneNavigation.highlightNavItem("dealers");
        }
        setOnClicks();
        // Starts the search. The adapter and layout manager do not exist yet; they are built in
        // setLayout.
        presenter.getDealers(false);
    }

    private void setOnClicks() {
        binding.sortOptionsLayout.closeSortOptions.setOnClickListener(view -> onClickCloseSortOptions());
        // These views exist only in some layout variants, so their binding fields can be null.
        if (binding.searchFilter != null) {
            binding.searchFilter.setOnClickListener(view -> openSearchFilter());
        }
        if (binding.backToRefineMain != null) {
            binding.backToRefineMain.setOnClickListener(view -> onClickBackToRefineMain());
        }
        if (binding.doneLink != null) {
            binding.doneLink.setOnClickListener(view -> onClickCloseLocationSliderSection());
        }
    }

    @Override
    public DealerSearchPresenter createPresenter() {
        dealerSearchQuery = getIntent().getParcelableExtra(EXTRA_SEARCH_QUERY);
        return new DealerSearchPresenter(TraderApp.get(this).getElasticApiService(), dealerSearchQuery);
    }

    /**
     * The dealers tab starts this activity with no query, which lands on the refine form through
     * onCreate. Any other tab opens MainActivity with the tapped item id.
     */
    @Override
    public boolean onItemSelected(int itemId) {
        if (itemId == R.id.navigation_dealers) {
            startActivity(new Intent(this, DealerSearchActivity.class));
        } else {
            Intent launchIntent = new Intent(this, MainActivity.class);
            launchIntent.putExtra(MainActivity.FRAGMENT_TO_LOAD, itemId);
            startActivity(launchIntent);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }

    @Override
    public void selectItem(int position) {
        // required by the SortOptions interface; the choice arrives through resetSort
    }

    /**
     * Called with the total once the counts are in: builds the header, the rows' layout and the
     * paging, then loads the first page.
     */
    @Override
    public void setLayout(int total) {
        // getSortType must run before createSortOptionsList, because it rebuilds the label map
        // that the list is built from.
        dealerSearchQuery.setTotalResults(total);
        String sortType = getSortType();
        createSortOptionsList(sortType);

        // Any remote config value other than "srp_list_view" selects the grid layout.
        boolean useListLayout = new FirebaseConfig().fetchSearchCardView(this).equals("srp_list_view");
        typeFactory = useListLayout ? new ListSearchResultsTypeFactory() : new GridSearchResultsTypeFactory();
        HashMap<String, String> refineSettings = new HashMap<>();
        // These breadcrumb values fall back to default strings when the query has no make or
        // location filter.
        refineSettings.put("refineMake", dealerSearchQuery.getMakeFilter() != null ? dealerSearchQuery.getMakeFilter() : getString(R.string.breadcrumb_make_default));
        String location = dealerSearchQuery.getLocationFilter();
        refineSettings.put("refineLocation", location != null ? location : getString(R.string.breadcrumb_nationwide_default));
        adapter = new DealerSearchAdapter(typeFactory, new DealerSearchHeaderViewModel(total, sortType, refineSettings));
        layoutManager = typeFactory.createLayoutManager(this);
        // Only the grid needs a span lookup. The header at position 0 fills the whole row and each
        // dealer takes one span; with 2 spans, the header takes 2 and dealers sit two to a row.
        if (!useListLayout) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }
            });
        }

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Asks for more only while the total exceeds pageSize × (page + 1). With page size
                // 20 and total 45: page 1 gives 45 > 40, so it loads; page 2 gives 45 > 60, so it
                // stops.
                if (total > dealerSearchQuery.getPageSize() * (page + 1)) {
                    presenter.loadMore(page, totalItemsCount);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The adapter is attached before the first load, so setData has an adapter to fill.
        loadData(false);

        DWSAnalytics.getInstance().trackEvent(new DealerSearchEvent().make(dealerSearchQuery.getMakeFilter()).zip(dealerSearchQuery.getZip()));
        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, DWSTracker.dealerSearchData(this, PAGE_NAME, CHANNEL, dealerSearchQuery));
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void setData(List<SearchResultsViewType> data) {
        // Replaces the whole list. addItem below appends, for the rows that paging brings.
        adapter.setItems(data);
    }

    @Override
    public void addItem(SearchResultsViewType newItem) {
        adapter.addItem(newItem);
    }

    @Override
    public void displayBadSearchAlert() {
        // The loading shimmer is swapped for content before the dialog shows. The dialog cannot be
        // cancelled, so OK, which opens the refine form, is the only way out.
        showContent();
        new AlertDialog.Builder(this)
                .setMessage(R.string.no_dealers_found)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openSearchFilter())
                .setCancelable(false)
                .show();
    }

    /**
     * Overridden so loading, content and error swap by visibility alone. The shimmer view comes
     * from the binding; contentView and errorView come from the LCE base.
     */
    @Override
    protected void animateLoadingViewIn() {
        binding.loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    protected void animateContentViewIn() {
        contentView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        binding.loadingView.startShimmer();
    }

    @Override
    public void showContent() {
        super.showContent();
        binding.loadingView.stopShimmer();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.loadingView.stopShimmer();
        OSUtilities.showSystemErrorMessage(e, this);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // No LCE error text is returned; showError reports the error through OSUtilities instead.
        return null;
    }

    /**
     * The refine form starts a new search from scratch.
     */
    public void openSearchFilter() {
        // Finishing means Back from the form does not return to these results.
        startActivity(new Intent(this, RefineDealerSearchActivity.class));
        overridePendingTransition(R.animator.left_slide_in, R.animator.left_slide_out);
        finish();
    }

    /**
     * Every refinement ends here: a new instance runs the changed query, and this one finishes, so
     * only one results screen stays on the stack.
     */
    public void runSearch(DealerSearchQuery newSearchQuery) {
        startActivity(getLaunchIntent(this, newSearchQuery));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    // ---------------------------------------------------------------- sort

    public void onClickDisplaySortOptions() {
        // The panel slides up and is made visible in the same step; closing does the reverse with
        // slide_down.
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        binding.sortOptionsLayout.sortOptions.startAnimation(bottomUp);
        binding.sortOptionsLayout.sortOptions.setVisibility(View.VISIBLE);
    }

    public void onClickCloseSortOptions() {
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        binding.sortOptionsLayout.sortOptions.startAnimation(bottomDown);
        binding.sortOptionsLayout.sortOptions.setVisibility(View.GONE);
    }

    /**
     * Sorting by distance needs the coordinates a zip search brings, so "Nearest" is offered only
     * then. Returns the label of the query's current "sort-sortOrder", or "" when none matches.
     */
    private String getSortType() {
        sortOptionsChoices = new LinkedHashMap<>();
        for (String entry : getResources().getStringArray(R.array.dealer_sort_mapping)) {
            // Each array entry must contain a '|'. An entry "Nearest|distance-ascending" maps the
            // label Nearest to distance-ascending.
            String[] values = entry.split("\\|", 2);
            sortOptionsChoices.put(values[0], values[1]);
        }
        // The latitude parameter is set only by a zip lookup in the location panel, and a
        // Nationwide choice removes it.
        if (dealerSearchQuery.getParams().get("latitude") == null) {
            // Removing through values() deletes the first entry whose value matches, along with
            // its label.
            sortOptionsChoices.values().remove("distance-ascending");
        }
        String sort = "";
        // Scans every entry, so if two entries share a value, the last matching label is returned.
        for (String key : sortOptionsChoices.keySet()) {
            if (sortOptionsChoices.get(key).equals(dealerSearchQuery.getCurrentSort())) {
                sort = key;
            }
        }
        return sort;
    }

    private void createSortOptionsList(String currentSort) {
        ArrayList<String> choices = new ArrayList<>(sortOptionsChoices.keySet());
        // This activity is the SortOptions callback, and the current label marks the chosen row.
        binding.sortOptionsLayout.sortOptionsList.setAdapter(new SortOptionsAdapter(this, null, choices, currentSort));
    }

    @Override
    public void resetSort(String sortChoice) {
        onClickCloseSortOptions();
        // The label must be a key of the map. Its value splits at the first '-':
        // "distance-ascending" gives sort "distance" and order "ascending".
        String[] sort = sortOptionsChoices.get(sortChoice).split("-", 2);
        dealerSearchQuery.setSort(sort[0]);
        dealerSearchQuery.setSortOrder(sort[1]);
        runSearch(dealerSearchQuery);
    }

    // ---------------------------------------------------------------- refine by make

    /**
     * Lists "All Makes" and every make; picking one reruns the search with that make.
     */
    public void openRefineMakeSection() {
        // The make list loads on the io scheduler and is shown on the main thread; a failure only
        // shows the system error message.
        new MakeDataSource(TraderApp.get(this).getNebulousApiService()).getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMakes, e -> OSUtilities.showSystemErrorMessage(e, this));
    }

    private void showMakes(MakeListResult result) {
        List<RefineSuboptionModel> makes = new ArrayList<>();
        // The "All Makes" row has a null id and is marked selected when the query has no makeId.
        makes.add(new RefineSuboptionModel(null, getString(R.string.breadcrumb_make_default), "Make", -1, 0, null, dealerSearchQuery.getParams().get("makeId") == null, false));
        for (MakeModel make : result.getResult()) {
            // As the refine form lists them: names not flagged all-caps are capitalized.
            String name = make.isAllCaps() != null && !make.isAllCaps() ? StringUtils.capitalizeString(make.getName()) : make.getName();
            // A make row is marked selected when its id equals the query's makeId parameter.
            makes.add(new RefineSuboptionModel(make.getId(), name, "Make", -1, 0, null, make.getId().equals(dealerSearchQuery.getParams().get("makeId")), false));
        }
        VerticalRefineSuboptionsAdapter makeAdapter = new VerticalRefineSuboptionsAdapter(makes);
        makeAdapter.setOnItemClickListener((view, position, make) -> refineOnMake(make));
        binding.verticalRefineSuboptionsRecycler.setPresenter(new VerticalRefineSuboptionsSectionPresenter());
        binding.verticalRefineSuboptionsRecycler.setAdapter(makeAdapter);
        binding.suboptionMenuName.setText(R.string.refineMake_Display);
        binding.refineSuboptions.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_left));
        binding.refineSuboptions.setVisibility(View.VISIBLE);
    }

    private void refineOnMake(RefineSuboptionModel make) {
        binding.refineSuboptions.setVisibility(View.GONE);
        // A null id comes only from the "All Makes" row, so the filter is dropped rather than set.
        if (make.getId() == null) {
            dealerSearchQuery.removeMakeFilter();
        } else {
            // Both the id and the display name are set; the name is what setLayout shows in the
            // make breadcrumb.
            dealerSearchQuery.setMakeId(make.getId());
            dealerSearchQuery.setMakeFilter(make.getName());
        }
        runSearch(dealerSearchQuery);
    }

    public void onClickBackToRefineMain() {
        binding.refineSuboptions.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_left));
        binding.refineSuboptions.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- refine by location

    /**
     * A radius slider over LocationRefineOptions and a zip field, both set from the query.
     */
    public void openRefineLocationSection() {
        // The slider's maximum is the last index, so every progress value is a valid array index.
        radiusOptions = getResources().getStringArray(R.array.LocationRefineOptions);
        binding.locationSeekBar.setMax(radiusOptions.length - 1);
        binding.locationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The header follows the slider as it moves, using the same label rule as
                // radiusLabel.
                binding.refineLocationHeader.setText(radiusLabel(radiusOptions[progress]));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        String radius = dealerSearchQuery.getRadius();
        // If the query's radius matches no option, such as "any" after a Nationwide search, the
        // slider starts on the last option.
        int position = radiusOptions.length - 1;
        for (int i = 0; i < radiusOptions.length; i++) {
            if (radiusOptions[i].equals(radius)) {
                position = i;
            }
        }
        binding.locationSeekBar.setProgress(position);
        binding.refineLocationHeader.setText(radiusLabel(radiusOptions[position]));
        binding.zipcodeField.setText(dealerSearchQuery.getZip());
        binding.refineLocationSliderSection.setVisibility(View.VISIBLE);
    }

    private String radiusLabel(String radius) {
        // "Nationwide" has its own label; any other option is formatted into refineLocationHeader,
        // so "50" fills that string's placeholder.
        return radius.equals("Nationwide") ? getString(R.string.nationwide) : getString(R.string.refineLocationHeader, radius);
    }

    /**
     * Done: "Nationwide" drops the zip and radius; a radius needs a five-digit zip, whose
     * coordinates are looked up before the search reruns nearest first.
     */
    public void onClickCloseLocationSliderSection() {
        binding.refineLocationSliderSection.setVisibility(View.GONE);
        String radius = radiusOptions[binding.locationSeekBar.getProgress()];
        String zip = binding.zipcodeField.getText().toString().trim();
        // Nationwide clears the zip, the coordinates and the radius, and that also removes Nearest
        // from the next sort list.
        if (radius.equals("Nationwide")) {
            dealerSearchQuery.removeZip();
            dealerSearchQuery.getParams().remove("latitude");
            dealerSearchQuery.getParams().remove("longitude");
            dealerSearchQuery.setRadius("any");
            runSearch(dealerSearchQuery);
        } else if (zip.length() == 5) {
            dealerSearchQuery.setZip(zip);
            dealerSearchQuery.setRadius(radius);
            dealerSearchQuery.setSort("distance");
            dealerSearchQuery.setSortOrder("ascending");
            // The rerun waits for the coordinates, because distance sorting and the Nearest option
            // depend on the latitude parameter.
            new ElasticLatLongForZipDataSource(TraderApp.get(this).getElasticApiService(), zip).getData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // Uses the first lookup result, whose latLong reads "lat,long". A failed
                        // lookup only shows an error, so the search is not rerun, although zip,
                        // radius and sort were already set.
                        String[] latLong = result.getResults().get(0).getLatLong().split(",");
                        dealerSearchQuery.setLatitude(latLong[0]);
                        dealerSearchQuery.setLongitude(latLong[1]);
                        runSearch(dealerSearchQuery);
                    }, e -> OSUtilities.showSystemErrorMessage(e, this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dealers item is highlighted again on return, because the bar is not rebuilt in
        // onResume.
        if (phoneNavigation != null) {
            phoneNavigation.highlightNavItem("dealers");
        } else if (tabletNavigation != null) {
            tabletNavigation.highlightNavItem("dealers");
        }
    }
}
