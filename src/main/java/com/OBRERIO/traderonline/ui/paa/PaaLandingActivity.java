/*
 * Lets a seller start a listing by typing a year, make and model into an autocomplete field, then
 * opens PaaFormActivity with whatever the chosen suggestion pins down. Each keystroke splits an
 * optional four-digit year off into keywordYear and requests suggestions for the rest. The adapter
 * is then rebuilt with that year put back in front of each suggestion. A touch on the caret at the
 * field's right edge reads the text, strips the year again and looks the remainder up in the last
 * suggestion map to build the form fields. The screen also shows a starting package price when
 * enabled, and on phones adds bottom navigation and an about panel.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.AdPackagesDataSource;
import com.OBRERIO.traderonline.data.keywordautocomplete.KeywordAutocompleteDataSource;
import com.OBRERIO.traderonline.data.model.AdPackageListResult;
import com.OBRERIO.traderonline.data.model.AdPackageModel;
import com.OBRERIO.traderonline.data.model.KeywordAutocompleteItemModel;
import com.OBRERIO.traderonline.databinding.ActivityPaaLandingBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaLandingDetailsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaLandingFormBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.recentsearches.adapter.AutoCompleteAdapter;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.OBRERIO.traderonline.util.PhoneNavigation;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.TabletNavigation;

import info.androidhive.fontawesome.FontDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaaLandingActivity extends BaseActivity implements NavigationListener {

    /**
     * Last suggestion results, keyed by suggestion text without the year; it stays null until the
     * first response arrives, a case assembleParameters checks for.
     */
    private LinkedHashMap<String, KeywordAutocompleteItemModel> autoCompletMap;
    /**
     * Display strings handed to the adapter, each prefixed with keywordYear when one was typed.
     */
    private ArrayList<String> autoCompleteList;
    private AutoCompleteAdapter autoCompleteAdapter;
    private ActivityPaaLandingBinding binding;
    private ComponentPaaLandingDetailsBinding paaLandingDetailsBinding;
    private ComponentPaaLandingFormBinding paaLandingFormElementsBinding;
    private InputMethodManager imm;
    /**
     * Year split off the field text by checkForYear, or null; read later by updateAutocompleteList
     * and assembleParameters, so it reflects the last non-empty text change.
     */
    private String keywordYear;
    /**
     * One subscription slot shared by the ad-package request and the autocomplete requests;
     * cleanDisposable disposes whatever it holds, so typing before the package request finishes
     * cancels that request.
     */
    private Disposable disposable;
    private PhoneNavigation phoneNavigation;
    private TabletNavigation tabletNavigation;

    public static final String PAGE_NAME = "sell/paa/start";
    public static final String CHANNEL = "sell";
    public static final String FROM_PAA = "From PAA";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaaLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Tablets get a top toolbar and free orientation; phones are locked to portrait and get
        // the bottom bar plus the about panel, whose name and version text is filled in here.
        if (OSUtilities.isOnTabletLayout()) {
            Toolbar mToolbarTop = binding.topTabletNavigationLayout.tabletTopNavigationBar.tabletNavigationBarTop;
            tabletNavigation = new TabletNavigation(this, mToolbarTop);
            tabletNavigation.highlightNavItem(CHANNEL);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            Toolbar mToolbarBottom = binding.bottomNavigationLayout.phoneNavigationBarBottom;

            phoneNavigation = new PhoneNavigation(this, mToolbarBottom);
            phoneNavigation.highlightNavItem(CHANNEL);
            String versionText = getString(R.string.about_app_version, "3.2.2.0");
            String nameVersionText = getString(R.string.about_app_name, getString(R.string.app_name));
            binding.profileSettingsLayout.aboutAppname.setText(nameVersionText);
            binding.profileSettingsLayout.aboutVersion.setText(versionText);

        }

        // getIdentifier returns 0 when no bool resource of that name is defined, so the price
        // request runs whenever the resource exists; its true or false value is not read here.
        if (ResUtil.getInstance().getIdentifier("show_price_on_landing_page", "bool", ResUtil.getInstance().getPackageName()) != 0) {
            getAdPackages();
        }

        paaLandingDetailsBinding = binding.paaLandingDetailsLayout;
        paaLandingFormElementsBinding = paaLandingDetailsBinding.paaLandingFormLayout;

        // Must come after the two sub-bindings are assigned, since the listeners it registers go
        // through paaLandingFormElementsBinding.
        setOnClicks();

        // caret drawable the fontawesome way
        FontDrawable drawable = new FontDrawable(this, R.string.fa_icon_caret_right, true, false);
        drawable.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
        drawable.setTextSize(38f);
        // Placing the caret as the right compound drawable is what makes getTotalPaddingRight
        // include its width, which the touch listener uses to tell caret taps from text taps.
        paaLandingFormElementsBinding.yearMakeModel.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // This listener spans the whole searchbox, so that whenever the user touches it, the keyboard appears
        // If the arrow is touched instead, then it will launch PaaFormActivity
        paaLandingFormElementsBinding.yearMakeModel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning true below consumes every event, so the field never runs its own touch
                // handling; focus and the keyboard are therefore driven by hand here.
                paaLandingFormElementsBinding.yearMakeModel.requestFocus();

                // Only the lift ends the gesture; down and move events just request focus.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    // getX and getWidth are both relative to the field itself, so the check lines
                    // up with the caret wherever the field sits on screen.
                    if (event.getX() >= (paaLandingFormElementsBinding.yearMakeModel.getWidth() - paaLandingFormElementsBinding.yearMakeModel.getTotalPaddingRight())) {
                        // Example: with a width of 600 and a total right padding of 80, a lift at
                        // x 520 or more lands on the caret and starts the form, while anything
                        // left of that shows the keyboard.
                        assembleParameters();
                        return true;
                    } else {
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
                return true;
            }
        });

        autoCompleteList = new ArrayList<>();
        autoCompleteAdapter = new AutoCompleteAdapter(this, new ArrayList<>());
        // Threshold 1 lets the dropdown open after a single character, matching the length check
        // in onTextChanged; the empty adapter here is replaced on each response.
        paaLandingFormElementsBinding.yearMakeModel.setThreshold(1);
        paaLandingFormElementsBinding.yearMakeModel.setSingleLine(true);
        paaLandingFormElementsBinding.yearMakeModel.setAdapter(autoCompleteAdapter);

        paaLandingFormElementsBinding.yearMakeModel.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Don't do an update if the staring text is already one of the autocomplete selections
                if (paaLandingFormElementsBinding.yearMakeModel.isPerformingCompletion()) {
                    return;
                }
                String incomingText = paaLandingFormElementsBinding.yearMakeModel.getText().toString();
                // Clearing the field sends no request and leaves keywordYear as set by the last
                // non-empty text.
                if (incomingText.length() >= 1 ) {
                    // parse through incoming information to see if we received a year and return just the keyword if so
                    String keywordOnly = checkForYear(incomingText);

                    // send just the keyword over for the autocomplete list
                    getKeywordAutocomplete(keywordOnly);
                }
            }
        });

        DWSTracker.trackPageView(this, CHANNEL,
                PAGE_NAME, null);
    }

    /**
     * set onClick methods
     */
    private void setOnClicks() {
        paaLandingFormElementsBinding.editActiveListings.setOnClickListener((v) -> {
            onClickEditListingsButton();
        });

        // The about, profile and settings controls are wired only on phones, matching the
        // phone-only setup in onCreate.
        if (!OSUtilities.isOnTabletLayout()) {
            binding.topNavigationLayout.navigationAbout.setOnClickListener((v) -> {
                onClickSettings();
            });
            binding.topNavigationLayout.buttonProfile.setOnClickListener((v) -> {
                loadProfile();
            });
            binding.profileSettingsLayout.closeSettings.setOnClickListener((v) -> {
                onClickCloseSettings();
            });
            binding.profileSettingsLayout.termsOfUse.setOnClickListener((v) -> {
                IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.url_termsofuse));
            });
            binding.profileSettingsLayout.privacyPolicy.setOnClickListener((v) -> {
                IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.url_privacypolicy));
            });
            binding.profileSettingsLayout.visitMobileSite.setOnClickListener((v) -> {
                IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.mobile_website));
            });
            binding.profileSettingsLayout.manageData.setOnClickListener((v) -> {
                IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), getString(R.string.url_managedata));
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-highlights the sell item each time the screen returns to the front; the null checks
        // skip the navigation object that onCreate did not build for this layout.
        if (!OSUtilities.isOnTabletLayout() && phoneNavigation != null) {
            phoneNavigation.highlightNavItem(CHANNEL);
        } else if (OSUtilities.isOnTabletLayout() && tabletNavigation != null) {
            tabletNavigation.highlightNavItem(CHANNEL);
        }
    }

    @Override
    public boolean onItemSelected(int itemid) {
        // Sell is this screen, so the item is reported as not handled and nothing changes; every
        // other item opens MainActivity with that item's id in FragmentToLoad.
        if (itemid == R.id.navigation_sell) {
            return false;
        }
        final Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FragmentToLoad", itemid);
        startActivity(intent);
        overridePendingTransition (android.R.anim.fade_in, android.R.anim.fade_out);
        return true;
    }

    @Override
    public void selectItem(int itemId) {
        // Selecting an item programmatically does nothing on this screen.
        return;
    }

    public void loadProfile() {
        // Goes through onItemSelected, so the profile opens in MainActivity just as a navigation
        // tap would.
        onItemSelected(R.id.navigation_profile);
    }

    /**
     * parse incoming search field to see if we received a year
     *
     * @param incomingString - the keyword with an optional year
     * @return -  the keyword wit the year split out
     */
    private String checkForYear(String incomingString) {

        // Matches four digits at the very start, or a space followed by four digits at the very
        // end. For "2015 Honda", the year is "2015" and the keyword is " Honda". For "Honda 2015",
        // group() is " 2015", including the space, which the stored year drops.
        final String pattern = "^\\d{4}|\\s\\d{4}$";
        String keywordOnly = incomingString;
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(incomingString);
        if (m.find()) {
            // replace removes every occurrence of the matched text, not only the matched position,
            // so for "Civic 2015 2015" both " 2015" pieces are dropped.
            keywordOnly = keywordOnly.replace(m.group(), "");
            keywordYear = m.group().trim();
        } else {
            // Clearing the year when nothing matches keeps a year from earlier text out of new
            // suggestions and out of the form parameters.
            keywordYear = null;
        }
        return keywordOnly;
    }

    public void getKeywordAutocomplete(String keyword) {

        List<String> paaClasses = null;
        // The class list is optional: identifier 0 means the array is not defined, and null is
        // passed to the data source.
        int paaClassesArrayResId = getResources().getIdentifier("paaClasses", "array", getPackageName());
        if (paaClassesArrayResId != 0) {
            paaClasses = Arrays.asList(getResources().getStringArray(paaClassesArrayResId));
        }

        KeywordAutocompleteDataSource keywordAutocompleteDataSource = new KeywordAutocompleteDataSource(TraderApp.get(this).getNebulousApiService(), keyword, paaClasses);

        // Disposing the previous request first means only the newest keystroke's response reaches
        // updateAutocompleteList.
        cleanDisposable();
        // Failures are only printed, so the adapter keeps the previous suggestions.
        disposable = keywordAutocompleteDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        keywordAutocompleteResult -> updateAutocompleteList(keywordAutocompleteResult.getSearchableList()),
                        e -> e.printStackTrace()
                );
    }

    private void updateAutocompleteList(LinkedHashMap<String, KeywordAutocompleteItemModel> results) {

        // A fresh map replaces the previous one, so assembleParameters only matches suggestions
        // from the latest response.
        autoCompletMap = new LinkedHashMap<>();
        for (String result: results.keySet()) {
            results.put(result, results.get(result));
        }
        autoCompletMap.putAll(results);

        autoCompleteList.clear();
        // Map keys stay without the year while display strings get it back; for keywordYear "2015"
        // and key "Honda Civic" the list shows "2015 Honda Civic", which assembleParameters later
        // strips to find the key again.
        for (String result : autoCompletMap.keySet()) {
            if (keywordYear != null) {
                result = keywordYear + " " + result;
            }
            autoCompleteList.add(result);
        }

        // A new adapter is built around the same list on each response, and setKeywordText hands
        // it the current field text.
        autoCompleteAdapter = new AutoCompleteAdapter(this, autoCompleteList);
        paaLandingFormElementsBinding.yearMakeModel.setThreshold(1);
        autoCompleteAdapter.setKeywordText(paaLandingFormElementsBinding.yearMakeModel.getText().toString());
        paaLandingFormElementsBinding.yearMakeModel.setAdapter(autoCompleteAdapter);

        // this is performing the actual filtering and actual update of the autocompletion list
        autoCompleteAdapter.getFilter().filter(paaLandingFormElementsBinding.yearMakeModel.getText(), null);
        autoCompleteAdapter.notifyDataSetChanged();
    }

    private void cleanDisposable() {
        // Does nothing when no request was started; otherwise it disposes an active subscription,
        // then clears the field so the next request fills the slot.
        if (disposable == null) {
            return;
        }
        if (disposable.isDisposed()) {
            disposable = null;
        } else {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * clicking on the link for 'Your Active Listings'
     */
    public void onClickEditListingsButton() {
        // Opens MainActivity on the profile tab with MY_LISTINGS set, the same extras
        // PaaPaymentFormActivity sends for its listings route.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("FragmentToLoad", R.id.navigation_profile);
        intent.putExtra(MainActivity.MY_LISTINGS, true);
        startActivity(intent);
    }

    /**
     * Pull out the parameters and start the PAA process . . . launch PaaFormActivity w/these parameters
     */
    private void assembleParameters() {
        String keywordLessYear = "";
        KeywordAutocompleteItemModel autoCompleteItemModel;
        // Hide kb
        imm.hideSoftInputFromWindow(paaLandingFormElementsBinding.yearMakeModel.getWindowToken(), 0);

        keywordLessYear = paaLandingFormElementsBinding.yearMakeModel.getText().toString();

        if (keywordYear != null) {
            // Strips the year and trims, so "2015 Honda Civic" becomes "Honda Civic"; text typed
            // by hand rather than picked may match no key.
            keywordLessYear = keywordLessYear.replace(keywordYear, "").trim();
        }

        // With no exact key match, or before any suggestions have arrived, only the year is sent,
        // if there is one.
        if (autoCompletMap != null)
            autoCompleteItemModel = autoCompletMap.get(keywordLessYear);
        else
            autoCompleteItemModel = null;

        HashMap<String, String> parameters = new HashMap<>();

        if (keywordYear != null) {
            parameters.put("year", keywordYear);
        }

        if (autoCompleteItemModel != null) {
            // Pass make model trim if exact text match
            if (autoCompleteItemModel.getMake() != null && autoCompleteItemModel.getMake().contains("|")) {
                parameters.put("make", autoCompleteItemModel.getMake());
            }
            if (autoCompleteItemModel.getModel() != null && autoCompleteItemModel.getModel().contains("|")) {
                parameters.put("model", autoCompleteItemModel.getModel());
            }
            if (autoCompleteItemModel.getTrim() != null && autoCompleteItemModel.getTrim().contains("|")) {
                parameters.put("trim", autoCompleteItemModel.getTrim());
            }

            if (autoCompleteItemModel.getClazz() != null && autoCompleteItemModel.getClazz().contains("|")) {
                parameters.put("class", autoCompleteItemModel.getClazz());
            }

            if (autoCompleteItemModel.getCategory() != null && autoCompleteItemModel.getCategory().contains("|")) {
                parameters.put("category", autoCompleteItemModel.getCategory());
            }

        }

        Intent intent = new Intent(this, PaaFormActivity.class);
        // The HashMap is Serializable, so it can travel as the FormFields extra.
        intent.putExtra("FormFields", parameters);
        startActivity(intent);
    }

    private void getAdPackages() {
        AdPackagesDataSource adPackagesDataSource = new AdPackagesDataSource(TraderApp.get(this).getNebulousApiService());
        // Errors are only printed, leaving the start price text as laid out.
        disposable = adPackagesDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::setPackageStartPrice,
                        e -> e.printStackTrace()
                );
    }

    private void setPackageStartPrice(AdPackageListResult adPackageListResult) {
        String price = null;

        // Chooses the matching rule: with dynamic PAA, the first package whose name contains the
        // base package string; otherwise the package with the configured id, and only if its price
        // is above zero.
        boolean hasDynamicPAA = PaaUtils.hasDynamicPAA(this);

        for (AdPackageModel packageModel : adPackageListResult.getResult()) {
            if (hasDynamicPAA && packageModel.getName().contains(getString(R.string.paa_dynamic_base_package))) {
                price = "$" + packageModel.getPrice();
                break;
            } else if (!hasDynamicPAA && packageModel.getPackageId().equals(getString(R.string.package_one_id)) && packageModel.getPrice() > 0) {
                price = "$" + packageModel.getPrice();
                break;
            }
        }

        // If no package matches, price stays null and the view shows no text; a match with price
        // 29 shows "$29".
        paaLandingDetailsBinding.startPrice.setText(price);
    }

    public void onClickSettings() {

        // The panel slides up as it becomes visible, and opening it is logged as its own page
        // view.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        binding.profileSettingsLayout.profileSettings.startAnimation(animation);
        binding.profileSettingsLayout.profileSettings.setVisibility(View.VISIBLE);
        DWSTracker.trackPageView(this, "sell",
                "myt/about",null);
    }

    public void onClickCloseSettings() {
        // Mirrors onClickSettings in reverse, hiding the panel with GONE and recording no page
        // view.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        binding.profileSettingsLayout.profileSettings.startAnimation(animation);
        binding.profileSettingsLayout.profileSettings.setVisibility(View.GONE);
    }
}
