/*
 * Builds the refine dealer search screen: a dealer-name autocomplete, make and radius spinners, a
 * zip field and a tappable list of states with dealer counts, each filled from remote data sources
 * whose results are handled on the main thread. Spinner listeners keep selectedMakeId,
 * selectedMakeName and selectedRadius current, and analytics events fire as fields are touched.
 * The search button turns this state into a DealerSearchQuery: an exact dealer-name match opens
 * that dealer's detail page, a zip with a mileage radius is first geocoded to latitude and
 * longitude, and any other query opens the results screen directly.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.MakeDataSource;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.MakeListResult;
import com.OBRERIO.traderonline.data.model.MakeModel;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealersByStateDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealersByStateResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticZipModel;
import com.OBRERIO.traderonline.databinding.ActivityRefineDealerSearchBinding;
import com.OBRERIO.traderonline.databinding.ComponentRefineDealerSearchOptionsBinding;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.AutoCompleteAdapter;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.forms.CustomAdapters;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefineDealerSearchBaseActivity extends BaseActivity {
    /**
     * Page and channel sent with the page view in onCreate and with every refine event.
     */
    public static final String PAGE_NAME = "dealer/start";
    public static final String CHANNEL = "dealer";
    /**
     * Spinner positions keyed "Make" and "Radius", written by the selection listeners and handed
     * to the custom spinner adapters built in setUpAdapters.
     */
    protected HashMap<String,Integer> selectedPositions = new HashMap<>();
    /**
     * Reassigned by every remote request started here, so it holds only the latest subscription.
     */
    protected Disposable disposable;
    protected ActivityRefineDealerSearchBinding binding;
    protected ComponentRefineDealerSearchOptionsBinding refineDealerSearchOptionsBinding;
    /**
     * The class and category fields are not assigned in this class; when set they add
     * classId/categoryId params and filters, and a non-null id makes setMakes leave out the
     * top-makes section.
     */
    protected String selectedClassName;
    protected String selectedCategoryName;
    protected String selectedCategoryId;
    protected String selectedClassId;
    /**
     * Looked up in makeList from the spinner text; it is null for rows that are not keys there,
     * such as either "All Makes" row.
     */
    private String selectedMakeId;
    /**
     * Backs makeAdapter and is refilled in place by setMakes, so the adapter sees changes after
     * notifyDataSetChanged.
     */
    private ArrayList<String> makeSpinnerList = new ArrayList<>();
    private String selectedMakeName;
    /**
     * Make display name to make id; setMakes also uses its values to skip ids already listed.
     */
    private HashMap<String, String> makeList;
    private ArrayList<String> radiusSpinnerList = new ArrayList<>();
    /**
     * The spinner's display text, for example "25 miles" or "Nationwide", not the bare option
     * value.
     */
    private String selectedRadius;
    /**
     * Dealer name to dealer id; it stays null until the name fetch completes, and runDealerSearch
     * then ignores the typed name.
     */
    private HashMap<String, String> dealers;
    private AutoCompleteAdapter autoCompleteAdapter;
    protected DealerSearchQuery dealerSearchQuery;
    private ArrayAdapter<String> radiusAdapter;
    private ArrayAdapter<String> makeAdapter;
    private ElasticApiService elasticApiService;
    /**
     * State display name to state code, filled by createDealerByStateList and read by
     * runStateSearch.
     */
    private HashMap<String, String> stateAbbrs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =  ActivityRefineDealerSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        refineDealerSearchOptionsBinding = binding.refineDealerSearchOptionsLayout;

        refineDealerSearchOptionsBinding.searchButton.setOnClickListener(view -> runDealerSearch() );
        setUpListeners();
        // Adapters must exist before setUpFields, because getRadiusOptions fills the radius list
        // synchronously and calls radiusAdapter.notifyDataSetChanged, and setMakes relies on
        // makeAdapter in the same way.
        setUpAdapters();
        setUpFields();
        getDealersByState();

        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }

    protected void setUpListeners() {
        refineDealerSearchOptionsBinding.makeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the leading "All Makes" row, so only other choices count as a make
                // refine event.
                if (i != 0) {
                    trackRefineEvent("Make");
                }
                selectedPositions.put("Make", i);
                String tempText = refineDealerSearchOptionsBinding.makeSpinner.getSelectedItem().toString();
                // Header rows, either "Top Makes" or any text without a letter, cannot stay
                // selected; the spinner is sent back to position 0.
                if (!tempText.matches(".*[A-Za-z].*") || tempText.equals("Top Makes"))
                    refineDealerSearchOptionsBinding.makeSpinner.setSelection(0);

                // Read after that reset, so picking a header yields the text of position 0, which
                // is not a key in makeList, giving a null id.
                selectedMakeId = makeList.get(refineDealerSearchOptionsBinding.makeSpinner.getSelectedItem());
                selectedMakeName = refineDealerSearchOptionsBinding.makeSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        refineDealerSearchOptionsBinding.radiusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPositions.put("Radius",i);
                selectedRadius = refineDealerSearchOptionsBinding.radiusSpinner.getSelectedItem().toString();
                // "Nationwide" is the default choice, so only a mileage radius is tracked.
                if (!selectedRadius.equals("Nationwide")) {
                    trackRefineEvent("Radius");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Tracked each time the field gains focus, not once per screen.
        refineDealerSearchOptionsBinding.dealerName.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                trackRefineEvent("Name");
            }
        });

        refineDealerSearchOptionsBinding.zipCode.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                trackRefineEvent("Zip Code");
            }
        });
    }

    protected void setUpAdapters() {
        // Each adapter wraps a list that is later refilled in place and receives selectedPositions
        // with its own key.
        makeAdapter = CustomAdapters.setCustomSpinnerAdapter(this, null, makeSpinnerList, this.selectedPositions, "Make");
        makeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        refineDealerSearchOptionsBinding.makeSpinner.setAdapter(makeAdapter);

        radiusAdapter = CustomAdapters.setCustomSpinnerAdapter(this, null, radiusSpinnerList, this.selectedPositions, "Radius");
        radiusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        refineDealerSearchOptionsBinding.radiusSpinner.setAdapter(radiusAdapter);
    }

    /**
     * Re-runs suggestions for the current dealer-name text: the text becomes the adapter's
     * keyword, the adapter is re-attached, and then it is filtered on the same text.
     */
    private void updateAutocompleteList() {
        refineDealerSearchOptionsBinding.dealerName.setThreshold(1);
        autoCompleteAdapter.setKeywordText(refineDealerSearchOptionsBinding.dealerName.getText().toString());
        refineDealerSearchOptionsBinding.dealerName.setAdapter(autoCompleteAdapter);
        autoCompleteAdapter.getFilter().filter(refineDealerSearchOptionsBinding.dealerName.getText(), null);
        autoCompleteAdapter.notifyDataSetChanged();
    }

    protected void setUpFields() {
        getDealerNames();
        getMakes();
        getRadiusOptions();
    }

    /**
     * Requests dealer names and ids only, sorted by name, with a page size taken from the
     * DealerNameSearchPageSize resource; failures show the system error message.
     */
    private void getDealerNames() {
        // Also stores the Elastic service in the field used by this activity.
        elasticApiService = TraderApp.get( this ).getElasticApiService();
        Map<String, String> params = new HashMap<>();
        params.put("sort", "name");
        params.put("sortOrder", "ascending");

        DealerSearchQuery dealerSearchQuery = new DealerSearchQuery(params);
        dealerSearchQuery.setPageSize(getResources().getInteger(R.integer.DealerNameSearchPageSize));
        dealerSearchQuery.setResultFields(new String[] {"name", "id"});
        disposable = new ElasticDealerQuerySearchDataSource(elasticApiService, dealerSearchQuery).getData().subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( response -> setDealerNames(response.getResult()), e -> OSUtilities.showSystemErrorMessage(e, this) );
    }

    private void setDealerNames(List<ElasticDealerModel> dealerResult)
    {
        // A name shared by several dealers keeps the id of the last one seen. Suggestions come
        // from the map's keys, so their order follows the HashMap rather than the server's name
        // sort.
        dealers = new HashMap<>();
        for(ElasticDealerModel dealerModel : dealerResult)
        {
            dealers.put(dealerModel.getName(), String.valueOf(dealerModel.getId()));
        }

        ArrayList<String> dealerNames = new ArrayList<String>(dealers.keySet());
        autoCompleteAdapter =
                new AutoCompleteAdapter(this, dealerNames);

        refineDealerSearchOptionsBinding.dealerName.setThreshold(1);
        refineDealerSearchOptionsBinding.dealerName.setSingleLine(true);
        refineDealerSearchOptionsBinding.dealerName.setAdapter(autoCompleteAdapter);
        refineDealerSearchOptionsBinding.dealerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Choosing a suggestion changes the text too; returning here keeps that change
                // from re-filtering the suggestions.
                if (refineDealerSearchOptionsBinding.dealerName.isPerformingCompletion()) {
                    return;
                }

                updateAutocompleteList();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    protected void getMakes() {

        // The result goes to setMakes on the main thread; failures show the system error message.
        disposable = new MakeDataSource(TraderApp.get(this).getNebulousApiService()).getData()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(this::setMakes, e -> OSUtilities.showSystemErrorMessage(e, this) );
    }

    /**
     * Rebuilds the make list in place. With no class or category and top makes A and B, the list
     * becomes All Makes, Top Makes, A, B, All Makes, and then every remaining make; with a class
     * or category chosen it is All Makes followed by the makes.
     */
    protected void setMakes(MakeListResult result) {
        // Cleared so that an earlier choice is restored only if its id is still present in the new
        // data.
        this.selectedMakeName = null;
        this.makeList = new HashMap<>();
        makeSpinnerList.clear();
        makeSpinnerList.add("All Makes");
        if (selectedClassId ==  null && selectedCategoryId == null) {
            makeSpinnerList.add("Top Makes");
            for (MakeModel makeModel : result.getTopMakes()) {
                final String make = makeModel.getName();
                // Top makes with an empty name are left out of both the list and the map.
                if (!make.isEmpty()) {
                    makeSpinnerList.add(make);
                    makeList.put(make, makeModel.getId());
                    if(selectedMakeId != null && selectedMakeId.equals(makeModel.getId())) this.selectedMakeName = make;
                }
            }
            makeSpinnerList.add("All Makes");
        }
        for (MakeModel makeModel : result.getResult()) {
            String make = makeModel.getName();
                // Names are capitalized only when isAllCaps is explicitly false; null or true
                // keeps the name as given.
                if (makeModel.isAllCaps() != null && !makeModel.isAllCaps()) make = StringUtils.capitalizeString(makeModel.getName());
            // Duplicate checks use the id, so a make already listed under Top Makes does not
            // appear again in the full section.
            if (!makeList.containsValue(makeModel.getId())) {
                makeSpinnerList.add(make);
                makeList.put(make, makeModel.getId());
                if(selectedMakeId != null && selectedMakeId.equals( makeModel.getId())) this.selectedMakeName = make;
            }
        }

        makeAdapter.notifyDataSetChanged();
        // Restores the earlier make by the index of its name, otherwise selects "All Makes" at
        // position 0.
        if (selectedMakeName != null) refineDealerSearchOptionsBinding.makeSpinner.setSelection(makeSpinnerList.indexOf(selectedMakeName));
        else refineDealerSearchOptionsBinding.makeSpinner.setSelection(0);
    }

    private void getRadiusOptions() {

        // The options come from a resource array, so this runs synchronously during onCreate.
        String[] radiusOptions = getResources().getStringArray(R.array.LocationRefineOptions);
        setRadiusOptions(new ArrayList<>(Arrays.asList(radiusOptions)));
    }

    private void setRadiusOptions(ArrayList<String> radiusList) {
        radiusSpinnerList.clear();
        for (String radius : radiusList) {
            // Every option except "Nationwide" gets " miles" appended; runDealerSearch cuts at the
            // first space to get the number back, so "50 miles" becomes "50".
            radiusSpinnerList.add(!radius.equals("Nationwide") ? radius + " miles" : radius);
            if (selectedRadius != null && selectedRadius.equals(radius)) this.selectedRadius = radius;
        }

        radiusAdapter.notifyDataSetChanged();
        radiusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        refineDealerSearchOptionsBinding.radiusSpinner.setAdapter(radiusAdapter);
        // With no earlier choice the spinner starts on "Nationwide".
        if (selectedRadius != null) refineDealerSearchOptionsBinding.radiusSpinner.setSelection(radiusSpinnerList.indexOf(selectedRadius));
        else refineDealerSearchOptionsBinding.radiusSpinner.setSelection(radiusSpinnerList.indexOf("Nationwide"));
    }

    public void getDealersByState() {
        // Errors here are only printed, so the state list simply stays empty.
        disposable = new ElasticDealersByStateDataSource(TraderApp.get(this).getElasticApiService()).getData()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(this::createDealerByStateList, e -> e.printStackTrace() );
    }

    /**
     * Adds one tappable row per state, labelled with the name and dealer count, for example "Ohio
     * (42)", and maps each name to its code.
     */
    private void createDealerByStateList(ElasticDealersByStateResult elasticDealersByStateResult){
        List<ElasticDealersByStateResult.ElasticeDealerStateModel> stateList = elasticDealersByStateResult.getStateData();
        List<String> displayNames = new ArrayList<>();
        this.stateAbbrs = new HashMap<>();
        for(ElasticDealersByStateResult.ElasticeDealerStateModel stateModel : stateList)
        {
            displayNames.add(stateModel.getName() + " (" + stateModel.getTotal() + ")");
            stateAbbrs.put(stateModel.getName(), stateModel.getCode());
        }

        for (int z = 0; z < displayNames.size(); z++){
            // Each row is inflated without a parent and appended to dealerStateList in the order
            // the server returned.
            View stateListItem = getLayoutInflater().inflate(R.layout.dealerstate_list_item, null);
            TextView textView = (TextView) stateListItem.findViewById(R.id.dealerStateData);
            textView.setText(displayNames.get(z));
            // The click handler reads the label back, and runStateSearch recovers the state name
            // from it.
            textView.setOnClickListener(view ->
                    runStateSearch(textView.getText().toString()));
            refineDealerSearchOptionsBinding.dealerStateList.addView(stateListItem);
        }
    }

    /**
     * Strips the count from the label: "Ohio (42)" becomes "Ohio " and then "Ohio", which is
     * looked up in stateAbbrs. Labels built in createDealerByStateList always contain '(', which
     * the substring call needs.
     */
    private void runStateSearch(String state){
        this.trackRefineClick("State", this);
        state = state.substring(0, state.indexOf('('));
        state = state.trim();
        Map<String, String> stateParams = new HashMap<>();
        stateParams.put("state", stateAbbrs.get(state));
        stateParams.put("sort", "name");
        stateParams.put("sortOrder", "ascending");
        DealerSearchQuery searchQuery = new DealerSearchQuery(stateParams);
        startActivity(DealerSearchActivity.getLaunchIntent(this, searchQuery));
        overridePendingTransition(R.animator.right_slide_in,R.animator.right_slide_out);
    }

    /**
     * Builds a name-sorted query from the form and opens results, goes straight to a dealer's
     * detail page, or geocodes the zip first when a mileage radius is used.
     */
    public void runDealerSearch() {
        Map<String, String> params = new HashMap<>();
        params.put("sort", "name");
        params.put("sortOrder", "ascending");

        // A trimmed name that exactly matches a known dealer skips the result list; any other
        // non-empty text becomes a nameContains filter.
        if (dealers != null && refineDealerSearchOptionsBinding.dealerName.getText().toString().trim().length() > 0) {
            if (dealers.get(refineDealerSearchOptionsBinding.dealerName.getText().toString().trim()) != null) {
                runExactDealerSearch();
                return;
            } else params.put("nameContains", refineDealerSearchOptionsBinding.dealerName.getText().toString().trim());
        }

        if (selectedClassId != null || selectedCategoryId != null || selectedMakeId != null) {
            if (selectedClassId != null) params.put("classId", selectedClassId);
            if (selectedCategoryId != null) params.put("categoryId", selectedCategoryId);
            if (selectedMakeId != null) params.put("makeId", selectedMakeId);
        }

        // Only a trimmed zip of exactly five characters is sent; any other length adds no zip
        // parameter.
        if (refineDealerSearchOptionsBinding.zipCode.getText().toString().trim().length() == 5) {
            params.put("zip", refineDealerSearchOptionsBinding.zipCode.getText().toString().trim());
        }

        boolean convertToLatLong = false;
        // "Nationwide" sends radius "any" whether or not a zip is given. A mileage radius counts
        // only with a five-character zip, so "25 miles" with zip 12345 gives radius "25", sorts by
        // distance and triggers geocoding; without a valid zip no radius is added.
        if (selectedRadius != null) {
            if (selectedRadius.equals("Nationwide")) params.put("radius", "any");
            else if (refineDealerSearchOptionsBinding.zipCode.getText().toString().trim().length() == 5) {
                int index = selectedRadius.indexOf(' ');
                params.put("radius", selectedRadius.substring(0, index));
                convertToLatLong = true;
                params.put("sort", "distance");
                params.put("sortOrder", "ascending");
            }
        }

        DealerSearchQuery dealerSearchQuery = new DealerSearchQuery(params);
        // Filters by name are set alongside the id params, and only for selections that are not
        // null.
        if (this.selectedMakeName != null) dealerSearchQuery.setMakeFilter(this.selectedMakeName);
        if (this.selectedClassName != null) dealerSearchQuery.setClassFilter(this.selectedClassName);
        if (this.selectedCategoryName != null) dealerSearchQuery.setCategoryFilter(this.selectedCategoryName);

        // The geocoding path opens the results screen only after the lookup succeeds; the other
        // path opens it immediately.
        if (convertToLatLong) convertZipToLatLong(refineDealerSearchOptionsBinding.zipCode.getText().toString(), dealerSearchQuery);
        else {
            startActivity(DealerSearchActivity.getLaunchIntent(this, dealerSearchQuery));
            overridePendingTransition(R.animator.right_slide_in,R.animator.right_slide_out);
        }
    }

    /**
     * Looks up coordinates for the zip and continues in addLatLongToQuery; on error it only prints
     * the trace, and no results screen opens.
     */
    private void convertZipToLatLong(String zipCode, DealerSearchQuery dealerSearchQuery) {
        disposable = new ElasticLatLongForZipDataSource(TraderApp.get(this).getElasticApiService(), zipCode).getData()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(latLongResult -> addLatLongToQuery(latLongResult, dealerSearchQuery), e -> e.printStackTrace() );
    }

    /**
     * Splits the first result's comma-separated value, so "40.1,-82.9" sets latitude "40.1" and
     * longitude "-82.9". Empty results or a value without a comma throw inside the try and are
     * dropped, so the search still opens, only without coordinates.
     */
    private void addLatLongToQuery(ElasticLatLongForZipResult latLongResult, DealerSearchQuery dealerSearchQuery ){
        try {
            ElasticZipModel zipModel = latLongResult.getResults().get(0);
            String latLong = zipModel.getLatLong();
            if (latLong != null && !latLong.isEmpty()) {
                String[] arraySplit = latLong.split(",");
                dealerSearchQuery.setLatitude(arraySplit[0]);
                dealerSearchQuery.setLongitude(arraySplit[1]);
            }
        } catch (Exception e){}

        startActivity(DealerSearchActivity.getLaunchIntent(this, dealerSearchQuery));
        overridePendingTransition(R.animator.right_slide_in,R.animator.right_slide_out);
    }

    /**
     * Queries by the matched dealer's id and opens the detail page for the first result, wrapped
     * as a RemoteDealerModel; errors are only printed.
     */
    private void runExactDealerSearch() {
        Map<String, String> params = new HashMap<>();
        params.put("dealerId", dealers.get(refineDealerSearchOptionsBinding.dealerName.getText().toString().trim()));
        params.put("sort", "name");
        params.put("sortOrder", "ascending");
        DealerSearchQuery dealerSearchQuery = new DealerSearchQuery(params);
        disposable = new ElasticDealerQuerySearchDataSource(TraderApp.get(this).getElasticApiService(),dealerSearchQuery).getData()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( dealersResult -> {
                    ElasticDealerModel dealer = dealersResult.getResult().get(0);
                    startActivity(DealerDetailActivity.getLaunchIntent(this, new RemoteDealerModel(dealer)));
                }, e -> e.printStackTrace() );
    }

    public void trackRefineEvent(String refineEvent) {
        trackRefineClick(refineEvent, this);
    }

    /**
     * The event name is "Dealer Refine By " plus the field, for example "Dealer Refine By Zip
     * Code". Each call sends it on a new thread, so the caller does not wait for tracking.
     */
    public void trackRefineClick(String refineEvent, Context context){
        String eventName = "Dealer Refine By " + refineEvent;
        new Thread(() -> DWSTracker.trackGenericDataTrack(context, CHANNEL, PAGE_NAME, eventName)).start();
    }
}
