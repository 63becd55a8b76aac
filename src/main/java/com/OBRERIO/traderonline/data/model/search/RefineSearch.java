/*
 * Drives the advanced-search refine screen: it turns a VehicleSearchQuery into a menu of filter
 * rows, opens a sub-panel for the tapped row (horizontal chips, vertical list, multi-select list,
 * colour grid, location slider or custom-range spinners), and writes the choice back into the
 * query. Changes rebuild currentSearchQuery through VehicleSearchQuery.Builder and then request
 * counts through getSearchCounts, whose result refreshes filterCounts, the results button,
 * selectedOptions and the menu adapter. Keyword entry fetches autocomplete suggestions and merges
 * them with a category list fetched once. Each Rx request stores its subscription in the single
 * disposable field, and most dispose the previous one first, so a new request usually cancels one
 * still in flight. createListOfRefineOptions must run before openSelectorPanel or doKeywordSearch,
 * because it creates the keyword field, the input-method manager and the menu adapter they use.
 */
package com.OBRERIO.traderonline.data.model.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.analytics.events.RefineSearchEvent;
import com.OBRERIO.traderonline.data.datasource.CategoryDataSource;
import com.OBRERIO.traderonline.data.model.CategoryListResult;
import com.OBRERIO.traderonline.data.model.CategoryModel;
import com.OBRERIO.traderonline.data.model.FilterCount;
import com.OBRERIO.traderonline.data.model.KeywordAutocompleteItemModel;
import com.OBRERIO.traderonline.data.model.Pagination;
import com.OBRERIO.traderonline.data.model.RefineConfRangeModel;
import com.OBRERIO.traderonline.data.model.RefineListOptionModel;
import com.OBRERIO.traderonline.data.model.RefineListOptions;
import com.OBRERIO.traderonline.data.model.elastic.ElasticKeywordAutocompleteDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticLatLongForZipResult;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticZipModel;
import com.OBRERIO.traderonline.data.model.refine.BaseColor;
import com.OBRERIO.traderonline.data.model.refine.CabType;
import com.OBRERIO.traderonline.data.model.refine.Category;
import com.OBRERIO.traderonline.data.model.refine.City;
import com.OBRERIO.traderonline.data.model.refine.Condition;
import com.OBRERIO.traderonline.data.model.refine.DriveTrain;
import com.OBRERIO.traderonline.data.model.refine.EngineSize;
import com.OBRERIO.traderonline.data.model.refine.EngineType;
import com.OBRERIO.traderonline.data.model.refine.FuelType;
import com.OBRERIO.traderonline.data.model.refine.GrossVehicleWeight;
import com.OBRERIO.traderonline.data.model.refine.HasFloorplan;
import com.OBRERIO.traderonline.data.model.refine.Hours;
import com.OBRERIO.traderonline.data.model.refine.IsBunkhouse;
import com.OBRERIO.traderonline.data.model.refine.Length;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.refine.MasterClass;
import com.OBRERIO.traderonline.data.model.refine.Mileage;
import com.OBRERIO.traderonline.data.model.refine.Model;
import com.OBRERIO.traderonline.data.model.refine.MovementType;
import com.OBRERIO.traderonline.data.model.refine.PercentReduction;
import com.OBRERIO.traderonline.data.model.refine.Price;
import com.OBRERIO.traderonline.data.model.refine.RentalType;
import com.OBRERIO.traderonline.data.model.refine.SellerType;
import com.OBRERIO.traderonline.data.model.refine.Size;
import com.OBRERIO.traderonline.data.model.refine.SleepingCapacity;
import com.OBRERIO.traderonline.data.model.refine.Slideouts;
import com.OBRERIO.traderonline.data.model.refine.State;
import com.OBRERIO.traderonline.data.model.refine.TagLine;
import com.OBRERIO.traderonline.data.model.refine.TransmissionSpeed;
import com.OBRERIO.traderonline.data.model.refine.TransmissionType;
import com.OBRERIO.traderonline.data.model.refine.Trim;
import com.OBRERIO.traderonline.data.model.refine.Type;
import com.OBRERIO.traderonline.data.model.refine.UpfitCategory;
import com.OBRERIO.traderonline.data.model.refine.UpfitMake;
import com.OBRERIO.traderonline.data.model.refine.Year;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.HorizontalRefineSuboptionsAdapter;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.HorizontalRefineSuboptionsSectionLayout;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.HorizontalRefineSuboptionsSectionPresenter;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.MultiRefineSuboptionsAdapter;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.MultiRefineSuboptionsSectionLayout;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.MultiRefineSuboptionsSectionPresenter;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.RefineSuboptionModel;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsAdapter;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsSectionLayout;
import com.OBRERIO.traderonline.ui.components.refine_suboptions_section.VerticalRefineSuboptionsSectionPresenter;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.AutoCompleteAdapter;
import com.OBRERIO.traderonline.ui.refinesearch.RefineSearchMethods;
import com.OBRERIO.traderonline.ui.refinesearch.adapter.RefineMenuAdapter;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Not a View itself: it keeps references to views inside the refineSearchOptions container and the
 * inflated suboptions layout, and reaches the hosting Context by casting it to RefineSearchMethods
 * or RefineSearchCloser when those callbacks fire.
 */
public class RefineSearch {
    private final Context context;
    private final RelativeLayout refineSearchOptions;
    /**
     * Latest facet counts; set by createListOfRefineOptions and by each successful count response,
     * and reset to null by setErrorCondition, which makes openSelectorPanel ignore taps.
     */
    private FilterCount filterCounts;
    private RelativeLayout topBar;
    private final ListView refineList;
    /**
     * The row, option and row views of the menu entry last opened by openSelectorPanel.
     * runRefineQuery and onClickUpdateSearchButton hide the value views and show the progress bar
     * on these while counts load, and updateRefineOptions restores them.
     */
    private View currentSelectedListItem;
    private RefineListOptionModel currentSelectedOption;
    private TextView currentSelectedOptionValueView;
    private TextView currentSelectedOptionIndicatorView;
    private ProgressBar currentSelectedOptionLoadingImage;
    /**
     * Shared by the count, category, autocomplete, multi-option and zip requests; cleanDisposable
     * disposes whatever it holds before most new requests start.
     */
    private Disposable disposable;
    private RefineMenuAdapter refineMenuAdapter;
    private View refineSearchSuboptions;
    /**
     * Display text of each active filter keyed by menu option name such as refineMake. Rebuilt by
     * setSelectedOptions, read by RefineListOptions when the menu is built and by
     * setSelectedSuboptions to pre-select multi-list items.
     */
    private final HashMap<String, String> selectedOptions;
    private VerticalRefineSuboptionsAdapter verticalRefineSuboptionsAdapter;
    private VerticalRefineSuboptionsSectionLayout verticalRefineSuboptionsRecycler;
    private HorizontalRefineSuboptionsAdapter horizontalRefineSuboptionsAdapter;
    private HorizontalRefineSuboptionsSectionLayout refineOptionsBoxedList;
    private MultiRefineSuboptionsAdapter multiRefineSuboptionsAdapter;
    private MultiRefineSuboptionsSectionLayout multiRefineSuboptionsRecycler;
    /**
     * Replaced, not only mutated, whenever a builder runs; this same field is what
     * onResultsClicked finally hands to the host.
     */
    private VehicleSearchQuery currentSearchQuery;
    private TextView numberRefineResultsButton;
    private EditText zipcodeField;
    private Button updateSearchButton;
    private TextView spinnerDone;
    private TextView doneLink;
    private TextView sliderOptionsListView;
    private TextView refineLocationHeader;
    private SeekBar locationSeekBar;
    private RelativeLayout refineOptionSliderSelector;
    private RelativeLayout verticalSuboptionsSubHeader;
    private RelativeLayout locationSuboptionsSubHeader;
    private RelativeLayout multiSuboptionsSubHeader;
    private LinearLayout refineOptionsCustomRange;
    private Button displayCustomRangeSpinnersButton;
    private RelativeLayout rangeSpinners;
    private Spinner spinnerOne;
    private Spinner spinnerTwo;
    private Pagination pagination;
    private LinearLayout updateSearchSection;
    private LinearLayout suboptionsHeader;
    /**
     * Multi-select choices keyed by display name. Filled by convertToAdapter and
     * setSelectedSuboptions, edited by taps in the list and the selected table, and turned into
     * ids and names by onClickUpdateSearchButton.
     */
    private HashMap<String, RefineSuboptionModel> selectedSuboptions = new HashMap<>();
    private TableLayout multiSelectedList;
    private LinearLayout refineOptionsLocationSlider;
    private View refineSuboptions;
    private View refineColorOptions;
    private EditText refineListZipcode;
    /**
     * Full list of custom-range labels with Any at both ends when the steps land on the maximum;
     * the two spinner lists below are cut from it.
     */
    private ArrayList<String> spinnerRangeValues = new ArrayList<>();
    private ArrayList<String> spinnerOneRangeValues = new ArrayList<>();
    private ArrayList<String> spinnerTwoRangeValues = new ArrayList<>();
    private RefineConfRangeModel refineConfRangeModel;
    /**
     * Labels currently chosen in the lower and upper spinners; compared in the item listeners to
     * skip callbacks that do not change the choice, and read by onClickDoneButton.
     */
    private String spinnerOneSelectedValue;
    private String spinnerTwoSelectedValue;
    private InputMethodManager imm;
    private ArrayAdapter spinnerOneAdapter;
    private ArrayAdapter spinnerTwoAdapter;
    private CheckBox verticalForLeaseOption;
    private CheckBox horizontalForLeaseOption;
    private TextView rangeMin;
    private TextView rangeMax;
    private AutoCompleteTextView keywordInput;
    /**
     * Labels shown in the keyword dropdown, rebuilt by updateAutocompleteList from the keys of
     * autoCompletMap with any year prefix.
     */
    private ArrayList<String> autoCompleteList;
    private AutoCompleteAdapter autoCompleteAdapter;
    /**
     * Maps a suggestion label to its item so doKeywordSearch can turn a picked suggestion into
     * make, model, trim or category filters; null until the first suggestion response.
     */
    private LinkedHashMap<String, KeywordAutocompleteItemModel> autoCompletMap;
    private TextView sliderOptionsTitle;
    private LinearLayout zipSection;
    private TextView optionViewChanger;
    private LinearLayout viewChangerSection;
    /**
     * Four-digit year found by checkForYear in the typed text, possibly with a leading space, or
     * null; it is stripped before lookup and applied as a one-year range.
     */
    private String keywordYear;
    private TextView optionsTitle;
    /**
     * Page and channel labels passed to DWSTracker.trackGenericDataTrack by the results button and
     * by trackRefineClick.
     */
    public static final String PAGE_NAME = "search/adv-search";
    public static final String CHANNEL = "find";
    /**
     * Category suggestions keyed by category name, each item holding name and id joined by a bar;
     * built once by setCategories and merged into each suggestion list.
     */
    private LinkedHashMap<String, KeywordAutocompleteItemModel> categoryList;

    /**
     * Inflates the suboptions layout into the refineSearchOptions container so the panels sit on
     * top of the menu, then caches each panel view by id and wires their click handlers. The
     * keyword field and the menu list content are set up later, in createListOfRefineOptions.
     */
    public RefineSearch(Context context, VehicleSearchQuery currentSearchQuery, RelativeLayout refineSearchOptions) {
        this.context = context;
        this.currentSearchQuery = currentSearchQuery;
        this.refineSearchOptions = refineSearchOptions;
        this.topBar = refineSearchOptions.findViewById(R.id.top_bar);
        this.refineList = refineSearchOptions.findViewById(R.id.refineList);
        this.selectedOptions = new HashMap<>();
        this.numberRefineResultsButton = refineSearchOptions.findViewById(R.id.numberRefineResultsButton);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's XML layout params are not applied; addView then
        // gives it the container's default params.
        this.refineSearchSuboptions = inflater.inflate(R.layout.refine_search_suboptions, null);
        refineSearchOptions.addView(refineSearchSuboptions);
        this.refineSuboptions = refineSearchSuboptions.findViewById(R.id.refineSuboptions);
        this.refineColorOptions = refineSearchSuboptions.findViewById(R.id.refineColorOptions);
        this.verticalRefineSuboptionsRecycler = refineSearchSuboptions.findViewById(R.id.verticalRefineSuboptionsRecycler);
        this.multiRefineSuboptionsRecycler = refineSearchSuboptions.findViewById(R.id.multiRefineSuboptionsRecycler);
        this.multiSuboptionsSubHeader = refineSearchSuboptions.findViewById(R.id.multiSuboptionsSubHeader);
        this.updateSearchSection = refineSearchSuboptions.findViewById(R.id.updateSearchSection);
        this.suboptionsHeader = refineSearchSuboptions.findViewById(R.id.suboptionsHeader);
        this.locationSuboptionsSubHeader = refineSearchSuboptions.findViewById(R.id.locationSuboptionsSubHeader);
        this.refineOptionSliderSelector = refineSearchSuboptions.findViewById(R.id.refineOptionSliderSelector);
        this.refineOptionsCustomRange = refineSearchSuboptions.findViewById(R.id.refineOptionsCustomRange);
        this.verticalSuboptionsSubHeader = refineSearchSuboptions.findViewById(R.id.verticalSuboptionsSubHeader);
        this.verticalForLeaseOption = refineSearchSuboptions.findViewById(R.id.verticalForLeaseOption);
        this.displayCustomRangeSpinnersButton = refineSearchSuboptions.findViewById(R.id.displayCustomRangeSpinnersButton);
        this.rangeSpinners = refineSearchSuboptions.findViewById(R.id.rangeSpinners);
        this.spinnerOne = refineSearchSuboptions.findViewById(R.id.spinner1);
        this.spinnerTwo = refineSearchSuboptions.findViewById(R.id.spinner2);
        this.refineListZipcode = refineSearchSuboptions.findViewById(R.id.refineListZipcode);
        this.refineOptionsBoxedList = refineSearchSuboptions.findViewById(R.id.refineOptionsBoxedList);
        this.refineOptionsLocationSlider = refineSearchSuboptions.findViewById(R.id.refineOptionsLocationSlider);
        this.zipSection = refineSearchSuboptions.findViewById(R.id.zipSection);
        this.optionViewChanger = refineSearchSuboptions.findViewById(R.id.optionViewChanger);
        this.optionsTitle = refineSearchSuboptions.findViewById(R.id.optionsTitle);
        this.sliderOptionsTitle = refineSearchSuboptions.findViewById(R.id.sliderOptionsTitle);
        this.viewChangerSection = refineSearchSuboptions.findViewById(R.id.viewChangerSection);
        this.horizontalForLeaseOption = refineSearchSuboptions.findViewById(R.id.horizontalForLeaseOption);
        this.zipcodeField = refineSearchSuboptions.findViewById(R.id.zipcodeField);
        this.locationSeekBar = refineSearchSuboptions.findViewById(R.id.locationSeekBar);
        this.refineLocationHeader = refineSearchSuboptions.findViewById(R.id.refineLocationHeader);
        this.doneLink = refineSearchSuboptions.findViewById(R.id.doneLink);
        this.rangeMin = refineSearchSuboptions.findViewById(R.id.rangeMin);
        this.rangeMax = refineSearchSuboptions.findViewById(R.id.rangeMax);
        this.updateSearchButton = refineSearchSuboptions.findViewById(R.id.updateSearchButton);
        this.multiSelectedList = refineSearchSuboptions.findViewById(R.id.multiSelectedList);
        this.sliderOptionsListView = refineSearchSuboptions.findViewById(R.id.sliderOptionsListView);
        this.spinnerDone = refineSearchSuboptions.findViewById(R.id.spinnerDone);
        // The results button starts visible; its label and clickability are then driven by
        // setTotalResultsCount and setTotalNoResults.
        this.numberRefineResultsButton.setVisibility(View.VISIBLE);
        this.setButtonOnClicks();
    }

    /**
     * Rebuilds the option-name to display-text map from the display names stored on the query. An
     * entry is added only when the query holds a name for it, so filters cleared from the query
     * get no selected text in the menu.
     */
    public void setSelectedOptions() {
        // Cleared first so filters removed from the query since the last call do not linger in the
        // map.
        selectedOptions.clear();
        if (currentSearchQuery.getClassNames() != null) {
            selectedOptions.put("refineClass", currentSearchQuery.getClassNames());
        }
        if (currentSearchQuery.getMakeNames() != null) {
            selectedOptions.put("refineMake", currentSearchQuery.getMakeNames());
        }
        if (currentSearchQuery.getModelNames() != null) {
            selectedOptions.put("refineModel", currentSearchQuery.getModelNames());
        }
        if (currentSearchQuery.getTrimNames() != null) {
            selectedOptions.put("refineTrim", currentSearchQuery.getTrimNames());
        }
        if (currentSearchQuery.getCategoryNames() != null) {
            selectedOptions.put("refineCategory", currentSearchQuery.getCategoryNames());
        }
        if (currentSearchQuery.getMasterClassNames() != null) {
            selectedOptions.put("refineMasterClass", currentSearchQuery.getMasterClassNames());
        }
        if (currentSearchQuery.getYearName() != null) {
            selectedOptions.put("refineYear", currentSearchQuery.getYearName());
        }
        // Price combines two query fields. With lease on and a price name the text becomes For
        // lease, followed by that name; with lease on and no price name it reads For lease, Any;
        // with lease off it is the price name alone.
        if (currentSearchQuery.getPriceName() != null) {

            if (currentSearchQuery.getForLease() != null) {
                String priceNameForLease = "For lease, " + currentSearchQuery.getPriceName();
                selectedOptions.put("refinePrice", priceNameForLease);
            } else {
                selectedOptions.put("refinePrice", currentSearchQuery.getPriceName());
            }
        } else if (currentSearchQuery.getForLease() != null) {
            selectedOptions.put("refinePrice", "For lease, Any");
        }
        if (currentSearchQuery.getPercentReductionName() != null) {
            selectedOptions.put("refinePercentReduction", currentSearchQuery.getPercentReductionName());
        }
        if (currentSearchQuery.getMileageName() != null) {
            selectedOptions.put("refineMileage", currentSearchQuery.getMileageName());
        }
        if (currentSearchQuery.getHoursName() != null) {
            selectedOptions.put("refineHours", currentSearchQuery.getHoursName());
        }
        if (currentSearchQuery.getEngineSizeName() != null) {
            selectedOptions.put("refineEngineSize", currentSearchQuery.getEngineSizeName());
        }
        if (currentSearchQuery.getLengthName() != null) {
            selectedOptions.put("refineLength", currentSearchQuery.getLengthName());
        }
        if (currentSearchQuery.getFuelTypeName() != null) {
            selectedOptions.put("refineFuelType", currentSearchQuery.getFuelTypeName());
        }
        if (currentSearchQuery.getEngineTypeName() != null) {
            selectedOptions.put("refineEngineType", currentSearchQuery.getEngineTypeName());
        }
        if (currentSearchQuery.getDriveTrainName() != null) {
            selectedOptions.put("refineDriveTrain", currentSearchQuery.getDriveTrainName());
        }
        if (currentSearchQuery.getTransmissionTypeName() != null) {
            selectedOptions.put("refineTransmissionType", currentSearchQuery.getTransmissionTypeName());
        }
        if (currentSearchQuery.getTransmissionSpeedName() != null) {
            selectedOptions.put("refineTransmissionSpeed", currentSearchQuery.getTransmissionSpeedName());
        }
        if (currentSearchQuery.getMovementTypeName() != null) {
            selectedOptions.put("refineMovementType", currentSearchQuery.getMovementTypeName());
        }
        if (currentSearchQuery.getBaseColorName() != null) {
            selectedOptions.put("refineColor", currentSearchQuery.getBaseColorName());
        }
        if (currentSearchQuery.getSizeName() != null) {
            selectedOptions.put("refineSize", currentSearchQuery.getSizeName());
        }
        if (currentSearchQuery.getTagLineName() != null) {
            selectedOptions.put("refineTagLine", currentSearchQuery.getTagLineName());
        }
        if (currentSearchQuery.getUpfitMakeName() != null) {
            selectedOptions.put("refineUpfitMake", currentSearchQuery.getUpfitMakeName());
        }
        if (currentSearchQuery.getUpfitCategoryName() != null) {
            selectedOptions.put("refineUpfitCategory", currentSearchQuery.getUpfitCategoryName());
        }
        if (currentSearchQuery.getCabTypeName() != null) {
            selectedOptions.put("refineCabType", currentSearchQuery.getCabTypeName());
        }
        if (currentSearchQuery.getRentalTypeName() != null) {
            selectedOptions.put("refineRentalType", currentSearchQuery.getRentalTypeName());
        }
        if (currentSearchQuery.getGrossVehicleWeightName() != null) {
            selectedOptions.put("refineGrossVehicleWeight", currentSearchQuery.getGrossVehicleWeightName());
        }
        if (currentSearchQuery.getSleepingCapacityName() != null) {
            selectedOptions.put("refineSleepingCapacity", currentSearchQuery.getSleepingCapacityName());
        }
        if (currentSearchQuery.getHasFloorplanName() != null) {
            selectedOptions.put("refineHasFloorplan", currentSearchQuery.getHasFloorplanName());
        }
        if (currentSearchQuery.getIsBunkhouseName() != null) {
            selectedOptions.put("refineIsBunkhouse", currentSearchQuery.getIsBunkhouseName());
        }
        if (currentSearchQuery.getSlideoutsName() != null) {
            selectedOptions.put("refineSlideouts", currentSearchQuery.getSlideoutsName());
        }
        if (currentSearchQuery.getConditionName() != null) {
            selectedOptions.put("refineCondition", currentSearchQuery.getConditionName());
        }
        if (currentSearchQuery.getStateName() != null) {
            selectedOptions.put("refineState", currentSearchQuery.getStateName());
        }
        if (currentSearchQuery.getCityName() != null) {
            selectedOptions.put("refineCity", currentSearchQuery.getCityName());
        }
        if (currentSearchQuery.getSellerTypeName() != null) {
            selectedOptions.put("refineSellerType", currentSearchQuery.getSellerTypeName());
        }
        if (currentSearchQuery.getLocationName() != null) {
            selectedOptions.put("refineLocation", currentSearchQuery.getLocationName());
        }

    }

    /**
     * Builds the main menu from the VehicleRefineOptions string array, the current selectedOptions
     * and the given counts, adds the keyword header row, and wires the clear and close links. It
     * also calls setupKeyword and initializeLocationSlider, so it must run once before any panel
     * is opened. On a fresh instance selectedOptions is empty until setSelectedOptions runs.
     */
    public void createListOfRefineOptions(FilterCount filterCounts) {
        this.filterCounts = filterCounts;
        String[] vehicleRefineOptions = context.getResources().getStringArray(R.array.VehicleRefineOptions);
        ArrayList<String> refineOptionsList = new ArrayList<>(Arrays.asList(vehicleRefineOptions));
        RefineListOptions rlo = new RefineListOptions(context);
        rlo.build(refineOptionsList, selectedOptions, filterCounts);
        refineMenuAdapter = new RefineMenuAdapter(context, rlo.getResult());
        refineList.setAdapter(refineMenuAdapter);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View refineSearchKeyword = inflater.inflate(R.layout.refine_search_keyword_header, null);
        // The keyword header scrolls with the list as its first row; setupKeyword then finds the
        // keyword field inside it through refineSearchOptions.
        refineList.addHeaderView(refineSearchKeyword);

        TextView clearFilters = refineSearchOptions.findViewById(R.id.clearFilters);
        // Clearing is delegated to the host, which must implement RefineSearchMethods; if it does
        // not, the cast throws ClassCastException when the link is tapped.
        clearFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RefineSearchMethods) context).refreshView();

            }
        });

        TextView closeActivityButton = refineSearchOptions.findViewById(R.id.closeActivity);
        // The same host must also implement RefineSearchCloser, the interface declared at the end
        // of this class.
        closeActivityButton.setOnClickListener((View.OnClickListener) v -> ((RefineSearchCloser) context).exitRefineSearch());

        this.setupKeyword();

        // This resource value is both the seek bar maximum and the position the slider code treats
        // as nationwide.
        int defaultLocationDistance = context.getResources().getInteger(R.integer.defaultLocationDistance);
        initializeLocationSlider(defaultLocationDistance);
        if (OSUtilities.isOnTabletLayout()) {
            this.topBar.setVisibility(View.GONE);
        } else {
            this.topBar.setVisibility(View.VISIBLE);
        }
        this.refineSearchOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Wires each panel control to its handler. Both back controls return to the menu through the
     * same left slide-out, and the spinner done link goes through OnClickSpinnerDone, which
     * animates the spinners away and then shares onClickDoneButton with the slider's done link.
     */
    private void setButtonOnClicks() {
        TextView backArrow = (TextView) refineSearchSuboptions.findViewById(R.id.backArrow);
        TextView backToRefineMain = (TextView) refineSearchSuboptions.findViewById(R.id.backToRefineMain);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideOutLeftToMainRefine();
            }
        });

        backToRefineMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideOutLeftToMainRefine();
            }
        });

        displayCustomRangeSpinnersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayCustomRange();
            }
        });

        numberRefineResultsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracked before onResultsClicked, which logs its own events and hands the query
                // to the host to run.
                DWSTracker.trackGenericDataTrack(context, CHANNEL, PAGE_NAME, "advanced-search-btn");
                onResultsClicked();
            }
        });

        doneLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDoneButton();
            }
        });
        updateSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickUpdateSearchButton();
            }
        });

        sliderOptionsListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayOptionsInVerticalListView();
            }
        });

        spinnerDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickSpinnerDone();
            }
        });

        verticalForLeaseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickVerticalForLeaseOption();
            }
        });
        horizontalForLeaseOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickHorizontalForLeaseOption();
            }
        });
    }

    /**
     * Runs when the keyboard's search action fires. The text, with any detected year removed, is
     * looked up in the suggestion map; a hit adds the make, model, trim or category it carries,
     * and a miss sends the text as a free keyword. A year found by checkForYear is then applied as
     * a range from that year to itself, and counts are refreshed; the search itself only runs when
     * the results button is pressed.
     */
    private void doKeywordSearch() {

        // Keyboard and dropdown are closed first so the menu is visible while the counts load.
        imm.hideSoftInputFromWindow(keywordInput.getWindowToken(), 0);
        keywordInput.dismissDropDown();
        String SearchText = keywordInput.getText().toString();

        // keywordYear was set by the text watcher's last checkForYear call: for 2015 ford it is
        // 2015 and the lookup text becomes ford; for ford 2015 it is a space plus 2015 and the
        // lookup text is again ford.
        if (keywordYear != null) {
            SearchText = SearchText.replace(keywordYear, "").trim();
        }

        // With no suggestions loaded yet, the text is searched as a plain keyword.
        KeywordAutocompleteItemModel selectedItem = autoCompletMap == null ? null : autoCompletMap.get(SearchText);

        // Suggestion fields hold a display name and an id joined by a bar. For a make value of
        // Ford|12 the capitalized name Ford is stored as the make names and 12 goes to the
        // builder's make. Fields without a bar are not applied, and each field present is applied
        // independently.
        if (selectedItem != null) {
            if (selectedItem.getMake() != null && selectedItem.getMake().contains("|")) {
                String[] make = selectedItem.getMake().split("\\|");
                currentSearchQuery.setMakeNames(StringUtils.capitalizeString((make[0])));
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        make(make[1]).
                        build();
            }

            if (selectedItem.getModel() != null && selectedItem.getModel().contains("|")) {
                String[] model = selectedItem.getModel().split("\\|");
                currentSearchQuery.setModelNames(StringUtils.capitalizeString(model[0]));
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        model(model[1]).
                        build();
            }

            if (selectedItem.getTrim() != null && selectedItem.getTrim().contains("|")) {
                String[] trim = selectedItem.getTrim().split("\\|");
                currentSearchQuery.setTrimNames(StringUtils.capitalizeString(trim[0]));
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        trim(trim[1]).
                        build();
            }

            // Category suggestions come from setCategories, which builds this value as category
            // name, bar, category id.
            if (selectedItem.getCategory() != null && selectedItem.getCategory().contains("|")) {
                String[] category = selectedItem.getCategory().split("\\|");
                currentSearchQuery.setCategoryNames(StringUtils.capitalizeString(category[0]));
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        category(category[1]).
                        build();
            }
        } else {
            // Plus signs and double quotes are stripped from the free text; if nothing is left the
            // field is cleared, and the empty keyword is still passed to the builder.
            String stringNoQuotes = SearchText.replaceAll("[+\"]", "");
            if (stringNoQuotes.length() == 0) {
                keywordInput.setText("");
            }
            currentSearchQuery = new VehicleSearchQuery.
                    Builder(currentSearchQuery).
                    keywords(stringNoQuotes).
                    build();
        }

        // keywordYear may carry a leading space when it was matched at the end of the text, hence
        // the trim before parsing. For 2015 the query gets yearRange(2015, 2015).
        if (keywordYear != null) {
            int yearNumeric = Integer.parseInt(keywordYear.trim());
            currentSearchQuery = new VehicleSearchQuery.
                    Builder(this.currentSearchQuery).
                    yearRange(yearNumeric, yearNumeric).
                    build();
        }

        getSearchCounts(currentSearchQuery);

    }

    /**
     * Called by the menu adapter's rows with the row and its value, indicator and progress views.
     * It records them as the current option, then either removes that filter (action remove) or
     * opens the panel matching the option's default view. Taps are ignored while filterCounts is
     * null, for example after a count request has failed.
     */
    public void openSelectorPanel(View v, RefineListOptionModel refineListOption, TextView currentSelectedOptionValueView, TextView currentSelectedOptionIndicatorView, String action, ProgressBar currentSelectedOptionLoadingImage) {
        keywordInput.clearFocus();
        imm.hideSoftInputFromWindow(keywordInput.getWindowToken(), 0);

        // Returning here happens before the row is recorded, so the current option fields still
        // point at the previous row.
        if (filterCounts == null) {
            return;
        }

        trackRefineClick(refineListOption.getName());

        currentSelectedListItem = v;
        currentSelectedOption = refineListOption;
        this.currentSelectedOptionValueView = currentSelectedOptionValueView;
        this.currentSelectedOptionIndicatorView = currentSelectedOptionIndicatorView;
        this.currentSelectedOptionLoadingImage = currentSelectedOptionLoadingImage;
        String selected = currentSelectedOptionValueView.getText().toString();
        // Removal opens no panel: it drops the filter, recounts and resets the row text.
        if (action.equals("remove")) {
            removeSelectedOption(refineListOption);
            return;
        }

        ArrayList<RefineSuboptionModel> suboptionsList = new ArrayList<RefineSuboptionModel>();
        switch (currentSelectedOption.getDefaultView()) {

            // Slider view: the choices are shown as a horizontal chip list built from the counts,
            // with an optional custom-range toggle and lease checkbox above it, and the whole
            // panel slides up from the bottom.
            case "slider":

                sliderOptionsTitle.setText(refineListOption.getDisplayName());

                suboptionsList = convertToAdapter(filterCounts, currentSelectedOption.getName());
                refineOptionsBoxedList.setPresenter(new HorizontalRefineSuboptionsSectionPresenter());
                horizontalRefineSuboptionsAdapter = new HorizontalRefineSuboptionsAdapter(suboptionsList);
                horizontalRefineSuboptionsAdapter
                        .setOnItemClickListener((view, position, refineSuboptionModel) -> {
                            onHorizontalRefineSuboptionClicked(refineSuboptionModel);
                        });

                refineOptionsBoxedList.setAdapter(horizontalRefineSuboptionsAdapter);
                refineOptionsLocationSlider.setVisibility(View.GONE);
                zipSection.setVisibility(View.GONE);
                optionViewChanger.setText("Custom Range");

                // Whether the custom-range toggle shows comes from a bool resource named after the
                // option, for example refinePrice_UseCustomRange.
                int useCustomRangeID = ResUtil.getInstance().getIdentifier(currentSelectedOption.getName() + "_UseCustomRange", "bool", ResUtil.getInstance().getPackageName());

                boolean handleDisplayAsSlider = ResUtil.getInstance().getBoolean(useCustomRangeID);

                if (handleDisplayAsSlider) {
                    viewChangerSection.setVisibility(View.VISIBLE);
                } else {
                    viewChangerSection.setVisibility(View.GONE);
                }

                // The lease checkbox shows only for the price option and only when a
                // display_lease_option bool resource exists; only its presence is tested, not its
                // value.
                int resId = ResUtil.getInstance().getIdentifier("display_lease_option", "bool", ResUtil.getInstance().getPackageName());
                boolean hasForLeaseOption = (resId != 0) && (currentSelectedOption.getName().equals("refinePrice"));

                if (hasForLeaseOption) {
                    horizontalForLeaseOption.setVisibility(View.VISIBLE);
                    if (currentSearchQuery.getForLease() != null) {
                        horizontalForLeaseOption.setChecked(true);
                    }
                } else {
                    horizontalForLeaseOption.setVisibility(View.GONE);
                }

                refineOptionsBoxedList.setVisibility(View.VISIBLE);
                sliderOptionsTitle.setVisibility(View.VISIBLE);

                refineOptionSliderSelector.setVisibility(View.VISIBLE);
                // Both the slider container and its selector are made visible once the chip list
                // is set, then the suboptions panel is animated in.
                refineOptionsLocationSlider.setVisibility(View.VISIBLE);

                Animation panelSlideHorizontal = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                refineSuboptions.startAnimation(panelSlideHorizontal);
                refineSuboptions.setVisibility(View.VISIBLE);
                break;

            // The location panel hides every range and chip control and shows the zip field with
            // the seek bar, which is preset from the query's radius option and the zip from the
            // query's zip option.
            case "location":
                refineOptionsBoxedList.setVisibility(View.GONE);
                refineOptionsCustomRange.setVisibility(View.GONE);
                sliderOptionsTitle.setVisibility(View.GONE);
                viewChangerSection.setVisibility(View.GONE);
                horizontalForLeaseOption.setVisibility(View.GONE);
                zipSection.setVisibility(View.VISIBLE);

                refineOptionsLocationSlider.setVisibility(View.VISIBLE);
                refineOptionSliderSelector.setVisibility(View.VISIBLE);
                Animation panelSlideLocation = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                refineSuboptions.startAnimation(panelSlideLocation);
                refineSuboptions.setVisibility(View.VISIBLE);

                // A missing or non-numeric radius, such as any, makes parseInt throw, and the
                // catch puts the seek bar at the default distance, its nationwide end; the header
                // text is left as it was.
                try {
                    locationSeekBar.setProgress(Integer.parseInt(currentSearchQuery.getOptions().get("radius")));
                    String locationHeaderText = ResUtil.getInstance().getString(R.string.refineLocationHeader, currentSearchQuery.getOptions().get("radius"));
                    refineLocationHeader.setText(locationHeaderText);
                } catch (Exception ex) {
                    locationSeekBar.setProgress(ResUtil.getInstance().getInteger(R.integer.defaultLocationDistance));
                }
                if (currentSearchQuery.getOptions().get("zip") != null) {
                    zipcodeField.setText(currentSearchQuery.getOptions().get("zip"));
                }

                break;

            // The row is made unclickable until the counts for the multi-select list arrive, so
            // repeated taps do not start overlapping requests; both callbacks in
            // getFilterCountsForMultiOptions make it clickable again.
            case "multilist":
                currentSelectedListItem.setClickable(false);
                getFilterCountsForMultiOptionsListView();
                break;

            case "color":
                displayColorOptions();
                break;

            // Any other view name falls back to the single-choice vertical list.
            default:
                optionsTitle.setText("Options");
                displayOptionsInVerticalListView();
                break;

        }
    }

    /**
     * Handler for a chip in the horizontal list; runRefineQuery applies the chip's name and range
     * to the query and recounts.
     */
    public void onHorizontalRefineSuboptionClicked(RefineSuboptionModel model) {
        // Offsite options keep the selector panel open
        if (model.getId() == null || !model.getId().equals("offsite")) {
            refineOptionSliderSelector.setVisibility(View.GONE);
        }
        runRefineQuery(model);
    }

    /**
     * Menu option names carry a refine prefix that is stripped to get the query's filter key, so
     * refineState removes State, and City is removed along with State. After the rebuild, counts
     * are refreshed and the row shows the option's default text at once instead of waiting for the
     * response.
     */
    private void removeSelectedOption(RefineListOptionModel refineListOption) {
        String selected = refineListOption.getName().replace("refine", "");

        currentSearchQuery.remove(selected);

        if (selected.equals("State")) {
            currentSearchQuery.remove("City");
        }

        currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).build();

        getSearchCounts(currentSearchQuery);

        currentSelectedOptionValueView.setText(refineListOption.getDefaultValue());
    }

    /**
     * Marks the query as a counts request, fetches it on the io scheduler and handles the result
     * on the main thread. setSelectedOptions reads the currentSearchQuery field rather than this
     * parameter, so callers pass the field itself. Success stores counts and pagination, updates
     * the results button, rebuilds selectedOptions and rebuilds the menu.
     */
    public void getSearchCounts(VehicleSearchQuery currentSearchQuery) {
        currentSearchQuery.setIsFilterCounts(true);
        ElasticVehicleQuerySearchDataSource elasticVehicleSearchDataSource = new ElasticVehicleQuerySearchDataSource(TraderApp.get(context).getElasticApiService(), currentSearchQuery);

        // Disposing the previous subscription means only the latest change's counts update the
        // screen, even if an earlier request would have finished later.
        cleanDisposable();
        disposable = elasticVehicleSearchDataSource
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicleListResult -> {
                    // The try also covers setSelectedOptions and the menu rebuild, so an exception
                    // in any of them is shown the same way as a failed request.
                    try {
                        this.filterCounts = vehicleListResult.getFilterCounts();
                        this.pagination = vehicleListResult.getPagination();
                        setTotalResultsCount(this.pagination);
                        setSelectedOptions();
                        updateRefineOptions();
                    } catch (Exception e) {
                        setErrorCondition();
                        e.printStackTrace();
                    }
                }, throwable -> {
                    // A failed request clears filterCounts and shows the no-results label, which
                    // also makes the results button unclickable.
                    setErrorCondition();
                    throwable.printStackTrace();
                });
    }

    /**
     * A null pagination or a total of zero or less shows the no-results label and disables the
     * button. Otherwise the total is grouped for the default locale, so 12345 becomes 12,345 in an
     * English locale, and placed into the show_refine_total format; for a total of exactly 1 the
     * word Results is singularised wherever the formatted text contains it.
     */
    public void setTotalResultsCount(Pagination pagination) {

        if (pagination == null || pagination.getTotal() <= 0) {
            setTotalNoResults();
            return;
        }

        String countString = String.format(context.getString(R.string.show_refine_total), NumberFormat.getInstance().format(pagination.getTotal()));
        if (pagination.getTotal() == 1) {
            countString = countString.replace("Results", "Result");
        }

        this.numberRefineResultsButton.setText(countString);
        this.numberRefineResultsButton.setClickable(true);
    }

    /**
     * Rebuilds the menu rows from the same option array as createListOfRefineOptions, so
     * refineMenuAdapter must already exist. When a row has been opened, its progress bar is hidden
     * and its value and indicator views are shown again.
     */
    private void updateRefineOptions() {
        String[] vehicleRefineOptions = ResUtil.getInstance().getStringArray(R.array.VehicleRefineOptions);
        ArrayList<String> refineOptionsList = new ArrayList<>(Arrays.asList(vehicleRefineOptions));
        RefineListOptions rlo = new RefineListOptions(context);
        rlo.build(refineOptionsList, selectedOptions, filterCounts);
        refineMenuAdapter.updateRefineList(rlo.getResult());
        if (currentSelectedOptionLoadingImage != null) {
            currentSelectedOptionLoadingImage.setVisibility(View.GONE);
            currentSelectedOptionValueView.setVisibility(View.VISIBLE);
            currentSelectedOptionIndicatorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Counts for a multi-select list are fetched from a copy of the query with this option's own
     * filter removed, so values not yet chosen still appear with their counts. Removing Make also
     * drops Model and Trim, and removing Model drops Trim. currentSearchQuery itself is unchanged
     * until Update Search is pressed.
     */
    public void getFilterCountsForMultiOptionsListView() {
        String selected = currentSelectedOption.getName().replace("refine", "");
        VehicleSearchQuery searchQuery = currentSearchQuery.copy();
        searchQuery.remove(selected);
        if (selected.equals("Make")) {
            searchQuery.remove("Model");
            searchQuery.remove("Trim");
        }
        if (selected.equals("Model")) {
            searchQuery.remove("Trim");
        }
        getFilterCountsForMultiOptions(searchQuery);

    }

    /**
     * Prepares the keyword field in the header row: restores any keyword from the query, turns the
     * keyboard's action key into a search key that calls doKeywordSearch, starts the one-time
     * category fetch, and attaches the autocomplete adapter, the text watcher and the focus
     * listener.
     */
    private void setupKeyword() {
        this.keywordInput = refineSearchOptions.findViewById(R.id.keywordInput);
        if (currentSearchQuery.getKeywords() != null) {
            keywordInput.setText(currentSearchQuery.getKeywords());
        }

        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        keywordInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        keywordInput.setSingleLine(true);
        keywordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doKeywordSearch();
                    return true;
                }
                return false;
            }
        });

        // The category fetch shares the disposable field, so a suggestion request started by
        // typing before it finishes cancels it and categoryList stays null.
        this.getCategories();

        //auto complete//

        this.autoCompleteList = new ArrayList<String>();

        this.autoCompleteAdapter = new AutoCompleteAdapter(context, new ArrayList<String>());
        // A threshold of 1 lets the dropdown open after the first character.
        this.keywordInput.setThreshold(1);
        this.keywordInput.setAdapter(autoCompleteAdapter);

        this.keywordInput.addTextChangedListener(new TextWatcher() {
            //Fetches keyword suggestions as the user types
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picking a suggestion rewrites the text; this guard stops that rewrite from
                // starting another fetch and from resetting keywordYear.
                if (keywordInput.isPerformingCompletion()) {
                    return;
                }
                String input = keywordInput.getText().toString();
                // keywordYear follows the latest non-empty text, and the request is sent with the
                // year removed.
                if (input.length() >= 1) {
                    input = checkForYear(input);
                    getKeywordAutocomplete(input);
                }
            }

        });

        this.keywordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // The counter lives in this anonymous listener, so it counts focus gains on this field
            // for as long as the listener is attached.
            int trackingCounter = 0;

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    trackingCounter++;
                    // Only every fourth focus gain is tracked: gains 4, 8, 12 and so on.
                    if (trackingCounter % 4 == 0) {
                        trackRefineClick("Keywords");
                    }
                } else {
                    // Leaving the field empty when the query had a keyword removes the keyword
                    // filter and recounts; a non-empty field is applied only through the search
                    // action.
                    String keyword = keywordInput.getText().toString().trim();
                    if (keyword.length() == 0) {
                        if (currentSearchQuery.getKeywords() != null) {
                            currentSearchQuery.remove("Keywords");
                            getSearchCounts(currentSearchQuery);
                        }
                    }
                }

            }
        });
    }

    /**
     * Finds a four-digit number at the start of the text, or after whitespace at the end, removes
     * it and records it in keywordYear; otherwise keywordYear is cleared. For 2015 ford the match
     * is 2015 and a space plus ford is returned. The start alternative has no word boundary, so
     * 20155 matches as 2015 and leaves 5. Only the first match is used, and replace removes every
     * occurrence of it.
     */
    private String checkForYear(String keyword) {
        String regex = "^\\d{4}|\\s\\d{4}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(keyword);
        if (m.find()) {
            keyword = keyword.replace(m.group(), "");
            keywordYear = m.group();
        } else {
            keywordYear = null;
        }
        return keyword;

    }

    /**
     * Fetches the category list from the Nebulous API service and hands it to setCategories;
     * errors are only printed.
     */
    public void getCategories() {
        CategoryDataSource categoryDataSource = new CategoryDataSource(TraderApp.get(context).getNebulousApiService());

        cleanDisposable();
        disposable = categoryDataSource
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setCategories, e -> e.printStackTrace());

    }

    /**
     * Turns each category into a suggestion item whose category field is name, bar, id, the form
     * doKeywordSearch splits. Only names containing the field's text at arrival are kept,
     * case-insensitively; while the field is empty every name is kept, because any string contains
     * the empty string.
     */
    private void setCategories(CategoryListResult categoryListResult) {
        this.categoryList = new LinkedHashMap<>();
        for (CategoryModel categoryModel : categoryListResult.getResult()) {
            KeywordAutocompleteItemModel item = new KeywordAutocompleteItemModel();
            String id = categoryModel.getId();
            String category = categoryModel.getName() + "|" + id;
            item.setCategory(category);
            String input = keywordInput.getText().toString();
            if (categoryModel.getName().toLowerCase().contains(input.toLowerCase())) {
                this.categoryList.put(categoryModel.getName(), item);
            }
        }
    }

    /**
     * Requests suggestions for the typed text, with any year already removed by the caller, and
     * passes the result's searchable map to updateAutocompleteList; errors are only printed.
     */
    public void getKeywordAutocomplete(String keyword) {
        ElasticKeywordAutocompleteDataSource elasticKeywordAutocompleteDataSource = new ElasticKeywordAutocompleteDataSource(TraderApp.get(context).getElasticApiService(), keyword);

        cleanDisposable();
        disposable = elasticKeywordAutocompleteDataSource
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(keywordAutocompleteResult -> {
                    updateAutocompleteList(keywordAutocompleteResult.getSearchableList());
                }, throwable -> throwable.printStackTrace());
    }


    /**
     * Merges server suggestions with matching categories into autoCompletMap and rebuilds the
     * dropdown. Inside the first loop autoCompletMap is the parameter, not the field, and its
     * items have their category cleared so only entries from categoryList carry one. Categories
     * matching the text go in first; putAll then adds the server items, and a key already present
     * keeps its first position in the LinkedHashMap but takes the server item.
     */
    private void updateAutocompleteList(LinkedHashMap<String, KeywordAutocompleteItemModel> autoCompletMap) {
        this.autoCompletMap = new LinkedHashMap<String, KeywordAutocompleteItemModel>();
        for (String key : autoCompletMap.keySet()) {
            KeywordAutocompleteItemModel item = autoCompletMap.get(key);
            item.setCategory(null);
            autoCompletMap.put(key, item);
        }

        String input = keywordInput.getText().toString();
        if (categoryList != null) {
            for (String key : categoryList.keySet()) {
                if (key.toLowerCase().contains(input.toLowerCase())) {
                    this.autoCompletMap.put(key, categoryList.get(key));
                }
            }
        }

        this.autoCompletMap.putAll(autoCompletMap);
        this.autoCompleteList.clear();
        for (String key : this.autoCompletMap.keySet()) {
            // With keywordYear 2015 and key Ford the dropdown label becomes 2015 Ford;
            // doKeywordSearch removes the year again before looking the key up.
            if (keywordYear != null) {
                key = keywordYear + " " + key;
            }
            this.autoCompleteList.add(key);
        }

        //auto complete
        this.autoCompleteAdapter = new AutoCompleteAdapter(context, this.autoCompleteList);
        this.keywordInput.setThreshold(1);
        this.autoCompleteAdapter.setKeywordText(keywordInput.getText().toString());
        this.keywordInput.setAdapter(autoCompleteAdapter);
        this.autoCompleteAdapter.getFilter().filter(keywordInput.getText(), null);
        autoCompleteAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches counts for the trimmed copy built by getFilterCountsForMultiOptionsListView and
     * opens the multi-select list with them; filterCounts and the menu are left untouched. The
     * tapped row is made clickable again on success and on failure.
     */
    public void getFilterCountsForMultiOptions(VehicleSearchQuery currentSearchQuery) {
        currentSearchQuery.setIsFilterCounts(true);
        ElasticVehicleQuerySearchDataSource elasticVehicleSearchDataSource = new ElasticVehicleQuerySearchDataSource(TraderApp.get(context).getElasticApiService(), currentSearchQuery);

        disposable = elasticVehicleSearchDataSource
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicleListResult -> {
                    currentSelectedListItem.setClickable(true);
                    displayMultiOptionsListView(vehicleListResult.getFilterCounts());
                }, throwable -> {
                    currentSelectedListItem.setClickable(true);
                    throwable.printStackTrace();
                });

    }

    /**
     * Lays out colour cards four to a row inside refineColorOptions. Each card's circle uses a
     * drawable named refine_color_option_ plus the lower-cased colour name, and a tap returns to
     * the menu and applies that colour. The last row is padded with invisible cards so its cards
     * keep the width of those in full rows.
     */
    public void displayColorOptions() {
        ArrayList<RefineSuboptionModel> suboptionsList = convertToAdapter(filterCounts, currentSelectedOption.getName());
        DWSLog.v("DBG", "currentSelectedOption: " + currentSelectedOption.getName());
        DWSLog.v("DBG", "optionItems: " + suboptionsList);
        DWSLog.v("DBG", "optionItems 1: " + (suboptionsList.isEmpty() ? null : suboptionsList.get(0)));
        LinearLayout refineColorLayout = (LinearLayout) refineSearchSuboptions.findViewById(R.id.refineColorOptions);
        refineColorLayout.removeAllViews();
        optionsTitle.setText("Colors");
        int count = 1;
        LinearLayout linearLayout = new LinearLayout(context);
        for (final RefineSuboptionModel item : suboptionsList) {
            DWSLog.v("DBG", "count: " + count);
            int remainder = count % 4;
            DWSLog.v("DBG", "count % 4: " + remainder);
            // A new row starts at cards 1, 5, 9 and so on, and the previous row is added to the
            // layout first. With 6 colours, cards 1 to 4 fill row one; at card 5 row one is added
            // and row two begins, holding cards 5 and 6.
            if (count == 1 || (count > 1 && (remainder == 1))) {
                if (count > 1) {
                    DWSLog.v("DBG", "addView");
                    refineColorLayout.addView(linearLayout);
                }

                linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setWeightSum(4);
            }
            final CardView cardView = createRefineColorCard();
            FrameLayout colorCircle = cardView.findViewById(R.id.colorCircle);
            // getIdentifier returns 0 when no drawable has that name, and a background resource of
            // 0 leaves the circle with no background.
            String colorOptionDrawable = "refine_color_option_" + item.getName().toLowerCase();
            DWSLog.v("DBG", "colorOptionDrawable: " + colorOptionDrawable);
            colorCircle.setBackgroundResource(ResUtil.getInstance().getIdentifier(colorOptionDrawable, "drawable", context.getPackageName()));
            TextView colorName = cardView.findViewById(R.id.colorName);
            colorName.setText(item.getName());
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refineOnColor(item);
                }
            });

            linearLayout.addView(cardView);
            count++;
        }
        DWSLog.v("DBG", "size: " + suboptionsList.size());
        DWSLog.v("DBG", "size % 4: " + suboptionsList.size() % 4);
        // For 6 colours, 6 % 4 is 2, so 2 invisible cards complete row two before it is added
        // below. With no colours the loop never runs, 0 % 4 is 0, and one empty row is added.
        if (suboptionsList.size() % 4 != 0) {
            DWSLog.v("DBG", "in right here");
            int diff = 4 - (suboptionsList.size() % 4);
            DWSLog.v("DBG", "dif: " + diff);
            for (int i = 1; i <= diff; i++) {
                final CardView cardView = createRefineColorCard();
                cardView.setVisibility(View.INVISIBLE);
                linearLayout.addView(cardView);
            }
        }
        refineColorLayout.addView(linearLayout);
        verticalSuboptionsSubHeader.setVisibility(View.GONE);
        locationSuboptionsSubHeader.setVisibility(View.GONE);
        suboptionsHeader.setVisibility(View.VISIBLE);
        refineColorLayout.setVisibility(View.VISIBLE);
        refineSuboptions.setVisibility(View.VISIBLE);

        Animation panelSlideHorizontal = AnimationUtils.loadAnimation(context, R.anim.slide_from_left);
        refineSuboptions.startAnimation(panelSlideHorizontal);
    }

    /**
     * Each card takes weight 1 of the row's weight sum of 4, so four cards share the width
     * equally; setMargins takes raw pixels, so the 15 is not scaled by screen density.
     */
    private CardView createRefineColorCard() {
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        cardParams.setMargins(15, 15, 15, 15);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        CardView view = (CardView) inflater.inflate(R.layout.component_refine_color_card, null);
        view.setLayoutParams(cardParams);
        return view;
    }

    /**
     * The panel starts sliding away before the query runs, so the menu row's loading state is
     * visible as the panel leaves.
     */
    private void refineOnColor(RefineSuboptionModel model) {
        DWSLog.v("DBG", "refineOnColor: " + model.getName());
        slideOutLeftToMainRefine();
        runRefineQuery(model);
    }

    /**
     * Shows the single-choice vertical list for the current option; it is also the target of the
     * slider panel's list-view link. Returns when counts or the current option are missing.
     * Location gets the location sub-header; other options get the standard sub-header with the
     * lease checkbox for price and, when the option's _UseCustomRange bool is true, a Set Custom
     * Range button that opens the spinners.
     */
    public void displayOptionsInVerticalListView() {
        if (filterCounts == null || currentSelectedOption == null || currentSelectedOption.getName() == null || currentSelectedOption.getName().trim().equals("")) {
            return;
        }
        TextView menuName = (TextView) refineSearchSuboptions.findViewById(R.id.suboptionMenuName);
        refineOptionsCustomRange.setVisibility(View.GONE);

        ArrayList<RefineSuboptionModel> optionItems = new ArrayList<>();
        optionItems = convertToAdapter(filterCounts, currentSelectedOption.getName());

        verticalRefineSuboptionsRecycler.setPresenter(new VerticalRefineSuboptionsSectionPresenter());
        verticalRefineSuboptionsAdapter = new VerticalRefineSuboptionsAdapter(optionItems);
        verticalRefineSuboptionsAdapter
                .setOnItemClickListener((view, position, refineSuboptionModel) -> {
                    onVerticalRefineSuboptionClicked(view, refineSuboptionModel);
                });

        verticalRefineSuboptionsRecycler.setAdapter(verticalRefineSuboptionsAdapter);
        verticalRefineSuboptionsRecycler.setVisibility(View.VISIBLE);
        menuName.setText(currentSelectedOption.getDisplayName());
        refineOptionSliderSelector.setVisibility(View.GONE);
        multiSuboptionsSubHeader.setVisibility(View.GONE);

        Animation panelSlide = AnimationUtils.loadAnimation(context, R.anim.slide_from_left);
        refineSuboptions.startAnimation(panelSlide);

        if (currentSelectedOption.getDisplayName().equals("Location")) {
            verticalSuboptionsSubHeader.setVisibility(View.GONE);
            locationSuboptionsSubHeader.setVisibility(View.VISIBLE);
        } else {
            locationSuboptionsSubHeader.setVisibility(View.GONE);
            verticalSuboptionsSubHeader.setVisibility(View.VISIBLE);
            // As in the slider panel, the lease checkbox depends only on the display_lease_option
            // resource existing and on the option being refinePrice.
            int resId = ResUtil.getInstance().getIdentifier("display_lease_option", "bool", ResUtil.getInstance().getPackageName());
            if (resId != 0 && currentSelectedOption.getName().equals("refinePrice")) {
                verticalForLeaseOption.setVisibility(View.VISIBLE);
                if (currentSearchQuery.getForLease() != null) {
                    verticalForLeaseOption.setChecked(true);
                }
            } else {
                verticalForLeaseOption.setVisibility(View.GONE);
            }
            // The custom-range button label and accent colour are reset here because
            // displayCustomRange changes them to the chosen range in black.
            int useCustomRangeID = ResUtil.getInstance().getIdentifier(currentSelectedOption.getName() + "_UseCustomRange", "bool", ResUtil.getInstance().getPackageName());
            boolean handleDisplayAsSlider = ResUtil.getInstance().getBoolean(useCustomRangeID);

            if (handleDisplayAsSlider) {
                displayCustomRangeSpinnersButton.setText("Set Custom Range");
                displayCustomRangeSpinnersButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                displayCustomRangeSpinnersButton.setVisibility(View.VISIBLE);
            } else {
                displayCustomRangeSpinnersButton.setVisibility(View.GONE);
            }
        }
        suboptionsHeader.setVisibility(View.VISIBLE);
        refineSuboptions.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the multi-select list built from counts fetched without this option's own filter.
     * Items already chosen are moved out of the list into the selected table above it by
     * setSelectedSuboptions, so each value appears in only one of the two; taps in the list move
     * an item up and taps in the table move it back.
     */
    public void displayMultiOptionsListView(FilterCount filterMultiOptionCounts) {
        ArrayList<RefineSuboptionModel> optionItems = convertToAdapter(filterMultiOptionCounts, currentSelectedOption.getName());
        TextView menuName = (TextView) refineSearchSuboptions.findViewById(R.id.multiSuboptionMenuName);
        View suboptionsHeader = refineSearchSuboptions.findViewById(R.id.suboptionsHeader);
        multiSelectedList.removeAllViews();
        optionItems = setSelectedSuboptions(optionItems);
        // selectedSuboptions is a HashMap, so the table's row order is not tied to the list order.
        for (HashMap.Entry<String, RefineSuboptionModel> item : selectedSuboptions.entrySet()) {
            RefineSuboptionModel theSubOption = item.getValue();
            addItemToMultiSelectedList(theSubOption);
        }

        multiRefineSuboptionsRecycler.setPresenter(new MultiRefineSuboptionsSectionPresenter());
        multiRefineSuboptionsAdapter = new MultiRefineSuboptionsAdapter(optionItems);
        multiRefineSuboptionsAdapter
                .setOnItemClickListener((view, position, refineSuboptionModel) -> {
                    onMultiRefineSuboptionClicked(view, position, refineSuboptionModel);
                });

        multiRefineSuboptionsRecycler.setAdapter(multiRefineSuboptionsAdapter);
        multiRefineSuboptionsRecycler.setVisibility(View.VISIBLE);
        menuName.setText(currentSelectedOption.getDisplayName());
        Animation panelSlide = AnimationUtils.loadAnimation(context, R.anim.slide_from_left);
        refineSuboptions.startAnimation(panelSlide);
        verticalSuboptionsSubHeader.setVisibility(View.GONE);
        locationSuboptionsSubHeader.setVisibility(View.GONE);
        multiSuboptionsSubHeader.setVisibility(View.VISIBLE);

        suboptionsHeader.setVisibility(View.VISIBLE);
        refineSuboptions.setVisibility(View.VISIBLE);
    }

    /**
     * Splits the option's selected text on commas with optional following spaces and matches each
     * part against item names without regard to case. For Ford, Honda both items go into
     * selectedSuboptions and are removed from the returned list. Header rows have null names and
     * are skipped. With no selected text the list comes back unchanged and selectedSuboptions
     * stays empty.
     */
    private ArrayList setSelectedSuboptions(ArrayList<RefineSuboptionModel> options) {
        ArrayList<RefineSuboptionModel> selectedArray = new ArrayList<>();
        // The clear also drops entries that convertToAdapter added just before for makes, models
        // and trims, so the table is rebuilt from selectedOptions alone.
        this.selectedSuboptions.clear();
        if (selectedOptions.get(currentSelectedOption.getName()) != null) {
            List<String> selectedArrayItems = Arrays.asList(selectedOptions.get(currentSelectedOption.getName()).split(",\\s*"));
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getName() != null) {
                    for (int a = 0; a < selectedArrayItems.size(); a++) {
                        if (options.get(i).getName() != null && selectedArrayItems.get(a).equalsIgnoreCase(options.get(i).getName())) {
                            selectedSuboptions.put(options.get(i).getName(), options.get(i));
                            selectedArray.add(options.get(i));
                        }
                    }
                }
            }
            options.removeAll(selectedArray);
        }

        return options;
    }

    /**
     * Highlights the tapped row, hides the keyboard the location zip field may have opened, and
     * applies the choice; offsite choices leave the panel open.
     */
    private void onVerticalRefineSuboptionClicked(View clickedView, RefineSuboptionModel model) {
        clickedView.setBackgroundColor(ResUtil.getInstance().getColor(R.color.touch_highlight));
        imm.hideSoftInputFromWindow(refineListZipcode.getWindowToken(), 0);
        if (model.getId() == null || !model.getId().equals("offsite")) {
            slideOutLeftToMainRefine();
        }
        runRefineQuery(model);
    }

    /**
     * Header rows and null models are ignored. Any other tap moves the item at that position from
     * the list into selectedSuboptions and the selected table and reveals the Update Search bar;
     * nothing reaches the query until that bar is pressed.
     */
    private void onMultiRefineSuboptionClicked(View image, int position, RefineSuboptionModel model) {
        if (model == null || model.isHeader()) {
            return;
        } else {
            this.showUpdateSearchButton();
            multiRefineSuboptionsAdapter.removeItem(position);
            multiRefineSuboptionsAdapter.notifyDataSetChanged();
            selectedSuboptions.put(model.getName(), model);
            addItemToMultiSelectedList(model);
        }
    }

    /**
     * Adds a table row showing the item name and its count in brackets with locale grouping, for
     * example (1,234). Tapping the row hides it, removes the item from selectedSuboptions by its
     * shown name, returns it unselected to the list adapter, and reveals the Update Search bar.
     */
    private void addItemToMultiSelectedList(RefineSuboptionModel model) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View item = inflater.inflate(R.layout.refine_search_suboption_selected, null);
        TextView itemName = item.findViewById(R.id.itemTitle);
        itemName.setText(model.getName());
        TextView itemCount = item.findViewById(R.id.itemCount);
        DecimalFormat formatter = new DecimalFormat("#,###,###");
        itemCount.setText("(" + formatter.format(model.getCount()) + ")");
        multiSelectedList.addView(item, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.FILL_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView removedItem = v.findViewById(R.id.itemTitle);
                v.setBackgroundColor(ContextCompat.getColor(context, R.color.selected_option));
                // The row is hidden rather than removed from the table;
                // displayMultiOptionsListView clears the table with removeAllViews the next time
                // it runs.
                v.setVisibility(View.GONE);
                RefineSuboptionModel itemToAddBack = selectedSuboptions.get(removedItem.getText().toString());
                selectedSuboptions.remove(removedItem.getText().toString());
                if (itemToAddBack != null) {
                    itemToAddBack.setSelected(false);
                    multiRefineSuboptionsAdapter.addItem(itemToAddBack);
                    multiRefineSuboptionsAdapter.notifyDataSetChanged();
                }
                showUpdateSearchButton();
            }
        });
    }

    /**
     * Animates the bar in only when it is not already visible, so repeated taps do not replay the
     * slide.
     */
    private void showUpdateSearchButton() {
        if (updateSearchSection.getVisibility() != View.VISIBLE) {
            Animation panelSlideUpdateSearch = AnimationUtils.loadAnimation(context, R.anim.slide_up);
            updateSearchSection.startAnimation(panelSlideUpdateSearch);
            updateSearchSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the slide-down on the spinners, then runs the shared done handler, which hides them
     * at once on its spinner path.
     */
    private void OnClickSpinnerDone() {
        Animation panelSlideSpinnerDone = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        rangeSpinners.startAnimation(panelSlideSpinnerDone);
        onClickDoneButton();
    }

    /**
     * Turns the facet list for one option into panel rows. The option name loses its refine prefix
     * to pick the case, so refineMileage selects Mileage. Range options carry min and max in a
     * Range for runRefineQuery, many lists skip entries with a zero count, and an unknown option
     * returns an empty list. Make, Model and Trim also flag items the query already has selected
     * and record them in selectedSuboptions.
     */
    private ArrayList<RefineSuboptionModel> convertToAdapter(FilterCount filterCounts, String selectedItem) {
        String refineOption;
        String optionName;
        String optionId;
        int optionCount;
        int optionImage;
        boolean selected;

        ArrayList<RefineSuboptionModel> optionItems = new ArrayList<>();
        List<String> realmClasses;
        refineOption = selectedItem.replace("refine", "");
        String lastParent = null;
        switch (refineOption) {
            // When a VehicleTypeRefineOptions array resource exists, class rows come from
            // resources instead of counts: for each entry, strings named entry_Id, entry_Display
            // and entry_Image give the id, label and drawable name. These rows get a count of -1
            // and are selected when their label equals the query's class names.
            case "Class":
                int vehicleTypeRefineOptionsId = ResUtil.getInstance().getIdentifier("VehicleTypeRefineOptions", "array", ResUtil.getInstance().getPackageName());
                if (vehicleTypeRefineOptionsId != 0) {
                    String[] vehicleTypeRefineClasses = ResUtil.getInstance().getStringArray(vehicleTypeRefineOptionsId);
                    for (String className : vehicleTypeRefineClasses) {
                        int classIDId = ResUtil.getInstance().getIdentifier(className + "_Id", "string", ResUtil.getInstance().getPackageName());
                        optionId = ResUtil.getInstance().getString(classIDId);
                        int displayNameId = ResUtil.getInstance().getIdentifier(className + "_Display", "string", ResUtil.getInstance().getPackageName());
                        optionName = ResUtil.getInstance().getString(displayNameId);
                        selected = optionName.equals(currentSearchQuery.getClassNames());
                        int iconImageId = ResUtil.getInstance().getIdentifier(className + "_Image", "string", ResUtil.getInstance().getPackageName());
                        String iconImage = ResUtil.getInstance().getString(iconImageId);

                        optionImage = ResUtil.getInstance().getIdentifier(iconImage, "drawable", ResUtil.getInstance().getPackageName());
                        optionCount = -1;
                        optionItems.add(new RefineSuboptionModel(optionId, optionName, null, optionCount, optionImage, null, selected, false));
                    }
                } else {
                    // Without that array the types facet is used, skipping blank names and
                    // capitalizing the rest.
                    List<Type> typeList = filterCounts.getTypes();
                    for (int i = 0; i < typeList.size(); i++) {
                        Type typeModel = typeList.get(i);
                        optionName = typeModel.getName().trim();
                        optionId = typeModel.getId();
                        if (optionName.length() > 0) {
                            optionCount = typeModel.getCount();
                            optionName = StringUtils.capitalizeString(optionName);
                            optionItems.add(new RefineSuboptionModel(optionId, optionName, null, optionCount, 0, null, false, false));
                        }
                    }
                }

                break;
            case "MasterClass":
                List<MasterClass> masterClassList = filterCounts.getMasterClasses();
                for (int i = 0; i < masterClassList.size(); i++) {
                    MasterClass model = masterClassList.get(i);
                    optionName = model.getName().trim();
                    optionId = model.getId();
                    if (optionName.length() > 0) {
                        optionCount = model.getCount();
                        optionName = StringUtils.capitalizeString(optionName);
                        optionItems.add(new RefineSuboptionModel(optionId, optionName, null, optionCount, 0, null, false, false));
                    }
                }

                break;
            case "Make":
                List<String> selectedMakeMatches;
                // The query's make names are split on plain commas and compared, ignoring case, to
                // the trimmed facet name; a match is flagged selected and recorded in
                // selectedSuboptions. Model and Trim below work the same way.
                List<Make> makeList = filterCounts.getMakes();
                for (int i = 0; i < makeList.size(); i++) {
                    Make make = makeList.get(i);
                    optionName = make.getName().trim();
                    optionId = make.getId();
                    optionCount = make.getCount();
                    selected = false;

                    if (currentSearchQuery.getMakeNames() != null) {
                        selectedMakeMatches = Arrays.asList(currentSearchQuery.getMakeNames().split(","));
                        for (String makeName : selectedMakeMatches) {
                            if (makeName.equalsIgnoreCase(optionName)) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    RefineSuboptionModel optionItem = new RefineSuboptionModel(optionId, optionName, null, optionCount, 0, null, selected, false);
                    optionItems.add(optionItem);
                    if (selected) {
                        selectedSuboptions.put(optionName, optionItem);
                    }

                }

                break;
            case "Model":
                List<Model> modelList = filterCounts.getModels();
                for (int i = 0; i < modelList.size(); i++) {
                    Model model = modelList.get(i);
                    optionName = model.getName().trim();
                    String optionParentName = model.getParentName().trim();
                    // A header row, with null id and name and the parent as its text, is inserted
                    // whenever the parent differs from the last header's. Facets sorted by parent
                    // get one header per parent: models A1 and A2 under A and B1 under B give A,
                    // A1, A2, B, B1. Blank parents add no header.
                    if (!optionParentName.equals(lastParent) && optionParentName.length() > 0) {
                        optionItems.add(new RefineSuboptionModel(null, null, model.getParentName(), 0, 0, null, false, true));
                        lastParent = optionParentName;
                    }
                    optionId = model.getId();
                    optionCount = model.getCount();
                    selected = false;
                    if (currentSearchQuery.getModelNames() != null) {
                        List<String> selectedModelMatches = Arrays.asList(currentSearchQuery.getModelNames().split(","));
                        for (String modelName : selectedModelMatches) {
                            if (modelName.equalsIgnoreCase(optionName)) {
                                selected = true;
                                break;
                            }
                        }
                    }

                    RefineSuboptionModel optionItem = new RefineSuboptionModel(optionId, optionName, optionParentName, optionCount, 0, null, selected, false);
                    optionItems.add(optionItem);
                    if (selected) {
                        selectedSuboptions.put(optionName, optionItem);
                    }

                }
                break;
            // Range facets keep only entries with a positive count and attach the facet's min and
            // max, which runRefineQuery passes to the matching range method of the builder.
            case "Price":
                List<Price> priceList = filterCounts.getPrices();
                for (int i = 0; i < priceList.size(); i++) {
                    Price price = priceList.get(i);
                    optionName = price.getName().trim();
                    optionCount = price.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(price.getMinPrice(), price.getMaxPrice());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "Mileage":
                List<Mileage> mileageList = filterCounts.getMileages();
                for (int i = 0; i < mileageList.size(); i++) {
                    Mileage mileage = mileageList.get(i);
                    optionName = mileage.getName().trim();
                    optionCount = mileage.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(mileage.getMinMileage(), mileage.getMaxMileage());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "Hours":
                List<Hours> hoursList = filterCounts.getHoursList();
                for (int i = 0; i < hoursList.size(); i++) {
                    Hours hoursModel = hoursList.get(i);
                    optionName = hoursModel.getName().trim();
                    optionCount = hoursModel.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(hoursModel.getMinHours(), hoursModel.getMaxHours());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "EngineSize":
                List<EngineSize> engineSizeList = filterCounts.getEngineSizes();
                for (int i = 0; i < engineSizeList.size(); i++) {
                    EngineSize engineSizeModel = engineSizeList.get(i);
                    optionName = engineSizeModel.getName().trim();
                    optionCount = engineSizeModel.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(engineSizeModel.getMinEngineSize(), engineSizeModel.getMaxEngineSize());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "Year":
                List<Year> yearList = filterCounts.getYears();
                for (int i = 0; i < yearList.size(); i++) {
                    Year yearModel = yearList.get(i);
                    optionName = yearModel.getName().trim();
                    optionCount = yearModel.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(yearModel.getMinYear(), yearModel.getMaxYear());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "Length":
                List<Length> lengthList = filterCounts.getLengths();
                for (int i = 0; i < lengthList.size(); i++) {
                    Length length = lengthList.get(i);
                    optionName = length.getName().trim();
                    optionCount = length.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(length.getMinLength(), length.getMaxLength());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "FuelType":
                List<FuelType> fuelTypeList = filterCounts.getFuelTypes();
                for (int i = 0; i < fuelTypeList.size(); i++) {
                    FuelType fuelType = fuelTypeList.get(i);
                    optionName = fuelType.getName().trim();
                    optionCount = fuelType.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "EngineType":
                List<EngineType> engineTypeList = filterCounts.getEngineTypes();
                for (int i = 0; i < engineTypeList.size(); i++) {
                    EngineType engineType = engineTypeList.get(i);
                    optionName = engineType.getName().trim();
                    optionCount = engineType.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "DriveTrain":
                List<DriveTrain> driveTrainList = filterCounts.getDriveTrains();
                for (int i = 0; i < driveTrainList.size(); i++) {
                    DriveTrain driveTrain = driveTrainList.get(i);
                    optionName = driveTrain.getName();
                    optionCount = driveTrain.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "TransmissionType":
                List<TransmissionType> transmissionTypeList = filterCounts.getTransmissionTypes();
                for (int i = 0; i < transmissionTypeList.size(); i++) {
                    TransmissionType transmissionType = transmissionTypeList.get(i);
                    optionName = transmissionType.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = transmissionType.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "TransmissionSpeed":
                List<TransmissionSpeed> transmissionSpeedList = filterCounts.getTransmissionSpeeds();
                for (int i = 0; i < transmissionSpeedList.size(); i++) {
                    TransmissionSpeed transmissionSpeed = transmissionSpeedList.get(i);
                    optionName = transmissionSpeed.getName().trim();
                    optionCount = transmissionSpeed.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "MovementType":
                List<MovementType> movementTypesList = filterCounts.getMovementTypes();
                for (int i = 0; i < movementTypesList.size(); i++) {
                    MovementType movementType = movementTypesList.get(i);
                    optionName = movementType.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = movementType.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "Color":
                List<BaseColor> baseColorList = filterCounts.getBaseColors();

                for (int i = 0; i < baseColorList.size(); i++) {
                    BaseColor baseColor = baseColorList.get(i);
                    optionName = baseColor.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    DWSLog.v("DBG", "in case basecolor - name: " + optionName);
                    optionCount = baseColor.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "Size":
                List<Size> sizeList = filterCounts.getSizes();
                for (int i = 0; i < sizeList.size(); i++) {
                    Size size = sizeList.get(i);
                    optionName = size.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = size.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            // Rows come from the LocationRefineOptions array, not from counts. A numeric radius on
            // the query selects the row equal to it; a missing radius or any selects the row equal
            // to the nationwide string. Digit-only entries are labelled with a miles suffix, so 25
            // shows as 25 miles, and the list panel's zip field is prefilled from the query.
            case "Location":
                String[] locationRefineOptionsStringArray = ResUtil.getInstance().getStringArray(R.array.LocationRefineOptions);
                selectedItem = currentSearchQuery.getLocationName();
                String refineLatestRadiusValue = "";
                if (currentSearchQuery.getOptions().get("radius") != null && !currentSearchQuery.getOptions().get("radius").equals("any")) {
                    refineLatestRadiusValue = currentSearchQuery.getOptions().get("radius");
                } else {
                    refineLatestRadiusValue = ResUtil.getInstance().getString(R.string.nationwide);
                }
                if (currentSearchQuery.getOptions().get("zip") != null) {
                    refineListZipcode.setText(currentSearchQuery.getOptions().get("zip"));
                }
                for (String radius : locationRefineOptionsStringArray) {
                    selected = radius.equals(refineLatestRadiusValue);
                    String optionDisplayName = radius;
                    if (TextUtils.isDigitsOnly(radius)) {
                        optionDisplayName = radius + " miles";
                    }
                    optionItems.add(new RefineSuboptionModel(null, optionDisplayName, null, -1, 0, null, selected, false));
                }
                break;
            case "Trim":
                List<String> selectedTrimMatches;
                lastParent = null;
                List<Trim> trimList = filterCounts.getTrims();
                for (int i = 0; i < trimList.size(); i++) {
                    Trim trim = trimList.get(i);
                    optionName = trim.getName().trim();
                    String optionParentName = trim.getParentName().trim();
                    if (!optionParentName.equals(lastParent) && optionParentName.length() > 0) {
                        optionItems.add(new RefineSuboptionModel(null, null, trim.getParentName(), 0, 0, null, false, true));
                        lastParent = optionParentName;

                    }
                    optionId = trim.getId();
                    optionCount = trim.getCount();
                    selected = false;
                    if (currentSearchQuery.getTrimNames() != null) {
                        selectedTrimMatches = Arrays.asList(currentSearchQuery.getTrimNames().split(","));
                        for (String trimName : selectedTrimMatches) {
                            if (trimName.equalsIgnoreCase(optionName)) {
                                selected = true;
                                break;
                            }
                        }
                    }
                    RefineSuboptionModel optionItem = new RefineSuboptionModel(optionId, optionName, optionParentName, optionCount, 0, null, selected, false);
                    optionItems.add(optionItem);
                    if (selected) {
                        selectedSuboptions.put(optionName, optionItem);
                    }

                }
                break;
            case "SellerType":
                List<SellerType> sellerTypeList = filterCounts.getSellerTypes();
                for (int i = 0; i < sellerTypeList.size(); i++) {
                    SellerType sellerType = sellerTypeList.get(i);
                    optionName = sellerType.getName().trim();
                    optionCount = sellerType.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            // Condition entries are kept even with a zero count.
            case "Condition":
                List<Condition> conditionList = filterCounts.getConditions();
                for (int i = 0; i < conditionList.size(); i++) {
                    Condition condition = conditionList.get(i);
                    optionName = condition.getName().trim();
                    optionCount = condition.getCount();
                    optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                }
                break;
            case "State":
                List<State> stateList = filterCounts.getStates();
                for (int i = 0; i < stateList.size(); i++) {
                    State state = stateList.get(i);
                    optionName = state.getName().trim();
                    optionId = state.getId();
                    if (optionName.length() > 0) {
                        optionCount = state.getCount();
                        optionItems.add(new RefineSuboptionModel(optionId, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "City":
                List<City> cityList = filterCounts.getCities();
                for (int i = 0; i < cityList.size(); i++) {
                    City city = cityList.get(i);
                    optionName = city.getName().trim();
                    optionId = city.getId();
                    if (optionName.length() > 0) {
                        optionCount = city.getCount();
                        optionItems.add(new RefineSuboptionModel(optionId, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            // Blank names and the names All and Default are skipped. When a
            // use_realm_specific_types bool resource exists, only categories whose parent equals
            // the first bar-separated part of some realmClasses entry are kept; headers are added
            // on parent change as for models.
            case "Category":
                List<Category> categoryList = filterCounts.getCategories();
                boolean shouldFilterCategory = (ResUtil.getInstance().getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName()) != 0);
                String[] realmClassesArray = ResUtil.getInstance().getStringArray(R.array.realmClasses);
                realmClasses = new ArrayList<>();
                for (String realmClass : realmClassesArray) {
                    String[] realmArray = realmClass.split("\\|");
                    realmClasses.add(realmArray[0]);
                }
                for (int i = 0; i < categoryList.size(); i++) {
                    Category category = categoryList.get(i);
                    optionName = category.getName().trim();
                    if (optionName.length() > 0 && !optionName.equals("All") && !optionName.equals("Default")) {
                        String realmName = category.getParentName().trim();
                        if (!shouldFilterCategory || realmClasses.contains(realmName)) {
                            if (!realmName.equals(lastParent) && realmName.length() > 0) {
                                optionItems.add(new RefineSuboptionModel(null, null, category.getParentName(), 0, 0, null, false, true));
                                lastParent = realmName;

                            }
                            optionId = category.getId();
                            optionCount = category.getCount();
                            optionItems.add(new RefineSuboptionModel(optionId, optionName, realmName, optionCount, 0, null, false, false));
                        }
                    }
                }
                break;
            case "RentalType":
                List<RentalType> rentalTypeList = filterCounts.getRentalTypes();
                for (int i = 0; i < rentalTypeList.size(); i++) {
                    RentalType rentalTypeModel = rentalTypeList.get(i);
                    optionName = rentalTypeModel.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = rentalTypeModel.getCount();
                    if (optionCount > 0 && optionName.length() > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "CabType":
                List<CabType> cabTypeList = filterCounts.getCabTypes();
                for (int i = 0; i < cabTypeList.size(); i++) {
                    CabType cabType = cabTypeList.get(i);
                    optionName = cabType.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = cabType.getCount();
                    if (optionCount > 0 && optionName.length() > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "TagLine":
                List<TagLine> tagLineList = filterCounts.getTagLines();
                for (int i = 0; i < tagLineList.size(); i++) {
                    TagLine tagLine = tagLineList.get(i);
                    optionName = tagLine.getName().trim();
                    optionCount = tagLine.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "UpfitCategory":
                List<UpfitCategory> upfitCategoryList = filterCounts.getUpfitCategories();
                for (int i = 0; i < upfitCategoryList.size(); i++) {
                    UpfitCategory upfitCategory = upfitCategoryList.get(i);
                    optionName = upfitCategory.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = upfitCategory.getCount();
                    if (optionCount > 0 && optionName.length() > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "UpfitMake":
                List<UpfitMake> upfitMakeList = filterCounts.getUpfitMakes();
                for (int i = 0; i < upfitMakeList.size(); i++) {
                    UpfitMake upfitMake = upfitMakeList.get(i);
                    optionName = upfitMake.getName().trim();
                    optionName = StringUtils.capitalizeString(optionName);
                    optionCount = upfitMake.getCount();
                    if (optionCount > 0 && optionName.length() > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "GrossVehicleWeight":
                List<GrossVehicleWeight> grossVehicleWeightList = filterCounts.getGrossVehicleWeights();
                for (int i = 0; i < grossVehicleWeightList.size(); i++) {
                    GrossVehicleWeight grossVehicleWeight = grossVehicleWeightList.get(i);
                    optionName = grossVehicleWeight.getName().trim();
                    optionCount = grossVehicleWeight.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(grossVehicleWeight.getMinGrossVehicleWeight(), grossVehicleWeight.getMaxGrossVehicleWeight());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "SleepingCapacity":
                List<SleepingCapacity> sleepingCapacityList = filterCounts.getSleepingCapacitys();
                for (int i = 0; i < sleepingCapacityList.size(); i++) {
                    SleepingCapacity sleepingCapacity = sleepingCapacityList.get(i);
                    optionName = sleepingCapacity.getName().trim();
                    optionCount = sleepingCapacity.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(sleepingCapacity.getMinSleepingCapacity(), sleepingCapacity.getMaxSleepingCapacity());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "IsBunkhouse":
                List<IsBunkhouse> isBunkhouseList = filterCounts.getIsBunkhouseList();
                for (int i = 0; i < isBunkhouseList.size(); i++) {
                    IsBunkhouse isBunkhouse = isBunkhouseList.get(i);
                    optionName = isBunkhouse.getName().trim();
                    optionCount = isBunkhouse.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "HasFloorplan":
                List<HasFloorplan> hasFloorplanList = filterCounts.getHasFloorplanList();
                for (int i = 0; i < hasFloorplanList.size(); i++) {
                    HasFloorplan hasFloorplan = hasFloorplanList.get(i);
                    optionName = hasFloorplan.getName().trim();
                    optionCount = hasFloorplan.getCount();
                    if (optionCount > 0) {
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, null, false, false));
                    }
                }
                break;
            case "Slideouts":
                List<Slideouts> slideoutList = filterCounts.getSlideoutList();
                for (int i = 0; i < slideoutList.size(); i++) {
                    Slideouts slideouts = slideoutList.get(i);
                    optionName = slideouts.getName().trim();
                    optionCount = slideouts.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(slideouts.getMinSlideouts(), slideouts.getMaxSlideouts());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
            case "PercentReduction":
                List<PercentReduction> percentReductionList = filterCounts.getPercentReductions();
                for (int i = 0; i < percentReductionList.size(); i++) {
                    PercentReduction percentReduction = percentReductionList.get(i);
                    optionName = percentReduction.getName().trim();
                    optionCount = percentReduction.getCount();
                    if (optionCount > 0) {
                        RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(percentReduction.getMinPercentReduction(), percentReduction.getMaxPercentReduction());
                        optionItems.add(new RefineSuboptionModel(null, optionName, null, optionCount, 0, range, false, false));
                    }
                }
                break;
        }
        return optionItems;
    }

    /**
     * Hides the range spinners at once, then slides the suboptions panel out to the left; the
     * panels are hidden only when the animation ends, so they stay on screen while it plays.
     */
    private void slideOutLeftToMainRefine() {

        if (rangeSpinners.getVisibility() == View.VISIBLE) {
            rangeSpinners.setVisibility(View.GONE);
        }

        Animation panelSlideIn = AnimationUtils.loadAnimation(context, R.anim.slide_to_left);

        panelSlideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                suboptionsHeader.setVisibility(View.GONE);
                verticalRefineSuboptionsRecycler.setVisibility(View.GONE);
                multiSuboptionsSubHeader.setVisibility(View.GONE);
                updateSearchSection.setVisibility(View.GONE);
                refineSuboptions.setVisibility(View.GONE);
                refineColorOptions.setVisibility(View.GONE);
                refineSuboptions.setClickable(false);
            }
        });
        refineSuboptions.startAnimation(panelSlideIn);
    }

    /**
     * Used by the slider and location panels. Only the slider selector is hidden when the
     * slide-down ends; every other panel keeps its visibility.
     */
    private void slideOutBottomToMainRefine() {
        if (rangeSpinners.getVisibility() == View.VISIBLE) {
            rangeSpinners.setVisibility(View.GONE);
        }

        Animation panelSlideOut = AnimationUtils.loadAnimation(context, R.anim.slide_down);

        panelSlideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                refineOptionSliderSelector.setVisibility(View.GONE);
            }
        });
        refineSuboptions.startAnimation(panelSlideOut);

    }

    /**
     * Fills the two range spinners from the option's RefineConfRangeModel and slides them up.
     * Returns if they are already showing, if there is no current option, or if the model cannot
     * be built, which is logged as a non-fatal error. Spinner one offers every label but the last
     * and spinner two every label but the first, so both start on Any, and each spinner's choice
     * trims the other's list so the lower bound stays below the upper.
     */
    public void displayCustomRange() {

        if (rangeSpinners.getVisibility() == View.VISIBLE) {
            return;
        }

        int minValue;
        int maxValue;
        int incrementAmount;
        int multiplier;
        int adderNumber;
        String currencyCharacter;
        String scaleCharacter;
        String formatType;

        if (currentSelectedOption == null || currentSelectedOption.getName() == null || currentSelectedOption.getName().trim().equals("")) {
            return;
        }
        try {
            refineConfRangeModel = new RefineConfRangeModel(currentSelectedOption.getName());
        } catch (Exception ex) {
            OSUtilities.logFirebaseNonfatalError("Refine - currentSelectedOption: " + currentSelectedOption.getName(), ex);
            return;
        }
        maxValue = refineConfRangeModel.getMaximum();
        minValue = refineConfRangeModel.getMinimum();
        incrementAmount = refineConfRangeModel.getInterval();
        multiplier = refineConfRangeModel.getMultiplier();
        adderNumber = refineConfRangeModel.getAdder();
        currencyCharacter = refineConfRangeModel.getPrefix();
        scaleCharacter = refineConfRangeModel.getSuffix();
        formatType = refineConfRangeModel.getDisplayPattern();
        spinnerRangeValues.clear();

        DecimalFormat formatter = new DecimalFormat(formatType);
        int rangeValue = 0;
        // Labels step by the interval from minimum to maximum, with Any at both ends. With minimum
        // 0, maximum 10, interval 2, multiplier 1000, adder 0, prefix $ and a #,### pattern this
        // gives Any, $2,000, $4,000, $6,000, $8,000, Any. If the steps skip past the maximum, the
        // list ends without a trailing Any.
        for (int spinnerValue = minValue; spinnerValue <= maxValue; spinnerValue += incrementAmount) {
            if (spinnerValue == minValue || spinnerValue == maxValue) {
                spinnerRangeValues.add("Any");
            } else {
                // With a scaled multiplier the value grows by getScaledMultiplier of the previous
                // value rather than following the loop counter, and the list ends with Any as soon
                // as it passes getMaxScaledValue.
                if (refineConfRangeModel.hasScaledMultiplier()) {
                    rangeValue += refineConfRangeModel.getScaledMultiplier(rangeValue);
                    if (rangeValue > refineConfRangeModel.getMaxScaledValue()) {
                        spinnerRangeValues.add("Any");
                        break;
                    }
                } else {
                    rangeValue = (spinnerValue + adderNumber) * multiplier;
                }
                String rangeItem = currencyCharacter + formatter.format(rangeValue) + scaleCharacter;

                spinnerRangeValues.add(rangeItem);
            }
        }

        // For the example list, spinner one gets Any through $8,000 and spinner two gets $2,000
        // through Any, and their stored choices start at Any.
        spinnerOneRangeValues = new ArrayList<>(spinnerRangeValues);
        spinnerOneRangeValues.remove(spinnerOneRangeValues.size() - 1);
        spinnerTwoRangeValues = new ArrayList<>(spinnerRangeValues);
        spinnerTwoRangeValues.remove(0);


        spinnerOneSelectedValue = spinnerOneRangeValues.get(0);
        spinnerTwoSelectedValue = spinnerTwoRangeValues.get(spinnerTwoRangeValues.size() - 1);

        displayCustomRangeSpinnersButton.setText("Any - Any");
        displayCustomRangeSpinnersButton.setTextColor(Color.BLACK);

        // resetSpinner builds a new adapter each time and does not update the field it is given,
        // so spinnerOneAdapter and spinnerTwoAdapter are only templates.
        spinnerOne.setAdapter(resetSpinner(spinnerOneAdapter, spinnerOneRangeValues));
        spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A Spinner reports a selection when its adapter or selection is set, so the
                // stored value is compared first and unchanged selections are ignored. Choosing
                // Any at position 0 only stores it.
                if (!spinnerOneSelectedValue.equals(spinnerOneRangeValues.get(position))) {
                    spinnerOneSelectedValue = spinnerOneRangeValues.get(position);
                    if (position == 0) {
                        return;
                    } else {
                        // Spinner two is rebuilt with the labels after the chosen lower bound:
                        // choosing $4,000 in the example gives $6,000, $8,000, Any. For the year
                        // option the chosen value itself is included too, so the same year can be
                        // both ends.
                        spinnerTwoRangeValues = new ArrayList<>();
                        boolean Add = false;
                        for (int i = 0; i < spinnerRangeValues.size(); i++) {
                            if (currentSelectedOption.getName().equals("refineYear") && spinnerRangeValues.get(i).equals(spinnerOneRangeValues.get(position))) {
                                spinnerTwoRangeValues.add(spinnerRangeValues.get(i));
                            }
                            if (Add) {
                                spinnerTwoRangeValues.add(spinnerRangeValues.get(i));
                            }

                            if (spinnerRangeValues.get(i).equals(spinnerOneRangeValues.get(position))) {
                                Add = true;
                            }
                        }

                        spinnerTwo.setAdapter(resetSpinner(spinnerTwoAdapter, spinnerTwoRangeValues));
                        // The previous upper choice is looked up by text in the new list and
                        // reselected when present.
                        selectSpinnerValue(spinnerTwo, spinnerTwoSelectedValue);
                        String spinnerRangeValue = spinnerOneSelectedValue + " - " + spinnerTwoSelectedValue;
                        displayCustomRangeSpinnersButton.setText(spinnerRangeValue);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerTwo.setAdapter(resetSpinner(spinnerTwoAdapter, spinnerTwoRangeValues));
        spinnerTwo.setSelection(spinnerTwoRangeValues.size() - 1);
        spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!spinnerTwoSelectedValue.equals(spinnerTwoRangeValues.get(position))) {
                    spinnerTwoSelectedValue = spinnerTwoRangeValues.get(position);
                    // Choosing the last entry, Any, only stores it.
                    if (position == spinnerTwoRangeValues.size() - 1) {
                        return;
                    } else {
                        // Spinner one is rebuilt with the labels before the chosen upper bound:
                        // choosing $6,000 in the example gives Any, $2,000, $4,000. For the year
                        // option the loop never breaks, so spinner one receives the full list,
                        // both Any entries included.
                        spinnerOneRangeValues = new ArrayList<>();
                        for (int i = 0; i < spinnerRangeValues.size(); i++) {

                            if (!currentSelectedOption.getName().equals("refineYear") && spinnerRangeValues.get(i).equals(spinnerTwoRangeValues.get(position))) {
                                break;
                            }
                            spinnerOneRangeValues.add(spinnerRangeValues.get(i));
                        }
                        spinnerOne.setAdapter(resetSpinner(spinnerOneAdapter, spinnerOneRangeValues));
                        selectSpinnerValue(spinnerOne, spinnerOneSelectedValue);
                        String spinnerRangeValue = spinnerOneSelectedValue + " - " + spinnerTwoSelectedValue;
                        displayCustomRangeSpinnersButton.setText(spinnerRangeValue);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        Animation panelSlideUp = AnimationUtils.loadAnimation(context, R.anim.slide_up);
        rangeSpinners.startAnimation(panelSlideUp);
        rangeSpinners.setVisibility(View.VISIBLE);
    }

    /**
     * Returns a new adapter over the given values with the platform's simple spinner item and
     * dropdown layouts.
     */
    private ArrayAdapter resetSpinner(ArrayAdapter spinnerAdapter, ArrayList spinnerValues) {
        spinnerAdapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, spinnerValues);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return spinnerAdapter;
    }

    /**
     * Matches by each item's string form; the first equal item is selected, and nothing changes
     * when none matches.
     */
    private void selectSpinnerValue(Spinner spinner, String selectedValue) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).toString().equals(selectedValue)) {
                spinner.setSelection(i);
                break;
            }
        }
    }

    /**
     * Logs the search, resets the offset to 0 so results start from the first item, and hands the
     * query to the host's runSearch.
     */
    public void onResultsClicked() {
        DWSTracker.trackFirebaseEvent(context, "advanced_search_btn");
        DWSAnalytics.getInstance().trackEvent(new RefineSearchEvent().setSearch(currentSearchQuery));
        currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).offset(0).build();
        ((RefineSearchMethods) context).runSearch(currentSearchQuery);
    }

    /**
     * Applies one chosen row for the current option: the builder gets the id, name, range or enum
     * that option uses, and the row's display name is stored on the query for the menu. The menu
     * row then shows its loading state and counts are refreshed, through a zip lookup first when a
     * location with a zip was chosen. openSelectorPanel must already have set the current option
     * and row views.
     */
    public void runRefineQuery(RefineSuboptionModel model) {
        boolean doZipLookup = false;
        String selected = currentSelectedOption.getName().replace("refine", "");
        int min = model.getMin();
        int max = model.getMax();
        switch (selected) {
            case "Class":
                // A class row whose name contains All either sets every realm class id, the second
                // bar-separated part of each realmClasses entry, when the use_realm_specific_types
                // resource exists, or drops the class filter. Any class choice also drops the
                // category filter.
                if (model.getName().contains("All")) {
                    boolean shouldFilterType = (ResUtil.getInstance().getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName()) != 0);
                    if (shouldFilterType) {
                        String[] realmClassesArray = ResUtil.getInstance().getStringArray(R.array.realmClasses);
                        List<String> realmClasses = new ArrayList<String>();
                        for (String realmClass : realmClassesArray) {
                            String[] realmArray = realmClass.split("\\|");
                            realmClasses.add(realmArray[1]);
                        }
                        currentSearchQuery = new VehicleSearchQuery.
                                Builder(currentSearchQuery).
                                classes(realmClasses).
                                build();
                    } else {
                        currentSearchQuery.remove("Class");
                    }
                } else {
                    currentSearchQuery = new VehicleSearchQuery.
                            Builder(currentSearchQuery).
                            classId(model.getId()).
                            build();

                }
                currentSearchQuery.setClassNames(model.getName());
                currentSearchQuery.remove("Category");
                break;

            case "Year":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        yearRange(min, max).
                        build();
                currentSearchQuery.setYearName(model.getName());
                break;

            // The name is upper-cased with spaces removed to find the enum constant, so a row
            // named Long Term would look up LONGTERM; there is no fallback here, so a name with no
            // constant lets valueOf's IllegalArgumentException escape.
            case "RentalType":
                VehicleSearchQuery.RentalType rentalType = null;
                String rentalTypeStr = model.getName().toUpperCase().replace(" ", "");
                rentalType = VehicleSearchQuery.RentalType.valueOf(rentalTypeStr);
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        rentalType(rentalType).
                        build();
                currentSearchQuery.setRentalTypeName(model.getName());
                break;

            // The word Seller is removed before the lookup, so a row named Private Seller would
            // look up PRIVATE; a name with no constant falls back to ANY.
            case "SellerType":
                String sellerType = model.getName().replace("Seller", "").trim();
                VehicleSearchQuery.SellerType sellerTypeName = null;
                try {
                    sellerTypeName = VehicleSearchQuery.SellerType.valueOf(sellerType.toUpperCase().replace(" ", ""));
                } catch (Exception ex) {
                    sellerTypeName = VehicleSearchQuery.SellerType.ANY;
                }
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        sellerType(sellerTypeName).
                        build();
                currentSearchQuery.setSellerTypeName(model.getName());
                break;

            case "Size":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        size(model.getName()).
                        build();
                currentSearchQuery.setSizeName(model.getName());
                break;

            case "Price":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        priceRange(min, max).
                        build();
                currentSearchQuery.setPriceName(model.getName());
                break;

            case "Mileage":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        mileageRange(min, max).
                        build();
                currentSearchQuery.setMileageName(model.getName());
                break;

            case "Hours":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        hoursRange(min, max).
                        build();
                currentSearchQuery.setHoursName(model.getName());
                break;

            // A row whose range is 0 to 0 is sent by name; any other range is sent as a numeric
            // engine-size range.
            case "EngineSize":
                if (min == 0 && max == 0) {
                    currentSearchQuery = new VehicleSearchQuery.
                            Builder(currentSearchQuery).
                            engineSize(model.getName()).
                            build();
                } else {
                    currentSearchQuery = new VehicleSearchQuery.
                            Builder(currentSearchQuery).
                            engineSizeRange(min, max).
                            build();
                }
                currentSearchQuery.setEngineSizeName(model.getName());
                break;

            case "Length":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        lengthRange(min, max).
                        build();
                currentSearchQuery.setLengthName(model.getName());
                break;

            case "FuelType":
                VehicleSearchQuery.FuelType fuelType = null;
                try {
                    fuelType = VehicleSearchQuery.FuelType.valueOf(model.getName().toUpperCase().replace(" ", ""));
                } catch (Exception ex) {
                    fuelType = VehicleSearchQuery.FuelType.ANY;
                }
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        fuelType(fuelType).
                        build();
                currentSearchQuery.setFuelTypeName(model.getName());
                break;

            case "EngineType":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        engineType(model.getName()).
                        build();
                currentSearchQuery.setEngineTypeName(model.getName());
                break;

            // Only the display name is stored for drive train; the builder is not called here.
            // UpfitMake and UpfitCategory below are handled the same way.
            case "DriveTrain":
                currentSearchQuery.setDriveTrainName(model.getName());
                break;

            case "TransmissionType":

                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        transmissionType(model.getName()).
                        build();
                currentSearchQuery.setTransmissionTypeName(model.getName());
                break;

            case "TransmissionSpeed":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        transmissionSpeed(model.getName()).
                        build();
                currentSearchQuery.setTransmissionSpeedName(model.getName());
                break;

            case "MovementType":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        movementType(model.getName()).
                        build();
                currentSearchQuery.setMovementTypeName(model.getName());
                break;

            case "Color":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        baseColor(model.getName()).
                        build();
                currentSearchQuery.setBaseColorName(model.getName());
                break;

            case "TagLine":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        tagLine(model.getName()).
                        build();
                currentSearchQuery.setTagLineName(model.getName());
                break;

            case "UpfitMake":
                currentSearchQuery.setUpfitMakeName(model.getName());
                break;

            case "UpfitCategory":
                currentSearchQuery.setUpfitCategoryName(model.getName());
                break;

            case "CabType":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        cabType(model.getName()).
                        build();

                currentSearchQuery.setCabTypeName(model.getName());
                break;

            case "GrossVehicleWeight":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        grossVehicleWeightRange(min, max).
                        build();
                currentSearchQuery.setGrossVehicleWeightName(model.getName());
                break;

            case "SleepingCapacity":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        sleepingCapacityRange(min, max).
                        build();
                currentSearchQuery.setSleepingCapacityName(model.getName());
                break;

            // Names without a matching constant fall back to NO here, to UNKNOWN for IsBunkhouse
            // and to ANY for Condition.
            case "HasFloorplan":
                VehicleSearchQuery.HasFloorplan hasFloorplan = null;
                try {
                    hasFloorplan = VehicleSearchQuery.HasFloorplan.valueOf(model.getName().toUpperCase().replace(" ", ""));
                } catch (Exception ex) {
                    hasFloorplan = VehicleSearchQuery.HasFloorplan.NO;
                }
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        hasFloorplan(hasFloorplan).
                        build();
                currentSearchQuery.setHasFloorplanName(model.getName());
                break;

            case "IsBunkhouse":
                VehicleSearchQuery.IsBunkhouse isBunkhouse = null;
                try {
                    isBunkhouse = VehicleSearchQuery.IsBunkhouse.valueOf(model.getName().toUpperCase().replace(" ", ""));
                } catch (Exception ex) {
                    isBunkhouse = VehicleSearchQuery.IsBunkhouse.UNKNOWN;
                }
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        isBunkhouse(isBunkhouse).
                        build();
                currentSearchQuery.setIsBunkhouseName(model.getName());
                break;

            case "Slideouts":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        slideoutsRange(min, max).
                        build();
                currentSearchQuery.setSlideoutsName(model.getName());
                break;

            case "Condition":
                VehicleSearchQuery.Condition condition;
                try {
                    condition = VehicleSearchQuery.Condition.valueOf(model.getName().toUpperCase().replace(" ", ""));
                } catch (Exception ex) {
                    condition = VehicleSearchQuery.Condition.ANY;
                }
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        condition(condition).
                        build();
                currentSearchQuery.setConditionName(model.getName());
                break;

            // State is sent by its id, while City below is sent by its name.
            case "State":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        state(model.getId()).
                        build();
                currentSearchQuery.setStateName(model.getName());
                break;

            case "City":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        city(model.getName()).
                        build();
                currentSearchQuery.setCityName(model.getName());
                break;

            case "PercentReduction":
                currentSearchQuery = new VehicleSearchQuery.
                        Builder(currentSearchQuery).
                        percentReductionRange(min, max).
                        build();
                currentSearchQuery.setPercentReductionName(model.getName());
                break;

            // Nationwide means radius any; other rows keep only their digits, so 25 miles gives
            // 25. With a zip typed in the list panel's zip field, the label becomes Within 25 mi
            // of that zip and a lat-long lookup runs before counting. Without a zip the zip filter
            // is dropped, and the label is Near Me Within 25 mi or the nationwide string when the
            // query has coordinates, or Nationwide with the radius left as it was when it has
            // none.
            case "Location":
                String modelName = model.getName();
                String radius;
                if (modelName.equals("Nationwide")) {
                    radius = "any";
                } else {
                    radius = modelName.replaceAll("[^0-9]", "");
                }
                if (refineListZipcode.getText().toString().length() > 0) {
                    if (!modelName.equals("Nationwide")) {
                        modelName = "Within " + radius + " mi of " + refineListZipcode.getText().toString();
                    }
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery)
                            .radius(radius)
                            .zipcode(refineListZipcode.getText().toString())
                            .build();

                    doZipLookup = true;
                } else {
                    currentSearchQuery.remove("Zip");
                    if (currentSearchQuery.getLatitude() != null && currentSearchQuery.getLongitude() != null) {
                        if (!radius.equals("any")) {
                            modelName = "Near Me Within " + radius + " mi";
                        } else {
                            modelName = ResUtil.getInstance().getString(R.string.nationwide);
                        }
                        currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery)
                                .radius(radius)
                                .build();
                    } else {
                        modelName = "Nationwide";
                        currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).build();
                    }
                }
                currentSearchQuery.setLocationName(modelName);
                break;

            default:
                break;
        }


        // The row's value and indicator are swapped for an accent-tinted progress bar until
        // updateRefineOptions restores them after the counts arrive.
        currentSelectedOptionValueView.setVisibility(View.GONE);
        currentSelectedOptionIndicatorView.setVisibility(View.GONE);

        currentSelectedOptionLoadingImage.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        currentSelectedOptionLoadingImage.setVisibility(View.VISIBLE);

        // The zip lookup calls getSearchCounts itself once the coordinates are added.
        if (doZipLookup) {
            convertZipToLatLong(refineListZipcode.getText().toString());
        } else {
            getSearchCounts(currentSearchQuery);
        }
    }

    /**
     * Shared done handler for the location slider and the custom-range controls. For location it
     * turns the slider distance and zip field into radius, zip and label. Otherwise, when a custom
     * range has a non-Any end, it builds a labelled range row and passes it to runRefineQuery; in
     * every other case it closes the panel and recounts.
     */
    public void onClickDoneButton() {

        if (currentSelectedOption != null && currentSelectedOption.getName().equals("refineLocation")) {

            imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(zipcodeField.getWindowToken(), 0);
            // The header text drives the label: when it is exactly Nationwide, the radius becomes
            // any instead of the slider distance.
            String defaultNationwide = refineLocationHeader.getText().toString();
            String currentLocationDistance = this.currentLocationDistance;
            if (defaultNationwide.equals("Nationwide")) {
                currentLocationDistance = "any";
            }
            // With a zip, a non-nationwide label gets of plus the zip appended, and the lat-long
            // lookup both adds coordinates and recounts, so this path returns early.
            if (zipcodeField.getText().toString().length() > 0) {
                if (!defaultNationwide.equals("Nationwide")) {
                    defaultNationwide = defaultNationwide + " of " + zipcodeField.getText().toString();
                }
                currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery)
                        .radius(currentLocationDistance)
                        .zipcode(zipcodeField.getText().toString())
                        .build();
                currentSearchQuery.setLocationName(defaultNationwide);
                currentSelectedOptionValueView.setText(defaultNationwide);
                slideOutBottomToMainRefine();
                convertZipToLatLong(zipcodeField.getText().toString());
                return;
            } else {
                currentSearchQuery.remove("Zip");
                if (currentSearchQuery.getLatitude() != null && currentSearchQuery.getLongitude() != null) {
                    // Without a zip but with coordinates, a distance gives Near Me plus the
                    // lower-cased header text; radius any gives the nationwide string.
                    if (!currentLocationDistance.equals("any")) {
                        defaultNationwide = "Near Me " + defaultNationwide.toLowerCase();
                    } else {
                        defaultNationwide = ResUtil.getInstance().getString(R.string.nationwide);
                    }
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery)
                            .radius(currentLocationDistance)
                            .build();
                } else {
                    defaultNationwide = ResUtil.getInstance().getString(R.string.nationwide);
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).build();
                }
                currentSearchQuery.setLocationName(defaultNationwide);
                currentSelectedOptionValueView.setText(defaultNationwide);
            }
            slideOutBottomToMainRefine();
            getSearchCounts(currentSearchQuery);

        } else if (refineOptionsCustomRange.getVisibility() == View.VISIBLE && (!rangeMin.getText().equals("Any") || !rangeMax.getText().equals("Any")) || (rangeSpinners.getVisibility() == View.VISIBLE && (!spinnerOneSelectedValue.equals("Any") || !spinnerTwoSelectedValue.equals("Any")))) {
            int resId;
            String min = "";
            String max = "";
            String[] rangeQualifiers;
            String minQualifier;
            String maxQualifier;
            int minValueInt = 0, maxValueInt = 0;
            try {
                if (refineOptionsCustomRange.getVisibility() == View.VISIBLE) {
                    min = rangeMin.getText().toString();
                    max = rangeMax.getText().toString();
                } else {
                    // Spinner values close both the spinners and the slider panel before the query
                    // runs.
                    rangeSpinners.setVisibility(View.GONE);
                    refineOptionSliderSelector.setVisibility(View.GONE);
                    slideOutLeftToMainRefine();
                    min = spinnerOneSelectedValue;
                    max = spinnerTwoSelectedValue;
                }


                // Qualifiers come from a string named after the option plus _rangeQualifiers,
                // split on a bar into the text for an open lower end and the text for an open
                // upper end. A missing resource, fewer than two parts, or a label without digits
                // throws, and the catch just returns to the menu.
                resId = ResUtil.getInstance().getIdentifier(currentSelectedOption.getName() + "_rangeQualifiers", "string", ResUtil.getInstance().getPackageName());
                rangeQualifiers = ResUtil.getInstance().getString(resId).split("\\|");
                minQualifier = rangeQualifiers[0];
                maxQualifier = rangeQualifiers[1];
                String commaSeparatedRange;
                // Every non-digit is removed before parsing, so $5,000 becomes 5000. Labels:
                // $5,000 to $20,000 gives $5,000 - $20,000; equal ends give just $5,000; Any to
                // $20,000 gives $20,000 and the first qualifier; $5,000 to Any gives $5,000 and
                // the second qualifier. An Any end stays 0 in the Range.
                if (!min.equals("Any")) {
                    minValueInt = Integer.parseInt(min.replaceAll("[^\\d]+", ""));
                    commaSeparatedRange = min;
                } else {
                    commaSeparatedRange = "";
                }

                if (!max.equals("Any")) {
                    maxValueInt = Integer.parseInt(max.replaceAll("[^\\d]+", ""));
                    if (commaSeparatedRange.length() > 0) {
                        if (!min.equals(max)) {
                            commaSeparatedRange = commaSeparatedRange + " - " + max;
                        }
                    } else {
                        commaSeparatedRange = max + " and " + minQualifier;
                    }
                } else {
                    commaSeparatedRange = commaSeparatedRange + " and " + maxQualifier;
                }

                RefineSuboptionModel.Range range = new RefineSuboptionModel.Range(minValueInt, maxValueInt);
                // The row is flagged selected with a count of -1 and has no id, so runRefineQuery
                // uses only its name and range.
                RefineSuboptionModel rangeModel = new RefineSuboptionModel(null, commaSeparatedRange, null, -1, 0, range, true, false);
                runRefineQuery(rangeModel);
            } catch (Exception ex) {
                slideOutLeftToMainRefine();
            }
        } else {
            slideOutBottomToMainRefine();
            getSearchCounts(currentSearchQuery);
        }
        // Runs on every path that does not return early, so the spinners end up hidden.
        rangeSpinners.setVisibility(View.GONE);

    }

    /**
     * Slider distance as text, set by initializeLocationSlider and the seek bar listener; it holds
     * the default distance when the slider is at its nationwide end.
     */
    private String currentLocationDistance;

    /**
     * Sets the seek bar range to 0 through the default distance and positions it from the query
     * radius. A radius of 0, any, or text that does not parse leaves it at the default, which the
     * header shows as nationwide.
     */
    private void initializeLocationSlider(int defaultLocationDistance) {

        locationSeekBar.setMax(defaultLocationDistance);
        int location = defaultLocationDistance;
        if (currentSearchQuery != null &&
                !currentSearchQuery.getRadius().equals("0") &&
                !currentSearchQuery.getRadius().equals("any")
        ) {
            try {
                location = Integer.parseInt(currentSearchQuery.getRadius());
            } catch (Exception ex) {
                location = defaultLocationDistance;
            }
        }
        locationSeekBar.setProgress(location);

        if (location != defaultLocationDistance) {
            this.currentLocationDistance = String.valueOf(location);
            String locationHeaderText = context.getResources().getString(R.string.refineLocationHeader, currentLocationDistance);
            refineLocationHeader.setText(locationHeaderText);
        } else {
            refineLocationHeader.setText(R.string.nationwide);
            currentLocationDistance = String.valueOf(defaultLocationDistance);
        }
        // Snaps the raw progress down to an entry of LocationRefineOptions; every entry but the
        // last is parsed as a number, and the second-to-last is the cap. If the array held 10, 25,
        // 50, 100 and a non-numeric last entry, progress 30 snaps to 25, progress 5 rises to 10,
        // progress 120 snaps to 100, and only the maximum stays nationwide. The thumb is not
        // moved; only the header and currentLocationDistance use the snapped value.
        locationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int currentProgress = progress;
                if (currentProgress != defaultLocationDistance) {
                    String[] locationRefineOptionsStringArray = context.getResources().getStringArray(R.array.LocationRefineOptions);
                    int max = Integer.parseInt(locationRefineOptionsStringArray[locationRefineOptionsStringArray.length - 2]);
                    if (currentProgress < max) {
                        for (int i = 0; i < locationRefineOptionsStringArray.length - 1; i++) {
                            if (currentProgress < Integer.parseInt(locationRefineOptionsStringArray[i])) {
                                if (i == 0) {
                                    currentProgress = Integer.parseInt(locationRefineOptionsStringArray[i]);
                                } else {
                                    currentProgress = Integer.parseInt(locationRefineOptionsStringArray[i - 1]);
                                }
                                break;
                            }
                        }
                    } else {
                        currentProgress = Integer.parseInt(locationRefineOptionsStringArray[locationRefineOptionsStringArray.length - 2]);
                    }
                }
                if (currentProgress != defaultLocationDistance) {
                    currentLocationDistance = String.valueOf(currentProgress);
                    String locationHeaderText = context.getResources().getString(R.string.refineLocationHeader, currentLocationDistance);
                    refineLocationHeader.setText(locationHeaderText);
                } else {
                    currentLocationDistance = String.valueOf(defaultLocationDistance);
                    refineLocationHeader.setText(R.string.nationwide);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Applies the multi-select choices. The option's filter, and for Make also Model and Trim, is
     * cleared and rebuilt from selectedSuboptions: ids go to the builder's list method and the
     * comma-joined names become the display name. The menu row shows its loading state while
     * counts refresh.
     */
    public void onClickUpdateSearchButton() {

        Animation panelSlideDown = AnimationUtils.loadAnimation(context, R.anim.slide_down);
        updateSearchSection.startAnimation(panelSlideDown);
        updateSearchSection.setVisibility(View.GONE);

        if (currentSelectedOption == null || currentSelectedOption.getName() == null || currentSelectedOption.getName().trim().equals("")) {
            return;
        }
        String selectedRefineOption = currentSelectedOption.getName().replace("refine", "");

        List<String> selectedIds = new ArrayList<>();
        List selectedNames = new ArrayList<>();

        currentSearchQuery.remove(selectedRefineOption);
        if (selectedRefineOption.equals("Make")) {
            currentSearchQuery.remove("Model");
            currentSearchQuery.remove("Trim");
        }

        currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).build();
        for (HashMap.Entry<String, RefineSuboptionModel> item : selectedSuboptions.entrySet()) {
            String itemName = item.getKey();
            RefineSuboptionModel theSubOption = item.getValue();
            selectedIds.add(theSubOption.getId());

            selectedNames.add(theSubOption.getName());
        }

        // With no class chosen and the use_realm_specific_types resource present, every realm
        // class id is used and the label reads All Types.
        boolean shouldFilterType = selectedRefineOption.equals("Class") && selectedIds.isEmpty() && (ResUtil.getInstance().getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName()) != 0);
        if (shouldFilterType) {
            String[] realmClassesArray = ResUtil.getInstance().getStringArray(R.array.realmClasses);
            selectedIds = new ArrayList<String>();
            for (String realmClass : realmClassesArray) {
                String[] realmArray = realmClass.split("\\|");
                selectedIds.add(realmArray[1]);
            }
            selectedNames.add("All Types");
        }
        // Names are joined with ",", the form every reader of these names splits on.
        String csvIds = TextUtils.join(",", selectedNames);
        // Rows without ids are stored by name for EngineSize, DriveTrain, UpfitMake and
        // UpfitCategory; any other option, or an empty choice, is left with its filter removed.
        // Only the first id is checked for null.
        if (selectedIds.isEmpty() || selectedIds.get(0) == null) {
            if (!csvIds.isEmpty()) {
                switch (selectedRefineOption) {
                    case "EngineSize":
                        currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).engineSize(TextUtils.join(",", selectedNames)).build();
                        currentSearchQuery.setEngineSizeName(csvIds);
                        break;
                    case "DriveTrain":
                        currentSearchQuery.setDriveTrainName(csvIds);
                        break;
                    case "UpfitMake":
                        currentSearchQuery.setUpfitMakeName(csvIds);
                        break;
                    case "UpfitCategory":
                        currentSearchQuery.setUpfitCategoryName(csvIds);
                        break;
                }
            } else {
                currentSearchQuery.remove(selectedRefineOption);
            }
        } else {
            switch (selectedRefineOption) {
                case "Class":
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).classes(selectedIds).build();
                    currentSearchQuery.setClassNames(csvIds);
                    break;
                case "MasterClass":
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).masterClasses(selectedIds).build();
                    currentSearchQuery.setMasterClassNames(csvIds);
                    break;
                case "Make":
                    currentSearchQuery.setMakeNames(csvIds);
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).makes(selectedIds).build();
                    break;
                case "Model":
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).models(selectedIds).build();
                    currentSearchQuery.setModelNames(csvIds);
                    break;
                case "Trim":
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).trims(selectedIds).build();
                    currentSearchQuery.setTrimNames(csvIds);
                    break;
                case "Category":
                    currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery).categories(selectedIds).build();
                    currentSearchQuery.setCategoryNames(csvIds);
                    break;
            }
        }

        currentSelectedOptionValueView.setVisibility(View.GONE);
        currentSelectedOptionIndicatorView.setVisibility(View.GONE);

        currentSelectedOptionLoadingImage.getIndeterminateDrawable()
                .setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
        currentSelectedOptionLoadingImage.setVisibility(View.VISIBLE);
        slideOutLeftToMainRefine();
        getSearchCounts(currentSearchQuery);
    }

    /**
     * Adds or removes the lease filter from the checkbox state and recounts. This vertical version
     * returns to the menu, while the horizontal one below only hides the slider selector.
     */
    public void OnClickVerticalForLeaseOption() {
        if (verticalForLeaseOption.isChecked()) {
            currentSearchQuery = new VehicleSearchQuery.
                    Builder(currentSearchQuery).
                    forLease().
                    build();
            currentSearchQuery.setForLeaseName();
        } else {
            currentSearchQuery.remove("ForLease");
        }
        slideOutLeftToMainRefine();
        getSearchCounts(currentSearchQuery);
    }

    public void OnClickHorizontalForLeaseOption() {
        if (horizontalForLeaseOption.isChecked()) {
            currentSearchQuery = new VehicleSearchQuery.
                    Builder(currentSearchQuery).
                    forLease().
                    build();
            currentSearchQuery.setForLeaseName();
        } else {
            currentSearchQuery.remove("ForLease");
        }
        refineOptionSliderSelector.setVisibility(View.GONE);
        getSearchCounts(currentSearchQuery);
    }

    /**
     * Clearing filterCounts blocks openSelectorPanel until a later count request succeeds.
     */
    private void setErrorCondition() {
        this.filterCounts = null;
        setTotalNoResults();
    }

    private void setTotalNoResults() {
        this.numberRefineResultsButton.setText(R.string.no_results_found);
        this.numberRefineResultsButton.setClickable(false);
    }

    /**
     * Implemented by the host Context; the close link casts the context to it.
     */
    public interface RefineSearchCloser {
        void exitRefineSearch();
    }


    /**
     * Looks up coordinates for the zip and passes them to addLatLongToQuery, which recounts. The
     * error callback is empty, so on failure no recount is started.
     */
    private void convertZipToLatLong(String searchText) {
        ElasticLatLongForZipDataSource elasticLatLongForZipDataSource = new ElasticLatLongForZipDataSource(TraderApp.get(context).getElasticApiService(), searchText);

        cleanDisposable();
        this.disposable = elasticLatLongForZipDataSource
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(elasticLatLongForZipResult -> {
                    addLatLongToQuery(elasticLatLongForZipResult);
                }, throwable -> {
                });

    }

    /**
     * Takes the first result's latLong text, split on a comma into latitude then longitude, for
     * example 40.1,-75.2, and sets it as the query geopoint. An empty result list or text that
     * does not parse throws into the catch and the query keeps its previous geopoint; counts are
     * refreshed either way.
     */
    private void addLatLongToQuery(ElasticLatLongForZipResult elasticLatLongForZipResult) {
        try {
            ElasticZipModel zipModel = elasticLatLongForZipResult.getResults().get(0);
            String latLong = zipModel.getLatLong();
            if (latLong != null && !latLong.isEmpty()) {
                String latLongs[] = latLong.split(",");
                this.currentSearchQuery = new VehicleSearchQuery.Builder(currentSearchQuery)
                        .geopoint(Double.parseDouble(latLongs[0]), Double.parseDouble(latLongs[1]))
                        .build();
            }
        } catch (Exception ex) {
            // handle error in missing zips
        }
        getSearchCounts(currentSearchQuery);
    }


    /**
     * Disposes a live subscription and always leaves the field null, so the next request starts
     * from a clear slot; an already disposed one is just dropped.
     */
    private void cleanDisposable() {
        if (this.disposable == null) {
            return;
        }

        if (disposable.isDisposed()) {
            disposable = null;
            return;
        }

        disposable.dispose();
        disposable = null;
    }

    /**
     * Strips the refine prefix for the label, so refineMake is tracked as Refine By Make, and
     * sends it from a separate thread rather than the one handling the tap.
     */
    public void trackRefineClick(String refineName) {
        final String dataTrack = "Refine By " + refineName.replace("refine", "");
        Thread thread = new Thread(new Runnable() {
            public void run() {
                DWSTracker.trackGenericDataTrack(context, CHANNEL, PAGE_NAME, dataTrack);
            };
        });
        thread.start();
    }

}
