/*
 * Runs the final checkout step of posting a listing: it loads the draft listing and its active
 * order from the server, shows the package allowances, inspection and mileage fees, promo discount
 * and order total, and then takes payment. onCreate builds the Braintree helper, and
 * enableTransaction creates the payment clients and reveals the terms, whose checkbox gates the
 * checkout button. checkOut either opens the Drop-in payment sheet, whose card result returns in
 * onActivityResult while PayPal browser results arrive in onResume, or, for a free or zero total,
 * goes straight to the Jalvafen risk check. The overridden Braintree.BraintreeMethods methods then
 * submit the nonce, record the risk decision and finalize the ad status before the completed
 * screen opens. When a renew or upgrade extra is present, the first load instead saves an order
 * and reloads the draft to show it, and the fields carry state between these asynchronous steps.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.AdPackagesDataSource;
import com.OBRERIO.traderonline.data.model.AdPackageListResult;
import com.OBRERIO.traderonline.data.model.AdPackageModel;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityPaaPackageConfirmationBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaBottomBarButtonsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.WebViewActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.util.Braintree;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.Jalvafen;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.OBRERIO.traderonline.util.ResUtil;
import com.braintreepayments.api.BraintreeClient;
import com.braintreepayments.api.BrowserSwitchResult;
import com.braintreepayments.api.CardNonce;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.DropInClient;
import com.braintreepayments.api.DropInRequest;
import com.braintreepayments.api.DropInResult;
import com.braintreepayments.api.PayPalCheckoutRequest;
import com.braintreepayments.api.PayPalClient;

import info.androidhive.fontawesome.FontDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The overrides marked with Override that are not Activity lifecycle methods belong to
 * Braintree.BraintreeMethods. The Braintree helper and each Jalvafen instance receive this
 * activity when they are built.
 */
public class PaaPackageConfirmationActivity
        extends BaseActivity
        implements Braintree.BraintreeMethods {
    /**
     * Request code passed to launchDropInForResult and matched in onActivityResult. Results with
     * any other request code are ignored there.
     */
    private static int DROP_IN_REQUEST_CODE = 555;
    /**
     * Extra key under which loadCompletedListingScreen hands the active order to the completed
     * listing screen.
     */
    public static String ORDER_DETAILS = "order_details";
    public static String PAYMENT_URL = "paymentUrl";

    /**
     * Page name and channel are passed to DWSTracker.trackPageView at the end of onCreate.
     */
    public static final String PAGE_NAME = "sell/paa/summary";
    public static final String CHANNEL = "sell";

    /**
     * Used to hide the keyboard when a promo code is submitted and to force it open on other taps
     * in the promo field.
     */
    private InputMethodManager imm;

    /**
     * The draft's active order. It is replaced on every reload in getDraftAd and in
     * showPromoDiscount, and its price total string drives the displayed total and the charged
     * amount.
     */
    private MyListing.ActiveOrder activeOrder;
    /**
     * Stays null until the first getDraftAd response arrives. checkOut and onClickBackButton
     * return early while it is null.
     */
    private MyListing currentDraftAd;
    /**
     * Starts as the DRAFT_AD_ID extra and is overwritten by the id the server returns.
     */
    private String selectedAdId;
    /**
     * Set from the Drop-in card result or from the PayPal browser switch, then sent by
     * submitPaymentNonce. It stays null on the free path, which never opens a payment sheet.
     */
    private String paymentMethodNonce;

    /**
     * Created only in enableTransaction. onResume processes browser switch results only after this
     * is set.
     */
    private BraintreeClient braintreeClient;
    private PayPalClient payPalClient;
    private Braintree braintree;
    /**
     * A new instance is made for each fraud check. transactionDeclined and updateAdStatus call it,
     * so a check must have been launched first.
     */
    private Jalvafen jalvafen;

    /**
     * Both values are stored by updateJalvafenStatus and used by updateAdStatus as fallbacks when
     * its arguments are null.
     */
    private String jalvafenTransactionId;
    private String jalvafenRiskDecision;
    /**
     * True when any LISTING_UPGRADE extra is present. The first getDraftAd response then builds a
     * renew or upgrade order instead of showing the package. createOrder clears it so the reload
     * shows the package.
     */
    private boolean needsUpgrade = false;
    /**
     * Boxed result of PaaUtils.hasDynamicPAA, unboxed in setPackageData and getRenewalPackage. It
     * selects dynamic package naming and the price-tier matching used for renewals.
     */
    private Boolean flexPAA;
    /**
     * Filled asynchronously by the DataCollector callback in enableTransaction and passed to
     * submitNonce. It stays null until that callback runs.
     */
    private String deviceData;

    /**
     * Static, and reassigned from TraderApp before every request in this class.
     */
    static NebulousApiService nebulousApiService;
    private ActivityPaaPackageConfirmationBinding binding;
    private ComponentPaaBottomBarButtonsBinding paaFormBottomButtonsBinding;
    /**
     * Remote config value. "show_Inspections" means a four-step flow in which Back returns to the
     * additional options screen. Any other value means three steps, with Back returning to photos.
     */
    private String paaInspectionSetting;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaaPackageConfirmationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Phone layouts are locked to portrait, while tablet layouts keep rotation.
        if (!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        paaFormBottomButtonsBinding = binding.bottomButtonLayout;

        setSupportActionBar(binding.toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        FirebaseConfig firebaseConfig = new FirebaseConfig();

        // If the helper cannot be built, transactionError shows a dialog whose OK button finishes
        // the activity. The rest of onCreate still runs.
        try {
            braintree = new Braintree(this);
        } catch (Exception e) {
            DWSLog.v("DBG", "braintree Exception: " + e);
            e.printStackTrace();
            transactionError();
        }

        flexPAA = PaaUtils.hasDynamicPAA(this);
        binding.appBar.setVisibility(View.GONE);

        //set paa flow step
        paaInspectionSetting = firebaseConfig.fetchPaaInspectionEnabled(this);
        // equals is called on the fetched value, so fetchPaaInspectionEnabled must return
        // non-null.
        if (paaInspectionSetting.equals("show_Inspections")) {
            binding.stepCounter.setText("Step 4 of 4");
        } else {
            binding.stepCounter.setText("Step 3 of 3");
        }
        binding.stepCounter.setVisibility(View.VISIBLE);

        //show cash offers option for paa non inspection report
        String cashOfferSetting = firebaseConfig.fetchCashOfferEnabled(this);
        // The section appears only in the non-inspection flow when the config value is
        // "show_check_box". Otherwise it stays hidden and unchecked, yet checkCashOffer still
        // reads it after payment.
        if (!paaInspectionSetting.equals("show_Inspections") && cashOfferSetting.equals("show_check_box")) {
            String description = getString(R.string.paa_cash_offer_description, getString(R.string.vehicle_singular));
            binding.cashOfferLayout.cashOfferDescription.setText(description);
            // Clicking the text-message box always ticks the main cash offer box, so granting text
            // permission also opts the user in.
            binding.cashOfferLayout.checkCashOfferAllowTextMessage.setOnClickListener(v -> onClickAllowTextMessages());
            binding.cashOfferLayout.cashOfferSection.setVisibility(View.VISIBLE);
        }

        //style the bottom buttons; checkout stays disabled until the terms are accepted
        paaFormBottomButtonsBinding.backButton.setBackgroundResource(R.drawable.button_secondary);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.backButton, R.style.button_secondary);
        paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_rounded_corners_gray);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.disabled_action_button);
        // The listener is attached now, but setClickable(false) keeps it inert until the
        // checkTerms listener enables it. getDraftAd replaces this label for free renewals.
        paaFormBottomButtonsBinding.nextButton.setOnClickListener(v -> checkOut());
        paaFormBottomButtonsBinding.nextButton.setClickable(false);
        paaFormBottomButtonsBinding.nextButton.setText("Checkout");

        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Returning true consumes every touch, so the EditText's own handling never runs. That is
        // why focus is requested and the keyboard is shown by hand here.
        binding.promoCode.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event ) {
                binding.promoCode.requestFocus();

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // a tap on the trailing icon submits the promo code
                    if (event.getX() >= (binding.promoCode.getWidth() - binding.promoCode.getTotalPaddingRight())) {
                        // A blank code makes nothing happen, but the tap is still consumed. The
                        // loader shown here is hidden by the request's response handler.
                        if (binding.promoCode.getText().toString().trim().length() > 0) {
                            imm.hideSoftInputFromWindow(binding.promoCode.getWindowToken(), 0);
                            binding.loader.setVisibility(View.VISIBLE);
                            updateCustomerOrderWithPromoCode();
                        }
                        return true;
                    } else {
                        // Any other up-event in the field forces the soft keyboard open.
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }

                return true;
            }
        } );

        binding.checkTerms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked ) {
                // Reads the checkbox state, which matches isChecked, and restyles the checkout
                // button between the enabled and disabled looks while toggling whether it is
                // clickable.
                if (binding.checkTerms.isChecked()) {
                    paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_realm_primary2);
                    TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.enabled_paa_next_button);
                    paaFormBottomButtonsBinding.nextButton.setClickable(true);
                } else {
                    paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_rounded_corners_gray);
                    TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.disabled_action_button);
                    paaFormBottomButtonsBinding.nextButton.setClickable(false);
                }
            }
        });

        // Any non-null value sets the flag. renewUpgrade later reads the value itself, either
        // "Renew" or a package id to upgrade to.
        if (getIntent().getExtras() != null && getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE) != null) {
            DWSLog.v("DBG", "in listing upgrade");
            needsUpgrade = true;
        }
        getDraftAd();
        setOnClicks();

        DWSTracker.trackPageView( this, CHANNEL, PAGE_NAME, null );
    }

    /**
     * Ticks the main box on every click, even one that unchecks the text-message box.
     */
    private void onClickAllowTextMessages() {
        binding.cashOfferLayout.checkCashOffer.setChecked(true);
    }

    /**
     * Set on click listeners
     *
     */
    private void setOnClicks() {
        // Close abandons the flow, starting MainActivity and finishing this screen.
        binding.closeButton.setOnClickListener(v -> closeProcess());

        paaFormBottomButtonsBinding.backButton.setOnClickListener(v -> onClickBackButton());

        binding.paaTermsOfService.setOnClickListener(v -> onClickPaaTermsOfService());

        // Tapping the label flips the checkbox, which fires the checked-change listener set in
        // onCreate.
        binding.termsText.setOnClickListener(v -> setTermsCheckbox());

        binding.refundPolicy.setOnClickListener(v -> onClickPaaRefundPolicy());
    }

    @Override
    public void enableTransaction() {
        // One client token backs the BraintreeClient, and the PayPalClient and DataCollector both
        // share that client.
        String token = braintree.getClientToken();
        DWSLog.v("DBG", "getClientToken -  token received");
        braintreeClient = new BraintreeClient(this, token);

        payPalClient = new PayPalClient(braintreeClient);

        DataCollector dataCollector = new DataCollector(braintreeClient);
        // The lambda parameter shadows the field, hence this.deviceData. The result arrives later,
        // so submitPaymentNonce may still see null if it runs first.
        dataCollector.collectDeviceData(this, (deviceData, error) -> {
            DWSLog.v("DBG", "incollectDeviceData -  deviceData: " + deviceData);
            DWSLog.v("DBG", "incollectDeviceData - error: " + error);
            this.deviceData = deviceData;
        });

        // The terms section becomes visible only after a client exists.
        binding.termsSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only Drop-in results are handled. A cancel just logs and keeps the screen, while other
        // result codes log the error extra and open the error dialog.
        if (requestCode == DROP_IN_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                DropInResult result =
                        data.getParcelableExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT");

                paymentMethodNonce = result.getPaymentMethodNonce().getString();
                // The nonce is cast to CardNonce. The masked number is BIN, six X characters, then
                // the last four, so BIN 123456 with last four 7890 gives 123456XXXXXX7890.
                CardNonce paymentCardNonce = (CardNonce) result.getPaymentMethodNonce();

                String cc = paymentCardNonce.getBin() + "XXXXXX" + paymentCardNonce.getLastFour();

                DWSLog.v("DBG", "getBin: " + paymentCardNonce.getBin());
                DWSLog.v("DBG", "payment method type: " + result.getPaymentMethodType());
                DWSLog.v("DBG", "payment description: " + result.getPaymentDescription());
                DWSLog.v("DBG", "payment_method_nonce description: " + result.getPaymentMethodNonce().describeContents());
                DWSLog.v("DBG", "payment_method_nonce received");
                DWSLog.v("DBG", "deviceData: " + deviceData);

                // The nonce stays in paymentMethodNonce for submitPaymentNonce, and the fraud
                // check receives only the type "card" and the masked number.
                launchFraudCheckProcess("card", cc);

            } else if (resultCode == Activity.RESULT_CANCELED) {
                DWSLog.v("DBG", "RESULT_CANCELED");

            } else {
                Exception error = (Exception) data.getSerializableExtra("com.braintreepayments.api.dropin.EXTRA_ERROR");
                DWSLog.v("DBG", "in error = " + error);

                DWSLog.v("DBG", "resultCode: " + resultCode);
                transactionError();
            }
        }
    }

    @Override
    protected void onNewIntent( Intent intent ) {
        super.onNewIntent(intent);
        // Later getIntent calls in getDraftAd, checkOut, renewUpgrade and isFreeRenewal read the
        // new extras. The draft is not reloaded here.
        setIntent(intent);
    }

    /**
     * Get the draft ad from the server
     *
     */
    private void getDraftAd() {
        binding.loader.setVisibility(View.VISIBLE);

        // Without a DRAFT_AD_ID extra, no request is made and the loader shown above stays
        // visible.
        if (getIntent().getExtras() != null && getIntent().getStringExtra(MainActivity.DRAFT_AD_ID) != null) {
            selectedAdId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);
            nebulousApiService = TraderApp.get(this).getNebulousApiService();
            // The request runs on the io scheduler and the result is observed on the main thread,
            // so the handler can touch views.
            nebulousApiService.getMyListing(selectedAdId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(singleCustomerListingResult -> {
                                  try {
                                      currentDraftAd = singleCustomerListingResult.getResult();
                                      selectedAdId = currentDraftAd.getId();
                                      activeOrder = currentDraftAd.getActiveOrder();

                                      // On the upgrade path, renewUpgrade saves an order and
                                      // createOrder calls getDraftAd again with needsUpgrade
                                      // cleared. That second pass reaches setPackageData.
                                      if (needsUpgrade) {
                                          // For a free renewal, the promo field is hidden and the
                                          // button is relabelled before the order exists.
                                          if (isFreeRenewal(currentDraftAd)) {
                                              binding.promoCode.setVisibility(View.GONE);
                                              paaFormBottomButtonsBinding.nextButton.setTextSize(14);
                                              paaFormBottomButtonsBinding.nextButton.setText("Renew Now For Free");
                                          }
                                          renewUpgrade();

                                      } else {
                                          setPackageData();
                                      }

                                  } catch (Exception e) {
                                      DWSLog.e(MyTraderUser.TAG, "Error: " + e);
                                  }
                                  binding.loader.setVisibility(View.GONE);
                              }, throwable -> DWSLog.e(MyTraderUser.TAG, "Error: " + throwable));
        }
    }

    /**
     * Configure the screen with selected package data
     *
     */
    private void setPackageData() {
        // Requires activeOrder and its package to be non-null, which getDraftAd sets just before
        // calling this method.
        String id = activeOrder.getPackage().getPackageId();
        String description;
        // With dynamic packages, the name comes from the package name and a price range line is
        // built from the description with the word "between" removed.
        if (flexPAA) {
            description = PaaUtils.getDynamicPackagename(this.activeOrder.getPackage().getName());
            String pricerange = "Price Range: " + PaaUtils.getDynamicPackageRangeText(this.activeOrder.getPackage().getDescription()).replace("between", "");
            TextView price_range = findViewById(R.id.price_range);
            price_range.setText(pricerange);
            price_range.setVisibility(View.VISIBLE);
        } else {
            description = PaaUtils.getPackageNameForDisplay(id);
        }
        binding.packageName.setText(description);

        // getDuration is an int number of days, so the division truncates: a 90-day package shows
        // "12 weeks online".
        int weeksOnline = Integer.valueOf(activeOrder.getPackage().getDuration()/7);
        String weeks = String.valueOf(weeksOnline);
        weeks += " weeks online";
        // Two specific package ids get a fixed 52-week text with free renewals. Any other name
        // containing the fourth package's name uses that package's duration string.
        if (id.equals("1552560072") || id.equals("5000000004")) {
            weeks = "52 weeks - Renew free every 13 weeks";
        } else if ( description.contains(getString(R.string.package_four_name))) {
            weeks = getString(R.string.paa_package_four_duration);
        }

        double price = activeOrder.getPackage().getPrice();
        // Locale.US keeps a dot as the decimal separator on every device locale, so a price of
        // 29.5 shows as "$29.50".
        String priceText = "$" + String.format(Locale.US, "%.2f", price);
        binding.packagePrice.setText(priceText);
        weeks = "\u2022 " + weeks;
        binding.weeksOnline.setText(weeks);

        String numPhotos = String.valueOf(activeOrder.getPackage().getPhotoCount());
        // The fourth package shows "Unlimited photos" in place of its photo count.
        if (description.contains(getString(R.string.package_four_name))) {
            numPhotos = "Unlimited";
        }
        numPhotos = numPhotos + " photos";
        numPhotos = "\u2022 " + numPhotos;
        binding.numberOfPhotosInPackage.setText(numPhotos);

        // The used counts come from the draft itself, not from the package.
        String photosAvailable = "(" + currentDraftAd.getPhotoCount() + " used)";
        binding.numberOfPhotosUsed.setText(photosAvailable);

        // The video line and its used count appear only when the package includes at least one
        // video.
        if ( activeOrder.getPackage().getVideoCount() > 0 ) {
            String numVideos = String.valueOf(activeOrder.getPackage().getVideoCount()) + " video";
            numVideos = "\u2022 " + numVideos;
            binding.numberOfVideosInPackage.setText(numVideos);

            String videosAvailable = "(" + currentDraftAd.getVideoCount() + " used)";
            binding.numberOfVideosUsed.setText(videosAvailable);

            binding.videoInfo.setVisibility(View.VISIBLE);
        }

        // The inspection section needs both the flag and a non-null price. The mileage fee can
        // appear only inside it.
        if ( currentDraftAd.getIsPAAInspectionReport() && (currentDraftAd.getNumericInspectionPrice() != null) ) {
            String inspectionText = getString(R.string.paa_checkout_inspection_text);
            binding.inspectionText.setText(inspectionText);
            String inspPrice = "$" + String.format(Locale.US, "%.2f", currentDraftAd.getNumericInspectionPrice());
            binding.inspectionPrice.setText(inspPrice);
            DWSLog.v("DBG","inspectionPrice: " + inspPrice);

            binding.inspectionSection.setVisibility(View.VISIBLE);

            if ( currentDraftAd.getNumericMileageFee() != null ) {
                String mileageFeePrice = "$" + String.format(Locale.US, "%.2f", currentDraftAd.getNumericMileageFee());
                binding.mileageFee.setText(mileageFeePrice);
                binding.mileageFeeSection.setVisibility(View.VISIBLE);
            }
        }

        // A free renewal shows a label instead of an amount. Its promo field was already hidden in
        // getDraftAd.
        if ( isFreeRenewal(currentDraftAd) ) {
            binding.orderTotal.setText("FREE RENEWAL");
        } else {
            // The promo field appears only for totals above zero. A promo code already on the
            // order is restored into the field and its discount is shown.
            updateTotal();
            double num = getNumericPriceTotal(activeOrder.getPriceTotal());
            if (num > 0) {
                if (currentDraftAd.getActiveOrder().getPromoCode() != null) {
                    binding.promoCode.setText(currentDraftAd.getActiveOrder().getPromoCode());
                    showPromoDiscount();
                } else {
                    hidePromoDiscount();
                }

                binding.promoCode.setVisibility(View.VISIBLE);
            }
        }
    }

    private void updateTotal() {
        // For example, a total of "2999" becomes 29.99, which is shown as "$29.99".
        String priceText = "$" + String.format(Locale.US, "%.2f", PaaPackageConfirmationActivity.getNumericPriceTotal(activeOrder.getPriceTotal()));
        DWSLog.v("DBG","priceText: " + priceText);
        binding.orderTotal.setText(priceText);
    }

    /**
     * Update active order with promo code on server
     * Get updated ad data
     *
     */
    private void updateCustomerOrderWithPromoCode() {
        // The trimmed code is sent as a single "promoCode" entry. On failure, the server's error
        // text is shown and the discount is hidden. On success, updateTotalWithDiscount reloads
        // the listing so the total and promo info come from the server.
        String promoCode = binding.promoCode.getText().toString().trim();
        HashMap<String, Object> promoMap = new HashMap<>();
        promoMap.put("promoCode", promoCode);

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        nebulousApiService.updateCustomerOrder(activeOrder.getId(), promoMap)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(customerOrderResponse -> {
                              try {
                                  String displayText;
                                  if (!customerOrderResponse.getSuccess()) {
                                      hidePromoDiscount();
                                      displayText = customerOrderResponse.getResult().getError();
                                  } else {
                                      updateTotalWithDiscount();
                                      displayText = getString(R.string.paa_promo_code_accepted);
                                  }

                                  // Hidden here on both outcomes. On success, the reload started
                                  // above hides the loader again when it completes.
                                  binding.loader.setVisibility(View.GONE);
                                  final Toast toast = Toast.makeText(this, displayText, Toast.LENGTH_SHORT);
                                  toast.setGravity(Gravity.CENTER, 0, 0);
                                  toast.show();

                              } catch (Exception e) {
                                  DWSLog.e(MyTraderUser.TAG, "Error: " + e);
                              }
                          }, throwable -> DWSLog.e(MyTraderUser.TAG, "Error: " + throwable));
    }

    /**
     * Get updated ad data
     *
     */
    private void updateTotalWithDiscount() {
        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        // Reloads the listing after a promo is accepted. showPromoDiscount then takes the
        // refreshed active order from it.
        nebulousApiService.getMyListing(selectedAdId)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(singleCustomerListingResult -> {
                              try {
                                  currentDraftAd = singleCustomerListingResult.getResult();
                                  showPromoDiscount();

                              } catch (Exception e) {
                                  DWSLog.e(MyTraderUser.TAG, "Error: " + e);
                              }
                              binding.loader.setVisibility(View.GONE);
                          }, throwable -> DWSLog.e(MyTraderUser.TAG, "Error: " + throwable));
    }

    private void hidePromoDiscount() {
        binding.discountSection.setVisibility(View.GONE);
        updateTotal();

        // Restores the grey caret icon, whose strip is the tap target checked in the promo touch
        // listener.
        FontDrawable promoInput = new FontDrawable(this, R.string.fa_icon_caret_right, true, false);
        promoInput.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
        promoInput.setTextSize(36);
        binding.promoCode.setCompoundDrawablesWithIntrinsicBounds( null, null, promoInput, null);
    }

    private void showPromoDiscount() {
        // activeOrder is refreshed first so updateTotal shows the reloaded total, not the one from
        // before the promo.
        activeOrder = currentDraftAd.getActiveOrder();
        MyListing.PromoCodeInfo promoCodeInfo = activeOrder.getPromoCodeInfo();
        updateTotal();

        double numericDiscount;
        String inputText;

        // A percent amount applies to the package price, not the order total, and is not capped.
        // For example, "15" on a 40.00 package gives 6.00.
        if (promoCodeInfo.isPercent()) {
            numericDiscount = Double.parseDouble(promoCodeInfo.getAmount()) / 100 * activeOrder.getPackage().getPrice();

        } else {
            // amounts without a decimal point are in cents
            if (activeOrder.getPromoCodeInfo()
                           .getAmount()
                           .indexOf('.') == -1) {
                // A fixed amount of "2500" cents gives 25.00, which is capped to a 20.00 package
                // price. A discount never exceeds the package price.
                numericDiscount = Double.parseDouble(activeOrder.getPromoCodeInfo()
                                                                .getAmount()) / 100;

                if ( numericDiscount > activeOrder.getPackage().getPrice() ) {
                    numericDiscount = activeOrder.getPackage().getPrice();
                }
            } else {
                // An amount that contains a decimal point is not parsed, and the discount shown
                // equals the package price.
                numericDiscount = activeOrder.getPackage().getPrice();
            }
        }
        // Formatted as, for example, "- $6.00". The discount is displayed only and is not
        // subtracted here, because the total comes from the server.
        inputText = "- $" + String.format(Locale.US, "%.2f", numericDiscount);
        binding.discount.setText(inputText);
        binding.discountSection.setVisibility(View.VISIBLE);

        // The green check replaces the caret. It sits in the same strip, so tapping it resubmits
        // the code.
        FontDrawable promoInput = new FontDrawable(this, R.string.fa_icon_check, true, false);
        promoInput.setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_dark));
        promoInput.setTextSize(36);
        binding.promoCode.setCompoundDrawablesWithIntrinsicBounds( null, null, promoInput, null);
    }

    /**
     * Example inputs: "4999" gives 49.99, "49.99" gives 49.99 and "0" gives 0. A non-numeric
     * string makes parseDouble throw NumberFormatException.
     */
    public static double getNumericPriceTotal( String priceTotal ) {
        double numericTotal;
        // totals without a decimal point are in cents
        if ( priceTotal.indexOf('.') == -1 ) {
            numericTotal = Double.parseDouble(priceTotal) / 100;

        } else {
            numericTotal = Double.parseDouble(priceTotal);
        }

        return numericTotal;
    }

    /**
     * Start the checkout process
     *
     */
    public void checkOut() {
        // The event is logged before the null check, so a tap during loading still counts.
        DWSTracker.trackFirebaseEvent(this, "checkout_button");
        if (currentDraftAd == null) {
            return;
        }
        binding.loader.setVisibility(View.VISIBLE);

        // The locally saved draft is removed as soon as checkout starts, before any payment
        // outcome is known.
        clearLocallySavedDraftAd();

        // The renewal branch is taken only when the extra equals "Renew". Upgrade ids and plain
        // posting use the else branch.
        if (getIntent().getExtras() != null && getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE) != null &&
                Objects.equals(getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE), "Renew")) {

            if (isFreeRenewal(currentDraftAd)) {
                launchFraudCheckProcess(null, null);
            } else if (Double.parseDouble(currentDraftAd.getActiveOrder().getPriceTotal()) > 0) {
                launchPaymentProcess();
            } else {
                launchFraudCheckProcess(null, null);
            }
        } else {
            try {
                // A parse failure is logged as a non-fatal error, and neither payment nor the
                // fraud check is launched.
                if (Double.parseDouble(currentDraftAd.getActiveOrder().getPriceTotal()) > 0) {
                    launchPaymentProcess();
                } else {
                    launchFraudCheckProcess(null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                OSUtilities.logFirebaseNonfatalError("PAA - active order price total error", e);
            }
        }
    }

    private void launchFraudCheckProcess(String paymentType, String paymentInfo) {
        // Replaces any earlier instance. Free and zero-total orders pass null for both the payment
        // type and the payment info.
        jalvafen = new Jalvafen(this, currentDraftAd, paymentType, paymentInfo);
        jalvafen.requestRiskAssessment();
    }

    /**
     * Open payment screen
     *
     */
    @Override
    public void launchPaymentProcess() {
        // Google Pay is turned off. The PayPal amount is the numeric total with two decimals in
        // USD, so "2999" becomes "29.99". Any failure is logged and opens the error dialog.
        try {
            DropInRequest dropinRequest = new DropInRequest();
            dropinRequest.setGooglePayDisabled(true);
            dropinRequest.setCardholderNameStatus(2);

            double numericPriceTotal = PaaPackageConfirmationActivity.getNumericPriceTotal(activeOrder.getPriceTotal());
            PayPalCheckoutRequest pr = new PayPalCheckoutRequest(String.format(Locale.US, "%.2f", numericPriceTotal));
            pr.setCurrencyCode("USD");
            dropinRequest.setPayPalRequest(pr);

            // Built from the same helper token as enableTransaction. The outcome returns to
            // onActivityResult under DROP_IN_REQUEST_CODE.
            DropInClient dropInClient = new DropInClient(this, braintree.getClientToken(), dropinRequest);

            dropInClient.launchDropInForResult(PaaPackageConfirmationActivity.this, DROP_IN_REQUEST_CODE);
        } catch (Exception e) {
            OSUtilities.logFirebaseNonfatalError("DropIn Client Error", e);
            transactionError();
        }
    }

    public void closeProcess() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DWSLog.v("DBG", "in onResume");
        // Before enableTransaction runs, the client is null and this method only hides the loader.
        if (braintreeClient != null) {
            DWSLog.v("DBG", "in onResume - braintreeClient != null");
            // The result is non-null only when a browser switch is waiting to be delivered to this
            // activity.
            BrowserSwitchResult browserSwitchResult = braintreeClient.deliverBrowserSwitchResult(PaaPackageConfirmationActivity.this);
            if (browserSwitchResult != null) {
                DWSLog.v("DBG", "browserSwitchResult: " + browserSwitchResult.getDeepLinkUrl());
                DWSLog.v("DBG", "getStatus: " + browserSwitchResult.getStatus());
                DWSLog.v("DBG", "getRequestUrl: " + browserSwitchResult.getRequestUrl());
                DWSLog.v("DBG", "toString: " + browserSwitchResult);

                URL url = null;
                try {
                    // The request URL is parsed only to log its token query parameter through
                    // getQueryMap.
                    url = new URL(browserSwitchResult.getRequestUrl().toString());
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                DWSLog.v("DBG", "token: " + getQueryMap(url.getQuery()).get("token"));

                // A nonce is stored, and the fraud check runs with type "paypal" and the payer id.
                // A missing nonce opens the error dialog.
                payPalClient.onBrowserSwitchResult(browserSwitchResult, (payPalAccountNonce, error) -> {
                    if (payPalAccountNonce != null) {
                        DWSLog.v("DBG", "in payPalClient");
                        DWSLog.v("DBG", "payPal payer id: " + payPalAccountNonce.getPayerId());

                        paymentMethodNonce = payPalAccountNonce.getString();
                        launchFraudCheckProcess("paypal", payPalAccountNonce.getPayerId());

                    } else {
                        DWSLog.v("DBG", "payPalAccountNonce - error: " + error);
                        transactionError();
                    }
                });
            }

        } else {
            binding.loader.setVisibility(View.GONE);
        }
    }

    @Override
    public void submitPaymentNonce() {
        try {
            // Sends the stored nonce and device data with the draft. Any exception thrown here
            // opens the error dialog.
            braintree.submitNonce(paymentMethodNonce, deviceData, currentDraftAd);
        } catch (Exception e) {
            transactionError();
        }
    }

    /**
     * For example, "a=1&token=XYZ" gives {a=1, token=XYZ}. Values are not URL-decoded, "k=a=b"
     * keeps only "a", and for a repeated name the last value wins.
     */
    public static Map<String, String> getQueryMap(String query) {
        String[] params = query.split("&");
        Map<String, String> map = new HashMap<String, String>();
        for (String param : params) {
            try {
                String name = param.split("=")[0];
                String value = param.split("=")[1];
                map.put(name, value);
            } catch (Exception e) {
                // parameters without a value are skipped
            }
        }

        return map;
    }

    /**
     * Upgrade an ad
     * Determine whether to get the packages
     * Create a new order
     *
     */
    private void renewUpgrade() {
        DWSLog.v("DBG", "in renewUpgrade");

        // Every order carries the ad id and the device IP address.
        HashMap<String, Object> orders = new HashMap<>();
        List<String> upgrades = new ArrayList<>();

        orders.put("adId", selectedAdId);
        String ipAddress = DWSTracker.getIPAddress(true);
        orders.put("ipAddress", ipAddress);

        // "Renew" triggers a fetch of the package list to pick the matching renewal package. Any
        // other value is sent as the package id of an upgrade order.
        if (getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE)
                       .equals("Renew")) {
            getPackages(currentDraftAd, orders);

        } else {
            upgrades.add(getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE));
            DWSLog.v("DBG", "LISTING_UPGRADE: " + getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE));

            orders.put("type", "upgrade");
            orders.put("packages", upgrades);
            createOrder(orders);
        }
    }

    /**
     * An existing order has been found. Update existing order on server.
     * Otherwise, create a new order on the server.
     *
     * @param orders the order data to send
     */
    private void createOrder( HashMap<String, Object> orders ) {
        // An active order with an id is updated. Otherwise a new order is posted. Either way,
        // success clears needsUpgrade and reloads the draft without reading the response body.
        if (activeOrder != null && activeOrder.getId() != null) {
            nebulousApiService = TraderApp.get(this).getNebulousApiService();
            nebulousApiService.updateCustomerOrder(activeOrder.getId(), orders)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(customerOrderResponse -> {
                                  needsUpgrade = false;
                                  getDraftAd();
                              }, throwable -> DWSLog.e(MyTraderUser.TAG, "Error: " + throwable));
        } else {
            nebulousApiService = TraderApp.get(this).getNebulousApiService();
            nebulousApiService.postCustomerOrder(orders)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribe(customerOrderResponse -> {
                                  needsUpgrade = false;
                                  getDraftAd();
                              }, throwable -> DWSLog.e(MyTraderUser.TAG, "Error: " + throwable));
        }
    }

    private void getPackages( MyListing listing, HashMap<String, Object> orders ) {
        // Packages are fetched on the io scheduler and matched on the main thread. Errors are only
        // printed.
        AdPackagesDataSource adPackagesDataSource = new AdPackagesDataSource(TraderApp.get(this).getNebulousApiService());

        adPackagesDataSource.getData()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(adPackageListResult -> getRenewalPackage(adPackageListResult, listing, orders), throwable -> throwable.printStackTrace());
    }

    private void getRenewalPackage( AdPackageListResult result, MyListing listing, HashMap<String, Object> orders ) {
        List<String> packages = new ArrayList<>();
        // The listing price must parse as a number, and the orders list must be non-empty, because
        // the program name comes from the last order.
        double listingPrice = Double.parseDouble(listing.getPrice());
        int numOrders = listing.getOrders()
                               .size();
        String programName = listing.getOrders()
                                    .get(numOrders - 1)
                                    .getProgramName();

        // Picks the first package whose name shares the program's tier word. With dynamic
        // packages, its price tier must also contain the listing price. If nothing matches, the
        // order is still saved with an empty package list.
        for (AdPackageModel adPackage : result.getResult()) {
            if (programName.contains("Basic") && adPackage.getName()
                                                          .contains("Basic")) {
                if (!flexPAA) {
                    packages.add(adPackage.getId());
                    break;

                } else {
                    if (isFlexMatch(adPackage, listingPrice)) {
                        packages.add(adPackage.getId());
                        break;
                    }
                }
            }

            if (programName.contains("Enhanced") && adPackage.getName()
                                                             .contains("Enhanced")) {
                if (!flexPAA) {
                    packages.add(adPackage.getId());
                    break;
                } else {
                    if (isFlexMatch(adPackage, listingPrice)) {
                        packages.add(adPackage.getId());
                        break;
                    }
                }
            }

            if (programName.contains("Best") && adPackage.getName()
                                                         .contains("Best")) {
                if (!flexPAA) {
                    packages.add(adPackage.getId());
                    break;
                } else {
                    if (isFlexMatch(adPackage, listingPrice)) {
                        packages.add(adPackage.getId());
                        break;
                    }
                }
            }
            // The fourth tier's word comes from a string resource rather than a literal.
            if (programName.contains(getString(R.string.package_four_name)) && adPackage.getName()
                                                                                        .contains(getString(R.string.package_four_name))) {
                if (!flexPAA) {
                    packages.add(adPackage.getId());
                    break;
                } else {
                    if (isFlexMatch(adPackage, listingPrice)) {
                        packages.add(adPackage.getId());
                        break;
                    }
                }
            }
        }

        orders.put("type", "renew");
        orders.put("packages", packages);

        createOrder(orders);
    }

    private boolean isFlexMatch( AdPackageModel adPackage, double listingPrice ) {
        // Both bounds are inclusive. A listing priced 20000 matches both a 10000–20000 tier and a
        // 20000–30000 tier, and the first in list order wins.
        return adPackage.isDynamicV1() && listingPrice >= adPackage.getTierLowPrice() && listingPrice <= adPackage.getTierHighPrice();
    }

    /**
     * Return to the last screen
     *
     */
    public void onClickBackButton() {
        if (currentDraftAd == null) {
            return;
        }
        // A listing with status "A" simply closes. A draft returns to the previous step with its
        // id, chosen by the inspection setting.
        if (currentDraftAd.getStatus()
                          .equals("A")) {
            finish();
        } else if (paaInspectionSetting.equals("show_Inspections")) {
            Intent intent = new Intent(this, PaaAdditionalOptions.class);
            intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, PaaPhotosActivity.class);
            intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
            startActivity(intent);
            finish();
        }
    }

    private void clearLocallySavedDraftAd() {
        // apply writes asynchronously, so the removal may not be on disk yet when the next screen
        // opens.
        SharedPreferences settings = getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        settings.edit()
                .remove("currentDraftAd")
                .apply();
    }

    private void loadCompletedListingScreen() {
        DWSLog.v("DBG", "loadCompletedListingScreen");
        Intent intent = new Intent(this, PaaCompletedListingActivity.class);
        intent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
        // The active order travels as an extra. finish keeps Back from returning to checkout.
        intent.putExtra(ORDER_DETAILS, currentDraftAd.getActiveOrder());
        startActivity(intent);
        finish();
    }

    public void transactionComplete() {
        DWSLog.v("DBG", "transactionComplete");
        loadCompletedListingScreen();
    }

    @Override
    public void transactionError() {
        // Only the OK button finishes the activity. Dismissing the dialog any other way leaves the
        // screen open.
        binding.loader.setVisibility(View.GONE);
        String message = ResUtil.getInstance()
                                .getString(R.string.payment_service_unavailable);
        new AlertDialog.Builder(this).setTitle("Service Unavailable")
                                     .setMessage(message)
                                     .setPositiveButton("Ok", ( dialog, which ) -> {
                                         dialog.dismiss();
                                         finish();
                                     })
                                     .show();
    }

    @Override
    public void transactionDeclined() {
        // Reports "D" through the current Jalvafen instance, which requires an earlier
        // launchFraudCheckProcess.
        jalvafen.updateJalvafenAuthStatus("D");
        binding.loader.setVisibility(View.GONE);
        String message = ResUtil.getInstance()
                                .getString(R.string.payment_transaction_declined);
        new AlertDialog.Builder(this).setTitle("Transaction Declined")
                                     .setMessage(message)
                                     .setPositiveButton("Ok", ( dialog, which ) -> {
                                         dialog.dismiss();
                                         finish();
                                     })
                                     .show();
    }

    @Override
    public void updateJalvafenStatus( String riskDecision, String transactionId ) {
        // Only stores the values. updateAdStatus reads them when its arguments are null.
        jalvafenRiskDecision = riskDecision;
        jalvafenTransactionId = transactionId;
    }

    /**
     * Updates the ad on the server with screening and the status
     *
     * @param riskDecision   the risk decision from the fraud check
     * @param transactionId  the transaction id, or null to use the stored one
     */
    @Override
    public void updateAdStatus( String riskDecision, String transactionId ) {
        String status;

        // A "REVIEW" decision stored by updateJalvafenStatus overrides whatever decision the caller
        // passed, so a listing under review always ends in status "P" even if the caller approved
        // it.
        if (jalvafenRiskDecision != null && jalvafenRiskDecision.equals("REVIEW")) {
            riskDecision = jalvafenRiskDecision;
        }
        // After the fallbacks, the decision must be non-null, or the equals calls below throw.
        if (riskDecision == null) {
            riskDecision = jalvafenRiskDecision;
        }
        if (transactionId == null) {
            transactionId = jalvafenTransactionId;
        }
        // Any decision other than the four named keeps the listing's current status.
        status = currentDraftAd.getStatus();

        // A decline stops here, and payment is never finalized.
        if (riskDecision.equals("DECLINE")) {
            transactionDeclined();
            return;
        } else if (riskDecision.equals("APPROVE")) {
            status = "A";
        } else if (riskDecision.equals("REVIEW") || riskDecision.equals("NOT_EVALUATED")) {
            status = "P";
        }

        String finalStatus = status;

        // Every decision that reaches this point reports "A" before finalizing.
        jalvafen.updateJalvafenAuthStatus("A");
        HashMap<String, Object> param = new HashMap<>();
        param.put("adStatus", finalStatus);
        param.put("orderId", currentDraftAd.getActiveOrder()
                                           .getId());
        param.put("transactionId", transactionId);

        nebulousApiService = TraderApp.get(PaaPackageConfirmationActivity.this).getNebulousApiService();
        // Sends the status, order id and transaction id. Success runs the cash offer check and
        // then completes.
        nebulousApiService.finalizePayment(param)
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(customerOrderResponse -> {
                              DWSLog.v("DBG", "in finalizePayment response");
                              checkCashOffer();
                              transactionComplete();
                          }, throwable -> {
                              binding.loader.setVisibility(View.GONE);
                              OSUtilities.logFirebaseNonfatalError("PAA - finalize-payment error - order id: " + param.get("orderId"), throwable);
                              DWSLog.e(MyTraderUser.TAG, "Error: " + throwable);
                              DWSLog.v("DBG", "in finalizePayment error: " + throwable);
                              transactionComplete();
                          });
    }

    /**
     * Check if cash offer is selected
     *
     */
    private void checkCashOffer() {
        SharedPreferences settings = OSUtilities.getSharedPreferences("shared preferences", Context.MODE_PRIVATE);
        // A checked box saves "text" or "email". The preference is then read even when the box is
        // unchecked, so a value saved by an earlier checkout still sends a lead.
        if (binding.cashOfferLayout.checkCashOffer.isChecked()) {
            String cashOffVal = "email";
            if (binding.cashOfferLayout.checkCashOfferAllowTextMessage.isChecked()) {
                cashOffVal = "text";
            }
            SharedPreferences.Editor prefEditor = settings.edit();
            prefEditor.putString("CashOfferPref", cashOffVal);
            prefEditor.apply();
        }

        String result = settings.getString("CashOfferPref", null);
        if (result != null) {
            setCashOffer(result.equals("text"));
        }
    }

    /**
     * Get profile data from server
     * Send a cash offer lead with it
     *
     * @param useText whether the customer prefers text messages over email
     */
    private void setCashOffer( boolean useText ) {
        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        // Fetches the account first, because PaaUtils.sendCashOfferLead needs it along with the
        // draft and the text preference. Errors are only logged.
        nebulousApiService.getCustomerAccountInfo()
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(customerAccountResponse -> PaaUtils.sendCashOfferLead(PaaPackageConfirmationActivity.this, customerAccountResponse.getCustomerAccount(), currentDraftAd, useText), throwable -> DWSLog.e(MyTraderUser.TAG, "Error: " + throwable));
    }

    /**
     * View terms of service
     *
     */
    public void onClickPaaTermsOfService() {
        // Opens the terms page in the in-app web view with a slide-up transition.
        PaaPackageConfirmationActivity.this.startActivity(new WebViewActivity.IntentBuilder(PaaPackageConfirmationActivity.this).url(getString(R.string.url_termsofuse))
                                                                                                                               .build());
        PaaPackageConfirmationActivity.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    /**
     * Toggle the terms checkbox
     *
     */
    public void setTermsCheckbox() {
        // Flipping the state fires the checked-change listener, which updates the checkout button.
        boolean isChecked = binding.checkTerms.isChecked();
        binding.checkTerms.setChecked(!isChecked);
    }

    /**
     * View refund policy
     *
     */
    public void onClickPaaRefundPolicy() {
        // Opens the refund policy in the in-app web view with the same slide-up transition.
        PaaPackageConfirmationActivity.this.startActivity(new WebViewActivity.IntentBuilder(PaaPackageConfirmationActivity.this).url(getString(R.string.url_refundpolicy))
                                                                                                                               .build());
        PaaPackageConfirmationActivity.this.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }

    private boolean isFreeRenewal( MyListing listing ) {
        // True only for the "Renew" extra when the listing has renewals left. With 1 left it is
        // free, while with 0 left checkout charges whenever the total is above zero.
        return ( getIntent().getExtras() != null && getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE) != null && getIntent().getStringExtra(MyListingsFragment.LISTING_UPGRADE)
                                                                                                                                        .equals("Renew") && listing.getRemainingRenewal() > 0 );
    }
}
