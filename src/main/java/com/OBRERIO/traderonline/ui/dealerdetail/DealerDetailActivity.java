/*
 * Shows one dealer's vehicle listings in a paged recycler view, together with the dealer's contact
 * details, sort choices, business hours, reviews and save state. createPresenter reads the dealer
 * and an optional search query from the launch intent and hands both to the presenter. The
 * presenter then calls back through the view interface: setLayout builds the adapter and starts
 * loading, setData, addItem and setPagination fill the list, and showDealerSaved updates the save
 * icon. Changing the sort, or rotating the device, starts a new instance of this screen instead of
 * reloading in place. Call-confirmed tracking can arrive in two ways, as a local broadcast or as a
 * shared-preferences flag read in onResume.
 */
package com.OBRERIO.traderonline.ui.dealerdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.PhoneCallReceiver;
import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.PlaceResults;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.databinding.ActivityDealerDetailBinding;
import com.OBRERIO.traderonline.databinding.ComponentBusinessHoursBinding;
import com.OBRERIO.traderonline.databinding.ComponentBusinessReviewsBinding;
import com.OBRERIO.traderonline.databinding.ComponentContactSellerFormBinding;
import com.OBRERIO.traderonline.databinding.ComponentSortOptionsListBinding;
import com.OBRERIO.traderonline.databinding.ToolbarDealerdetailBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.EndlessRecyclerViewScrollListener;
import com.OBRERIO.traderonline.ui.components.reviews.ReviewsAdapter;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptions;
import com.OBRERIO.traderonline.ui.components.sort_options.SortOptionsAdapter;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.emailseller.EmailSellerActivity;
import com.OBRERIO.traderonline.ui.search.adapter.SearchResultsViewType;
import com.OBRERIO.traderonline.ui.search.adapter.VehicleSearchAdapter;
import com.OBRERIO.traderonline.ui.search.adapter.factory.GridSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.ListSearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.factory.SearchResultsTypeFactory;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.DealerDetailHeaderViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.util.ContactSeller;
import com.OBRERIO.traderonline.util.DealerWebsiteLink;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.GoogleMapPreview;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PhoneNavigation;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.TabletNavigation;
import com.adobe.marketing.mobile.MobileCore;
import com.google.android.gms.maps.model.LatLng;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;

import io.realm.RealmConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the LCE view for the presenter and as the callback target for sort choices, the
 * navigation bars and the contact panel, so the presenter and those components drive most of its
 * public methods.
 */
public class DealerDetailActivity extends MvpLceActivity<FrameLayout, List<SearchResultsViewType>, DealerDetailMvpView, DealerDetailPresenter> implements DealerDetailMvpView,
        SortOptions, NavigationListener, ContactSeller.ContactPanelCloser {

    public static final String PAGE_NAME = "dealer/gallery";
    public static final String CHANNEL = "dealer";
    /**
     * Intent extra key for the parcelable dealer; both getLaunchIntent overloads write it and
     * createPresenter reads it.
     */
    private static final String EXTRA_DEALER_INFO = "DEALER_INFO";
    private ActivityDealerDetailBinding binding;
    private ToolbarDealerdetailBinding dealerDetailToolbarBinding;
    private ComponentSortOptionsListBinding sortOptionsListBinding;
    private ComponentBusinessHoursBinding businessHoursBinding;
    private ComponentBusinessReviewsBinding businessReviewsBinding;
    private ComponentContactSellerFormBinding contactSellerFormBinding;

    /**
     * Built lazily by setBusinessHours; displayBusinessHours uses a null value here to mean the
     * hours list has not been filled yet.
     */
    private ArrayAdapter hoursAdapter;
    /**
     * Like hoursAdapter, null until the first displayBusinessReviews call fills the reviews list.
     */
    private ReviewsAdapter reviewsAdapter;
    private VehicleSearchAdapter adapter;
    private DealerModel dealerInfo;
    private VehicleSearchQuery searchQuery;
    private RecyclerView.LayoutManager layoutManager;
    private SearchResultsTypeFactory typeFactory;
    /**
     * Set by the presenter; onLoadMore, addListing and trackActionLastPage read its total and
     * offset, so it must be set before scrolling or listing callbacks arrive.
     */
    private Pagination pagination;
    private SortOptionsAdapter sortOptionsAdapter;
    /**
     * Maps each sort label shown to the user to a "field-order" value, such as "price-ascending";
     * getSortType rebuilds it from resources and removes the "Nearest" label.
     */
    private LinkedHashMap<String, String> sortOptionsChoices;
    /**
     * Boxed so that null can mean no rating yet; trackGalleryEvent reports "none" in that case.
     */
    private Float reviewRating;
    private TabletNavigation tabletNavigation;
    private PhoneNavigation phoneNavigation;

    /**
     * One-shot receiver: after the first call-confirmed broadcast it tracks the event and
     * unregisters itself, so a later broadcast is not counted again until
     * registerCallConfirmedReceiver is called again.
     */
    private final BroadcastReceiver callConfirmedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PhoneCallReceiver.CALL_CONFIRMED_KEY.equals(intent.getAction())) {
                presenter.trackCallConfirmedEvent();
                unregisterCallReceiver();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDealerDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tablets get the top navigation bar; phones are locked to portrait and get the bottom
        // bar. Both highlight the dealers item.
        if (OSUtilities.isOnTabletLayout()) {
            tabletNavigation = new TabletNavigation(this, binding.topTabletNavigationLayout.tabletTopNavigationBar.tabletNavigationBarTop);
            tabletNavigation.highlightNavItem("dealers");
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            phoneNavigation = new PhoneNavigation(this, binding.bottomNavigationLayout.phoneNavigationBarBottom);
            phoneNavigation.highlightNavItem("dealers");
        }

        dealerDetailToolbarBinding = binding.dealerDetailToolbar;
        sortOptionsListBinding = binding.sortOptionsLayout;
        businessHoursBinding = binding.businessHoursLayout;
        businessReviewsBinding = binding.businessReviewsLayout;

        setOnClicks();

        // dealerInfo is only assigned in createPresenter; search counts are requested only when a
        // dealer was found there.
        if (dealerInfo != null) {
            presenter.getSearchCounts(false);
        }
    }

    private void setOnClicks() {
        // Tablet and phone layouts have different save controls, and only the tablet has sort,
        // website and email buttons in the toolbar or panel, so click wiring branches on layout.
        dealerDetailToolbarBinding.backArrow.setOnClickListener(view -> OnClickBackArrow());
        if (OSUtilities.isOnTabletLayout()) {
            dealerDetailToolbarBinding.currentDealerSort.setOnClickListener((view) -> displaySortOptions());
            dealerDetailToolbarBinding.topSaveButton.setOnClickListener((view) -> presenter.onSaveButtonClicked());
            binding.visitWebsite.setOnClickListener((view) -> openDealerWebsite());
            binding.emailDealer.setOnClickListener((view) -> emailDealer());
        } else {
            dealerDetailToolbarBinding.savelink.setOnClickListener((view) -> presenter.onSaveButtonClicked());
        }

        sortOptionsListBinding.closeSortOptions.setOnClickListener((view) -> onClickCloseSortOptions());
        businessHoursBinding.closeBusinessHours.setOnClickListener((view) -> onClickCloseBusinessHours());
        businessReviewsBinding.closeBusinessReviews.setOnClickListener((view) -> onClickCloseBusinessReviews());
    }

    @Override
    public boolean onItemSelected(int itemId) {
        // The dealers item reopens dealer search. Any other item opens MainActivity with the item
        // id under "FragmentToLoad", so MainActivity can choose which screen to show.
        if (itemId == R.id.navigation_dealers) {
            Intent launchIntent = new Intent(this, DealerSearchActivity.class);
            startActivity(launchIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            Intent launchIntent = new Intent(this, MainActivity.class);
            launchIntent.putExtra("FragmentToLoad", itemId);
            startActivity(launchIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return true;
    }

    /**
     * Turns a chosen sort label into a new query and starts a fresh instance of this screen with
     * it. It does not reload the current list.
     */
    public void resetSort(String sortChoice) {
        onClickCloseSortOptions();
        // The label must be a key of sortOptionsChoices, and its value must contain a hyphen.
        // Example: "price-ascending" splits into "price" and "ascending", giving PRICE in
        // ascending order.
        String sort = sortOptionsChoices.get(sortChoice);
        String[] splits = sort.split("-", 2);
        VehicleSearchQuery.SortParam sortParam;
        switch (splits[0]) {
            case "relevant":
                sortParam = VehicleSearchQuery.SortParam.RELEVANT;
                break;
            case "price":
                sortParam = VehicleSearchQuery.SortParam.PRICE;
                break;
            case "year":
                sortParam = VehicleSearchQuery.SortParam.YEAR;
                break;
            case "distance":
                sortParam = VehicleSearchQuery.SortParam.DISTANCE;
                break;
            case "createDate":
                sortParam = VehicleSearchQuery.SortParam.CREATE_DATE;
                break;
            default:
                // An unrecognized field name falls back to FEATURED.
                sortParam = VehicleSearchQuery.SortParam.FEATURED;
        }
        // Any order word other than "ascending" gives descending order.
        if (splits[1].equals("ascending")) {
            searchQuery = new VehicleSearchQuery.Builder(searchQuery).orderByAscending(sortParam).build();
        } else {
            searchQuery = new VehicleSearchQuery.Builder(searchQuery).orderByDescending(sortParam).build();
        }
        // The rebuilt query keeps the dealer filter and the other options of the old query and
        // changes only the ordering.
        Intent intent = getLaunchIntent(this, dealerInfo, searchQuery);
        startActivity(intent);
    }

    @Override
    public void setData(List<SearchResultsViewType> data) {
        adapter.setItems(data);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void addItem(SearchResultsViewType viewType) {
        adapter.addItem(viewType);
    }

    @Override
    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    /**
     * Collects each listing the adapter reports into the query, so that impression tracking can
     * send the listings that were seen.
     */
    @Override
    public void addListing(RegularSearchViewModel vehicle) {
        searchQuery.addListing(vehicle.getSearchResultModel().getVehicleObject());
        int setSize = getResources().getInteger(R.integer.VehicleSearchPageSize);
        int currentSize = searchQuery.getListings().size();

        // Tracking fires once a full page has been collected, or once every result has been
        // collected. Example: with a page size of 20 and a total of 7, it fires at the seventh
        // listing.
        if (currentSize == setSize || currentSize == pagination.getTotal()) {
            trackActionLastPage();
        }
    }

    /**
     * Starts the screen with only the dealer; createPresenter then builds the default query.
     */
    public static Intent getLaunchIntent(Context context, DealerModel dealer) {
        Intent intent = new Intent(context, DealerDetailActivity.class);
        intent.putExtra(EXTRA_DEALER_INFO, (Parcelable) dealer);
        return intent;
    }

    /**
     * Carries a prebuilt query, for example one with a different sort, which createPresenter uses
     * in place of the default.
     */
    public static Intent getLaunchIntent(Context context, DealerModel dealer, VehicleSearchQuery query) {
        Intent intent = new Intent(context, DealerDetailActivity.class);
        intent.putExtra(EXTRA_DEALER_INFO, (Parcelable) dealer);
        intent.putExtra("SearchQuery", query);
        return intent;
    }

    /**
     * Reads the launch extras first, because dealerInfo and searchQuery are also used later by the
     * layout and tracking methods. A dealer extra is required whenever no query extra was given.
     */
    @Override
    public DealerDetailPresenter createPresenter() {
        dealerInfo = getIntent().getParcelableExtra(EXTRA_DEALER_INFO);
        searchQuery = getIntent().getParcelableExtra("SearchQuery");
        // With no query passed in, the query is built from the dealer id and featured-first
        // ordering.
        if (searchQuery == null) {
            long dealerId = dealerInfo.getId();
            searchQuery = new VehicleSearchQuery.Builder()
                    .dealerId(dealerId)
                    .orderByDescending(VehicleSearchQuery.SortParam.FEATURED)
                    .build();
            // only checks that the resource exists, not its value
            if (ResUtil.getInstance()
                    .getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName())
                    .intValue() != 0) {
                // Each realmClasses entry must contain a "|"; only the part after the first "|" is
                // kept as a class filter.
                String[] realmMappings = ResUtil.getInstance().getStringArray(R.array.realmClasses);
                ArrayList<String> realmClasses = new ArrayList<>();
                String[] value;

                for (int i = 0; i < realmMappings.length; ++i) {
                    value = realmMappings[i].split("\\|");
                    realmClasses.add(value[1]);
                }
                searchQuery = new VehicleSearchQuery.Builder(searchQuery).classes(realmClasses).build();
            }
        }
        // Resets the query to page 1, whether it was passed in or newly built, so a relaunched
        // screen starts from the first page.
        searchQuery.setPageNumber(1);
        // The realm configuration from the application backs the saved-dealers repository, which
        // the presenter uses for the save button.
        TraderApp traderApplication = TraderApp.get(TraderApp.get(this));
        RealmConfiguration config = traderApplication.getRealmConfiguration();
        SavedDealersRepo dealerRepo = new SavedDealersRepo(new LocalSavedDealersDataSource(config));

        return new DealerDetailPresenter(dealerInfo, TraderApp.get(this).getElasticApiService(), searchQuery, dealerRepo);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relaunches with only the dealer and no animation. The current query and sort are not
        // passed on, so the new screen starts from the default featured order.
        Intent intent = getLaunchIntent(this, dealerInfo);
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void setSearchQuery(VehicleSearchQuery query) {
        searchQuery = query;
    }

    /**
     * Called by the presenter with the result total. It sets up sort options, builds the adapter
     * and layout manager, wires endless scrolling and then starts loading.
     */
    @Override
    public void setLayout(int total) {
        // getSortType also refreshes sortOptionsChoices, which createSortOptionsList needs, so
        // these two calls must stay in this order.
        String currentSort = getSortType();
        createSortOptionsList(currentSort);

        // Tablets always use a grid with a fixed column count from resources and show the sort in
        // the toolbar. Phones pick list or grid from remote config and show a header row holding
        // the dealer, total and sort.
        if (OSUtilities.isOnTabletLayout()) {
            typeFactory = new GridSearchResultsTypeFactory();
            adapter = new VehicleSearchAdapter(typeFactory);
            int gridColumns = getResources().getInteger(R.integer.dealer_search_results_grid_columns);
            layoutManager = typeFactory.createLayoutManagerWithSpanCount(this, gridColumns);
            dealerDetailToolbarBinding.currentDealerSort.setText(currentSort);

        } else {
            // Any view type other than "srp_list_view" gives the grid layout.
            final FirebaseConfig config = new FirebaseConfig();
            String view_type = config.fetchSearchCardView(this);

            if (view_type.equals("srp_list_view")) {
                typeFactory = new ListSearchResultsTypeFactory();
                DealerDetailHeaderViewModel header = new DealerDetailHeaderViewModel(dealerInfo, total, currentSort);
                adapter = new VehicleSearchAdapter(typeFactory, header);
                layoutManager = typeFactory.createLayoutManager(this);
            } else {
                typeFactory = new GridSearchResultsTypeFactory();
                DealerDetailHeaderViewModel header = new DealerDetailHeaderViewModel(dealerInfo, total, currentSort);
                adapter = new VehicleSearchAdapter(typeFactory, header);
                layoutManager = typeFactory.createLayoutManager(this);
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // In the phone grid the header takes the whole row, and each vehicle card
                        // takes one column.
                        return (adapter.isPositionHeader(position)) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                    }
                });
            }
        }

        // Asks for the next page only while results remain past it. Example: page size 20, total
        // 45, page 1: nextPage 2, 45 > 40, so it loads; at page 2, nextPage 3, 45 > 60 is false,
        // so it stops.
        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                int pageSize = getResources().getInteger(R.integer.VehicleSearchPageSize);
                int totalResults = pagination.getTotal();
                int nextPage = page + 1;
                if (totalResults > pageSize * nextPage) {
                    presenter.loadMore(nextPage, totalItemsCount);
                }
            }
        };

        // The adapter and layout manager are rebuilt on each call, so the recycler is rebound to
        // the new ones.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addOnScrollListener(scrollListener);
        binding.recyclerView.setAdapter(adapter);

        // Loading starts only after the recycler is bound, so that setData and addItem have an
        // adapter to fill.
        loadData(false);

        if (OSUtilities.isOnTabletLayout()) {
            dealerDetailToolbarBinding.dealershipName.setText(dealerInfo.getName());
            String activeAds = dealerInfo.getActiveAdCount() + " " + getString(R.string.vehicle_plural);
            dealerDetailToolbarBinding.numberOfAds.setText(activeAds);
            setLeftPanelInfo();
        }

        dealerDetailToolbarBinding.dealerDetailToolbar.setVisibility(View.VISIBLE);

        // With no results no data arrives to end the loading state, so the content view is shown
        // directly.
        if (total == 0) {
            showContent();
        }
    }

    /**
     * Fills the tablet-only left panel with the website link, logo, address, distance, phone and
     * map preview.
     */
    private void setLeftPanelInfo() {
        //Set up visit dealer website link
        TextView website = findViewById(R.id.visitWebsite);
        // Trims the website without a null check, so dealerInfo must supply a non-null website
        // string here.
        if (dealerInfo.getWebsite().trim().length() != 0) {
            website.setVisibility(View.VISIBLE);
        }

        //Show the dealer logo in the left panel if available
        ImageView dealerLogo = findViewById(R.id.dealerLogo);
        // The logo is loaded only for a non-blank URL. Otherwise the view keeps whatever the
        // layout gives it.
        if (dealerInfo.getLogoUrl() != null && dealerInfo.getLogoUrl().trim().length() > 0) {
            ImageLoader
                    .with(this)
                    .load(dealerLogo, dealerInfo.getLogoUrl());
        }

        //Set up other left panel views
        TextView dealerAddress = findViewById(R.id.dealerAddress);
        TextView cityStatePostal = findViewById(R.id.cityStateZip);
        TextView dealerDistance = findViewById(R.id.dealerDistance);
        TextView dealerPhone = findViewById(R.id.phoneNumber);
        FrameLayout dealerMap = findViewById(R.id.mapPreviewFrame);

        // Hibernating dealers have their address, phone, map and website hidden. The address text
        // is still set below, but it stays invisible.
        if (!dealerInfo.isHibernate()) {
            LatLng dealerLatLng = new LatLng(dealerInfo.getLatitude(), dealerInfo.getLongitude());
            new GoogleMapPreview(this, dealerMap, dealerLatLng);
            dealerMap.setOnClickListener((view) -> getDirections());
        } else {
            // The distance view stays visible for hibernating dealers.
            dealerAddress.setVisibility(View.GONE);
            cityStatePostal.setVisibility(View.GONE);
            dealerPhone.setVisibility(View.GONE);
            dealerMap.setVisibility(View.GONE);
            website.setVisibility(View.GONE);
        }

        // Joins the two address lines and trims, so an empty second line leaves no trailing space.
        String streetAddress = (dealerInfo.getAddress1() + " " + dealerInfo.getAddress2()).trim();
        dealerAddress.setText(streetAddress);

        String cityStatePostalFormatted = (dealerInfo.getCity() + ", " + dealerInfo.getState() + " " + dealerInfo.getZip()).trim();
        cityStatePostal.setText(cityStatePostalFormatted);

        // A distance of 0 is shown as blank, not as "0 miles away".
        if (dealerInfo.getDistance() != 0) {
            String distanceText = dealerInfo.getDistance() + " miles away";
            dealerDistance.setText(distanceText);
        } else {
            dealerDistance.setText("");
        }

        // A null phone leaves the phone view with its layout text.
        String phoneNumber = dealerInfo.getPhone() == null ? null :
                StringUtils.FormatStringAsPhoneNumber(dealerInfo.getPhone().trim());

        if (phoneNumber != null) {
            dealerPhone.setText(phoneNumber);
        }
    }

    /**
     * Replaces the base class's animated transition with a plain swap of visibility between the
     * loading, content and error views.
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

    /**
     * The shimmer is stopped, and the error is shown through the shared system message helper.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.loadingView.stopShimmer();
        OSUtilities.showSystemErrorMessage(e, this);
    }

    /**
     * Returns null because showError already reports the error through the system message helper.
     */
    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        return null;
    }

    public void OnClickBackArrow() {
        finish();
        overridePendingTransition(R.animator.left_slide_in, R.animator.left_slide_out);
    }

    /**
     * Returns the label of the query's current sort, or an empty string if no label maps to it. It
     * also rebuilds sortOptionsChoices as a side effect.
     */
    private String getSortType() {
        sortOptionsChoices = loadSortTypes(R.array.sort_mapping);
        // The "Nearest" label is removed, so distance sorting is never offered on this screen.
        sortOptionsChoices.remove("Nearest");

        String currentSort;
        if (searchQuery != null) {
            Map options = searchQuery.getOptions();
            // Builds the same "field-order" form as the mapping values, for example
            // "featured-descending".
            currentSort = options.get("sort") + "-" + options.get("sortOrder");
        } else {
            currentSort = "featured-descending";
        }

        // If several labels map to the same value, the last one in resource order wins.
        String sort = "";
        for (String key : sortOptionsChoices.keySet()) {
            if (sortOptionsChoices.get(key).equals(currentSort)) {
                sort = key;
            }
        }
        return sort;
    }

    /**
     * Each resource entry has the form "label|value" and must contain a "|". A LinkedHashMap keeps
     * resource order for the options list.
     */
    private LinkedHashMap<String, String> loadSortTypes(int arrayId) {
        String[] stringArray = getResources().getStringArray(arrayId);
        LinkedHashMap<String, String> sortOptions = new LinkedHashMap<>();
        String[] values;
        for (String entry : stringArray) {
            // The limit of 2 keeps any further "|" inside the value.
            values = entry.split("\\|", 2);
            sortOptions.put(values[0], values[1]);
        }
        return sortOptions;
    }

    /**
     * Passes the current label to the adapter so that the active sort can be shown.
     */
    private void createSortOptionsList(String currentSort){
        ArrayList sortOptionsList = new ArrayList<>(sortOptionsChoices.keySet());
        sortOptionsAdapter = new SortOptionsAdapter(this, null, sortOptionsList, currentSort);

        sortOptionsListBinding.sortOptionsList.setAdapter(sortOptionsAdapter);
    }

    /**
     * The panel is made visible after the slide-up starts. The close path runs the same steps with
     * slide-down.
     */
    public void displaySortOptions() {
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        sortOptionsListBinding.sortOptions.startAnimation(bottomUp);
        sortOptionsListBinding.sortOptions.setVisibility(View.VISIBLE);
    }

    public void onClickCloseSortOptions() {
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        sortOptionsListBinding.sortOptions.startAnimation(bottomDown);
        sortOptionsListBinding.sortOptions.setVisibility(View.GONE);
    }

    public void callDealer() {
        presenter.callDealer();
    }

    @Override
    public boolean validatePhoneCallPermissions() {
        return OSUtilities.checkPhoneCallPermission(this);
    }

    /**
     * Builds a maps directions URL from the first address line, city and state, then tracks the
     * click before leaving the app.
     */
    public void getDirections() {
        String directionsURL = "http://maps.google.com/maps?daddr=" +
                dealerInfo.getAddress1() + "+" + dealerInfo.getCity() +
                " " + dealerInfo.getState();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(directionsURL));
        trackGalleryEvent("event54=1");
        startActivity(intent);
    }

    /**
     * DealerWebsiteLink turns the stored website into the link that is opened; the root content
     * view is passed to the browser helper.
     */
    public void openDealerWebsite() {
        String dealerWebSite = DealerWebsiteLink.buildLink(dealerInfo.getWebsite());

        trackGalleryEvent("event60=1");

        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), dealerWebSite);
    }

    /**
     * Tablets open the contact form as a panel on this screen; phones open a full-screen email
     * activity with the dealer, its id and the review rating.
     */
    public void emailDealer() {
        trackGalleryEvent("event3=1");

        if (OSUtilities.isOnTabletLayout()) {
            slideInContactForm("Email Seller", (Parcelable) dealerInfo);
        } else {
            Intent emailActivityIntent = new Intent(this, EmailSellerActivity.class);
            emailActivityIntent.putExtra("emailType", "Email Dealer");
            emailActivityIntent.putExtra("id", dealerInfo.getId());
            emailActivityIntent.putExtra("dealerInfo", (Parcelable) dealerInfo);
            emailActivityIntent.putExtra("googlereview", reviewRating);
            emailActivityIntent.putExtra("useFullScreen", true);
            startActivity(emailActivityIntent);
        }
    }

    /**
     * The dealer is cast to RemoteDealerModel, so this path needs dealerInfo to be that type. The
     * title argument is not used; the form always gets "Email Dealer".
     */
    private void slideInContactForm(String title, Parcelable info) {
        contactSellerFormBinding = binding.contactSellerLayout;
        contactSellerFormBinding.closeContactPanelIcon.setOnClickListener((view) -> closeContactPanel());
        binding.contactPanelOverlay.setVisibility(View.VISIBLE);
        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        binding.contactSellerPanel.startAnimation(bottomUp);
        binding.contactSellerPanel.setVisibility(View.VISIBLE);

        RemoteDealerModel dealer = (RemoteDealerModel) info;

        new ContactSeller(this, contactSellerFormBinding.contactSellerForm,
                "Email Dealer", null,
                dealer, false);
    }

    public void closeContactPanel() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        // Hides the keyboard only when a view has focus, because the window token comes from that
        // view.
        if (v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        // The panel and overlay are hidden in onAnimationEnd rather than right away; hiding them
        // at once would cut off the slide-down.
        bottomDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // ignore
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.contactSellerPanel.setVisibility(View.GONE);
                binding.contactPanelOverlay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // ignore
            }
        });

        binding.contactSellerPanel.startAnimation(bottomDown);
    }

    @Override
    public void showDealerSaved() {
        showDealerSaved(true);
    }

    /**
     * Tablets swap the icon style on the save icon. Phones swap the style and also color the save
     * link, using black for unsaved.
     */
    @Override
    public void showDealerSaved(boolean isSaved) {
        if (isSaved) {
            if (OSUtilities.isOnTabletLayout()) {
                StringUtils.setFontAwesome(this, dealerDetailToolbarBinding.saveIcon, "solid");
            } else {
                StringUtils.setFontAwesome(this, dealerDetailToolbarBinding.savelink, "solid");
                dealerDetailToolbarBinding.savelink.setTextColor(ContextCompat.getColor(this, R.color.saved_icon_color));
            }
        } else {
            if (OSUtilities.isOnTabletLayout()) {
                StringUtils.setFontAwesome(this, dealerDetailToolbarBinding.saveIcon, "regular");
            } else {
                StringUtils.setFontAwesome(this, dealerDetailToolbarBinding.savelink, "regular");
                dealerDetailToolbarBinding.savelink.setTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public void showErrorMessage(int id) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each gallery event carries the review rating, or "none" when none is set yet.
     */
    @Override
    public void trackGalleryEvent(String wtStringEventTrack) {
        Map<String, String> options = new HashMap<>();
        String reviewRatingValue = (reviewRating != null) ? Float.toString(reviewRating) : "none";
        options.put("googlereview", reviewRatingValue);
        // Sent on a new background thread so that tracking does not block the UI thread.
        new Thread(() -> DWSTracker.galleryEvent(this, dealerInfo, wtStringEventTrack, false, null, options)).start();
    }

    /**
     * Sends a search impression and page state for the listings collected so far, but only when
     * the recycler is visible and the pagination check below passes.
     */
    public void trackActionLastPage() {
        int pageSize = getResources().getInteger(R.integer.VehicleSearchPageSize);

        if (adapter != null && binding.recyclerView.getVisibility() == View.VISIBLE) {
            // The cast holds because the grid layout manager used here extends
            // LinearLayoutManager.
            int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            int offset = pagination.getOffset();
            int difference = lastVisiblePosition - offset;
            // Example with page size 20: offset 40 and last visible 70 give a difference of 30, so
            // lastPosition is 59 and tracking goes ahead; offset 20 and last visible 25 give a
            // difference of 5, so lastPosition is 20, and 20 < 20 is false, so it returns.
            int lastPosition = (difference >= pageSize) ? pageSize + offset - 1 : pageSize;
            boolean isOnLastPage = offset < lastPosition;

            if (!isOnLastPage) {
                return;
            }

            if (searchQuery != null) {

                // Runs on a new background thread that shares searchQuery with the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Map<String, String> props = DWSTracker.vehicleSearchActionData(DealerDetailActivity.this, PAGE_NAME, CHANNEL, searchQuery);

                        MobileCore.trackAction("Vehicle Search Impression", props);
                        // Clears the collected listings after the impression is sent, so the next
                        // impression starts empty.
                        searchQuery.clearListings();
                        // The page-state call reuses the same properties, minus the per-page
                        // product, event and count fields.
                        props.remove("numberonpage");
                        props.remove("&&products");
                        props.remove("&&events");
                        MobileCore.trackState(PAGE_NAME, props);
                    }
                }).start();
            }
        }
    }

    @Override
    public void registerCallConfirmedReceiver() {
        registerCallReceiver();
    }

    /**
     * Must be called before setBusinessReviews, which unboxes this rating into the rating bar.
     */
    public void setReviewRating(float rating) {
        reviewRating = rating;
    }

    /**
     * Creates a new adapter over the given hours and attaches it to the hours list each time it is
     * called.
     */
    public void setBusinessHours(List<String> businessHours) {
        hoursAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, businessHours);
        ((ListView) findViewById(R.id.hours_list)).setAdapter(hoursAdapter);
    }

    public void setBusinessReviews(List<PlaceResults.Place.Review> businessReviews) {
        businessReviewsBinding.reviewRatingBar.setRating(reviewRating);
        String ratingText = reviewRating + " of 5 customer rating";
        businessReviewsBinding.ratingText.setText(ratingText);
        // Reviews rated below 3 are dropped from the list passed in, which changes the caller's
        // list as well.
        businessReviews.removeIf(review -> review.getRating() < 3);

        reviewsAdapter = new ReviewsAdapter(this, businessReviews);
        ((ListView) findViewById(R.id.reviews_list)).setAdapter(reviewsAdapter);
    }

    /**
     * The hours list is filled only on the first call; later calls reopen the panel with the
     * existing adapter and ignore the list passed in.
     */
    public void displayBusinessHours(List<String> hours) {
        if (hoursAdapter == null) {
            setBusinessHours(hours);
        }
        trackGenericEvent("gallery_hours_click");

        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        businessHoursBinding.businessHours.startAnimation(bottomUp);
        businessHoursBinding.businessHours.setVisibility(View.VISIBLE);
    }

    public void onClickCloseBusinessHours() {
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        businessHoursBinding.businessHours.startAnimation(bottomDown);
        businessHoursBinding.businessHours.setVisibility(View.GONE);
    }

    /**
     * Like displayBusinessHours, fills the reviews only once, then tracks the click and slides the
     * panel up.
     */
    public void displayBusinessReviews(List<PlaceResults.Place.Review> reviews) {
        if (reviewsAdapter == null) {
            setBusinessReviews(reviews);
        }
        trackGalleryEvent("event107=1");

        Animation bottomUp = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        businessReviewsBinding.businessReviews.startAnimation(bottomUp);
        businessReviewsBinding.businessReviews.setVisibility(View.VISIBLE);
    }

    public void onClickCloseBusinessReviews() {
        Animation bottomDown = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        businessReviewsBinding.businessReviews.startAnimation(bottomDown);
        businessReviewsBinding.businessReviews.setVisibility(View.GONE);
    }

    /**
     * Sends a generic data-track label for this page and channel on a background thread.
     */
    public void trackGenericEvent(String dataTrackingLabel) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DWSTracker.trackGenericDataTrack(DealerDetailActivity.this, CHANNEL, PAGE_NAME, dataTrackingLabel);
            }
        }).start();
    }

    /**
     * If starting the call intent throws for any reason, the number is offered through a
     * share-text intent instead.
     */
    @Override
    public void openPhoneCallIntent() {
        try {
            startActivity(IntentHelper.createPhoneCallIntent(dealerInfo.getPhone()));
        } catch (Throwable throwable) {
            startActivity(IntentHelper.createShareTextIntent(dealerInfo.getPhone()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 400 the presenter is asked to launch the call; grantResults is not read
        // here.
        if (requestCode == 400) {
            presenter.launchPhoneCallIntent();
        }
    }

    /**
     * The receiver is registered with the local broadcast manager and only hears the
     * call-confirmed action; it unregisters itself after the first match.
     */
    private void registerCallReceiver() {
        final IntentFilter theFilter = new IntentFilter(PhoneCallReceiver.CALL_CONFIRMED_KEY);
        LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(callConfirmedReceiver, theFilter);
    }

    private void unregisterCallReceiver() {
        LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(callConfirmedReceiver);
    }

    @Override
    protected void onDestroy() {
        // Must run before the adapter is cleared, because trackActionLastPage does nothing once
        // adapter is null.
        trackActionLastPage();
        adapter = null;
        super.onDestroy();
    }

    /**
     * Pauses and resumes lifecycle tracking in step with the activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobileCore.lifecyclePause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobileCore.lifecycleStart(null);

        // Highlights the dealers item again on resume, on whichever navigation bar was created in
        // onCreate.
        if (!OSUtilities.isOnTabletLayout() && phoneNavigation != null) {
            phoneNavigation.highlightNavItem("dealers");
        } else if (OSUtilities.isOnTabletLayout() && tabletNavigation != null) {
            tabletNavigation.highlightNavItem("dealers");
        }

        // A call confirmed while the app was away is stored as a shared-preferences flag under the
        // off-hook key. The flag is tracked here and then cleared, so each confirmation is counted
        // once.
        SharedPreferences sharedPref = OSUtilities.getSharedPreferences(
                "shared preferences", Context.MODE_PRIVATE);
        boolean isPhoneCallConfirmed = sharedPref.getBoolean(TelephonyManager.EXTRA_STATE_OFFHOOK, false);

        if (isPhoneCallConfirmed) {
            presenter.trackCallConfirmedEvent();
            sharedPref.edit().putBoolean(TelephonyManager.EXTRA_STATE_OFFHOOK, false).apply();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Sort picks go through resetSort, so selecting a position needs no work here.
     */
    @Override
    public void selectItem(int position) {
        // do nothing, required by the SortOptions interface
    }
}
