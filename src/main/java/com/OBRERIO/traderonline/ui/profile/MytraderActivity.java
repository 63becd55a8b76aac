/*
 * Runs the signed-in profile hub, which switches between a My Listings list and an Account
 * Settings form using two toggle buttons, and also shows about text, customer-service contacts and
 * a tablet navigation bar. Which view opens first comes from the saved instance state or, failing
 * that, the MainActivity.MY_LISTINGS intent extra, and that flag is written back in
 * onSaveInstanceState. Listings are fetched from NebulousApiService on the io scheduler, delivered
 * on the main thread into a fresh MyListingsAdapter, and the adapter calls back through the
 * MyListingsListener methods to edit, delete, upgrade, show emails, open a VIN report or open a
 * listing. Navigation selections are routed either to DealerSearchActivity or to MainActivity.
 */
package com.OBRERIO.traderonline.ui.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.model.CustomerServiceInfo;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.profile.AccountSettings;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityMytraderBinding;
import com.OBRERIO.traderonline.databinding.ComponentAccountSettingsBinding;
import com.OBRERIO.traderonline.databinding.ComponentCustomerServiceButtonsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.dealersearch.DealerSearchActivity;
import com.OBRERIO.traderonline.ui.emailleads.EmailLeadsActivity;
import com.OBRERIO.traderonline.ui.paa.PaaEditListingActivity;
import com.OBRERIO.traderonline.ui.paa.PaaFormActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsAdapter;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.AdPackageUpgradeUtils;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NavigationListener;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.TabletNavigation;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MytraderActivity extends BaseActivity implements NavigationListener, MyListingsAdapter.MyListingsListener {

    /**
     * Bundle key under which showMyListings survives recreation.
     */
    private static final String CURRENT_VIEW = "currentView";

    /**
     * True opens the listings view at creation. It is assigned only in onCreate; the tab buttons
     * do not change it.
     */
    boolean showMyListings;
    /**
     * Assigned in loadListings; loadListingData dereferences it, so loadListings must have run
     * first.
     */
    private NebulousApiService apiService;
    private ActivityMytraderBinding binding;
    private TabletNavigation tabletNavigation;
    private ComponentAccountSettingsBinding accountSettingsFormBinding;
    /**
     * Holds the list last handed to the adapter; deleteThisListing and upgradeListing index into
     * it with adapter positions.
     */
    private List<MyListing> myListings;
    private MyListingsAdapter myListingsAdapter;
    private ComponentCustomerServiceButtonsBinding cusomerServiceInfoBinding;
    /**
     * Built in onCreate from the JSON that FirebaseConfig fetches; it supplies the hours text and
     * the call and text numbers.
     */
    private CustomerServiceInfo customerServiceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMytraderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        FirebaseConfig firebaseConfig = new FirebaseConfig();
        String customerServiceInfoJson = firebaseConfig.fetchCustomerServiceInfo(this);
        // The raw JSON string is parsed by the CustomerServiceInfo constructor before any getter
        // is used.
        customerServiceInfo = new CustomerServiceInfo(customerServiceInfoJson);

        accountSettingsFormBinding = binding.accountSettingsFormLayout;
        cusomerServiceInfoBinding = binding.customerServiceInfoLayout;

        cusomerServiceInfoBinding.customerServiceHours.setText(customerServiceInfo.getHours());
        // A restored bundle takes priority over the launch extra. A missing extra defaults to
        // false, which opens account settings.
        if (savedInstanceState != null) {
            showMyListings = savedInstanceState.getBoolean(CURRENT_VIEW);
        } else {
            showMyListings = getIntent().getBooleanExtra(MainActivity.MY_LISTINGS, false);
        }

        Toolbar tb = binding.topTabletNavigationLayout.tabletTopNavigationBar.tabletNavigationBarTop;

        // Marks the profile tab in the tablet toolbar; onResume repeats this on tablet layouts.
        tabletNavigation = new TabletNavigation(this, tb);
        tabletNavigation.highlightNavItem("profile");

        binding.signedInAs.setText(MyTraderUser.getCurrentUser().getUserName());

        String appNameStr = getString(R.string.about_app_name, getString(R.string.app_name));
        binding.aboutAppname.setText(appNameStr);

        String versionStr = getString(R.string.about_app_version, "3.2.2.0");
        binding.aboutVersion.setText(versionStr);

        // The listings branch styles the tabs and starts a fetch, while the other branch only
        // shows the settings frame and binds the form, leaving the tab styling as laid out.
        if (showMyListings) {
            onClickMyListings();
        } else {
            binding.accountSettingsFrame.setVisibility(View.VISIBLE);
            new AccountSettings(this, accountSettingsFormBinding.accountSettingsForm);
        }
        setOnclicks();
    }

    private void setOnclicks() {
        binding.feedback.setOnClickListener(v -> onClickFeedback());
        binding.actionSignout.setOnClickListener(v -> onClickSignout());
        binding.termsOfUse.setOnClickListener(v -> onClickTermsOfUse());
        binding.privacyPolicy.setOnClickListener(v -> onClickPrivacyPolicy());
        binding.manageData.setOnClickListener(v -> onClickManageData());
        binding.accountSettingsActionButton.setOnClickListener(v -> onClickAccountSettings());
        binding.myListingsActionbutton.setOnClickListener(v -> onClickMyListings());
        cusomerServiceInfoBinding.callCustomerService.setOnClickListener(v -> OnClickCallCustomerService());
        cusomerServiceInfoBinding.textCustomerService.setOnClickListener(v -> OnClickTextCustomerService());

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(CURRENT_VIEW, showMyListings);
        super.onSaveInstanceState(outState);
    }


    @Override
    public boolean onItemSelected(int navId) {
        if (navId == R.id.navigation_dealers) {
            startActivity(new Intent(this, DealerSearchActivity.class));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            Intent activityLaunchIntent = new Intent(this, MainActivity.class);
            activityLaunchIntent.putExtra("FragmentToLoad", navId);
            startActivity(activityLaunchIntent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        return true;
    }

    public void onClickFeedback() {
        String recipient = getString(R.string.feedback_email);

        String[] TO = {recipient};
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        String websiteName = getResources().getString(R.string.websiteName);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, websiteName + " Android " +
                "3.2.2.0" + " Feedback");
        String extraText = "\n\n\n\n\n\n\n\n\n\nAndroid Version: " + "3.2.2.0";
        emailIntent.putExtra(Intent.EXTRA_TEXT, extraText);

        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    public void onClickSignout() {
        // Signs out of FirebaseAuth, clears the local login flag, then goes through onItemSelected
        // with the profile id, so MainActivity receives FragmentToLoad = navigation_profile.
        FirebaseAuth.getInstance().signOut();
        MyTraderUser.getCurrentUser().setLogin(false);
        onItemSelected(R.id.navigation_profile);
    }

    public void onClickTermsOfUse() {
        startActivity(IntentHelper.createWebsiteIntent(getString(R.string.url_termsofuse)));
    }

    public void onClickPrivacyPolicy() {
        startActivity(IntentHelper.createWebsiteIntent(getString(R.string.url_privacypolicy)));
    }

    public void onClickManageData() {
        startActivity(IntentHelper.createWebsiteIntent(getString(R.string.url_managedata)));
    }

    public void onClickAccountSettings() {
        // Restyles the two buttons so that the chosen tab is blue with white text, swaps the
        // frames, and builds a new AccountSettings on the form each time this tab is chosen.
        binding.myListingsActionbutton.setBackgroundResource(R.drawable.rounded_white_button_blue_border);
        binding.myListingsActionbutton.setTextColor(getResources().getColor(R.color.link_blue));
        binding.accountSettingsActionButton.setBackgroundResource(R.drawable.rounded_blue_button_no_border);
        binding.accountSettingsActionButton.setTextColor(Color.WHITE);
        binding.myListingsFrame.setVisibility(View.GONE);
        binding.accountSettingsFrame.setVisibility(View.VISIBLE);
        AccountSettings accountSettings = new AccountSettings(this, accountSettingsFormBinding.accountSettingsForm);
    }

    public void onClickMyListings() {
        // Mirrors onClickAccountSettings for the listings tab and refetches through loadListings
        // on every switch.
        binding.accountSettingsActionButton.setBackgroundResource(R.drawable.rounded_white_button_blue_border);
        binding.accountSettingsActionButton.setTextColor(getResources().getColor(R.color.link_blue));
        binding.myListingsActionbutton.setBackgroundResource(R.drawable.rounded_blue_button_no_border);
        binding.myListingsActionbutton.setTextColor(Color.WHITE);
        binding.accountSettingsFrame.setVisibility(View.GONE);
        binding.myListingsFrame.setVisibility(View.VISIBLE);
        loadListings();
    }

    private void loadListings() {
        // Fetches the API service from the application, then registers pull-to-refresh to call
        // loadListingData(true) before the first load runs with false.
        TraderApp app = TraderApp.get(MytraderActivity.this);
        apiService = app.getNebulousApiService();
        binding.contentView.setOnRefreshListener(() -> loadListingData(true));
        loadListingData(false);
    }

    public void loadListingData(boolean forRefresh) {

        // The subscription runs on io and its callbacks run on the main thread. A non-null result
        // replaces the list and saves any returned auth token. A null result with loggedIn
        // explicitly false sends the user to log in, and a null result with loggedIn null changes
        // nothing beyond stopping the refresh spinner.
        apiService.getMyListings().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                result -> {
                    binding.loadingView.setVisibility(View.GONE);
                    try {
                        if (result.getResult() != null) {
                            setListingData(result.getResult());
                            if (result.getAuth() != null) {
                                //Update user auth
                                OSUtilities.saveUserToken(this, result.getAuth());
                            }
                        } else if (result.getLoggedIn() != null && !result.getLoggedIn()) {
                            sendUserToLogin();
                        }

                        // Stops the pull-to-refresh spinner on the normal path; the failure paths
                        // stop it inside showErrorMessage instead.
                        binding.contentView.setRefreshing(false);

                    } catch (Exception e) {
                        showErrorMessage("Unable to get listings. Try again later.");
                    }
                }, error -> {
                    error.printStackTrace();
                    showErrorMessage("Unable to get listings. Try again later.");
                });
    }


    private void setListingData(List<MyListing> listings) {
        // Each load replaces both the stored list and the adapter, rather than updating the
        // existing adapter in place.
        myListings = listings;
        myListingsAdapter = new MyListingsAdapter(MytraderActivity.this, listings);
        binding.listings.setAdapter(myListingsAdapter);
    }


    public void editListing(MyListing listing) {
        // Status "M" resumes the draft in PaaFormActivity with the draft id and RESUME_EDIT "yes";
        // any other status opens PaaEditListingActivity with the listing id.
        if (listing.getStatus().equals("M")) {
            Intent intent = new Intent(this, PaaFormActivity.class);
            intent.putExtra(MainActivity.DRAFT_AD_ID, listing.getId());
            intent.putExtra(MyListingsFragment.RESUME_EDIT, "yes");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PaaEditListingActivity.class);
            intent.putExtra(MyListingsFragment.MY_LISTING_ID, listing.getId());
            startActivity(intent);
        }

    }


    public void deleteListing(int position, MyListing listing) {
        // Deletion only runs from the positive button; cancel simply dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.myt_confirm_delete_title)
                .setMessage(R.string.myt_confirm_delete_listing_text)
                .setPositiveButton("Delete", (dialog, which) -> deleteThisListing(listing, position))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    private void deleteThisListing(MyListing listing, int position) {
        TraderApp app = TraderApp.get(MytraderActivity.this);
        app.getNebulousApiService().deleteMyListing(listing.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            myListings.remove(position);
            myListingsAdapter.notifyDataSetChanged();
            showMessage("Listing Deleted.");
        }, error -> DWSLog.e(MyTraderUser.TAG, "Error: " + error));
    }

    @Override
    public void showVinReport(String url) {
        // show VIN report in the browser
        IntentHelper.openBrowserWithUrl(this, findViewById(android.R.id.content), url);
    }

    @Override
    public void selectItem(int position) {

    }


    public void showMessage(String message) {
        // Short toast, used for delete confirmation.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void upgradeListing(int position) {
        // The adapter position is resolved against myListings, so it relies on the list set by the
        // latest setListingData.
        MyListing listing = myListings.get(position);
        AdPackageUpgradeUtils apu = new AdPackageUpgradeUtils(this);
        apu.upgradeAdPackage(listing);
    }

    public void showEmails(MyListing listing) {
        // Hands the lead screen the listing id, year-make-model title, photo URL and ad detail
        // URL.
        Intent intent = new Intent(this, EmailLeadsActivity.class);
        intent.putExtra(MyListingsFragment.MY_LISTING_ID, listing.getId());
        intent.putExtra(MyListingsFragment.LISTING_TITLE, listing.getYearMakeModel());
        intent.putExtra(MyListingsFragment.THUMB_URL, listing.getPhotoUrl());
        intent.putExtra(MyListingsFragment.LISTING_AD_DETAIL_URL, listing.getAdDetailUrl());
        startActivity(intent);
    }

    public void loadMyListing(MyListing listing) {
        startActivity(VehicleDetailActivity.getLaunchIntent(this, listing));
    }

    private void sendUserToLogin() {
        // Delegates re-authentication to MyTraderUser.refreshLogin with this activity.
        MyTraderUser.refreshLogin(this);
    }

    private void showErrorMessage(String msg) {
        // Stops the refresh spinner before the toast, so a failed pull-to-refresh does not leave
        // it spinning.
        binding.contentView.setRefreshing(false);
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void OnClickCallCustomerService() {
        // Any Throwable, including a missing number or ActivityNotFoundException from
        // startActivity, is swallowed, so the tap does nothing.
        try {
            String phoneNumber = customerServiceInfo.getPhoneNumber();
            startActivity(IntentHelper.createPhoneCallIntent(phoneNumber));
        } catch (Throwable e) {/*ignore*/}
    }

    public void OnClickTextCustomerService() {
        // Same pattern as the call button, but with the text number and a share-text intent.
        try {
            String textNumber = customerServiceInfo.getTextNumber();
            startActivity(IntentHelper.createShareTextIntent(textNumber));
        } catch (Throwable e) {/*ignore*/}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-highlights only on tablet layouts, and only once onCreate has created the navigation.
        if (OSUtilities.isOnTabletLayout() && tabletNavigation != null) {
            tabletNavigation.highlightNavItem("profile");
        }
    }
}
