/*
 * Runs the vehicle search results screen: it shows a query's listings in a grid or list,
 * interleaves ad slots, and offers sorting, refining, saving and sharing of the search.
 * createPresenter builds the query, from a shared link, an intent extra or a default, and hands it
 * to the presenter. The presenter then drives the screen through setSearchLayout, addItem,
 * addListing, setFilterCounts and setPagination. Most controls that change the query start a new
 * instance of this activity with the rebuilt query instead of mutating the live list. searchQuery
 * is shared state: layout, sort, location, save and tracking code all read or rebuild it. Its
 * accumulated listings are also read from a background tracking thread under listingsLock.
 */
package com.OBRERIO.traderonline.ui.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.BreadcrumbList;
import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RefineListOptionModel;
import com.OBRERIO.traderonline.data.model.search.DFPModel;
import com.OBRERIO.traderonline.data.model.search.RefineSearch;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.data.savedsearches.SavedSearchesRepo;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchesDataSource;
import com.OBRERIO.traderonline.data.search.SharedVehicleSearch;
import com.OBRERIO.traderonline.databinding.ActivityVehicleSearchBinding;
import com.OBRERIO.traderonline.databinding.ComponentRefineSearchOptionsBinding;
import com.OBRERIO.traderonline.databinding.ComponentSaveSearchPanelBinding;
import com.OBRERIO.traderonline.databinding.ComponentSortOptionsListBinding;
import com.OBRERIO.traderonline.databinding.ToolbarSearchBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.EndlessRecyclerViewScrollListener;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptions;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptionsAdapter;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchActivity;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchMethods;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.VehicleSearchAdapter;
import com.OBRERIO.traderonline.ui.search.adapter.factory.CardSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.GridSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.ListSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DFPViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.VehicleSearchHeaderViewModel;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PhoneNavigation;
import com.OBRERIO.traderonline.util.ShareLink;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.TabletNavigation;
import com.adobe.marketing.mobile.MobileCore;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;

import info.androidhive.fontawesome.FontDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;

/**
 * Mosby LCE activity whose content view is a FrameLayout and whose data is the list of result
 * rows. It also acts as the sort, navigation, refine-panel and refine-closer callback for its
 * child components.
 */
public class VehicleSearchActivity extends MvpLceActivity<FrameLayout, List<SearchResultsViewType>, VehicleSearchMvpView, VehicleSearchPresenter> implements VehicleSearchMvpView, SortOptions, NavigationListener, RefineSearchMethods, RefineSearch.RefineSearchCloser {

    /**
     * Page name and channel passed into every analytics impression and state call made by
     * trackActionLastPage.
     */
    public static final String PAGE_NAME = "search/results";
    public static final String CHANNEL = "find";

    /**
     * Intent extra and shared-preference keys shared with other screens; the preference keys are
     * all written to the "shared preferences" file.
     */
    public static final String FRAGMENT_TO_LOAD = "FragmentToLoad";
    public static final String RECENT_SEARCHES = "RecentSearches";
    public static final String CHECK_FOR_NEAREST = "CheckForNearest";
    public static final String FILTER_COUNTS = "FilterCounts";
    public static final String LAYOUT_TYPE = "LayoutType";
    public static final String SORT_PREFERENCE = "SortPreference";
    public static final String EXTRA_PAGINATION = "Pagination";
    public static final String EXTRA_SEARCH_QUERY = "SearchQuery";
    /**
     * Request code used when getLocation asks for fine location. onRequestPermissionsResult does
     * not check it and only inspects the first grant result.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 5;

    private ActivityVehicleSearchBinding binding;
    private SearchResultsTypeFactory typeFactory;
    private VehicleSearchAdapter adapter;
    /**
     * Current query. Several paths replace it with a rebuilt copy, so any reference kept elsewhere
     * can go stale after a sort or location update.
     */
    private VehicleSearchQuery searchQuery;
    private ArrayList<RecentSearchModel> recentSearches;
    private Location mLastLocation;
    private FusedLocationProviderClient mFusedLocationClient;

    private TabletNavigation tabletNavigation;
    private PhoneNavigation phoneNavigation;

    private ToolbarSearchBinding searchToolbarBinding;
    private ComponentSortOptionsListBinding sortOptionsListBinding;
    /**
     * Maps a display label to a "sortType-sortOrder" code, kept in resource order. getSortType
     * rebuilds it on every call.
     */
    private LinkedHashMap<String, String> sortOptionsChoices;
    private SortOptionsAdapter sortOptionsAdapter;
    private ComponentSaveSearchPanelBinding saveSearchPanelBinding;
    private ComponentRefineSearchOptionsBinding refineSearchOptionsBinding;
    private RefineSearch refineSearch;
    private FilterCount filterCounts;
    private Pagination pagination;
    private EndlessRecyclerViewScrollListener endlessScrollListener;
    /**
     * Read from a boolean resource in onCreate. When false, addItem inserts no ad rows and the
     * grid span lookup never widens cells for ads.
     */
    private boolean allowAdvertising;
    /**
     * Together these fix where ad rows go: a position p is an ad slot when p % (ad_result_interval
     * + 1) == ad_pos_start.
     */
    private int ad_pos_start;
    private int ad_result_interval;
    private MenuItem saveItem;
    /**
     * Remembered so that a menu created after saved searches finish loading still shows the save
     * item.
     */
    private boolean showSaveItem;
    private InputMethodManager imm;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Guards searchQuery's listing list between addListing on the UI thread and the tracking
     * thread started in trackActionLastPage.
     */
    private final Object listingsLock = new Object();

    /**
     * Bottom and top navigation callback. The dealers item opens the dealer search screen. Every
     * other id is passed to MainActivity as FRAGMENT_TO_LOAD, so the id must be one that
     * MainActivity understands. Always reports the item as handled.
     */
    @Override
    public boolean onItemSelected(int itemID) {
        if (itemID == R.id.navigation_dealers) {
            Intent dealerSearchIntent = new Intent(this, DealerSearchActivity.class);
            startActivity(dealerSearchIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra(FRAGMENT_TO_LOAD, itemID);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // searchQuery is assigned in createPresenter, which the Mosby base runs during
        // super.onCreate, so the null checks below normally see a query.
        super.onCreate(savedInstanceState);

        binding = ActivityVehicleSearchBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        sortOptionsListBinding = binding.sortOptionsLayout;
        saveSearchPanelBinding = binding.saveSearchPanelLayout;
        searchToolbarBinding = binding.searchToolbarLayout;

        // Phones use the bound search toolbar as the action bar, with an up arrow and no title.
        // setupSearchToolbar is the fallback when the binding has no toolbar.
        if (!OSUtilities.isOnTabletLayout()) {
            if (searchToolbarBinding != null) {
                setSupportActionBar(searchToolbarBinding.toolbar);
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                setupSearchToolbar();
            }
        }

        // The resource is looked up by name at runtime, so a build without an allow_advertising
        // bool resource would fail here.
        int resId = getResources().getIdentifier("allow_advertising", "bool", getPackageName());
        allowAdvertising = getResources().getBoolean(resId);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Fetching the last location early lets getSortType switch a "Nearest" sort to real
        // coordinates once the fix arrives.
        if (searchQuery != null) {
            getLocation();
        }

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (OSUtilities.isOnTabletLayout()) {
            Toolbar toolbar = binding.topTabletNavigationLayout.tabletTopNavigationBar.tabletNavigationBarTop;
            tabletNavigation = new TabletNavigation(this, toolbar);
            tabletNavigation.highlightNavItem("search");
        } else {
            // Phones are locked to portrait. Only phones get the shimmer placeholder inflated from
            // the stub, matched to the layout style.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Toolbar toolbar = binding.bottomNavigationLayout.phoneNavigationBarBottom;
            phoneNavigation = new PhoneNavigation(this, toolbar);
            phoneNavigation.highlightNavItem("search");
            setLoadingView();
        }

        // Must run after the bindings are assigned above, because it dereferences them.
        setOnClicks();

        // These resource values set the ad spacing used by addItem and isAdPosition. For example,
        // a start of 4 and an interval of 10 put ads at 4, 15 and 26.
        ad_pos_start = getResources().getInteger(R.integer.search_results_grid_ad_start);
        ad_result_interval = getResources().getInteger(R.integer.search_results_grid_ad_interval);

        if (searchQuery != null) {
            // Filter counts are requested once the query exists. The result reaches
            // setFilterCounts and, on tablets, gates the top filter button.
            presenter.getSearchCounts(false);
        }
    }

    /**
     * The close and save buttons of the sort and save panels are wired on both layouts. The four
     * toolbar buttons exist only in the tablet toolbar; on phones the same actions come from the
     * options menu.
     */
    private void setOnClicks() {
        sortOptionsListBinding.closeSortOptions.setOnClickListener(view -> onClickCloseSortOptions());
        saveSearchPanelBinding.closeSaveSearch.setOnClickListener(view -> onClickCloseSaveSearch());
        saveSearchPanelBinding.saveSearchButton.setOnClickListener(view -> onClickSaveSearch());
        if (OSUtilities.isOnTabletLayout()) {
            searchToolbarBinding.currentSort.setOnClickListener(view -> displaySortOptions());
            searchToolbarBinding.topShareButton.setOnClickListener(view -> shareSearch());
            searchToolbarBinding.topFilterButton.setOnClickListener(view -> onClickFilterButton());
            searchToolbarBinding.topSaveButton.setOnClickListener(view -> onClickSaveSearchButton());
        }
    }

    /**
     * Any configuration change that reaches this method restarts the screen with the current
     * query, so the layout for the new orientation is rebuilt from scratch. Passing 0 to
     * overridePendingTransition suppresses the swap animation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        startActivity(getLaunchIntent(this, searchQuery));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Picks the shimmer skeleton that matches getLayout. The stub can be inflated only once, so
     * this must run a single time per instance.
     */
    private void setLoadingView() {
        int layoutId;
        switch (getLayout()) {
            case "grid":
                layoutId = R.layout.loading_vehicle_search_grid;
                break;
            case "card":
                layoutId = R.layout.loading_vehicle_search_card;
                break;
            default:
                layoutId = R.layout.loading_vehicle_search_list;
                break;
        }
        ViewStub stub = findViewById(R.id.loading_stub);
        stub.setLayoutResource(layoutId);
        stub.inflate();
    }

    /**
     * Lets the presenter replace the activity's query, for example after the presenter rebuilds
     * it.
     */
    @Override
    public void setSearchQuery(VehicleSearchQuery searchQuery) {
        this.searchQuery = searchQuery;
    }

    /**
     * Sets up the whole results view for one search and then starts loading. It picks a row
     * factory from getLayout and builds the sort choices. It makes the adapter with a header row
     * on phones, or writes the count and sort into the toolbar on tablets. It then checks whether
     * the search is already saved, attaches the layout manager and endless-scroll listener, and
     * finally calls loadData and records the recent search.
     */
    @Override
    public void setSearchLayout(int totalResultsCount) {
        switch (getLayout()) {
            case "grid":
                typeFactory = new GridSearchResultsTypeFactory();
                break;
            case "card":
                typeFactory = new CardSearchResultsTypeFactory();
                break;
            default:
                typeFactory = new ListSearchResultsTypeFactory();
                break;
        }

        // getSortType may rebuild searchQuery, for a "Nearest" sort without a zipcode, so it runs
        // before anything below reads the query.
        String sortType = getSortType();
        createSortOptionsList(sortType);

        // create adapter and layout
        if (OSUtilities.isOnTabletLayout()) {
            adapter = new VehicleSearchAdapter(typeFactory);

            // Formats with the default locale. For example, 12345 results named "Used Cars" show
            // as "12,345 Used Cars" in a US locale.
            String numberOfResults = NumberFormat.getInstance().format(totalResultsCount);
            numberOfResults += " " + searchQuery.getSearchName();
            searchToolbarBinding.numberOfResults.setText(numberOfResults);
            searchToolbarBinding.currentSort.setText(sortType);
        } else {
            // Phones show the count, sort label and breadcrumbs as a header row at adapter
            // position 0, which the grid span lookup below widens to a full row.
            ArrayList<String> breadcrumbList = buildBreadcrumbList();
            VehicleSearchHeaderViewModel vehicleSearchHeaderViewModel = new VehicleSearchHeaderViewModel(totalResultsCount, sortType, breadcrumbList);
            adapter = new VehicleSearchAdapter(typeFactory, vehicleSearchHeaderViewModel);
        }

        checkSavedSearches();

        // initialize our layout and scroll listener
        layoutManager = typeFactory.createLayoutManager(this);

        // The check asks the presenter for another page only while more results exist beyond it.
        // With a page size of 20 and a total of 45, page 1 loads (45 > 40) but page 2 does not (45
        // > 60 is false). It needs pagination to be set before the user scrolls.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                int pageSize = getResources().getInteger(R.integer.VehicleSearchPageSize);
                // Triggered only when new data needs to be appended to the list
                if (pagination.getTotal() > ((page + 1) * pageSize)) {
                    presenter.loadMore(page, totalItemsCount);
                }
            }
        };

        // Adds the scroll listener to RecyclerView
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(endlessScrollListener);

        // Set custom adapter
        binding.recyclerView.setAdapter(adapter);

        // Only grid layouts need a span lookup. Ad slots, and on phones the header row, span the
        // full width, and every other row takes one cell.
        if (getLayout().equals("grid")) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (allowAdvertising && isAdPosition(position)) {
                        return ((GridLayoutManager) layoutManager).getSpanCount();
                    }
                    if (OSUtilities.isOnTabletLayout() == false && adapter.isPositionHeader(position)) {
                        return ((GridLayoutManager) layoutManager).getSpanCount();
                    }
                    return 1;
                }
            });
        }

        // The data load and recent-search bookkeeping come last, after the adapter and listener
        // are attached to receive rows.
        loadData();
        saveRecentSearch();

        int orientation = getResources().getConfiguration().orientation;
        // On a tablet in portrait, arriving from refreshView (EXTRA_CLEAR_SEARCH set) reopens the
        // refine panel.
        if (OSUtilities.isOnTabletLayout() && orientation == Configuration.ORIENTATION_PORTRAIT) {
            Intent intent = getIntent();
            String extra = intent.getStringExtra(RefineSearchActivity.EXTRA_CLEAR_SEARCH);
            if (extra != null) {
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                openRefineSearchPanel();
            }
        }
    }

    /**
     * Fallback phone toolbar found by view id. Its underlined "Filter & Search" title opens
     * refine, and its menu items share or save the search.
     */
    private void setupSearchToolbar() {
        Toolbar toolbar = findViewById(R.id.search_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView mTitle = toolbar.findViewById(R.id.toolbar_title);
        String text = "Filter & Search";
        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        mTitle.setText(spanString);
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFilterButton();
            }
        });

        //Set action listener
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Sharing failures are logged as non-fatal errors so a bad URL encoding does not
                // crash the menu handler.
                if (id == R.id.navigation_share) {
                    try {
                        shareSearch();
                    } catch (Exception e) {
                        OSUtilities.logFirebaseNonfatalError("Problem with encoding shared search url", e);
                    }
                    return true;
                }
                if (id == R.id.navigation_save) {
                    onClickSaveSearchButton();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Tablet toolbar controls. The filter button is hidden in landscape, where setFilterCounts
     * embeds the refine options, and until filter counts have arrived.
     */
    private void displayLayoutControls() {
        searchToolbarBinding.searchButtons.setVisibility(View.VISIBLE);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE || filterCounts == null) {
            searchToolbarBinding.topFilterButton.setVisibility(View.GONE);
        } else {
            searchToolbarBinding.topFilterButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the share and save items Font Awesome icons. The save item's visibility follows
     * showSaveItem, which checkSavedSearches may already have set. setOptionalIconsVisible makes
     * icons show inside the overflow menu too.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_options, menu);
        MenuItem item = menu.findItem(R.id.navigation_share);
        FontDrawable drawable = StringUtils.setFontAwesomeDrawable(this, R.string.fa_icon_share_nodes, R.color.indicator_color, 18, "regular");
        item.setIcon(drawable);

        saveItem = menu.findItem(R.id.navigation_save);
        FontDrawable saveDrawable = StringUtils.setFontAwesomeDrawable(this, R.string.fa_icon_heart, R.color.indicator_color, 18, "regular");
        saveItem.setIcon(saveDrawable);
        saveItem.setVisible(showSaveItem);

        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns the display label for the query's current sort and also refreshes
     * sortOptionsChoices. It matches "sort-sortOrder" against the map values; if several match,
     * the last one wins, and if none match, it returns "". For example, options sort=price and
     * sortOrder=ascending give the key "price-ascending".
     */
    private String getSortType() {

        // get sort options
        sortOptionsChoices = loadSortTypes();

        // get current sort option
        if (searchQuery == null) {
            // Falls back to the intent extra when the field is still unset. That extra can also be
            // null, in which case the next line fails.
            searchQuery = getIntent().getParcelableExtra(EXTRA_SEARCH_QUERY);
        }
        Map<String, String> queryOptions = searchQuery.getOptions();
        String sortKey = queryOptions.get("sort") + "-" + queryOptions.get("sortOrder");
        String sort = "";
        for (String key : sortOptionsChoices.keySet()) {
            String value = sortOptionsChoices.get(key);
            if (value.equals(sortKey)) {
                sort = key;
            }
        }
        /*** Check if no zipcode is set and user selected Nearest sort ***/
        if (sort.equals("Nearest") && searchQuery.getZipcode() == null) {
            /*** If we have a last location set sort to distance and set geo point ***/
            if (mLastLocation != null) {
                OSUtilities.storeLocation(VehicleSearchActivity.this, mLastLocation);
                String radius = searchQuery.getRadius();
                searchQuery = new VehicleSearchQuery.Builder(searchQuery).geopoint(mLastLocation.getLatitude(), mLastLocation.getLongitude()).radius(radius).orderByAscending(VehicleSearchQuery.SortParam.DISTANCE).build();
            } else {
                /*** Else set sort to premium and set sort name to Premium ***/
                searchQuery = new VehicleSearchQuery.Builder(searchQuery).orderByDescending(VehicleSearchQuery.SortParam.FEATURED).build();
                sort = "Premium";
            }
        }
        return sort;
    }

    /**
     * Each sort_mapping entry is "Label|code", split at the first '|' only. For example, "Lowest
     * Price|price-ascending" maps "Lowest Price" to "price-ascending". An entry without '|'
     * throws, and a repeated label keeps its first position but the later code.
     */
    private LinkedHashMap<String, String> loadSortTypes() {
        String[] sortStrings = getResources().getStringArray(R.array.sort_mapping);

        LinkedHashMap<String, String> tmp = new LinkedHashMap<>();
        for (String str : sortStrings) {
            String[] chunks = str.split("\\|", 2);
            tmp.put(chunks[0], chunks[1]);
        }
        return tmp;
    }

    /**
     * Puts the current search at the top of the stored recent-search list. Any older entry with
     * the same title is removed first, and the list is capped at 25 by dropping the oldest. The
     * date is stored as text like "March 05, 2024" with a US locale.
     */
    private void saveRecentSearch() {
        loadRecentSearches();
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy", Locale.US);
        String dateString = sdf.format(currentTime);

        if (searchQuery == null) {
            searchQuery = getIntent().getParcelableExtra(EXTRA_SEARCH_QUERY);
        }

        RecentSearchModel recentSearchModel = new RecentSearchModel(searchQuery, dateString);

        if (!recentSearches.isEmpty()) {
            // Walking from the end lets remove() run without shifting indexes that are still to be
            // visited.
            for (int j = recentSearches.size() - 1; j >= 0; j--) {
                if (recentSearches.get(j).getTitle().equals(recentSearchModel.getTitle())) {
                    recentSearches.remove(recentSearches.get(j));
                }
            }
        }
        recentSearches.add(0, recentSearchModel);
        // Only one item is added per call, so dropping a single tail entry keeps the list at 25 or
        // fewer when it started within the limit.
        if (recentSearches.size() > 25) {
            int last_pos = recentSearches.size() - 1;
            recentSearches.remove(last_pos);
        }
        // The whole list is rewritten as Gson JSON under RECENT_SEARCHES; apply() writes it
        // asynchronously.
        SharedPreferences recentSearchPrefs = getSharedPreferences("shared preferences", 0);
        SharedPreferences.Editor editor = recentSearchPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(recentSearches);
        editor.putString(RECENT_SEARCHES, json);
        editor.apply();
    }

    /**
     * Reads the stored JSON back into recentSearches. Parse failures are silently ignored, and a
     * missing or unreadable value leaves an empty list, so callers never see null.
     */
    private void loadRecentSearches() {
        try {
            SharedPreferences prefs = getSharedPreferences("shared preferences", 0);
            Gson gson = new Gson();
            String json = prefs.getString(RECENT_SEARCHES, null);
            if (json != null) {
                Type type = new TypeToken<ArrayList<RecentSearchModel>>() {
                }.getType();
                recentSearches = gson.fromJson(json, type);
            }
        } catch (Exception e) {
        }
        if (recentSearches == null) {
            recentSearches = new ArrayList<>();
        }
    }

    /**
     * Resolves the result style from Firebase remote config. Tablets always get "grid", and phones
     * get "list" only when the config value is "srp_list_view".
     */
    private String getLayout() {
        FirebaseConfig fb = new FirebaseConfig();
        String defaultStyle = fb.fetchSearchCardView(this);
        if (!OSUtilities.isOnTabletLayout() && defaultStyle.equals("srp_list_view")) {
            return "list";
        }
        return "grid";

    }

    /**
     * These overrides replace Mosby's animated transitions with immediate visibility swaps, using
     * the shimmer view as the loading view.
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

    /**
     * The shimmer runs only while loading. showContent and showError both stop it.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        binding.loadingView.startShimmer();
    }

    /**
     * The tablet toolbar buttons appear only once content has been shown.
     */
    @Override
    public void showContent() {
        super.showContent();
        binding.loadingView.stopShimmer();
        if (OSUtilities.isOnTabletLayout()) {
            displayLayoutControls();
        }
    }

    /**
     * Errors are shown through OSUtilities rather than Mosby's error text, which is why
     * getErrorMessage returns null.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.loadingView.stopShimmer();
        OSUtilities.showSystemErrorMessage(e, this);
    }

    /**
     * The dialog builds and shows itself in its constructor, so no reference needs to be kept.
     */
    @Override
    public void showZeroResultsPopup() {
        new ZeroResultsDialog(this);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return null;
    }

    /**
     * Stores the counts used by the refine screens. On a tablet in landscape it also builds the
     * embedded refine options list right away, and setPagination depends on that.
     */
    @Override
    public void setFilterCounts(FilterCount filterCounts) {
        this.filterCounts = filterCounts;
        int orientation = getResources().getConfiguration().orientation;
        if (OSUtilities.isOnTabletLayout() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            refineSearchOptionsBinding = binding.refineSearchOptionsLayout;
            refineSearch = new RefineSearch(this, searchQuery, refineSearchOptionsBinding.refineSearchOptions);
            refineSearch.setSelectedOptions();
            refineSearch.createListOfRefineOptions(filterCounts);
        }
    }

    /**
     * On a tablet in landscape this requires setFilterCounts to have built refineSearch first, so
     * the presenter must deliver counts before pagination.
     */
    @Override
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
        int orientation = getResources().getConfiguration().orientation;
        if (OSUtilities.isOnTabletLayout() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            refineSearch.setTotalResultsCount(pagination);
        }
    }

    @Override
    public void selectItem(int position) {
    }

    /**
     * Marked as needing fine location. A denied permission still loads results without it, and a
     * rationale request proceeds at once with no prompt of its own.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION})
    public void loadData() {
        loadData(false);
    }

    @OnShowRationale({Manifest.permission.ACCESS_FINE_LOCATION})
    public void showRationale(PermissionRequest request) {
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.ACCESS_FINE_LOCATION})
    public void onPermissionDenied() {
        loadData(false);
    }

    @OnNeverAskAgain({Manifest.permission.ACCESS_FINE_LOCATION})
    public void onNeverAskAgain() {
    }

    /**
     * A grant relaunches the screen with CHECK_FOR_NEAREST so the new instance can use location. A
     * denial leaves the current screen as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            /***** Restart activity *****/
            startActivity(getLaunchIntent(this, searchQuery, true));
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the starting query. A view or browsable intent decodes a shared search URL on top of
     * a create-date-descending base. If decoding throws, the error is logged and that base query
     * is kept. Any other intent reads the parcelable extra, and a missing query falls back to the
     * default sort. The page is always reset to 1 before the presenter is built.
     */
    @NonNull
    @Override
    public VehicleSearchPresenter createPresenter() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction()) || Intent.CATEGORY_BROWSABLE.equals(getIntent().getAction())) {
            searchQuery = new VehicleSearchQuery.Builder().orderByDescending(VehicleSearchQuery.SortParam.CREATE_DATE).build();
            try {
                searchQuery = SharedVehicleSearch.buildQueryFromShareUrl(searchQuery, getIntent().getData());
            } catch (Exception e) {
                OSUtilities.logFirebaseNonfatalError("Problem with decoding shared search url", e);
            }
        } else {
            searchQuery = getIntent().getParcelableExtra(EXTRA_SEARCH_QUERY);
        }
        if (searchQuery == null) {
            searchQuery = new VehicleSearchQuery.Builder().orderByDefault().build();
        }

        searchQuery.setPageNumber(1);
        return new VehicleSearchPresenter(TraderApp.get(this).getElasticApiService(), searchQuery);
    }

    /**
     * Replaces all adapter rows. It needs setSearchLayout to have created the adapter first.
     */
    @Override
    public void setData(List<SearchResultsViewType> data) {
        adapter.setItems(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    /**
     * Adds a result row, first inserting an ad when the next position is an ad slot. With a start
     * of 4 and an interval of 10, position 4 gets "liner1", position 26 (even) gets "liner2" and
     * position 15 (odd) gets "liner3". The result lands right after the ad, matching the positions
     * isAdPosition widens in the grid.
     */
    @Override
    public void addItem(SearchResultsViewType item) {
        if (allowAdvertising) {
            int adPosition = adapter.getItemCount();

            if (adPosition % (ad_result_interval + 1) == ad_pos_start) {
                if (adPosition == ad_pos_start) {
                    //create define type
                    DFPModel dfpModel = new DFPModel(searchQuery, "liner1");
                    DFPViewModel dfpViewModel = new DFPViewModel(dfpModel);
                    adapter.addItem(dfpViewModel);
                } else {
                    if (adPosition % 2 == 0) {
                        //create square type
                        DFPModel dfpModel = new DFPModel(searchQuery, "liner2");
                        DFPViewModel dfpViewModel = new DFPViewModel(dfpModel);
                        adapter.addItem(dfpViewModel);
                    } else {
                        //create half page type
                        DFPModel dfpModel = new DFPModel(searchQuery, "liner3");
                        DFPViewModel dfpViewModel = new DFPViewModel(dfpModel);
                        adapter.addItem(dfpViewModel);

                    }
                }
            }
        }
        adapter.addItem(item);
    }

    /**
     * Standard entry point for this screen: carries the query as a parcelable extra.
     */
    public static Intent getLaunchIntent(Context context, VehicleSearchQuery searchQuery) {
        Intent intent = new Intent(context, VehicleSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_QUERY, searchQuery);
        return intent;
    }

    /**
     * Variant used after a location grant. It always stores true under CHECK_FOR_NEAREST, whatever
     * is passed.
     */
    public static Intent getLaunchIntent(Context context, VehicleSearchQuery searchQuery, Boolean checkForNearest) {
        Intent intent = new Intent(context, VehicleSearchActivity.class);
        intent.putExtra(EXTRA_SEARCH_QUERY, searchQuery);
        intent.putExtra(CHECK_FOR_NEAREST, true);
        return intent;
    }

    /**
     * Tablets toggle the slide-in refine panel based on its visibility. Phones open the separate
     * refine activity.
     */
    public void onClickFilterButton() {
        DWSTracker.trackFirebaseEvent(this, "sr_filter_click");
        if (OSUtilities.isOnTabletLayout()) {
            FrameLayout refinePanel = findViewById(R.id.refine);
            if (refinePanel.getVisibility() == View.GONE) {
                openRefineSearchPanel();
            } else {
                retractRefineSearchPanel();
            }
        } else {
            openRefineSearchActivity();
        }
    }

    public void onClickSaveSearchButton() {
        DWSTracker.trackFirebaseEvent(this, "sr_save_search_click");
        displaySaveSearchPanel();
    }

    /**
     * The sort sheet slides up over the results; onClickCloseSortOptions slides it down. Both
     * toggle only visibility, so the list built in createSortOptionsList is reused.
     */
    public void displaySortOptions() {
        DWSTracker.trackFirebaseEvent(this, "sr_sort_click");
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        sortOptionsListBinding.sortOptions.startAnimation(slide);
        sortOptionsListBinding.sortOptions.setVisibility(View.VISIBLE);
    }

    public void onClickCloseSortOptions() {
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        sortOptionsListBinding.sortOptions.startAnimation(slide);
        sortOptionsListBinding.sortOptions.setVisibility(View.GONE);
    }

    /**
     * Passes state to the refine screen three ways: filter counts as their toString text in shared
     * preferences (only when loaded), pagination as Gson JSON and the query as a parcelable extra.
     */
    @Override
    public void openRefineSearchActivity() {
        Intent intent = new Intent(this, RefineSearchActivity.class);

        if (filterCounts != null) {
            SharedPreferences prefs = this.getSharedPreferences("shared preferences", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(FILTER_COUNTS, filterCounts.toString());
            editor.apply();
        }
        intent.putExtra(EXTRA_PAGINATION, new Gson().toJson(pagination));
        intent.putExtra(EXTRA_SEARCH_QUERY, searchQuery);
        startActivity(intent);
        overridePendingTransition(R.animator.left_slide_in, R.animator.left_slide_out);
    }

    /**
     * Builds the refine options lazily on first open, covering tablet portrait where
     * setFilterCounts does not build them. The overlay is shown before the panel slides in from
     * the left.
     */
    public void openRefineSearchPanel() {
        if (refineSearch == null) {
            refineSearchOptionsBinding = binding.refineSearchOptionsLayout;
            refineSearch = new RefineSearch(this, searchQuery, refineSearchOptionsBinding.refineSearchOptions);
            refineSearch.setSelectedOptions();
            refineSearch.createListOfRefineOptions(filterCounts);
            refineSearch.setTotalResultsCount(pagination);
        }
        FrameLayout refinePanel = findViewById(R.id.refine);
        LinearLayout refinePanelOverlay = findViewById(R.id.refinePanelOverlay);
        refinePanelOverlay.setVisibility(View.VISIBLE);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_from_left);
        refinePanel.startAnimation(slide);
        refinePanel.setVisibility(View.VISIBLE);
    }

    @Override
    public void openSelectorPanel(View view, RefineListOptionModel refineListOptionModel, TextView fieldName, TextView fieldValue, String listType, ProgressBar progressBar) {
        refineSearch.openSelectorPanel(view, refineListOptionModel, fieldName, fieldValue, listType, progressBar);
    }

    /**
     * Starts a fresh instance for the new query without finishing this one.
     */
    @Override
    public void runSearch(VehicleSearchQuery newSearchQuery) {
        startActivity(getLaunchIntent(this, newSearchQuery));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Clears the search by restarting this activity with a default query. The EXTRA_CLEAR_SEARCH
     * flag makes a tablet in portrait reopen the refine panel.
     */
    @Override
    public void refreshView() {
        Intent intent = getIntent();
        intent.putExtra(EXTRA_SEARCH_QUERY, new VehicleSearchQuery.Builder().orderByDefault().build());
        intent.putExtra(RefineSearchActivity.EXTRA_CLEAR_SEARCH, "yes");
        // Clearing the action keeps createPresenter from treating a relaunched deep-link intent as
        // a shared URL again.
        intent.setAction(null);
        startActivity(intent);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void exitRefineSearch() {
        retractRefineSearchPanel();
    }

    /**
     * The panel and overlay are hidden only when the slide-out animation ends, so the animation
     * stays visible.
     */
    public void retractRefineSearchPanel() {
        FrameLayout refinePanel = findViewById(R.id.refine);
        LinearLayout refinePanelOverlay = findViewById(R.id.refinePanelOverlay);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_to_left);
        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                refinePanel.setVisibility(View.GONE);
                refinePanelOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        refinePanel.startAnimation(slide);
    }

    /**
     * Applies the label chosen in the sort sheet. The code is split at the first '-' into type and
     * order; for example, "price-ascending" becomes PRICE ascending. A type not listed keeps
     * FEATURED. The raw code is saved as SORT_PREFERENCE, and the rebuilt query opens a new
     * instance.
     */
    @Override
    public void resetSort(String selectedSort) {
        onClickCloseSortOptions();

        // get sort preference
        String sortCode = sortOptionsChoices.get(selectedSort);

        String[] chunks = sortCode.split("-", 2);
        String sortType = chunks[0];
        String sortOrder = chunks[1];

        // determine new sort

        VehicleSearchQuery.SortParam sortBy = VehicleSearchQuery.SortParam.FEATURED;
        switch (sortType) {
            case "featured":
                sortBy = VehicleSearchQuery.SortParam.FEATURED;
                break;
            case "price":
                sortBy = VehicleSearchQuery.SortParam.PRICE;
                break;
            case "distance":
                // Distance sorting works from a zipcode or from the last device location, which is
                // written into the query as a geopoint. Without either, it switches to newest
                // first and forces descending order.
                if (searchQuery.getZipcode() != null) {
                    sortBy = VehicleSearchQuery.SortParam.DISTANCE;
                } else if (mLastLocation != null) {
                    sortBy = VehicleSearchQuery.SortParam.DISTANCE;
                    searchQuery = new VehicleSearchQuery.Builder(searchQuery).geopoint(mLastLocation.getLatitude(), mLastLocation.getLongitude()).build();
                } else {
                    sortBy = VehicleSearchQuery.SortParam.CREATE_DATE;
                    sortOrder = "descending";
                }
                break;
            case "year":
                sortBy = VehicleSearchQuery.SortParam.YEAR;
                break;
            case "createDate":
                sortBy = VehicleSearchQuery.SortParam.CREATE_DATE;
                break;
            case "relevant":
                sortBy = VehicleSearchQuery.SortParam.RELEVANT;
                break;
        }

        // launch new activity with new sort

        if (sortOrder.equals("ascending")) {
            searchQuery = new VehicleSearchQuery.Builder(searchQuery).orderByAscending(sortBy).build();
        } else {
            searchQuery = new VehicleSearchQuery.Builder(searchQuery).orderByDescending(sortBy).build();
        }
        // Saved even when the distance case fell back, so the stored code can differ from the sort
        // actually applied.
        SharedPreferences prefs = this.getSharedPreferences("shared preferences", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SORT_PREFERENCE, sortCode);
        editor.apply();
        startActivity(getLaunchIntent(this, searchQuery));
    }

    /**
     * Fills the sort sheet with every label in resource order and marks activeChoice, which may be
     * "" when the current sort matches no entry.
     */
    private void createSortOptionsList(String activeChoice) {
        ArrayList<String> choices = new ArrayList<>(sortOptionsChoices.keySet());
        sortOptionsAdapter = new SortOptionsAdapter(this, null, choices, activeChoice);
        sortOptionsListBinding.sortOptionsList.setAdapter(sortOptionsAdapter);
    }

    private ArrayList<String> buildBreadcrumbList() {
        BreadcrumbList breadcrumbListBuilder = new BreadcrumbList();
        return breadcrumbListBuilder.build(searchQuery);
    }

    /**
     * Prefills the title with the query's search name. Signed-in users get notifications checked;
     * otherwise the box is unchecked and disabled.
     */
    public void displaySaveSearchPanel() {
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        saveSearchPanelBinding.saveSearchPanel.startAnimation(slide);
        saveSearchPanelBinding.editSearchTitle.setText(searchQuery.getSearchName());
        MyTraderUser user = MyTraderUser.getCurrentUser();
        if (user.isLoggedIn()) {
            saveSearchPanelBinding.notify.setChecked(true);
        } else {
            saveSearchPanelBinding.notify.setChecked(false);
            saveSearchPanelBinding.notify.setEnabled(false);
        }
        saveSearchPanelBinding.saveSearchPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard before sliding the panel away, using the title field's window token.
     */
    public void onClickCloseSaveSearch() {
        imm.hideSoftInputFromWindow(saveSearchPanelBinding.editSearchTitle.getWindowToken(), 0);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        saveSearchPanelBinding.saveSearchPanel.startAnimation(slide);
        saveSearchPanelBinding.saveSearchPanel.setVisibility(View.GONE);
    }

    /**
     * A blank or whitespace-only title does nothing and leaves the panel open. Otherwise the
     * search is saved through MyTraderUser with the notify choice and the menu item, and then the
     * panel closes.
     */
    public void onClickSaveSearch() {
        String searchName = saveSearchPanelBinding.editSearchTitle.getText().toString();
        if ((searchName.trim()).length() == 0) {
            return;
        }
        View coordinator = this.findViewById(android.R.id.content);
        MyTraderUser.saveSearch(getApplicationContext(), coordinator, searchQuery, searchName, saveSearchPanelBinding.notify.isChecked(), saveItem);
        onClickCloseSaveSearch();
    }

    /**
     * Shown when a search returns nothing. The action button opens the refine screen, and cancel
     * dismisses the dialog and navigates to the explore destination through onItemSelected.
     */
    public class ZeroResultsDialog extends Dialog {
        public ZeroResultsDialog(Context context) {
            super(context);
            getLayoutInflater().inflate(R.layout.zero_results_dialog, null);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.zero_results_dialog);
            Button action = findViewById(R.id.action);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRefineSearchActivity();
                }
            });
            Button cancel = findViewById(R.id.cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onItemSelected(R.id.navigation_explore);
                }
            });
            // The window background is replaced when the dialog shows, so the rounded drawable is
            // drawn instead of the default frame.
            setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    Window window = ((Dialog) dialog).getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
                }
            });
            show();
        }
    }

    /**
     * Collects each listing into searchQuery for analytics. Tracking fires when the count reaches
     * a full page or the total. For example, with a page size of 20 and a total of 7, it fires at
     * the seventh listing.
     */
    @Override
    public void addListing(RegularSearchViewModel item) {
        int pageSize = getResources().getInteger(R.integer.VehicleSearchPageSize);
        int listingsCount;
        // The count is taken under the same lock the tracking thread uses, because that thread
        // clears these listings.
        synchronized (listingsLock) {
            searchQuery.addListing(item.getSearchResultModel().getVehicleObject());
            listingsCount = searchQuery.getListings().size();
        }
        if (listingsCount == pageSize || listingsCount == pagination.getTotal()) {
            trackActionLastPage();
        }
    }

    /**
     * Reports an impression for the visible part of the current page. It runs only when the list
     * is showing and an adapter exists.
     */
    public void trackActionLastPage() {
        int pageSize = getResources().getInteger(R.integer.VehicleSearchPageSize);
        if (adapter != null && binding.recyclerView.getVisibility() == View.VISIBLE) {
            int lastVisibleItemPosition;
            if (getLayout().equals("grid")) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // The last visible index is clamped to the current page. With an offset of 20, a page
            // size of 20 and 45 visible, 45 - 20 >= 20, so it becomes 39.
            int currentOffest = pagination.getOffset();
            if ((lastVisibleItemPosition - currentOffest >= pageSize)) {
                lastVisibleItemPosition = (currentOffest + pageSize) - 1;
            }

            // Nothing is tracked when the visible range does not reach past the page offset.
            if (currentOffest >= lastVisibleItemPosition) {
                return;
            }

            // The tracking calls run off the main thread. They read and clear searchQuery's
            // listings under the same lock that addListing uses on the UI thread.
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    Map<String, String> actionData;
                    synchronized (listingsLock) {
                        // Building the payload, sending it and clearing the listings under one
                        // lock means addListing cannot add to a list that is half reported.
                        actionData = DWSTracker.vehicleSearchActionData(VehicleSearchActivity.this, PAGE_NAME, CHANNEL, searchQuery);
                        MobileCore.trackAction("Vehicle Search Impression", actionData);

                        searchQuery.clearListings();
                    }

                    // The page-state call reuses the payload without the per-page counts, product
                    // and event entries.
                    actionData.remove("numberonpage");
                    actionData.remove("&&products");
                    actionData.remove("&&events");
                    MobileCore.trackState(PAGE_NAME, actionData);
                }
            });
            thread.start();
        }
    }

    /**
     * Detaching the adapter lets the RecyclerView release its bound views before the activity goes
     * away.
     */
    @Override
    protected void onDestroy() {
        binding.recyclerView.setAdapter(null);
        super.onDestroy();
    }

    /**
     * Without the permission, it only requests it, and the grant path relaunches the screen. With
     * it, it fetches the last known location asynchronously, stores it, or clears mLastLocation
     * when none is available. It then re-runs getSortType so a "Nearest" query can pick up
     * coordinates.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        /***** Check if we have permission *****/
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            /***** Ask the user for permission *****/
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            mFusedLocationClient.getLastLocation().addOnCompleteListener(this, new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();
                        OSUtilities.storeLocation(getApplicationContext(), mLastLocation);
                    } else {
                        mLastLocation = null;
                    }
                    // Only the side effects are wanted here: refreshed sort choices and a possibly
                    // rebuilt searchQuery. The returned label is discarded.
                    getSortType();
                }
            });
        }
    }

    /**
     * Builds the share link asynchronously and opens a text share intent. Failures are recorded to
     * Crashlytics and nothing is shown to the user.
     */
    public void shareSearch() {
        if (searchQuery == null) return;
        ShareLink.generate(this, searchQuery)
                .subscribe(this::handleShareLink, throwable -> {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                });
    }

    private void handleShareLink(Uri shareLink) {
        Intent sendIntent = IntentHelper.createShareTextIntent(shareLink.toString());
        startActivity(sendIntent);
    }

    /**
     * The analytics lifecycle pause here is paired with lifecycleStart in onResume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding all rows on return refreshes any row state that changed while the screen was
        // away.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        MobileCore.lifecycleStart(null);
    }

    /**
     * Re-highlights the search item because other screens may have changed the shared navigation
     * bar's selection.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (OSUtilities.isOnTabletLayout() && tabletNavigation != null) {
            tabletNavigation.highlightNavItem("search");
        } else {
            if (phoneNavigation != null) {
                phoneNavigation.highlightNavItem("search");
            }
        }

    }

    /**
     * Loads saved searches from local Realm storage on an IO thread and checks them on the main
     * thread. Errors are ignored, which leaves the save option hidden.
     */
    private void checkSavedSearches() {
        SavedSearchesRepo savedSearchesRepo = new SavedSearchesRepo(new LocalSavedSearchesDataSource(TraderApp.get(this).getRealmConfiguration()));
        savedSearchesRepo.getSavedSearches().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        localSavedSearchModels -> isSearchSaved(localSavedSearchModels),
                        throwable -> {

                        }
                );
    }

    /**
     * Shows the save option when no saved search matches the current query, including when the
     * list is null or empty, and stops at the first match.
     */
    private void isSearchSaved(List<LocalSavedSearchModel> savedSearches) {
        boolean searchFound = false;
        if (savedSearches != null && savedSearches.size() > 0) {
            int savedSearchesCount = savedSearches.size();
            for (int i = 0; i < savedSearchesCount; i++) {
                searchFound = searchQuery.checkForMatchedSearch(savedSearches.get(i));
                if (searchFound) {
                    break;
                }
            }
            if (!searchFound) {
                displaySaveOption();
            }
        } else {
            displaySaveOption();
        }
    }

    /**
     * On phones, saveItem is null until the options menu has been created; the menu then shows the
     * option if saved searches loaded first.
     */
    public void displaySaveOption() {
        showSaveItem = true;
        if (OSUtilities.isOnTabletLayout()) {
            searchToolbarBinding.topSaveButton.setVisibility(View.VISIBLE);
        } else if (saveItem != null) {
            saveItem.setVisible(true);
        }
    }

    /**
     * Matches the rule used in addItem, so the grid lookup widens exactly the rows that hold ads.
     * With a start of 4 and an interval of 10, positions 4, 15 and 26 are ads.
     */
    private boolean isAdPosition(int position) {
        if (position == ad_pos_start || position % (ad_result_interval + 1) == ad_pos_start) {
            return true;
        } else {
            return false;
        }
    }
}
