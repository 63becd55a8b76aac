/*
 * Shows the payment page for a draft ad in a full-screen WebView, taking the ad id, order details
 * and payment URL from the launching intent. The first time the page navigates elsewhere, it
 * fetches the ad from the API. By the ad's status, it then opens either the listings tab in
 * MainActivity or PaaCompletedListingActivity, finishing itself in both cases.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaaPaymentFormActivity extends BaseActivity {

    public static final String PAGE_NAME = "sell/paa/payform";
    public static final String CHANNEL = "sell";

    /**
     * Static, and reassigned from the application's service on every status check.
     */
    static NebulousApiService nebulousApiService;

    private String selectedAdId;
    private MyListing currentDraftAd;
    private MyListing.ActiveOrder orderDetails;

    /**
     * Set once the status check has started and never reset, so later redirects in the same
     * activity start no further check.
     */
    Boolean pageRedirected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestFeature must run before setContentView, which is called below once the WebView is
        // built.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if (!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Read the draft ad id, order details and payment URL from the intent
        selectedAdId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);
        orderDetails = (MyListing.ActiveOrder) getIntent().getSerializableExtra(PaaPackageConfirmationActivity.ORDER_DETAILS);
        String paymentUrl = getIntent().getStringExtra(PaaPackageConfirmationActivity.PAYMENT_URL);

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        // A minimum of 1 keeps the WebView from enlarging small text set by the page.
        webView.getSettings().setMinimumFontSize(1);
        webView.getSettings().setMinimumLogicalFontSize(1);

        FS.trackWebView(webView);
        webView.loadUrl(paymentUrl);

        FS.setWebViewClient(webView, new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The first navigation away from the payment page triggers the ad status check.
                // Further redirects call this method again, so the check is done only once.

                if (!pageRedirected) {
                    checkAdStatus();
                    pageRedirected = true;
                }
                // Returning the default result lets the WebView load the new URL itself while the
                // status check runs.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        setContentView(webView);

        DWSTracker.trackPageView(this, CHANNEL,
                PAGE_NAME, null);
    }

    private void checkAdStatus() {
            nebulousApiService = TraderApp.get(this).getNebulousApiService();
            nebulousApiService.getMyListing(selectedAdId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            listingResult -> {
                                currentDraftAd = listingResult.getResult();

                                // Status "M" sends the user to their listings; any other value
                                // opens the completion screen with the same ad id and order
                                // details.
                                if (currentDraftAd.getStatus().equals("M")) {
                                    loadListings();
                                } else {
                                    loadCompletedListingScreen();
                                }
                            },
                                error -> {
                                // Errors are only logged; the web page stays up and pageRedirected
                                // stays true, so no second check is made.
                                DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                            }
                    );
    }

    private void loadListings() {
        final Intent myListingIntent = new Intent(this, MainActivity.class);
        myListingIntent.putExtra("FragmentToLoad", R.id.navigation_profile);
        myListingIntent.putExtra(MainActivity.MY_LISTINGS, true);
        startActivity(myListingIntent);
        // finish removes the payment page from the back stack, so Back does not return to it.
        finish();
    }

    private void loadCompletedListingScreen() {
        final Intent completedIntent = new Intent(this, PaaCompletedListingActivity.class);
        completedIntent.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
        // orderDetails arrived as a Serializable extra and is passed on as is.
        completedIntent.putExtra(PaaPackageConfirmationActivity.ORDER_DETAILS, orderDetails);
        startActivity(completedIntent);
        finish();
    }
}
