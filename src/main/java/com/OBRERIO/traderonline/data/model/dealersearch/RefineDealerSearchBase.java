/*
 * Runs a refine-dealer-search form held in a given layout. It pre-fills name, make, radius and zip
 * from an earlier query's params, and it loads dealer names, makes and per-state dealer counts
 * from remote data sources on io threads, filling the views on the main thread. Pressing search
 * builds a parameter map and passes a new DealerSearchQuery to the hosting context, which must
 * implement RefineDealerMethods. If the typed name exactly matches a known dealer, that dealer's
 * detail screen opens instead; a mileage radius with a five-digit zip first looks up the zip's
 * latitude and longitude. Tapping a state row runs a search by state, and form interactions are
 * sent to the analytics tracker on background threads.
 */
package com.OBRERIO.traderonline.data.model.dealersearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.DealerNamesDataSource;
import com.OBRERIO.traderonline.data.datasource.DealerStatesDataSource;
import com.OBRERIO.traderonline.data.datasource.MakeDataSource;
import com.OBRERIO.traderonline.data.model.DealerNamesListResult;
import com.OBRERIO.traderonline.data.model.DealerStateListResult;
import com.OBRERIO.traderonline.data.model.MakeListResult;
import com.OBRERIO.traderonline.data.model.MakeModel;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticZipModel;
import com.OBRERIO.traderonline.ui.dealerdetail.DealerDetailActivity;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.AutoCompleteAdapter;
import com.OBRERIO.traderonline.util.NumberUtils;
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

/**
 * The constructor sets class and category ids from the incoming query, and searches read the class
 * and category names. Nothing in this class assigns selectedClassName or selectedCategoryName or
 * uses classSpinner, categorySpinner or their lists.
 */
public class RefineDealerSearchBase {

    /**
     * Maps each dealer display name to the id used as "dealerId" in an exact search. It stays null
     * until the dealer-names request returns, and runDealerSearch checks for that.
     */
    private HashMap<String, String> dealers;
    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Maps each make name shown in the spinner to its make id. It resolves the spinner selection
     * to an id and, through containsValue, keeps a make id from being listed twice.
     */
    private HashMap<String, String> makeList;
    /**
     * Maps a state name to the code sent as the "state" param; it is filled when the state list
     * loads.
     */
    private HashMap<String, String> stateAbbrs;
    /**
     * Remembers spinner positions under the keys "Make" and "Radius"; the same map is handed to
     * the custom spinner adapters.
     */
    protected  HashMap<String, Integer> selectedPositions = new HashMap<>();
    protected final Context context;

    protected DealerSearchQuery dealerSearchQuery;

    protected ArrayList<String> classSpinnerList = new ArrayList<>();
    protected ArrayList<String> categorySpinnerList = new ArrayList<>();
    /**
     * Backing lists for the spinner adapters. They are cleared and refilled in place, then the
     * adapter is notified, so the adapters keep pointing at the same list objects.
     */
    private ArrayList<String> makeSpinnerList = new ArrayList<>();
    private ArrayList<String> radiusSpinnerList = new ArrayList<>();
    private AutoCompleteTextView dealerName;
    private Spinner makeSpinner;
    private Spinner radiusSpinner;
    protected Spinner classSpinner;
    protected Spinner categorySpinner;
    private EditText zipCode;
    private FrameLayout searchButton;
    private LinearLayout dealerStateList;

    private ArrayAdapter<String> makeAdapter;
    private ArrayAdapter<String> radiusAdapter;

    private String selectedNameContains;
    private String selectedMakeId;
    private String selectedMakeName;
    /**
     * Holds the spinner's display form, such as "25 miles" or "Nationwide", not the bare number
     * sent in a query.
     */
    private String selectedRadius;
    private String selectedZip;
    protected String selectedClassId;
    protected String selectedClassName;
    protected String selectedCategoryId;
    protected String selectedCategoryName;

    /**
     * Each request assigns this field, so it refers only to the most recent subscription.
     */
    protected Disposable disposable;

    /**
     * The Context given to the constructor must implement this, because search results are
     * delivered by casting context to it.
     */
    public interface RefineDealerMethods {

        void runSearch(DealerSearchQuery dealerSearchQuery);
    }

    /**
     * Views are looked up first because every setUp method below uses them.
     */
    public RefineDealerSearchBase(Context context, DealerSearchQuery dealerSearchQuery, RelativeLayout layout) {
        this.context = context;

        this.dealerSearchQuery = dealerSearchQuery;

        dealerName = layout.findViewById(R.id.dealerName);
        makeSpinner = layout.findViewById(R.id.make_spinner);
        radiusSpinner = layout.findViewById(R.id.radius_spinner);
        classSpinner = layout.findViewById(R.id.class_spinner);
        categorySpinner = layout.findViewById(R.id.category_spinner);
        zipCode = layout.findViewById(R.id.zip_code);
        searchButton = layout.findViewById(R.id.search_button);
        dealerStateList = layout.findViewById(R.id.dealer_state_list);

        if (dealerSearchQuery.getParams().get("nameContains") != null) {
            selectedNameContains = dealerSearchQuery.getParams().get("nameContains");
        }
        if (dealerSearchQuery.getParams().get("makeId") != null) {
            selectedMakeId = dealerSearchQuery.getParams().get("makeId");
        }
        if (dealerSearchQuery.getParams().get("classId") != null) {
            selectedClassId = dealerSearchQuery.getParams().get("classId");
        }
        if (dealerSearchQuery.getParams().get("categoryId") != null) {
            selectedCategoryId = dealerSearchQuery.getParams().get("categoryId");
        }
        // Brings a stored radius into the spinner's display form. For example, "25" becomes "25
        // miles", and any value NumberUtils.isNumeric rejects becomes "Nationwide".
        if (dealerSearchQuery.getParams().get("radius") != null) {
            selectedRadius = dealerSearchQuery.getParams().get("radius");
            if (NumberUtils.isNumeric(selectedRadius)) {
                selectedRadius += " miles";
            } else {
                selectedRadius = "Nationwide";
            }
        }
        if (dealerSearchQuery.getParams().get("zip") != null) {
            selectedZip = dealerSearchQuery.getParams().get("zip");
        }

        // setUpAdapters must run before setUpFields, because getRadiusOptions calls
        // setRadiusOptions at once and that uses radiusAdapter; setMakes likewise needs
        // makeAdapter.
        setUpListeners();
        setUpAdapters();
        setUpFields();
        getDealersByState();

    }


    protected void setUpListeners() {
        makeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 is "All Makes", so choosing it is not tracked.
                if (position != 0) {
                    trackRefineEvent("Make");
                }

                selectedPositions.put("Make", position);

                //make sure we're not selecting a header value
                String value = makeSpinner.getSelectedItem().toString();
                // Any entry with no letters, or the "Top Makes" label, is a header, so the spinner
                // snaps back to "All Makes". The lookup below then gets a null id because "All
                // Makes" is not a key in makeList.
                if(!value.matches(".*[A-Za-z].*") || value.equals("Top Makes")){
                    makeSpinner.setSelection(0);
                }
                selectedMakeId = makeList.get(makeSpinner.getSelectedItem());
                selectedMakeName = makeSpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        radiusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                selectedPositions.put("Radius", position);
                // Stores the display text; runDealerSearch later turns it into a query value.
                selectedRadius = radiusSpinner.getSelectedItem().toString();
                if (!selectedRadius.equals("Nationwide")) {
                    trackRefineEvent("Radius");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        // Focusing the name or zip field counts as a refine interaction for analytics.
        dealerName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus)
                {
                    trackRefineEvent("Name");
                }
            }
        });

        zipCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus)
                {
                    trackRefineEvent("Zip Code");
                }
            }
        });

        searchButton.setOnClickListener(view -> runDealerSearch());
    }

    /**
     * Each adapter wraps a list that is still empty here and is filled later by setMakes and
     * setRadiusOptions.
     */
    protected void setUpAdapters() {
        makeAdapter = CustomAdapters.setCustomSpinnerAdapter(context, null, makeSpinnerList, selectedPositions, "Make");
        makeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        makeSpinner.setAdapter(makeAdapter);

        radiusAdapter = CustomAdapters.setCustomSpinnerAdapter(context, null, radiusSpinnerList, selectedPositions, "Radius");
        radiusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        radiusSpinner.setAdapter(radiusAdapter);
    }

    /**
     * Runs on every edit not caused by picking a suggestion. It passes the current text to the
     * adapter as the keyword, re-attaches the adapter and filters on that text.
     */
    private void updateAutocompleteList() {
        dealerName.setThreshold(1);
        autoCompleteAdapter.setKeywordText(dealerName.getText().toString());
        dealerName.setAdapter(autoCompleteAdapter);
        autoCompleteAdapter.getFilter().filter(dealerName.getText(), null);
        autoCompleteAdapter.notifyDataSetChanged();
    }

    protected void setUpFields() {
        getDealerNames();
        getMakes();
        getRadiusOptions();
    }

    private void getDealerNames() {
        DealerNamesDataSource dealerNamesDataSource = new DealerNamesDataSource(TraderApp.get(context).getNebulousApiService());

         disposable = dealerNamesDataSource.getData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setDealerNames, e -> e.printStackTrace());
    }

    /**
     * The prior name is put in the field before the TextWatcher is added, so the prefill does not
     * trigger updateAutocompleteList.
     */
    private void setDealerNames(DealerNamesListResult result) {
        if (selectedNameContains != null) {
            dealerName.setText(selectedNameContains);
        }

        dealers = result.getDealerNames();

        // Suggestions come from the map's keys, so their order follows HashMap iteration, not the
        // server's order.
        ArrayList<String> dealerNames = new ArrayList<>(dealers.keySet());
        autoCompleteAdapter = new AutoCompleteAdapter(context, dealerNames);
        dealerName.setThreshold(1);
        dealerName.setSingleLine(true);
        dealerName.setAdapter(autoCompleteAdapter);

        dealerName.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int  after) {
                // This method is called to notify you that, within s, the count characters beginning at start are about to be replaced by new text with length after.
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.
                if (!dealerName.isPerformingCompletion()){
                    updateAutocompleteList();
                }
            }
        });

    }

    protected void getMakes() {
        MakeDataSource makeDataSource = new MakeDataSource(TraderApp.get(context).getNebulousApiService());

        disposable = makeDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMakes, e -> e.printStackTrace());
    }

    /**
     * The list is rebuilt from scratch. With no class or category it is ["All Makes", "Top Makes",
     * top makes..., "All Makes", remaining makes...]; otherwise it is ["All Makes", all makes...].
     * Picking the second "All Makes" also yields a null make id, because that name has no entry in
     * makeList.
     */
    protected void setMakes(MakeListResult result) {
        // Cleared so a name matched in an earlier load does not remain selected when the id no
        // longer matches.
        selectedMakeName = null;
        makeList = new HashMap<>();
        makeSpinnerList.clear();
        makeSpinnerList.add("All Makes");

        if (selectedClassId == null && selectedCategoryId == null) {
            makeSpinnerList.add("Top Makes");

            for (MakeModel make : result.getTopMakes()) {
                String makeName = make.getName();

                // Top makes with an empty name are skipped entirely and are not recorded in
                // makeList.
                if (makeName.isEmpty()) {
                    continue;
                }

                makeSpinnerList.add(makeName);
                makeList.put(makeName, make.getId());

                if (selectedMakeId != null) {
                    if (selectedMakeId.equals(make.getId())) {
                        selectedMakeName = makeName;
                    }
                }
            }

            makeSpinnerList.add("All Makes");
        }

        for (MakeModel make : result.getResult()) {

            String makeName = make.getName();
            // Only an explicit false for isAllCaps triggers capitalisation; null or true keeps the
            // name as received.
            if (make.isAllCaps() != null && !make.isAllCaps()) {
                makeName = StringUtils.capitalizeString(make.getName());
            }

            // Skips makes whose id was already added as a top make, so each id is listed once,
            // under its top-make spelling.
            if (!makeList.containsValue(make.getId())) {
                makeSpinnerList.add(makeName);
                makeList.put(makeName, make.getId());

                if (selectedMakeId != null) {
                    if (selectedMakeId.equals(make.getId())) {
                        selectedMakeName = makeName;
                    }
                }
            }
        }

        makeAdapter.notifyDataSetChanged();

        // indexOf finds the first occurrence, so a preselected top make lands in the top section.
        if (selectedMakeName != null) {
            makeSpinner.setSelection(makeSpinnerList.indexOf(selectedMakeName));
        } else {
            makeSpinner.setSelection(0);
        }
    }

    private void getRadiusOptions() {
        String[] locationRefineOptions = context.getResources().getStringArray(R.array.LocationRefineOptions);
        ArrayList<String> refineOptions = new ArrayList<>(Arrays.asList(locationRefineOptions));
        setRadiusOptions(refineOptions);
    }

    /**
     * Appends " miles" to every option except "Nationwide" (for example "50" becomes "50 miles")
     * so entries match the form the constructor gives selectedRadius.
     */
    private void setRadiusOptions(ArrayList<String> result) {
        radiusSpinnerList.clear();
        for (String option : result) {
            if (!option.equals("Nationwide")) {
                option += " miles";
            }
            radiusSpinnerList.add(option);

            if (selectedRadius != null) {
                if (selectedRadius.equals(option)) {
                    selectedRadius = option;
                }
            }
        }

        radiusAdapter.notifyDataSetChanged();
        radiusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        radiusSpinner.setAdapter(radiusAdapter);

        // With no prior radius, the spinner defaults to "Nationwide"; the zip from the prior query
        // is pre-filled here too.
        if (selectedRadius != null) {
            radiusSpinner.setSelection(radiusSpinnerList.indexOf(selectedRadius));
        } else {
            radiusSpinner.setSelection(radiusSpinnerList.indexOf("Nationwide"));
        }

        if (selectedZip != null) {
            zipCode.setText(selectedZip);
        }
    }

    public void getDealersByState() {
        DealerStatesDataSource dealerStatesDataSource = new DealerStatesDataSource(TraderApp.get(context).getNebulousApiService());

        disposable = dealerStatesDataSource.getData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::createDealerByStateList, e -> e.printStackTrace());
    }

    /**
     * Each row reads like "Ohio (42)": the state name, then its dealer total in parentheses.
     */
    private void createDealerByStateList(DealerStateListResult result){
        List<DealerStateListResult.DealerStateModel> dealerbyStateList = result.getStateData();

        ArrayList stateInfo = new ArrayList<String>();
        stateAbbrs = new HashMap<>();
        for(DealerStateListResult.DealerStateModel state : dealerbyStateList){
            stateInfo.add(state.getName() + " (" + state.getTotal() + ")");
            stateAbbrs.put(state.getName(), state.getCode());
        }

        //Build a clickable list item for each state
        for (int i = 0; i < stateInfo.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.dealerstate_list_item, null);
            final TextView tv = view.findViewById(R.id.dealerStateData);

            tv.setText((String) stateInfo.get(i));
            tv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The displayed label is passed on and parsed back into a state name.
                    runStateSearch(tv.getText().toString());

                }
            });
            dealerStateList.addView(view);

        }

    }

    /**
     * Takes the state name back out of a label. For "New York (12)", lastIndexOf(" (") is 8,
     * giving "New York", which is then looked up in stateAbbrs for its code. A label without " ("
     * is cut at its first space.
     */
    private void runStateSearch(String state) {
        // Strip the trailing " (total)" so multi-word state names stay whole
        int end = state.lastIndexOf(" (");
        if (end < 0) {
            end = state.indexOf(' ');
        }
        String stateName = state.substring(0,end);

        // State searches sort by name and carry only the state code; the form's other fields are
        // ignored.
        Map<String, String> query = new HashMap<>();
        query.put("state", stateAbbrs.get(stateName));
        query.put("sort", "name");
        query.put("sortOrder", "ascending");

        DealerSearchQuery dealerSearchQuery = new DealerSearchQuery(query);
        ((RefineDealerMethods) context).runSearch(dealerSearchQuery);
    }

    /**
     * Builds a distance-sorted query from the form. An exact dealer-name match is handled
     * separately and ends this method early.
     */
    private void runDealerSearch() {
        Map<String, String> query = new HashMap<>();
        query.put("sort", "distance");
        query.put("sortOrder", "ascending");

        // The trimmed name is checked against the known dealer names. An exact key match opens
        // that dealer directly; any other text becomes a "nameContains" filter. Before the names
        // have loaded, the name field is ignored.
        if (dealers != null && dealerName.getText().toString().trim().length() > 0) {
            if (dealers.get(dealerName.getText().toString().trim()) != null) {
                runExactDealerSearch();
                return;
            } else {
                query.put("nameContains", dealerName.getText().toString().trim());
            }
        }

        if (selectedClassId != null || selectedCategoryId != null || selectedMakeId != null) {
            if (selectedClassId != null) {
                query.put("classId", selectedClassId);
            }
            if (selectedCategoryId != null) {
                query.put("categoryId", selectedCategoryId);
            }
            if (selectedMakeId != null) {
                query.put("makeId", selectedMakeId);
            }

        }


        boolean needToAddLatLong = false;
        // A zip is sent only when the trimmed text is exactly five characters long.
        if (zipCode.getText().toString().trim().length() == 5) {
            query.put("zip", zipCode.getText().toString().trim());
        }

        // "Nationwide" is sent as radius "any". A mileage radius is sent only with a
        // five-character zip, as its leading number ("25 miles" becomes "25"), and it makes the
        // search wait for a lat/long lookup. A mileage radius without such a zip adds no radius
        // param.
        if (selectedRadius != null) {
            if (selectedRadius.equals("Nationwide")) {
                query.put("radius", "any");
            } else if (zipCode.getText().toString().trim().length() == 5) {
                needToAddLatLong = true;
                int end = selectedRadius.indexOf(' ');
                query.put("radius", selectedRadius.substring(0, end));
            }
        }

        DealerSearchQuery dealerSearchQuery = new DealerSearchQuery(query);

        // Display names are set on the query object as filters, apart from the id params in the
        // map.
        if (selectedMakeName != null) {
            dealerSearchQuery.setMakeFilter(selectedMakeName);
        }

        if (selectedClassName != null) {
            dealerSearchQuery.setClassFilter(selectedClassName);
        }

        if (selectedCategoryName != null) {
            dealerSearchQuery.setCategoryFilter(selectedCategoryName);
        }

        // With a mileage radius the search runs later, from the zip lookup callback; otherwise it
        // runs at once.
        if(needToAddLatLong){
            convertZipToLatLong(zipCode.getText().toString(), dealerSearchQuery);
        } else {
            ((RefineDealerMethods) context).runSearch(dealerSearchQuery);
        }

    }

    private void convertZipToLatLong(String zipCode, DealerSearchQuery dealerSearchQuery) {
        ElasticLatLongForZipDataSource elasticZipSearchDataSource = new ElasticLatLongForZipDataSource(TraderApp.get(context).getElasticApiService(), zipCode);

        disposable = elasticZipSearchDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> addLatLongToQuery(result, dealerSearchQuery), e -> e.printStackTrace());
    }

    /**
     * Takes the first result's latLong, expected as "lat,long" (for example "40.1,-83.0" gives
     * parts "40.1" and "-83.0"). Any exception while reading it is swallowed, and the search still
     * runs, without coordinates.
     */
    private void addLatLongToQuery(ElasticLatLongForZipResult queryResults, DealerSearchQuery dealerSearchQuery){
        try {
            ElasticZipModel elasticZipModel = (ElasticZipModel) queryResults.getResults().get(0);
            String latLong = elasticZipModel.getLatLong();
            if(latLong != null && !latLong.isEmpty()){
                String[] parts = latLong.split(",");
                dealerSearchQuery.setLatitude(parts[0]);
                dealerSearchQuery.setLongitude(parts[1]);
            }
        } catch (Exception e) {
        }


        ((RefineDealerMethods) context).runSearch(dealerSearchQuery);
    }

    /**
     * Looks up the typed dealer by its id. It takes the first result as an ElasticDealerModel,
     * wraps it in a RemoteDealerModel and launches the detail screen instead of returning a search
     * to the host.
     */
    private void runExactDealerSearch() {
        Map<String, String> query = new HashMap<>();
        query.put("dealerId", dealers.get(dealerName.getText().toString().trim()));
        query.put("sort", "name");
        query.put("sortOrder", "ascending");

        DealerSearchQuery dealerSearchQuery = new DealerSearchQuery(query);

        ElasticDealerQuerySearchDataSource dealerSearchDataSource = new ElasticDealerQuerySearchDataSource(TraderApp.get(context).getElasticApiService(), dealerSearchQuery);

        disposable = dealerSearchDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    ElasticDealerModel elasticDealerModel = (ElasticDealerModel) result.getResult().get(0);
                    RemoteDealerModel remoteDealerModel = new RemoteDealerModel(elasticDealerModel);
                    context.startActivity(DealerDetailActivity.getLaunchIntent(context, remoteDealerModel));
                }, e -> e.printStackTrace());
    }

    /**
     * Reports a refine action against this instance's context.
     */
    public void trackRefineEvent(String typeName)
    {
        trackRefineClick(typeName, context);
    }

    public void trackRefineClick(String data, Context context)
    {
        // The label sent looks like "Dealer Refine By Make".
        String _data = "Dealer Refine By " + data;
        final Context _context = context;

        // A new thread is started for each event, so the tracking call runs off the caller's
        // thread, which for these listeners is the UI thread.
        new Thread(new Runnable(){
            public void run() {
                DWSTracker.trackGenericDataTrack(_context, "dealer", "dealer/results", _data);
            }
        }).start();
    }
}
