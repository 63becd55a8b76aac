/*
 * Drives the first step of a place-an-ad form. It loads or restores a draft listing, fills linked
 * class, year, make, model, trim and category dropdowns from the API and local resources, and
 * checks the entries. It then saves the draft locally and on the server before opening the
 * account-info or photos screen. onCreate binds the views and calls checkForDraftAd, which picks a
 * draft source; populateFields copies the values into the selected* fields. continueSetup wires
 * listeners and adapters, then getPaaValues fetches the form values and only on success calls
 * buildFormFields to fill the spinners. The spinner listeners and the set* callbacks share the
 * selected* ids, the name-to-id maps and selectedPositions, so a pick in one spinner starts the
 * request that fills the next.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.CategoryDataSource;
import com.OBRERIO.traderonline.data.datasource.MakeDataSource;
import com.OBRERIO.traderonline.data.datasource.ModelDataSource;
import com.OBRERIO.traderonline.data.datasource.TrimDataSource;
import com.OBRERIO.traderonline.data.model.CategoryModel;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.data.model.CustomerAccountResponse;
import com.OBRERIO.traderonline.data.model.MakeListResult;
import com.OBRERIO.traderonline.data.model.MakeModel;
import com.OBRERIO.traderonline.data.model.ModelListResult;
import com.OBRERIO.traderonline.data.model.ModelModel;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.PaaValues;
import com.OBRERIO.traderonline.data.model.TrimModel;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityPaaFormBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaBottomBarButtonsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaFormElementsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaTypeButtonsBinding;
import com.OBRERIO.traderonline.databinding.PaaAdditionalDetailsBinding;
import com.OBRERIO.traderonline.databinding.ToolbarPaaBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.ui.profile.signin.SigninFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.EnhancedTextEditor;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.forms.CustomAdapters;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base form activity: subclasses override the empty realm-specific hooks to add fields, adapters,
 * listeners and saved parameters, while the load, fill and save flow stays here.
 */
public class PaaFormBaseActivity extends BaseActivity {

    protected ActivityPaaFormBinding binding;
    protected ToolbarPaaBinding toolbarPaaBinding;
    protected ComponentPaaFormElementsBinding paaFormElementsBinding;
    protected ComponentPaaTypeButtonsBinding paaTypeButtonsBinding;
    protected PaaAdditionalDetailsBinding paaAdditionalDetailsBinding;
    protected ComponentPaaBottomBarButtonsBinding paaFormBottomButtonsBinding;
    /**
     * Static, so every instance shares one reference; each onCreate reassigns it from the
     * application before any request is made.
     */
    protected static NebulousApiService nebulousApiService;
    /**
     * Holds every subscription started here so onDestroy can cancel pending requests whose
     * callbacks touch the views.
     */
    protected CompositeDisposable compositeDisposable;
    /**
     * Set only when the intent carries a true From Login flag; it skips the draft prompt and makes
     * buildFormFields press Next automatically.
     */
    protected Boolean fromLogin = false;

    public static final String CHANNEL = "sell";
    public static final String PAGE_NAME = "sell/paa/create";
    /**
     * Item layout passed to every custom spinner adapter built in setUpAdapters.
     */
    public static final int PAA_SPINNER_LAYOUT = R.layout.spinner_paa_form;
    /**
     * Assigned only by the success callback of getPaaValues, just before buildFormFields runs.
     */
    protected PaaValues paaValues;
    /**
     * Maps each capitalised class name shown in the spinner to its realm class id;
     * classSpinnerList holds the same names in display order after a placeholder, which has no map
     * entry.
     */
    protected HashMap<String, String> classList;
    protected ArrayList<String> classSpinnerList = new ArrayList<>();
    /**
     * Make name to make id, rebuilt by setMakes; the placeholder, header and divider rows have no
     * entry, so looking them up gives null.
     */
    protected HashMap<String, String> makeList;
    private ArrayList<String> yearSpinnerList = new ArrayList<>();

    protected ArrayList<String> makeSpinnerList = new ArrayList<>();
    /**
     * Model name to model id, rebuilt by setModels each time a make is chosen.
     */
    protected HashMap<String, String> modelList;
    protected ArrayList<String> modelSpinnerList = new ArrayList<>();
    /**
     * Trim name to trim id; setTrims always adds None with id 0 so a model without trims can still
     * be saved.
     */
    private HashMap<String, String> trimList;
    private ArrayList<String> trimSpinnerList = new ArrayList<>();
    /**
     * Category name to category id; the None row is not in this map, so choosing it leaves the
     * category id null.
     */
    protected HashMap<String, String> categoryList;
    protected ArrayList<String> categorySpinnerList = new ArrayList<>();

    /**
     * Each adapter wraps its live list, so the set* methods clear and refill the list in place and
     * then call notifyDataSetChanged; the adapters must exist before any list is refilled.
     */
    protected ArrayAdapter<String> makeAdapter, modelAdapter, categoryAdapter, classAdapter;
    private ArrayAdapter<String> trimAdapter;
    private ArrayAdapter<String> yearAdapter;

    /**
     * Current selections kept as ids; spinner listeners and set* methods both read and write them,
     * and saveDraftAd treats null as a missing field.
     */
    protected String selectedYear, selectedClassId, selectedMakeId, selectedModelId, selectedCategoryId, selectedCategoryName;
    protected String selectedMakeName, selectedModelName;
    protected String selectedTrimId;
    private String selectedAdId;
    protected MyListing currentDraftAd;
    protected LinkedHashMap<String, String> realmClassData;
    /**
     * Keyed by Year, Make, Model, Trim, Category and Class; each listener stores the chosen
     * position here, and the same map is handed to every custom adapter under its key.
     */
    public HashMap<String, Integer> selectedPositions = new HashMap<>();
    /**
     * Comma-separated names of empty required fields, reset at the start of each saveDraftAd;
     * saveRealmSpecificFields can append to it before the check.
     */
    protected String missingFields;
    /**
     * Set in continueSetup; when true no class adapter is built and buildFormFields skips
     * setClasses.
     */
    protected boolean hideClassSelection;
    /**
     * Both flags are cleared in onCreate when the layout hides that row; after that no adapter,
     * listener, request or required-field check is made for it.
     */
    private boolean useModelSpinner = true;
    private boolean useTrimSpinner = true;
    private String selectedTrimName, selectedDescription, selectedPrice;
    private FirebaseConfig firebaseRemoteConfig;
    /**
     * True for realms with dynamic forms; it hides the price row, skips the minimum-price check
     * and saves a price of zero.
     */
    private Boolean flexPAA;
    /**
     * The pattern is anchored at both ends, so a 16- or 18-character value, or one containing a
     * dash, does not match.
     */
    public static final String REGEX_MATCH_VIN = "^([a-zA-Z0-9]){17}$"; // any VIN number is 17 charaters length, and is alphanumeric (no special characters)


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated first because every sub-binding below is taken from it.
        binding = ActivityPaaFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Phones are locked to portrait, while tablet layouts keep free rotation.
        if(!OSUtilities.isOnTabletLayout()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Shortcuts to the nested layouts, so later code does not walk through binding each time.
        toolbarPaaBinding = binding.paaToolbarLayout;
        paaFormElementsBinding = binding.paaFormElementsLayout;
        paaFormBottomButtonsBinding = binding.bottomButtonLayout;
        paaAdditionalDetailsBinding = paaFormElementsBinding.additonalDetailsLayout;
        paaTypeButtonsBinding = paaFormElementsBinding.typeButtonsLayout;
        setSupportActionBar(binding.toolbarTop);
        // The toolbar title is hidden because the form draws its own header.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // checking to see if the realm has dynamic PAA (same PAA forms for all classes, fields
        // show up if values exist on the realm)
        flexPAA = PaaUtils.hasDynamicPAA(this);
        // In flex mode the app bar is swapped for the step counter text.
        if(flexPAA) {
            binding.appBar.setVisibility(View.GONE);
            binding.stepCounter.setVisibility(View.VISIBLE);
            // hiding the price selection field for using optional attributes
            paaFormElementsBinding.priceSelection.setVisibility(View.GONE);
            paaFormElementsBinding.dividerPrice.setVisibility(View.GONE);
        }

        // firebase fetch PAA remote config details
        firebaseRemoteConfig = new FirebaseConfig();
        // These remote values are only logged here; saveDraftAd fetches the minimum price again
        // when it checks the entered price.
        Double pricee = firebaseRemoteConfig.fetchPaaMinimumPrice(this);
        DWSLog.v("DBG", "firebaseRemoteConfig: " + pricee);
        Double inspectionPrice = firebaseRemoteConfig.fetchPaaInspectionPrice(this);
        DWSLog.v("DBG", "firebaseRemoteConfig-inspectionPrice: " + inspectionPrice.doubleValue());
        String value = firebaseRemoteConfig.fetchPaaInspectionEnabled(this);
        DWSLog.v("DBG", "value: " + value);
        // Only the exact string show_Inspections adds the inspection step, so the counter shows 4
        // steps instead of 3.
        if(value.equals("show_Inspections")) {
            // Show Inspections is in effect
            binding.stepCounter.setText("Step 1 of 4");
        } else {
            // hides Inspections
            binding.stepCounter.setText("Step 1 of 3");
        }

        // whether the PAA flow is dynamic or static in appearance, both descriptions and labels are always displayed
        paaFormElementsBinding.descriptionHeader.setVisibility(View.VISIBLE);
        paaFormElementsBinding.detailsHeader.setVisibility(View.VISIBLE);


        // Reads the visibility set in the layout, so a realm layout that sets the model or trim
        // row to GONE turns that spinner off for the whole form.
        if (paaFormElementsBinding.modelSelection.getVisibility() == View.GONE)
            useModelSpinner = false;
        if (paaFormElementsBinding.trimSelection.getVisibility() == View.GONE)
            useTrimSpinner = false;

        // The flag is copied only when it is true, so fromLogin stays false when the extra is
        // absent or false.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("From Login", false))
                fromLogin = getIntent().getExtras().getBoolean("From Login", false);
        }

        // The API service and the disposable container must exist before checkForDraftAd, which
        // may start a request straight away.
        nebulousApiService = TraderApp.get(PaaFormBaseActivity.this).getNebulousApiService();
        compositeDisposable = new CompositeDisposable();

        checkForDraftAd();

        // Records one page view each time the activity is created.
        DWSTracker.trackPageView(PaaFormBaseActivity.this, CHANNEL, PAGE_NAME, null);
    }

    // check if there is an ad in progress
    private void checkForDraftAd() {
        // Picks the draft source: a draft id in the intent fetches that listing from the server;
        // otherwise a JSON draft stored in shared preferences is used; with neither,
        // populateFields falls back to the FormFields extra.
        if (getIntent().getExtras() != null && getIntent().getStringExtra(MainActivity.DRAFT_AD_ID) != null) {
            selectedAdId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);
            Disposable apiDisposable = nebulousApiService.getMyListing(selectedAdId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        try {
                            currentDraftAd = result.getResult();
                            // A resume-edit extra or a return from login uses the fetched draft at
                            // once; otherwise the user chooses between a new ad and continuing
                            // this one.
                            if (getIntent().getStringExtra(MyListingsFragment.RESUME_EDIT) != null || fromLogin) {
                                populateFields();
                            } else {
                                new PaaOptionsDialog(this);
                            }
                        } catch (Exception e) {
                            // Any exception while handling the result marks the user as logged out
                            // and sends them to the profile tab in MainActivity.
                            MyTraderUser.getCurrentUser().setLogin(false);
                            Intent intent = new Intent(this, MainActivity.class);
                            intent.putExtra("FragmentToLoad", R.id.navigation_profile);
                            startActivity(intent);
                        }

                    }, error -> {
                        // On a network error a connection message is shown and the form still
                        // loads, using whatever currentDraftAd holds at that point.
                        DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                        PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "connection");
                        populateFields();
                    });
            compositeDisposable.add(apiDisposable);
        } else {
            // Same preferences file and key that saveDraftAd writes; Gson returns null when
            // nothing is stored, and the form then starts empty.
            SharedPreferences preferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
            currentDraftAd = new Gson().fromJson(preferences.getString("currentDraftAd", null), MyListing.class);
            // After a login return the stored draft is used without showing the prompt.
            if (currentDraftAd != null && !fromLogin) {
                new PaaOptionsDialog(this);
            } else {
                populateFields();
            }
        }
    }

    /**
     * Two-choice prompt shown when a draft exists; it builds and shows itself in the constructor,
     * so creating it is enough.
     */
    private class PaaOptionsDialog extends Dialog {
        public PaaOptionsDialog(Context context) {
            super(context);
            View.inflate(context, R.layout.dialog_two_options, null);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_two_options);
            ((TextView) findViewById(R.id.title_text)).setText(R.string.paa_draft_ad_found_title);
            ((TextView) findViewById(R.id.message_text)).setText(R.string.paa_draft_ad_found_message);
            TextView option1 = findViewById(R.id.option_one);
            option1.setText(getString(R.string.paa_ad_choice_new_ad_label));
            // Starting a new ad deletes the stored draft first, so it is not offered again, and
            // then opens the landing screen.
            option1.setOnClickListener(view -> {
                dismiss();
                getSharedPreferences("shared preferences", MODE_PRIVATE).edit().remove("currentDraftAd").apply();
                launchPaaLandingScreen();
            });
            TextView option2 = findViewById(R.id.option_two);
            option2.setText(getString(R.string.paa_ad_choice_edit_ad_label));
            // Continuing loads the draft values and builds the form.
            option2.setOnClickListener(view -> {
                dismiss();
                populateFields();
            });

            // The window background is cleared and then set to the rounded drawable so its corners
            // show instead of a square frame.
            setOnShowListener(dialogInterface -> {
                Window window = ((Dialog) dialogInterface).getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
            });

            // A touch outside the dialog does not close it, so the user has to pick one of the two
            // options.
            setCanceledOnTouchOutside(false);
            show();
        }
    }

    /**
     * Sign-in notice shown by checkUserStatus when the user is not signed in; OK opens the profile
     * tab through loadLogin.
     */
    private class PaaOkDialog extends Dialog {
        public PaaOkDialog(Context context) {
            super(context);
            View.inflate(context, R.layout.dialog_ok, null);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_ok);
            ((TextView) findViewById(R.id.title_text)).setText(R.string.paa_login_title);
            ((TextView) findViewById(R.id.message_text)).setText(R.string.paa_login_message);

            TextView ok = findViewById(R.id.ok);
            ok.setOnClickListener(view -> {
                dismiss();
                loadLogin();
            });

            setOnShowListener(dialogInterface -> {
                Window window = ((Dialog) dialogInterface).getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setBackgroundDrawableResource(R.drawable.rounded_dialog_background);
            });

            show();
        }
    }

    /**
     * Copies the draft values, or the search selections, into the selected* fields before any
     * spinner is filled; the set* methods later use these ids to preselect entries.
     */
    private void populateFields() {
        if (currentDraftAd != null) {
            selectedAdId = currentDraftAd.getId();
            selectedCategoryId = (currentDraftAd.getCategory() == null) ? null : currentDraftAd.getCategory().getId();
            selectedCategoryName = (currentDraftAd.getCategory() != null) ? currentDraftAd.getCategory().getName() : null;
            selectedClassId = currentDraftAd.getClazz();
            if (selectedClassId != null) {
                // Strips the 3- and 5- prefixes the stored class may carry, so 3-12 becomes 12 and
                // can match the bare ids read from realmClasses.
                selectedClassId = selectedClassId.replace("3-", "");
                selectedClassId = selectedClassId.replace("5-", "");
            }
            selectedYear = currentDraftAd.getYear();
            selectedMakeId = currentDraftAd.getMake();
            selectedModelId = currentDraftAd.getModel();
            selectedTrimId = currentDraftAd.getTrim();
            // A missing trim becomes 0, the id that setTrims maps to None, so the trim spinner
            // opens on None.
            if (selectedTrimId == null || selectedTrimId.isEmpty()) {
                selectedTrimId = "0";
            }
            selectedPrice = currentDraftAd.getPrice();
            selectedDescription = currentDraftAd.getDescription();
            // Hook for subclasses to copy extra draft values; it runs only when a draft exists.
            setRealmSpecificParams();
        } else {
            // no draft ad, so take the values passed in the "FormFields" extra
            HashMap<String, String> searchSelections = (HashMap<String, String>) getIntent().getSerializableExtra("FormFields");
            if (searchSelections != null) {
                if (searchSelections.containsKey("year"))
                    selectedYear = searchSelections.get("year");

                if (searchSelections.containsKey("category")) {
                    String[] categoryValues = searchSelections.get("category").split("\\|");
                    selectedCategoryId = categoryValues[1];
                }

                if (searchSelections.containsKey("class")) {
                    String[] classValues = searchSelections.get("class").split("\\|");
                    selectedClassId = classValues[1];
                }
                if (searchSelections.containsKey("make")) {
                    String[] makeValues = searchSelections.get("make").split("\\|");
                    selectedMakeId = makeValues[1];

                }
                if (searchSelections.containsKey("model")) {
                    String[] modelValues = searchSelections.get("model").split("\\|");
                    selectedModelId = modelValues[1];

                }
                if (searchSelections.containsKey("trim")) {
                    String[] trimValues = searchSelections.get("trim").split("\\|");
                    selectedTrimId = trimValues[1];
                }
            }
        }
        // Setup runs before the buttons are wired, and both come after the selections are known.
        continueSetup();
        setButtons();
    }

    protected void continueSetup() {
        // Only the presence of a bool resource named hideClassSelection is checked; its value is
        // not read.
        hideClassSelection = ResUtil.getInstance().getIdentifier("hideClassSelection", "bool", getPackageName()) != 0;
        // Listeners and adapters are attached before the form values are requested, so the lists
        // they show can be filled as soon as those values arrive.
        setUpListeners();
        setUpAdapters();
        getPaaValues();
    }

    /**
     * Runs once the form values have arrived; setTypes must come first because setClasses reads
     * realmClassData.
     */
    protected void buildFormFields() {
        setTypes();
        // setUpAdapters makes no class adapter when class selection is hidden.
        if (!hideClassSelection) {
            paaFormElementsBinding.classSection.setVisibility(View.VISIBLE);
            setClasses();
        }
        setYears();
        // Makes load asynchronously; the make listener then requests models, and the model
        // listener requests trims.
        getMakes();
        setRealmSpecificDropdowns();
        setPriceAndDescription();
        setRealmSpecificFields();
        // After a login return the saved draft is submitted on its own: onClickNextButton is
        // posted to the main thread to run one second later.
        if (fromLogin)
            new Handler().postDelayed(this::onClickNextButton, 1000);
    }

    private void setTypes() {
        // Each realmClasses entry is name|id, split at the first bar only, so an id may itself
        // contain bars; LinkedHashMap keeps the resource order for the class spinner.
        String[] classes = getResources().getStringArray(R.array.realmClasses);
        realmClassData = new LinkedHashMap<>();
        for (String realmClassDatum : classes) {
            String[] realmValues = realmClassDatum.split("\\|", 2);
            realmClassData.put(realmValues[0], realmValues[1]);
        }
    }

    protected void setPriceAndDescription() {
        // Every edit, even clearing the field, shows the dollar sign and stores the raw text; the
        // number is parsed only in saveDraftAd.
        paaFormElementsBinding.price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paaFormElementsBinding.dollarSign.setVisibility(View.VISIBLE);
                selectedPrice = s.toString();
            }
        });

        // Focusing the field again clears the red colour that the minimum-price check sets.
        paaFormElementsBinding.price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    paaFormElementsBinding.price.setTextColor(Color.BLACK);
                }
            }
        });

        // Wraps the description field with the rich-text editing helper.
        new EnhancedTextEditor(this, paaFormElementsBinding.description);
        // Restoring the draft price also fires the watcher above, which stores the same text back
        // into selectedPrice.
        if (selectedPrice != null) {
            paaFormElementsBinding.price.setText(selectedPrice);
            paaFormElementsBinding.dollarSign.setVisibility(View.VISIBLE);
        }

        // The draft stores the description as HTML, which is turned back into styled text for
        // editing.
        if (selectedDescription != null)
            paaFormElementsBinding.description.setText(StringUtils.convertHtmlToRichText(selectedDescription));

        // The counter counts the characters of the consolidated HTML form, not the visible text,
        // so markup such as bold tags adds to the 3000-character count.
        String descriptionText = StringUtils.consolidateHtml(HtmlCompat.toHtml(paaFormElementsBinding.description.getText(), 0));
        String counterText = getString(R.string.character_counter_3000, String.valueOf(descriptionText.length()));
        paaFormElementsBinding.counter.setText(counterText);
    }

    protected void setYears() {
        // Lists years from the current year plus 2 down to the configured begin year, newest
        // first, after a placeholder; with current year Y and begin year B that gives Y − B + 3
        // year entries.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR) + 2;
        int beginYear = getResources().getInteger(R.integer.paa_form_begin_year);
        yearSpinnerList.add("Select a Year");
        while (year >= beginYear) {
            yearSpinnerList.add(String.valueOf(year));
            year--;
        }

        // The adapter already wraps yearSpinnerList, so notifying it redraws the appended entries.
        yearAdapter.notifyDataSetChanged();
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.yearSpinner.setAdapter(yearAdapter);

        // Preselects the draft year by its position in the list.
        if (selectedYear != null)
            paaFormElementsBinding.yearSpinner.setSelection(yearSpinnerList.indexOf(selectedYear));
    }

    protected void setClasses() {
        // The label and the placeholder use the realm's own word for class, giving Select a
        // followed by that word.
        String realmClassName = ResUtil.getInstance().getString(R.string.refineClass_Display);
        TextView classLabel = findViewById(R.id.class_label);
        classLabel.setText(realmClassName);
        String firstClass = "Select a " + realmClassName;
        classList = new HashMap<>();
        classSpinnerList.clear();
        classSpinnerList.add(firstClass);
        String selectedClass = null;
        // Builds the display names in resource order, maps each to its id, and remembers the name
        // whose id matches the draft class so it can be preselected.
        for (Map.Entry<String, String> realmClass : realmClassData.entrySet()) {
            String className = realmClass.getKey();
            String realmClassId = realmClass.getValue();
            className = StringUtils.capitalizeString(className);
            classSpinnerList.add(className);
            classList.put(className, realmClassId);
            if (selectedClassId != null && selectedClassId.equals(realmClassId)) {
                selectedClass = className;
            }
        }

        // The adapter is reattached after the list is refilled so the spinner shows the new
        // entries.
        classAdapter.notifyDataSetChanged();
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.classSpinner.setAdapter(classAdapter);
        if (selectedClass != null)
            paaFormElementsBinding.classSpinner.setSelection(classSpinnerList.indexOf(selectedClass));
    }

    protected void setUpListeners() {
        setClassListener();

        paaFormElementsBinding.yearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The placeholder text is stored too, and saveDraftAd treats Select a Year as
                // missing.
                selectedPositions.put("Year", position);
                selectedYear = yearSpinnerList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        paaFormElementsBinding.makeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedPositions.put("Make", position);
                String selectedItem = paaFormElementsBinding.makeSpinner.getSelectedItem().toString();
                // Only rows containing a letter count as makes, and the Top Makes header is
                // excluded by name; other rows reset the spinner to the placeholder, which has no
                // map entry, so the make id becomes null.
                if (selectedItem.matches(".*[A-Za-z].*") && !selectedItem.equals("Top Makes"))
                    selectedMakeId = makeList.get(paaFormElementsBinding.makeSpinner.getSelectedItem());
                else {
                    selectedItem = "Select a Make";
                    paaFormElementsBinding.makeSpinner.setSelection(0);
                    selectedMakeId = makeList.get(selectedItem);
                }
                // The name is read after any reset, so it can be the placeholder text.
                selectedMakeName = paaFormElementsBinding.makeSpinner.getSelectedItem().toString();
                // Models are requested only for a real make and only when the model row is in use.
                if (useModelSpinner && selectedMakeId != null)
                    getModels();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        if (useModelSpinner) {
            paaFormElementsBinding.modelSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    selectedPositions.put("Model", position);

                    String previousSelectedModelId = selectedModelId;
                    selectedModelId = modelList.get(paaFormElementsBinding.modelSpinner.getSelectedItem());
                    selectedModelName = paaFormElementsBinding.modelSpinner.getSelectedItem().toString();
                    // Choosing a different model, or a first model, clears the trim so an old trim
                    // id is not kept for another model; choosing the same model again keeps it.
                    if (previousSelectedModelId != null && !previousSelectedModelId.equals(selectedModelId) || (previousSelectedModelId == null && selectedModelId != null)) {
                        selectedTrimId = null;
                    }

                    // Trims are refreshed on every model pick; with no model id getTrims fills
                    // only the placeholder and None.
                    if (useTrimSpinner)
                        getTrims();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

        if (useTrimSpinner) {
            paaFormElementsBinding.trimSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    selectedPositions.put("Trim", position);
                    // The trim placeholder has no map entry, so choosing it sets the trim id to
                    // null, which saveDraftAd reports as missing.
                    selectedTrimId = trimList.get(paaFormElementsBinding.trimSpinner.getSelectedItem());
                    selectedTrimName = paaFormElementsBinding.trimSpinner.getSelectedItem().toString();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }

        paaFormElementsBinding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedPositions.put("Category", position);
                // Choosing the placeholder or None gives a null id, and saveDraftAd then leaves
                // the category off the draft.
                selectedCategoryId = categoryList.get(paaFormElementsBinding.categorySpinner.getSelectedItem());
                selectedCategoryName = paaFormElementsBinding.categorySpinner.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Hook for subclasses, run after all the shared listeners are set.
        setRealmSpecificListeners();
    }

    protected void setClassListener() {
        // Choosing a class refetches its categories; the placeholder maps to no id, so the
        // category list falls back to the two default rows.
        paaFormElementsBinding.classSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedPositions.put("Class", position);
                selectedClassId = classList.get(paaFormElementsBinding.classSpinner.getSelectedItem());
                getCategories();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    protected void setUpAdapters() {
        // Each adapter wraps its live list and shares selectedPositions under its own key; the
        // class adapter is built only when class selection is shown.
        if (!hideClassSelection) {
            classAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormBaseActivity.this, PAA_SPINNER_LAYOUT, classSpinnerList, selectedPositions, "Class");
            classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            paaFormElementsBinding.classSpinner.setAdapter(classAdapter);
        }

        yearAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormBaseActivity.this, PAA_SPINNER_LAYOUT, yearSpinnerList, selectedPositions, "Year");
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.yearSpinner.setAdapter(yearAdapter);

        makeAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormBaseActivity.this, PAA_SPINNER_LAYOUT, makeSpinnerList, selectedPositions, "Make");
        makeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.makeSpinner.setAdapter(makeAdapter);

        if (useModelSpinner) {
            modelAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormBaseActivity.this, PAA_SPINNER_LAYOUT, modelSpinnerList, selectedPositions, "Model");
            modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            paaFormElementsBinding.modelSpinner.setAdapter(modelAdapter);
        }

        if (useTrimSpinner) {
            trimAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormBaseActivity.this, PAA_SPINNER_LAYOUT, trimSpinnerList, selectedPositions, "Trim");
            trimAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            paaFormElementsBinding.trimSpinner.setAdapter(trimAdapter);
        }

        categoryAdapter = CustomAdapters.setCustomSpinnerAdapter(PaaFormBaseActivity.this, PAA_SPINNER_LAYOUT, categorySpinnerList, selectedPositions, "Category");
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.categorySpinner.setAdapter(categoryAdapter);
        // Hook for subclasses, run after all the shared adapters are attached.
        setRealmSpecificAdapters();
    }

    protected void getCategories() {
        // Without a class no request is made and the spinner gets only its default rows; on a
        // failed request the error is printed and the old rows stay.
        if (selectedClassId != null) {
            CategoryDataSource categoryDS = new CategoryDataSource(nebulousApiService);
            Disposable disposable = categoryDS.getData(selectedClassId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> setCategories(result.getResult()), Throwable::printStackTrace);
            compositeDisposable.add(disposable);
        } else {
            setCategories(new ArrayList<>());
        }
    }

    protected void setCategories(List<CategoryModel> categories) {
        // Rows start with the placeholder at 0 and None at 1, followed by the fetched categories;
        // the name matching the current category id is kept for preselection.
        categoryList = new HashMap<>();
        selectedCategoryName = null;
        categorySpinnerList.clear();
        categorySpinnerList.add("Select a Category");
        categorySpinnerList.add("None");
        for (CategoryModel category : categories) {
            String categoryName = category.getName();
            categoryName = StringUtils.capitalizeString(categoryName);
            categorySpinnerList.add(categoryName);
            categoryList.put(categoryName, category.getId());
            if (selectedCategoryId != null && selectedCategoryId.equals(category.getId()))
                selectedCategoryName = categoryName;
        }

        // With no categories the spinner is disabled and shows None.
        if (!categoryList.isEmpty())
            paaFormElementsBinding.categorySpinner.setEnabled(true);
        else {
            paaFormElementsBinding.categorySpinner.setEnabled(false);
            selectedCategoryName = "None";
        }

        categoryAdapter.notifyDataSetChanged();
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.categorySpinner.setAdapter(categoryAdapter);
        // Selects the draft category if found, else the placeholder.
        if (selectedCategoryName != null) {
            paaFormElementsBinding.categorySpinner.setSelection(categorySpinnerList.indexOf(selectedCategoryName));
        } else {
            paaFormElementsBinding.categorySpinner.setSelection(0);
        }
    }

    protected void getMakes() {
        MakeDataSource makeDS = new MakeDataSource(nebulousApiService);
        // Loads the full make list; the result goes to setMakes on the main thread.
        Disposable disposable = makeDS.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMakes, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    protected void setMakes(MakeListResult results) {
        // Row order is placeholder, Top Makes header, the realm's topMakes_RV entries as name|id,
        // a divider, and then the API makes.
        selectedMakeName = null;
        makeList = new HashMap<>();
        makeSpinnerList.clear();
        makeSpinnerList.add("Select a Make");
        makeSpinnerList.add("Top Makes");
        int topMakesID = getResources().getIdentifier("topMakes_RV", "array", getPackageName());
        if (topMakesID != 0) {
            String[] topMakes = getResources().getStringArray(topMakesID);
            for (String topMake : topMakes) {
                String[] makeValues = topMake.split("\\|");
                makeSpinnerList.add(makeValues[0]);
                makeList.put(makeValues[0], makeValues[1]);
                if (selectedMakeId != null && selectedMakeId.equals(makeValues[1]))
                    selectedMakeName = makeValues[0];
            }
        }

        String dividerLine = getResources().getString(R.string.paa_dropdown_divider_line);
        makeSpinnerList.add(dividerLine);
        for (MakeModel make : results.getResult()) {
            String makeName;
            // Names flagged as all caps are kept as they are; all others are capitalised.
            if (make.isAllCaps())
                makeName = make.getName();
            else
                makeName = StringUtils.capitalizeString(make.getName());

            // API makes whose id already appears among the top makes are skipped, so each id is
            // listed once under its top-make label.
            if (!makeList.containsValue(make.getId())) {
                makeSpinnerList.add(makeName);
                makeList.put(makeName, make.getId());
                if (selectedMakeId != null && selectedMakeId.equals(make.getId()))
                    selectedMakeName = makeName;
            }
        }

        makeAdapter.notifyDataSetChanged();
        // Preselects the draft make by name once the list is built.
        if (selectedMakeName != null)
            paaFormElementsBinding.makeSpinner.setSelection(makeSpinnerList.indexOf(selectedMakeName));

    }

    public void getModels() {
        ModelDataSource modelDS = new ModelDataSource(nebulousApiService);
        // The caller makes sure selectedMakeId is not null before this request.
        Disposable disposable = modelDS.getData(selectedMakeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setModels, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    protected void setModels(ModelListResult results) {
        // Rebuilds the model rows after a placeholder and remembers the name of the draft model so
        // it can be preselected.
        selectedModelName = null;
        modelList = new HashMap<>();
        modelSpinnerList.clear();
        modelSpinnerList.add("Select a Model");
        for (ModelModel model : results.getResult()) {
            String modelName = model.getName();
            modelName = StringUtils.capitalizeString(modelName);
            modelSpinnerList.add(modelName);
            modelList.put(modelName, model.getId());
            if (selectedModelId != null && selectedModelId.equals(model.getId()))
                selectedModelName = modelName;
        }

        modelAdapter.notifyDataSetChanged();
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.modelSpinner.setAdapter(modelAdapter);
        if (selectedModelName != null)
            paaFormElementsBinding.modelSpinner.setSelection(modelSpinnerList.indexOf(selectedModelName));
    }

    public void getTrims() {
        // Without a model no request is made and the list is filled with the default rows only.
        if (selectedModelId != null) {
            TrimDataSource modelDS = new TrimDataSource(nebulousApiService);
            Disposable disposable = modelDS.getData(selectedModelId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(apiResult -> setTrims(apiResult.getResult()), Throwable::printStackTrace);
            compositeDisposable.add(disposable);
        } else {
            setTrims(new ArrayList<>());
        }
    }

    private void setTrims(List<TrimModel> trims) {
        // A trim id of 0 preselects None even when no fetched trim matches.
        selectedTrimName = null;
        if (selectedTrimId != null && selectedTrimId.equals("0"))
            selectedTrimName = "None";

        trimList = new HashMap<>();
        trimSpinnerList.clear();
        trimSpinnerList.add("Select a Trim");
        trimSpinnerList.add("None");
        // None always carries id 0, the same default that populateFields gives a draft without a
        // trim.
        trimList.put("None", "0");
        for (TrimModel trim : trims) {
            String trimName = trim.getName();
            trimName = StringUtils.capitalizeString(trimName);
            // Trims with an empty name are skipped.
            if (trimName.length() > 0) {
                trimSpinnerList.add(trimName);
                trimList.put(trimName, trim.getId());
                if (selectedTrimId != null && selectedTrimId.equals(trim.getId()))
                    selectedTrimName = trimName;
            }
        }

        // With no trims the spinner is disabled and shows None, and saveDraftAd then skips the
        // trim check because it tests isEnabled.
        if (!trims.isEmpty())
            paaFormElementsBinding.trimSpinner.setEnabled(true);
        else {
            paaFormElementsBinding.trimSpinner.setEnabled(false);
            selectedTrimName = "None";
        }

        trimAdapter.notifyDataSetChanged();
        trimAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paaFormElementsBinding.trimSpinner.setAdapter(trimAdapter);
        if (selectedTrimName != null)
            paaFormElementsBinding.trimSpinner.setSelection(trimSpinnerList.indexOf(selectedTrimName));
    }


    private void updateDraftAd() {
        // Sends the parameters of the draft just built by saveDraftAd under selectedAdId, so both
        // must be set before this is called.
        HashMap<String, Object> updateMyListingParameters = currentDraftAd.getParameters();
        Disposable disposable = nebulousApiService.updateMyListing(selectedAdId, updateMyListingParameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success moves on to the sign-in and contact-info checks; a failed or empty
                    // result shows a save error and enables Next again.
                    if (result != null && result.getSuccess()) {
                        checkUserStatus();
                    } else {
                        PaaUtils.showErrorMessage(PaaFormBaseActivity.this, findViewById(android.R.id.content), "save");
                        paaFormBottomButtonsBinding.nextButton.setClickable(true);
                    }
                }, error -> {
                    DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                    PaaUtils.showErrorMessage(PaaFormBaseActivity.this, findViewById(android.R.id.content), "save");
                    paaFormBottomButtonsBinding.nextButton.setClickable(true);
                });
        compositeDisposable.add(disposable);
    }

    private void loadLogin() {
        // Opens the profile tab and marks the visit as coming from this form.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FragmentToLoad", R.id.navigation_profile);
        intent.putExtra("From PAA", true);
        startActivity(intent);
    }

    private void launchPaaLandingScreen() {
        // Opens the landing screen; this activity is not finished here.
        startActivity(new Intent(this, PaaLandingActivity.class));
    }

    public void saveDraftAd() throws ParseException {
        // Builds a fresh MyListing from the selected* fields and collects the names of missing
        // required fields; every early stop shows a message and enables Next again.
        currentDraftAd = new MyListing();
        currentDraftAd.setRealmId(ResUtil.getInstance().getString(R.string.realmId));
        if (selectedAdId != null)
            currentDraftAd.setId(selectedAdId);

        missingFields = "";
        if (selectedClassId != null)
            currentDraftAd.setClass(selectedClassId);
        else
            missingFields += "class" + ", ";

        // The year placeholder counts as missing.
        if (selectedYear != null && !selectedYear.equals("Select a Year"))
            currentDraftAd.setYear(selectedYear);
        else
            missingFields += "year" + ", ";

        if (selectedMakeId != null && selectedMakeName != null) {
            currentDraftAd.setMake(selectedMakeId);
            currentDraftAd.setMakeName(selectedMakeName);
        } else
            missingFields += "make" + ", ";

        // The model is required only when the model row is in use.
        if (useModelSpinner) {
            if (selectedModelId != null && selectedModelName != null) {
                currentDraftAd.setModel(selectedModelId);
                currentDraftAd.setModelName(selectedModelName);
            } else
                missingFields += "model" + ", ";
        }

        // The trim is required only when its row is in use and the spinner is enabled.
        if (useTrimSpinner && paaFormElementsBinding.trimSpinner.isEnabled()) {
            if (selectedTrimId != null && selectedTrimName != null) {
                currentDraftAd.setTrim(selectedTrimId);
                currentDraftAd.setTrimName(selectedTrimName);
            } else
                missingFields += "trim" + ", ";
        }

        // The category is optional and is added only when both its id and name are set.
        if (selectedCategoryId != null && selectedCategoryName != null) {
            currentDraftAd.setCategory(selectedCategoryId, selectedCategoryName);
        }

        if (selectedPrice != null && selectedPrice.length() > 0) {
            // Parses with US rules, so 1,500 gives 1500; the parse reads a leading number and
            // throws ParseException when the text does not start with one, which onClickNextButton
            // catches.
            Number number = NumberFormat.getInstance(Locale.US).parse(selectedPrice);
            // minimum PAA price from the Firebase remote config
            double minimumAmount = firebaseRemoteConfig.fetchPaaMinimumPrice(PaaFormBaseActivity.this);
            DWSLog.v("DBG", "firebaseRemoteConfig: " + minimumAmount);
            DWSLog.v("DBG", "number.intValue: " + number.intValue());

            // The comparison uses the whole-number part: 99.99 becomes 99, so with a minimum of
            // 100 it is rejected; flex mode skips the check.
            if (!flexPAA && number.intValue() < minimumAmount) {
                paaFormElementsBinding.price.setTextColor(Color.RED);
                String priceErrorMessage = getString(R.string.paa_minimum_price_alert, "$" + String.format(Locale.US, "%.2f", minimumAmount));
                PaaUtils.showInfoMessage(this, findViewById(android.R.id.content), priceErrorMessage);
                paaFormBottomButtonsBinding.nextButton.setClickable(true);
                return;
            }

            // The price is stored as a whole number, so any fraction is dropped.
            currentDraftAd.setPrice(number.intValue());
        } else {
            // if using optional attributes the price field is hidden - set to zero
            if (flexPAA) {
                DWSLog.v("DBG", "in flexPAA - price set to zero");
                currentDraftAd.setPrice(0);
            } else {
                missingFields += "price" + ", ";
            }
        }

        CharSequence descriptionText = paaFormElementsBinding.description.getText();
        // The description is required to be non-empty.
        if (descriptionText.length() > 0)
            currentDraftAd.setDescription(paaFormElementsBinding.description.getText());
        else
            missingFields += "description" + ", ";

        // Subclasses add their own fields here and can append to missingFields before the check
        // below.
        saveRealmSpecificFields();

        if (missingFields.length() > 0) {
            // Strips the trailing comma and space, so year, price, becomes year, price.
            missingFields = missingFields.replaceAll(", $", "");
            String emptyFieldsMessage = "Missing fields: " + missingFields;
            PaaUtils.showInfoMessage(this, findViewById(android.R.id.content), emptyFieldsMessage);
            paaFormBottomButtonsBinding.nextButton.setClickable(true);
            return;
        }

        // The draft is stored locally before any network call, so checkForDraftAd can offer it
        // again even if the upload fails.
        SharedPreferences preferences = getSharedPreferences("shared preferences", MODE_PRIVATE);
        String currentAdJson = new Gson().toJson(currentDraftAd);
        preferences.edit().putString("currentDraftAd", currentAdJson).apply();

        // A signed-in user either updates the existing listing or first creates one and then
        // updates it; a user who is not signed in goes straight to checkUserStatus, which shows
        // the sign-in dialog.
        if (MyTraderUser.getCurrentUser().isLoggedIn()) {
            if (selectedAdId != null) {
                updateDraftAd();
            } else {
                HashMap<String, Object> parameters = new HashMap<>();
                // The createNew flag asks the server for a new listing id, which is kept in
                // selectedAdId and used for the update.
                parameters.put("createNew", true);
                Disposable apiDisposable = nebulousApiService.saveDraftListing(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            try {
                                selectedAdId = result.getResult().getAdId();
                                updateDraftAd();
                            } catch (Exception e) {
                                PaaUtils.showErrorMessage(PaaFormBaseActivity.this, findViewById(android.R.id.content), "save");
                                paaFormBottomButtonsBinding.nextButton.setClickable(true);
                            }
                        }, error -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                            PaaUtils.showErrorMessage(PaaFormBaseActivity.this, findViewById(android.R.id.content), "save");
                            paaFormBottomButtonsBinding.nextButton.setClickable(true);
                        });
                compositeDisposable.add(apiDisposable);
            }
        } else {
            checkUserStatus();
        }
    }

    protected void getPaaValues() {
        // The form is built only when the values arrive; on an error the error is only logged and
        // the spinners stay empty.
        Disposable disposable = nebulousApiService.getPaaValues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    paaValues = result;
                    buildFormFields();
                }, error -> {
                    DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                });
        compositeDisposable.add(disposable);
    }

    protected void setButtons() {
        // Close goes back to the main screen, Next saves the form, and tapping the price row moves
        // focus into the price field.
        binding.closeButton.setOnClickListener(v -> closeProcess());
        paaFormBottomButtonsBinding.nextButton.setOnClickListener(v -> onClickNextButton());
        paaFormElementsBinding.priceSelection.setOnClickListener(view -> setFocusOnPrice());
    }

    public void setFocusOnPrice() {
        paaFormElementsBinding.price.requestFocus();
    }

    public void onClickNextButton() {
        // Next is disabled at once so repeated taps do not start parallel saves; the failure paths
        // in the save chain enable it again.
        paaFormBottomButtonsBinding.nextButton.setClickable(false);
        try {
            saveDraftAd();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void closeProcess() {
        // Opens the main screen and finishes this form; the local draft is left in place.
        startActivity(new Intent(PaaFormBaseActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the same Next listener as setButtons, so Next works even before setButtons has run,
        // for example while the draft prompt is open.
        paaFormBottomButtonsBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickNextButton();
            }
        });
    }

    private void checkUserStatus() {
        // The user needs both a Firebase session and an app login to continue; otherwise the
        // sign-in notice is shown.
        if (MyTraderUser.isLoggedIntoFirebase() && MyTraderUser.getCurrentUser().isLoggedIn()) {
            verifyContactInfo();
        } else {
            new PaaOkDialog(PaaFormBaseActivity.this);
        }
    }

    private void verifyContactInfo() {
        // Fetches the account so the contact details can be checked before the photos step.
        Disposable disposable = nebulousApiService.getCustomerAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        checkUserAccountInfo(response);
                    } catch (Exception e) {
                        MyTraderUser.getCurrentUser().setLogin(false);
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("FragmentToLoad", R.id.navigation_profile);
                        startActivity(intent);
                    }
                }, error -> {
                    DWSLog.e(SigninFragment.TAG, "Error: " + error);
                    // On a network error a message is shown and Next is enabled again.
                    PaaUtils.showInfoMessage(this, findViewById(android.R.id.content), "Unable to load your account details. Please try again.");
                    paaFormBottomButtonsBinding.nextButton.setClickable(true);
                });
        compositeDisposable.add(disposable);
    }

    public void checkUserAccountInfo(CustomerAccountResponse response) {
        // Any null among the eight contact fields opens the account-info screen with the draft id,
        // account and state list, and this form finishes; an empty string counts as present. When
        // all eight are set, the photos step opens and this form stays on the back stack.
        CustomerAccount customerAccount = response.getCustomerAccount();
        boolean dialogNeeded = false;
        if (customerAccount.getFirstName() == null)
            dialogNeeded = true;
        if (customerAccount.getLastName() == null)
            dialogNeeded = true;
        if (customerAccount.getEmail() == null)
            dialogNeeded = true;
        if (customerAccount.getZip() == null)
            dialogNeeded = true;
        if (customerAccount.getAddress1() == null)
            dialogNeeded = true;
        if (customerAccount.getCity() == null)
            dialogNeeded = true;
        if (customerAccount.getStateCode() == null)
            dialogNeeded = true;
        if (customerAccount.getPhone() == null)
            dialogNeeded = true;
        if (dialogNeeded) {
            Intent intent = new Intent(PaaFormBaseActivity.this, PaaAccountInfoActivity.class);
            intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
            intent.putExtra("CustomerAccount", customerAccount);
            intent.putExtra("States", (Serializable) response.getStates());
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(PaaFormBaseActivity.this, PaaPhotosActivity.class);
            intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
            startActivity(intent);
        }
    }

    /**
     * Called from populateFields, and only when a draft exists.
     */
    protected void setRealmSpecificParams() {

    }

    /**
     * Called at the end of setUpAdapters.
     */
    protected void setRealmSpecificAdapters() {

    }

    /**
     * Called from buildFormFields after the makes have been requested.
     */
    protected void setRealmSpecificDropdowns() {

    }

    /**
     * Called at the end of setUpListeners.
     */
    protected void setRealmSpecificListeners() {

    }

    /**
     * Called from buildFormFields before the automatic Next after login.
     */
    protected void setRealmSpecificFields() {

    }

    /**
     * Called in saveDraftAd before the missing-field check, so it can add to the draft and to
     * missingFields.
     */
    protected void saveRealmSpecificFields() {

    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the activity is torn down, so their callbacks do
        // not touch views that are gone.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        super.onDestroy();
    }
}
