/*
 * Builds the home explore screen: a search trigger that opens recent searches, a browse section
 * that toggles between vehicle types and top makes, and horizontal vehicle strips fed by
 * Elasticsearch data sources. On view creation it wires click handlers, starts an RxJava fetch of
 * top makes on an IO thread, reads recent searches stored as JSON in shared preferences, and
 * checks the location permission. The top-makes result arrives on the main thread, where it is
 * sorted, trimmed and used to build both browse adapters. The default tab comes from remote
 * config. The location callback or the permission result launches the featured strip. Browse
 * clicks go to the presenter, which calls back through the view interface to start activities.
 */
package com.OBRERIO.traderonline.ui.explore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.TopMakeDataSource;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.TopMake;
import com.OBRERIO.traderonline.data.model.TopMakeListResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentSearchModel;
import com.OBRERIO.traderonline.databinding.FragmentExploreBinding;
import com.OBRERIO.traderonline.databinding.SearchTriggerLayoutBinding;
import com.OBRERIO.traderonline.ui.components.browse_by_section.BrowseByMakeAdapter;
import com.OBRERIO.traderonline.ui.components.browse_by_section.BrowseByPresenter;
import com.OBRERIO.traderonline.ui.components.browse_by_section.BrowseByTypeAdapter;
import com.OBRERIO.traderonline.ui.components.browse_by_section.BrowseByViewModel;
import com.OBRERIO.traderonline.ui.components.browse_by_section.BrowseTypeListBuilder;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesLayout;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesPresenter;
import com.OBRERIO.traderonline.ui.deliverytrucks.DeliveryTruckActivity;
import com.OBRERIO.traderonline.ui.recentsearches.RecentSearchActivity;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchActivity;
import com.OBRERIO.traderonline.ui.search.VehicleSearchActivity;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.ResUtil;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ExploreFragment extends MvpFragment<ExploreMvpView, ExplorePresenter>
        implements ExploreMvpView, HorizontalVehiclesLayout.EventListener {

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult, so both sides
     * must use this same value.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 5;

    /**
     * Analytics channel sent with every home-page generic tracking event.
     */
    public static final String CHANNEL = "home";

    /**
     * Holds the top-makes subscription so onDestroyView can dispose it before the binding is
     * released.
     */
    private Disposable disposable;
    private SearchTriggerLayoutBinding searchTriggerLayoutBinding;
    /**
     * Null until the top-makes fetch succeeds; then holds the trimmed named makes followed by one
     * "All Makes" entry.
     */
    private List<BrowseByViewModel> topMakeList;
    private BrowseByTypeAdapter browseByTypeAdapter;
    private BrowseByMakeAdapter browseByMakeAdapter;
    private FirebaseConfig mFirebaseRemoteConfig;
    /**
     * Null when permission is refused, no fix is cached, or the lookup has not finished;
     * launchFeaturedSearch then sorts by featured instead of distance.
     */
    public Location mLastLocation;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Null when nothing is stored or parsing fails; only element 0 is ever used to drive a strip.
     */
    private ArrayList<RecentSearchModel> recentSearches;
    /**
     * Either "featured" or "recent", set by the matching launch method; switchListingSet reads it
     * to decide which set to load next.
     */
    private String currentListingSet;

    private FragmentExploreBinding binding;

    /**
     * Fragments need a public no-arg constructor so the system can recreate them.
     */
    @Inject
    public ExploreFragment() {
        // Requires empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up by name at runtime, so whether the popup feature is on depends on the bool
        // resource defined for the build.
        Integer popupResource = ResUtil.getInstance().getIdentifier("show_whats_new_popup", "bool", ResUtil.getInstance().getPackageName());

        // The dialog's constructor calls show(), so creating it is enough to display it; the user
        // flag is cleared straight after.
        if (getResources().getBoolean(popupResource) && MyTraderUser.getCurrentUser().shouldShowWhatsNewPopup()) {
            WhatsNewDialog whatsNewDialog = new WhatsNewDialog(getContext());
            MyTraderUser.getCurrentUser().disableShowWhatsNewPopup();
        }

        // Kept for setBrowseSection, which reads the default browse tab from it.
        mFirebaseRemoteConfig = new FirebaseConfig();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentExploreBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @NonNull
    @Override
    public ExplorePresenter createPresenter() {
        // Mosby calls this once to create the presenter it attaches this fragment to as the view.
        return new ExplorePresenter();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be assigned before setOnClicks, which attaches listeners to views inside this
        // binding.
        searchTriggerLayoutBinding = binding.searchTriggerLayout;

        setOnClicks();
        // Asynchronous: the browse section is not built here but later in setBrowseMakes when the
        // result arrives.
        getTopMakes();

        try {
            // The file name and key must match wherever recent searches are saved; the value is a
            // Gson JSON array.
            SharedPreferences prefs = getContext().getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("RecentSearches", null);
            // The TypeToken keeps the generic element type so Gson builds RecentSearchModel
            // objects rather than generic maps.
            Type type = new TypeToken<ArrayList<RecentSearchModel>>() {}.getType();
            //gets the recent search in the form of an arraylist
            if (json != null)
                recentSearches = gson.fromJson(json, type);
        } catch (Exception e) {

        }

        // Needs an attached activity, and must exist before getLocation, whose setLocation path
        // uses it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // Every path ends up loading the featured strip: refusal loads it directly, and a grant or
        // existing permission loads it after the location lookup.
        getLocation();

        // The recent strip goes into recentAdsRecycler; the featured strip uses featuredRecycler.
        if (recentSearches != null && !recentSearches.isEmpty())
            launchRecentSearch(binding.recentAdsRecycler);

        // onClickKeywordSearch reads this visibility to choose its analytics label.
        searchTriggerLayoutBinding.filterTrigger.setVisibility(View.GONE);
        searchTriggerLayoutBinding.searchIcon.setVisibility(View.VISIBLE);
    }

    private void setOnClicks() {
        // Both the keyword frame and the search button open recent searches rather than a search
        // directly.
        searchTriggerLayoutBinding.keywordSearchFrame.setOnClickListener((view -> onClickKeywordSearch()));
        searchTriggerLayoutBinding.searchButton.setOnClickListener((view -> onClickKeywordSearch()));
        searchTriggerLayoutBinding.filterTrigger.setOnClickListener(view -> onClickFilterTrigger());

        binding.browseTypesButton.setOnClickListener((View view) -> setBrowseToTypes());
        binding.browseMakesButton.setOnClickListener((View view) -> setBrowseToMakes());
    }

    private void setBrowseSection() {
        // Depends on topMakeList, so this method is only reached from setBrowseMakes after the
        // fetch.
        browseByMakeAdapter = new BrowseByMakeAdapter(topMakeList);
        binding.browseByTypeSection.setPresenter(new BrowseByPresenter());
        binding.browseByMakeSection.setPresenter(new BrowseByPresenter());

        List<BrowseByViewModel> browseTypes = BrowseTypeListBuilder.buildBrowseTypeList(getContext());
        browseByTypeAdapter = new BrowseByTypeAdapter(browseTypes);

        // Both adapters forward to the same presenter method, which picks between opening an
        // activity and running a search.
        browseByTypeAdapter.setOnItemClickListener((View view, int position, BrowseByViewModel model) -> getPresenter().onBrowseIconClicked(view, model));
        browseByMakeAdapter.setOnItemClickListener((View view, int position, BrowseByViewModel model) -> getPresenter().onBrowseIconClicked(view, model));

        // Browse by Make/Type Default selection:
        String defaultBrowseSelection = mFirebaseRemoteConfig.fetchMakeCategoryDefault(getContext());

        // Any value other than exactly "Make" selects the types tab; the toggle button is checked
        // afterwards so it matches the visible section.
        if (defaultBrowseSelection.equals("Make")) {
            setBrowseToMakes();
            binding.browseMakesButton.setChecked(true);
        }
        else {
            setBrowseToTypes();
            binding.browseTypesButton.setChecked(true);
        }
    }

    private void getTopMakes() {
        TopMakeDataSource topMakeDataSource = new TopMakeDataSource(TraderApp.get(getContext()).getNebulousApiService());
        // Only the latest subscription is kept here; it is disposed in onDestroyView.
        disposable = topMakeDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setBrowseMakes, e -> e.printStackTrace());
    }

    private void setBrowseMakes(TopMakeListResult topMakeListResult) {
        // Sorted on a copy so the result's own list is left unchanged.
        List<TopMake> topMakesCopy = new ArrayList<>(topMakeListResult.getResult());
        topMakesCopy.sort(new MakesByCountComparator());
        int numTopMakes = ResUtil.getInstance().getInteger(R.integer.browse_make_limit);
        // Clamping keeps subList in range: 30 makes with a limit of 12 keeps the 12 highest
        // counts, while 5 makes with the same limit keeps all 5.
        numTopMakes = Math.min(topMakesCopy.size(), numTopMakes);
        topMakesCopy = new ArrayList<>(topMakesCopy.subList(0, numTopMakes));

        topMakeList = new ArrayList<>();

        for (TopMake make : topMakesCopy) {
            //Exclude results that do not have a name OR that have the name "Other"
            if (make.getName().trim().length() > 0 && !make.getName().equalsIgnoreCase("OTHER")) {
                // Lowercases and turns spaces and hyphens into underscores, e.g. " Foo Bar-X "
                // becomes "foo_bar_x", so the icon name is "make_foo_bar_x".
                String makeSanitized = make.getName().trim().toLowerCase().replaceAll("[ -]", "_");
                // Each make query carries the same class restriction as the "All Makes" entry.
                VehicleSearchQuery searchQuery = checkTypeRestrictions(new VehicleSearchQuery.Builder().make(make.getId()).orderByDefault().build());

                String makeDrawable = "make_" + makeSanitized;
                // getIdentifier returns 0 when no drawable of that name exists, so such makes get
                // id 0, the same as the "All Makes" entry.
                int drawableId = ResUtil.getInstance().getIdentifier(makeDrawable, "drawable", ResUtil.getInstance().getPackageName());

                topMakeList.add(new BrowseByViewModel(searchQuery, make.getName(), drawableId));
            }
        }

        // No make filter here; appended after the trimmed list, so the section can hold one more
        // entry than the configured limit.
        VehicleSearchQuery searchQuery = checkTypeRestrictions(new VehicleSearchQuery.Builder().orderByDefault().build());
        topMakeList.add(new BrowseByViewModel(searchQuery, "All Makes", 0));
        setBrowseSection();
    }

    private VehicleSearchQuery checkTypeRestrictions(VehicleSearchQuery searchQuery) {
        Integer useSpecificType = ResUtil.getInstance().getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName());

        // A non-zero id from the lookup above turns on the class restriction.
        if (useSpecificType != 0) {
            String[] realm_classes = ResUtil.getInstance().getStringArray(R.array.realmClasses);
            List<String> realmClassNames = new ArrayList<>();
            for (String realmClass : realm_classes) {
                // Keeps the second pipe-separated field of each entry, e.g. "a|b|c" yields "b".
                realmClassNames.add(realmClass.split("\\|")[1]);
            }
            searchQuery = new VehicleSearchQuery.Builder(searchQuery).classes(realmClassNames).build();
            // Set after building so the search screen labels this query "All Types".
            searchQuery.setClassNames("All Types");
        }
        return searchQuery;
    }

    /**
     * Called back by the strips this fragment registered with setListener. From "featured" with
     * saved searches, the recent search loads into featuredRecycler; from any other state the
     * featured search is reloaded.
     */
    @Override
    public void switchListingSet() {
        // Load the other listing set into the recycler
        if (currentListingSet.equals("featured")) {
            if (recentSearches != null && !recentSearches.isEmpty())
                launchRecentSearch(binding.featuredRecycler);
        } else
            launchFeaturedSearch();
    }

    private void launchRecentSearch(HorizontalVehiclesLayout recyclerView) {
        // Callers check the list is non-empty first; index 0 is the search used.
        RecentSearchModel recentSearchModel = recentSearches.get(0);
        // Page and filter-count settings are changed on the stored model's query itself, not on a
        // copy.
        recentSearchModel.getQuery().setPageNumber(1);
        recentSearchModel.getQuery().setIsFilterCounts(false);
        Intent searchIntent = VehicleSearchActivity.getLaunchIntent(getContext(), recentSearchModel.getQuery());

        recyclerView.setPresenter(new HorizontalVehiclesPresenter(
                new ElasticVehicleQuerySearchDataSource(TraderApp.get(getContext()).getElasticApiService(), recentSearchModel.getQuery()), searchIntent));
        recyclerView.setTitle(getString(R.string.title_recommendations));
        recyclerView.loadData(false);
        // Registering the listener lets the strip call switchListingSet.
        recyclerView.setListener(this);

        currentListingSet = "recent";
    }

    private void launchFeaturedSearch() {
        //get Featured horizontal listings
        String[] featured_ids = getResources().getStringArray(R.array.featured_ids);
        List<String> featureListing = new ArrayList<>(featured_ids.length);
        Collections.addAll(featureListing, featured_ids);

        VehicleSearchQuery featuredAdQuery = new VehicleSearchQuery.Builder().features(featureListing).build();

        VehicleSearchQuery nearbyAdQuery;
        Integer nationalSearch = ResUtil.getInstance().getIdentifier("use_national_for_featured", "bool", ResUtil.getInstance().getPackageName());
        // No location sorts by featured; with a location and a non-zero national lookup it sorts
        // by distance with no radius; otherwise it sorts by distance within radius "500".
        if (mLastLocation == null)
            nearbyAdQuery = new VehicleSearchQuery.Builder(featuredAdQuery).orderByDescending(VehicleSearchQuery.SortParam.FEATURED).build();
        else if (nationalSearch != 0)
            nearbyAdQuery = new VehicleSearchQuery.Builder(featuredAdQuery).geopoint(mLastLocation.getLatitude(), mLastLocation.getLongitude()).orderByAscending(VehicleSearchQuery.SortParam.DISTANCE).build();
        else
            nearbyAdQuery = new VehicleSearchQuery.Builder(featuredAdQuery).geopoint(mLastLocation.getLatitude(), mLastLocation.getLongitude()).radius("500").orderByAscending(VehicleSearchQuery.SortParam.DISTANCE).build();

        // If we have resources to make a class filter, restrict the query to those classes
        int classIdsResourceId = getResources().getIdentifier("featured_query_class_ids", "string", ResUtil.getInstance().getPackageName());

        if (classIdsResourceId != 0) {
            // Splits on commas with any surrounding whitespace, e.g. "1, 2 ,3" gives "1", "2" and
            // "3".
            List<String> classIds = Arrays.asList(ResUtil.getInstance().getString(classIdsResourceId).split("\\s*,\\s*"));
            nearbyAdQuery = new VehicleSearchQuery.Builder(nearbyAdQuery).classes(classIds).build();
        }

        // Set after the last build so the strip starts at page 1 and skips filter counts, as the
        // recent strip does.
        nearbyAdQuery.setPageNumber(1);
        nearbyAdQuery.setIsFilterCounts(false);

        Intent searchIntent = VehicleSearchActivity.getLaunchIntent(getContext(), nearbyAdQuery);

        binding.featuredRecycler.setPresenter(new HorizontalVehiclesPresenter(
                new ElasticVehicleQuerySearchDataSource(TraderApp.get(getContext()).getElasticApiService(), nearbyAdQuery), searchIntent));
        binding.featuredRecycler.setTitle(getString(R.string.title_featured));
        binding.featuredRecycler.loadData(false);
        binding.featuredRecycler.setListener(this);

        currentListingSet = "featured";
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroyView() {
        // Disposing before super stops setBrowseMakes from running after the view is torn down.
        if (disposable != null)
            disposable.dispose();
        super.onDestroyView();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    public void onClickKeywordSearch() {
        // The label depends on whether the filter trigger is shown; onViewCreated hides it.
        if (searchTriggerLayoutBinding.filterTrigger.getVisibility() == View.VISIBLE)
            trackHomePageGenericEvent("AB-home-SearchField");
        else
            trackHomePageGenericEvent("AB-home-KeywordField");

        DWSTracker.trackFirebaseEvent(getContext(), "keyword_search");
        openRecentSearches();
    }

    public void onClickFilterTrigger() {
        trackHomePageGenericEvent("AB-home-FilterClick");

        DWSTracker.trackFirebaseEvent(getContext(), "filter_home_search");
        openRefineSearch();
    }


    @Override
    public void openSearch(VehicleSearchQuery searchQuery) {
        startActivity(VehicleSearchActivity.getLaunchIntent(getContext(), searchQuery, true));
    }

    @Override
    public void openActivity(Class activityClass) {
        // Only the delivery-trucks screen sends a tracking event before it opens.
        if(activityClass.equals(DeliveryTruckActivity.class)) {
            trackHomePageGenericEvent("Homepage - Popular Category Types - Delivery Trucks");
        }
        startActivity(new Intent(getContext(), activityClass));
    }

    @Override
    public void openRecentSearches() {
        startActivity(new Intent(getContext(), RecentSearchActivity.class));
    }

    @Override
    public void openRefineSearch() {
        startActivity(new Intent(getContext(), RefineSearchActivity.class));
        // Called right after startActivity, which is when the pending transition takes effect.
        getActivity().overridePendingTransition(R.animator.left_slide_in, R.animator.left_slide_out);
    }

    @Override
    public String getResourceFromId(int stringId) {
        return getString(stringId);
    }

    private void setBrowseToTypes() {
        binding.browseMakesButton.setTextColor(ResUtil.getInstance().getColor(R.color.browse_toggle_text_unselected));
        binding.browseTypesButton.setTextColor(ResUtil.getInstance().getColor(R.color.browse_toggle_text_selected));
        binding.browseByTypeSection.setAdapter(browseByTypeAdapter);
        binding.browseByMakeSection.setVisibility(View.GONE);
        binding.browseByTypeSection.setVisibility(View.VISIBLE);
    }

    private void setBrowseToMakes() {
        binding.browseTypesButton.setTextColor(ResUtil.getInstance().getColor(R.color.browse_toggle_text_unselected));
        binding.browseMakesButton.setTextColor(ResUtil.getInstance().getColor(R.color.browse_toggle_text_selected));
        binding.browseByMakeSection.setAdapter(browseByMakeAdapter);
        binding.browseByTypeSection.setVisibility(View.GONE);
        binding.browseByMakeSection.setVisibility(View.VISIBLE);
    }

    private void getLocation() {
        // When not granted, the request's outcome arrives later in onRequestPermissionsResult
        // instead of here.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        } else {
            setLocation();
        }
    }

    /**
     * Only reached after the permission check passes or the request is granted, hence the lint
     * suppression.
     */
    @SuppressLint("MissingPermission")
    private void setLocation() {
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {

                    @Override
                    public void onSuccess(Location location) {
                        try {
                            // location can be null when no fix is cached; launchFeaturedSearch
                            // handles a null location.
                            mLastLocation = location;
                            if (getActivity() != null)
                                OSUtilities.storeLocation(getActivity(), mLastLocation);
                        } catch (Exception e) {
                            DWSLog.v("DBG", "error: " + e);
                        }
                        // The callback can arrive after the fragment is detached, and
                        // launchFeaturedSearch needs resources and the binding.
                        if (isAdded()) {
                            launchFeaturedSearch();
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // An empty result array means the request was interrupted; it is treated like a
            // refusal.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setLocation();
            } else {
                launchFeaturedSearch();
            }
        }
    }

    private void trackHomePageGenericEvent(String action){
        DWSTracker.trackGenericDataTrack(getActivity(), CHANNEL, "home/index", action);
    }

    /**
     * Shows a title-less update-news dialog with only a dismiss button; the constructor shows it
     * at once, so callers only construct it.
     */
    public static class WhatsNewDialog extends Dialog {
        public WhatsNewDialog(Context context) {
            super(context);
            // Inflate the dialog layout
            View currentInfo = View.inflate(context, R.layout.dialog_whats_new, null);
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.setContentView(R.layout.dialog_whats_new);
            TextView newsText = this.findViewById(R.id.news_text);
            newsText.setText(R.string.app_update_news_text);
            Button actionButton = this.findViewById(R.id.action);
            // The layout's action button is hidden so dismiss is the only choice.
            actionButton.setVisibility(View.GONE);
            Button dismissButton = this.findViewById(R.id.dismiss);
            dismissButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WhatsNewDialog.this.dismiss();
                }
            });
            this.setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    // Applied on show, when the window exists; the rounded drawable then replaces
                    // the transparent background.
                    Window window = ((Dialog) dialog).getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
                }
            });
            this.show();
        }
    }

    /**
     * Orders makes by count, highest first: counts 5 and 9 give 9 - 5 = 4, so the make with 9
     * sorts first.
     */
    static class MakesByCountComparator implements Comparator<TopMake> {
        @Override
        public int compare(TopMake a, TopMake b) {
            return b.getCount() - a.getCount();
        }
    }
}
