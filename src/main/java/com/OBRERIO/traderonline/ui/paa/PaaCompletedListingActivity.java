/*
 * Shows the confirmation screen after a paid listing is placed. It reads the draft ad id and the
 * order details from the launching intent, fetches that listing on an IO thread and renders it on
 * the main thread into a preview card. A non-null result fills the card and sends one analytics
 * page view built from the order details. A null result only shows a toast, and a failed request
 * is only logged. Close returns to the main screen, the listings button opens the profile tab's My
 * Listings page, and the feedback link opens an email chooser.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityPaaCompletedListingBinding;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleGridItemBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PaaCompletedListingActivity extends BaseActivity {

    public static final String CHANNEL = "sell";
    public static final String PAGE_NAME = "sell/paa/paid";

    /**
     * Static, so all instances share it; it is fetched again from the app each time
     * getCompletedListing runs.
     */
    static NebulousApiService nebulousApiService;
    /**
     * Null until the fetch returns; displayAdDetails reads it only after the non-null check in
     * getCompletedListing.
     */
    private MyListing currentDraftAd;
    private ActivityPaaCompletedListingBinding binding;
    private SearchResultsVehicleGridItemBinding adPreviewBinding;

    private String selectedAdId;
    /**
     * Used only to build the analytics attributes in trackCompletedView.
     */
    private MyListing.ActiveOrder orderDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaaCompletedListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The preview card is an included search-result grid item layout, reused here to show the
        // finished ad.
        adPreviewBinding = binding.adPreviewLayout;

        // Lock the screen to be portrait on phones only; allow landscape on tablets
        if (!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Set Close Button Listener
        binding.closeButton.setOnClickListener(v -> closeProcess());

        // Set Listings Button Listener
        binding.listingsButton.setOnClickListener(v -> onClickListings());

        // Set Feedback Link Listener
        binding.feedbackLink.setOnClickListener(v -> onClickFeedback());

        // Both extras are read before getCompletedListing, which sends selectedAdId in the
        // request.
        selectedAdId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);

        orderDetails = (MyListing.ActiveOrder) getIntent().getSerializableExtra(PaaPackageConfirmationActivity.ORDER_DETAILS);

        getCompletedListing();
    }

    private void getCompletedListing() {
        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        // subscribeOn runs the request on an IO thread and observeOn delivers results on the main
        // thread, where the view updates below must happen.
        nebulousApiService.getMyListing(selectedAdId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listingResult -> {

                    currentDraftAd = listingResult.getResult();
                    if (currentDraftAd != null) {
                        displayAdDetails();
                        trackCompletedView();
                    } else {
                        // A response with no listing is reported to the user as a network error.
                        displayError();
                    }

                }, adError -> DWSLog.e(MyTraderUser.TAG, "Error: " + adError));
    }

    private void displayError() {
        Toast toast = Toast.makeText(this, "Network Error - Ad Status Unavailable",
                Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void displayAdDetails() {
        
        // Without a photo URL the thumbnail falls back to a drawable looked up by name at runtime;
        // getIdentifier returns 0 if no such resource exists.
        if (currentDraftAd.getPhotoUrl() != null) {
            ImageLoader.with(this).load(adPreviewBinding.thumbnail, currentDraftAd.getPhotoUrl());
        } else {
            int drawId = getResources().getIdentifier("imagecomingsoon", "drawable", getPackageName());
            FS.Resources_setImageResource(adPreviewBinding.thumbnail, drawId);
        }

        // Status must be non-null; "A" shows the now-live text and any other value shows the
        // live-soon text.
        if(currentDraftAd.getStatus().equals("A"))
        {
            binding.listingStatus.setText(getString(R.string.listing_now_live));
        }
        else
        {
            binding.listingStatus.setText(getString(R.string.listing_live_soon));
        }

        String yearMake;
        // With a year, e.g. 2019 and make name M, the line reads "2019 M"; without a year it shows
        // the make alone.
        if (currentDraftAd.getYear() != null) {
            yearMake = currentDraftAd.getYear()
                    + " "
                    + currentDraftAd.getMakeName();
        } else {
            yearMake = currentDraftAd.getMakeName();
        }
        adPreviewBinding.yearMake.setText(yearMake);

        String modelTrim = currentDraftAd.getModelName();
        adPreviewBinding.modelTrim.setText(modelTrim);

        // getPrice must hold a plain integer string such as "8500"; Integer.parseInt throws
        // NumberFormatException on null, decimals or commas before formatCurrency is reached.
        adPreviewBinding.priceText.setText(
                NumberUtils.formatCurrency(Integer.parseInt(currentDraftAd.getPrice())));

        adPreviewBinding.privateSellerBadge.setVisibility(View.VISIBLE);

        // The card is made visible only after every field above has been filled.
        adPreviewBinding.searchGridContainer.setVisibility(View.VISIBLE);
    }

    public void onClickListings() {
        final Intent intent = new Intent(PaaCompletedListingActivity.this, MainActivity.class);
        intent.putExtra("FragmentToLoad", R.id.navigation_profile); // Go to profile tab
        intent.putExtra(MainActivity.MY_LISTINGS, true); // Go to My Listings page
        startActivity(intent);
        // Finishing here takes this screen off the back stack after MainActivity is started.
        finish();
    }

    public void onClickFeedback() {
        String[] to = {getString(R.string.feedback_email)};

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with mailto: data limits the chooser to email apps; the recipients go in
        // EXTRA_EMAIL as an array.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.websiteName)
                                                       + " Android 3.2.2.0 Feedback - PAA");
        // Ten leading newlines leave room for the user's message above the version line.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\n\n\n\n\n\n\n\n\n\nAndroid Version: 3.2.2.0");
        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    /**
     * Called only after a listing loads; orderDetails and its package must be non-null, or
     * building the map throws. The package price goes through String.valueOf, and the promo code
     * may be null, which HashMap accepts.
     */
    private void trackCompletedView() {
        Map<String, String> attributeMap = new HashMap<>();
        attributeMap.put("packagename", PaaUtils.getPackageNameForDisplay(orderDetails.getPackage()
                                                                                      .getPackageId()));
        attributeMap.put("packagevalue", String.valueOf(orderDetails.getPackage().getPrice()));
        attributeMap.put("promocode", orderDetails.getPromoCode());
        attributeMap.put("orderamount", orderDetails.getPriceTotal());
        attributeMap.put("orderid", orderDetails.getOrderId());
        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, attributeMap);
    }

    public void closeProcess() {
        // Starts MainActivity without the tab extras that onClickListings sets, then finishes this
        // screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
