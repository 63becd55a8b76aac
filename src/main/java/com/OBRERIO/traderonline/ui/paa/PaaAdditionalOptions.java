/*
 * Runs step 3 of 4 of the posting flow. The seller can add an inspection and pick a cash-offer
 * contact preference, and then the draft listing is updated and the package confirmation screen
 * opens. onCreate loads the draft by id, and Checkout becomes clickable once the draft arrives.
 * Ticking the inspection box fetches the customer account once for its zip and posts that zip to
 * the mileage service. Checkout stays disabled until the fee reply comes back. On Checkout the
 * cash-offer choice goes to shared preferences. When the inspection is checked or has to be
 * cleared, the prices are written to the listing before the next screen opens. Every RxJava
 * subscription is added to compositeDisposable, which onDestroy disposes.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.CustomerAccount;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityPaaAdditionalOptionsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaBottomBarButtonsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.BuildConfigUtils;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PaaAdditionalOptions extends BaseActivity {
    public static final String PAGE_NAME = "sell/paa/additionalOptions";
    public static final String CHANNEL = "sell";
    /**
     * Shared by every instance because it is static. It is assigned in onCreate before any request
     * is made.
     */
    static NebulousApiService nebulousApiService;

    /**
     * The key in the "shared preferences" file. Its value is "text", "email" or null.
     */
    public static final String CASH_OFFER_PREF = "CashOfferPref";

    /**
     * The live path suffix, added to the lemonsquad_url resource when
     * BuildConfigUtils.isDevEnvironment is false. The test suffix below is used otherwise.
     */
    private static final String LEMON_SQUAD_PROD_URL = "api/YOUR_API_KEY_live/mileage";
    private static final String LEMON_SQUAD_DEV_URL = "api/YOUR_API_KEY_test/mileage";
    /**
     * Holds the RxJava subscriptions so that onDestroy can cancel any that are still pending.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * The draft id from the intent. It is forwarded to the back and next screens.
     */
    private String selectedAdId;
    /**
     * Base inspection price in dollars, read from remote config.
     */
    private double inspectionPrice;
    /**
     * Mileage fee in dollars. It is 0 until a fee is fetched or when parsing the fee fails.
     */
    private double inspectionMileagePrice;
    /**
     * Base price plus mileage fee, computed only in setInspection.
     */
    private double inspectionTotalPrice;
    private FirebaseConfig firebaseRemoteConfig;

    /**
     * Null until getMyListing succeeds. onClickNextButton reads it when the inspection box is
     * unchecked.
     */
    private MyListing currentDraftAd;
    /**
     * Null until the first successful fetch. After that it is reused, so the account is not
     * fetched again.
     */
    private CustomerAccount customerAccount;

    private ActivityPaaAdditionalOptionsBinding binding;
    private ComponentPaaBottomBarButtonsBinding paaFormBottomButtonsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaaAdditionalOptionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        paaFormBottomButtonsBinding = binding.bottomButtonLayout;

        if (!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setSupportActionBar(binding.toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.stepCounter.setText("Step 3 of 4");
        binding.stepCounter.setVisibility(View.VISIBLE);

        firebaseRemoteConfig = new FirebaseConfig();
        String showCashOfferBox = firebaseRemoteConfig.fetchCashOfferEnabled(this);

        // Only the exact value "show_check_box" shows the cash-offer section. Any other value
        // leaves it hidden.
        if (showCashOfferBox.equals("show_check_box")) {
            String description = getString(R.string.paa_cash_offer_description, getString(R.string.vehicle_singular));
            binding.cashOfferLayout.cashOfferDescription.setText(description);

            // Ticking the text-message option also ticks the main cash-offer box. Unticking it
            // leaves that box ticked.
            binding.cashOfferLayout.checkCashOfferAllowTextMessage.setOnClickListener(view -> onClickAllowTextMessages());

            binding.cashOfferLayout.cashOfferSection.setVisibility(View.VISIBLE);
        }

        String inspectionHeaderText = getString(R.string.paa_inspection_header, getString(R.string.vehicle_singular));
        binding.inspectionHeader.setText(inspectionHeaderText);

        paaFormBottomButtonsBinding.backButton.setBackgroundResource(R.drawable.button_secondary);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.backButton, R.style.button_secondary);

        // Checkout starts grey and unclickable until the draft listing loads.
        paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_rounded_corners_gray);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.disabled_action_button);
        paaFormBottomButtonsBinding.nextButton.setClickable(false);
        paaFormBottomButtonsBinding.nextButton.setText("Checkout");

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        compositeDisposable = new CompositeDisposable();

        // The base price is shown right away, before the draft has loaded.
        setInspectionPrice();

        getDraftAd();
        // This runs after getDraftAd has started its asynchronous load. currentDraftAd is still
        // null here, so Checkout is set back to unclickable after setOnClickListener.
        setOnClicks();

        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }

    private void onClickAllowTextMessages() {
        binding.cashOfferLayout.checkCashOffer.setChecked(true);
    }

    private void setOnClicks() {
        binding.closeButton.setOnClickListener(view -> closeProcess());
        binding.checkInspection.setOnClickListener(view -> onClickInspection());
        paaFormBottomButtonsBinding.backButton.setOnClickListener(view -> onClickBackButton());
        paaFormBottomButtonsBinding.nextButton.setOnClickListener(view -> onClickNextButton());
        paaFormBottomButtonsBinding.nextButton.setClickable(currentDraftAd != null);
    }

    private void getDraftAd() {
        binding.loader.setVisibility(View.VISIBLE);

        // With no extras or no id, nothing is fetched, the loader stays visible and Checkout stays
        // disabled.
        if (getIntent().getExtras() != null) {
            if (getIntent().getStringExtra(MainActivity.DRAFT_AD_ID) != null) {
                selectedAdId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);

                Disposable disposable = nebulousApiService.getMyListing(selectedAdId)
                        .subscribeOn(Schedulers.io())
                        .observeOn((AndroidSchedulers.mainThread()))
                        .subscribe(
                                singleCustomerListingResult -> {
                                    try{
                                        currentDraftAd = singleCustomerListingResult.getResult();

                                        // A listing that already has an inspection shows the box
                                        // pre-checked and fetches its mileage fee. Unchecking it
                                        // later triggers an update that clears the inspection.
                                        if (currentDraftAd.getIsPAAInspectionReport()) {
                                            binding.checkInspection.setChecked(true);
                                        }

                                        paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_realm_primary2);
                                        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.enabled_paa_next_button);
                                        paaFormBottomButtonsBinding.nextButton.setClickable(true);
                                        if (currentDraftAd.getIsPAAInspectionReport()) {
                                            // Fetches the fee for the pre-checked inspection. This
                                            // disables Checkout again until the fee reply arrives.
                                            onClickInspection();
                                        }

                                        binding.loader.setVisibility(View.GONE);
                                    }catch (Exception ex){
                                        // Any exception while handling the result, such as a null
                                        // listing, sends the user to log in again.
                                        MyTraderUser.refreshLogin(PaaAdditionalOptions.this);
                                    }
                                }, error -> {
                                    // Network errors are only logged, so the loader stays visible.
                                    DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                                });

                compositeDisposable.add(disposable);
            }
        }
    }

    private void getCustomerInfo() {
        binding.loader.setVisibility(View.VISIBLE);

        Disposable disposable = nebulousApiService.getCustomerAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(
                        response -> {
                            customerAccount = response.getCustomerAccount();
                            getMileageValues();
                        }, error -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                            // Re-enables Checkout so the seller is not stuck. No fee is fetched,
                            // so inspectionMileagePrice keeps its earlier value.
                            paaFormBottomButtonsBinding.nextButton.setClickable(true);
                        });

        compositeDisposable.add(disposable);
    }

    private void getMileageValues() {
        RequestParams params = new RequestParams();
        // The account's zip is the only input the fee request sends.
        params.put("vehicle_zip", customerAccount.getZip());

        AsyncHttpClient httpClient = new AsyncHttpClient();
        String lemonSquadUrl = getString(R.string.lemonsquad_url) + (BuildConfigUtils.isDevEnvironment() ? LEMON_SQUAD_DEV_URL : LEMON_SQUAD_PROD_URL);
        // AsyncHttpClient delivers these callbacks on its own schedule. A failure logs and lets
        // Checkout go on without the fee; the loader shown by getCustomerInfo stays visible.
        httpClient.post(lemonSquadUrl, params, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                DWSLog.v("DBG", "in onSuccess");
                DWSLog.v("DBG", "OnSuccess: - statusCode: " + statusCode);
                DWSLog.v("DBG", "OnSuccess: - headers: " + Arrays.toString(headers));
                DWSLog.v("DBG", "OnSuccess - response: " + responseString);

                setMileageValues(responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                DWSLog.v("DBG", "Onfailure: - statusCode: " + statusCode);
                DWSLog.v("DBG", "Onfailure: - headers: " + Arrays.toString(headers));
                DWSLog.v("DBG", "Onfailure - responseString: " + responseString);
                DWSLog.v("DBG", "Onfailure: - throwable: " + throwable.toString());
                // Only the failure path re-enables Checkout here. On success, setMileageValues
                // does it.
                paaFormBottomButtonsBinding.nextButton.setClickable(true);
            }
        });
    }

    private void setInspectionPrice() {
        // Read again in setInspection at checkout, so the saved price follows the remote config
        // value at that time.
        inspectionPrice = firebaseRemoteConfig.fetchPaaInspectionPrice(this);

        // Locale.US keeps the decimal point. For example, 49 is shown in bold as "$49.00".
        String text = getString(R.string.paa_inspection_text, "<b>" + "$" + String.format(Locale.US, "%.2f", inspectionPrice) + "</b>");
        binding.inspectionText.setText(HtmlCompat.fromHtml(text, 0));
    }

    private void setMileageValues(String response) {
        binding.loader.setVisibility(View.GONE);
        paaFormBottomButtonsBinding.nextButton.setClickable(true);

        DWSLog.v("DBG", "in setInspectionValues - response: " + response);

        try {
            JSONObject jsonObj = new JSONObject(response);
            // getDouble returns a double, so the division keeps cents. For example, a fee_in_cents
            // of 2550 gives 25.5.
            inspectionMileagePrice = jsonObj.getDouble("fee_in_cents") / 100;

            DWSLog.v("DBG", "in setInspectionValues - inspectionMileagePrice: " + inspectionMileagePrice);

        } catch (JSONException e) {
            DWSLog.v("DBG", "in setInspectionValues - JSONException: " + e);
            // A malformed body or a missing key sets the fee to 0, so the text below reports no
            // mileage fee.
            inspectionMileagePrice = 0.00;
            e.printStackTrace();
        }

        String mileageText = "No mileage fee for your location.";
        if (inspectionMileagePrice > 0) {
            mileageText = "Your mileage fee will be $" + String.format(Locale.US, "%.2f", inspectionMileagePrice);
        }

        binding.mileageText.setText(mileageText);
    }

    /**
     * Both the first and later ticks or unticks refresh the mileage fee. The account is fetched
     * only once and reused after that. Checkout waits for the fee.
     */
    private void onClickInspection() {
        // Checkout stays unclickable until the fee reply or the account fetch error re-enables it.
        paaFormBottomButtonsBinding.nextButton.setClickable(false);
        if (customerAccount == null) {
            getCustomerInfo();
        } else {
            getMileageValues();
        }
    }

    public void onClickBackButton() {
        // Goes back to the photos step with the same draft id and finishes this screen.
        Intent intent = new Intent(PaaAdditionalOptions.this, PaaPhotosActivity.class);
        intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
        startActivity(intent);
        finish();
    }

    public void onClickNextButton() {
        // Disabled right away so repeated taps cannot start more than one update. It is re-enabled
        // when the update fails or the screen resumes.
        paaFormBottomButtonsBinding.nextButton.setClickable(false);

        String cashOfferPreference = null;
        if (binding.cashOfferLayout.checkCashOffer.isChecked()) {
            // When the text-message box is ticked the value is "text", otherwise "email". If cash
            // offer is unticked, null is stored.
            cashOfferPreference = (binding.cashOfferLayout.checkCashOfferAllowTextMessage.isChecked()) ? "text" : "email";
        }

        SharedPreferences prefs = getSharedPreferences("shared preferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(CASH_OFFER_PREF, cashOfferPreference);
        editor.apply();

        // The listing is updated when the inspection is chosen now or has to be cleared
        if (binding.checkInspection.isChecked() || (!binding.checkInspection.isChecked() && currentDraftAd.getIsPAAInspectionReport())) {
            setInspection();
        } else {
            launchNextScreen();
        }
    }

    private void launchNextScreen() {
        // This screen is not finished, so going back from confirmation returns here. onResume then
        // re-enables Checkout.
        Intent intent = new Intent(PaaAdditionalOptions.this, PaaPackageConfirmationActivity.class);
        intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
        startActivity(intent);
    }

    private void setInspection() {
        HashMap<String, Object> params = new HashMap<>();

        if (binding.checkInspection.isChecked()) {
            params.put("isPAAInspectionReport", true);
            inspectionPrice = firebaseRemoteConfig.fetchPaaInspectionPrice(this);
            // The fee is whatever the last mileage reply set, or 0 if none arrived.
            inspectionTotalPrice = inspectionPrice + inspectionMileagePrice;
        } else {
            params.put("isPAAInspectionReport", false);

            // Clearing the inspection zeroes all three values, so the saved string reports zero
            // prices.
            inspectionPrice = 0.00;
            inspectionMileagePrice = 0.00;
            inspectionTotalPrice = 0.00;
        }

        // Stored as one string of "name..value" pairs separated by "|". For example:
        // "inspectionPrice..49.0|mileageFee..25.5|totalPrice..74.5".
        params.put("paaInspectionPrice", "inspectionPrice.." + inspectionPrice + "|mileageFee.." + inspectionMileagePrice + "|totalPrice.." + inspectionTotalPrice);

        Disposable disposable = nebulousApiService.updateMyListing(selectedAdId, params)
                .subscribeOn(Schedulers.io())
                .observeOn((AndroidSchedulers.mainThread()))
                .subscribe(
                        response -> {
                            // A reply without success is treated like an error. The message is
                            // shown and Checkout is re-enabled so the seller can retry.
                            if (response.getSuccess()) {
                                launchNextScreen();
                            } else {
                                PaaUtils.showErrorMessage(PaaAdditionalOptions.this, findViewById(android.R.id.content), "update");
                                paaFormBottomButtonsBinding.nextButton.setClickable(true);
                            }
                        }, error -> {
                            DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                            PaaUtils.showErrorMessage(PaaAdditionalOptions.this, findViewById(android.R.id.content), "update");
                            paaFormBottomButtonsBinding.nextButton.setClickable(true);
                        });

        compositeDisposable.add(disposable);
    }

    public void closeProcess() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores Checkout after it was disabled for a tap that opened the next screen. The check
        // keeps it disabled until the draft has loaded.
        if (currentDraftAd != null) {
            paaFormBottomButtonsBinding.nextButton.setClickable(true);
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops pending requests from delivering results into the views of a destroyed
        // screen.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

        super.onDestroy();
    }
}
