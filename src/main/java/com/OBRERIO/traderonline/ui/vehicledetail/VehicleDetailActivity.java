/*
 * Shows one listing loaded by its ad id, as a Mosby LCE view. createPresenter builds
 * VehicleDetailPresenter from the intent's ad id, the app's API services and the Realm-backed
 * repositories. onCreate wires every control to a presenter call, and loadData starts the load.
 * The presenter answers through VehicleDetailMvpView: setData fills the screen and keeps the model
 * in vehicle, which showSpecs, showDescription, showLoadingDone and the VIN button then read.
 * Contact, save and calculator actions return from the presenter as view calls that launch other
 * screens with the listing as a Parcelable extra.
 */
package com.OBRERIO.traderonline.ui.vehicledetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.OBRERIO.traderonline.PhoneCallReceiver;
import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.PopularityStats;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.recents.RecentListingsDataSource;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.saveddealers.local.LocalSavedDealersDataSource;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.databinding.ActivityVehicleDetailBinding;
import com.OBRERIO.traderonline.databinding.ContentVehicleDealerDetailBinding;
import com.OBRERIO.traderonline.databinding.ContentVehicleDetailBinding;
import com.OBRERIO.traderonline.databinding.RowVehicleSpecBinding;
import com.OBRERIO.traderonline.databinding.ToolbarVdpBinding;
import com.OBRERIO.traderonline.databinding.ToolbarVdpContactBinding;
import com.OBRERIO.traderonline.ui.advideos.VideoListActivity;
import com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section.HorizontalVehiclesPresenter;
import com.OBRERIO.traderonline.ui.components.imagepager.AdImagePagerAdapter;
import com.OBRERIO.traderonline.ui.components.imagepager.SimpleImagePagerAdapter;
import com.OBRERIO.traderonline.ui.emailseller.EmailSellerActivity;
import com.OBRERIO.traderonline.ui.emailseller.MakeAnOfferActivity;
import com.OBRERIO.traderonline.ui.emailseller.TradeWorthActivity;
import com.OBRERIO.traderonline.ui.emailseller.VideoChatRequestActivity;
import com.OBRERIO.traderonline.ui.paymentscalculator.PaymentCalculatorActivity;
import com.OBRERIO.traderonline.ui.shippingestimate.ShippingCalculatorActivity;
import com.OBRERIO.traderonline.util.AdUtils;
import com.OBRERIO.traderonline.util.DealDesignationDialog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.TagLineBuilder;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceActivity;

import io.realm.RealmConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The details of one listing, loaded by its ad id: photos, price, specs, description, the seller,
 * popularity, the VIN report and more from the same dealer, with the ways to contact the seller,
 * save, share and open the calculators.
 */
public class VehicleDetailActivity extends MvpLceActivity<RelativeLayout, VehicleModel, VehicleDetailMvpView, VehicleDetailPresenter>
        implements VehicleDetailMvpView, SimpleImagePagerAdapter.ViewPagerListener {

    /**
     * Holds a long read back by getLongExtra in createPresenter; if it is absent, the presenter is
     * given ad id 0.
     */
    private static final String EXTRA_AD_ID = "adId";
    /**
     * The emailType sent for a plain seller email; the request-price and best-price emails take
     * theirs from string resources instead.
     */
    public static final String EMAIL_SELLER = "Email Seller";

    private ActivityVehicleDetailBinding binding;
    private AdImagePagerAdapter pagerAdapter;
    /**
     * These nested bindings are taken once in onCreate, before setOnClicks, which dereferences all
     * of them.
     */
    private ContentVehicleDetailBinding contentBinding;
    private ToolbarVdpBinding toolbarBinding;
    private ToolbarVdpContactBinding contactBinding;
    private ContentVehicleDealerDetailBinding dealerBinding;
    /**
     * Null until the first setData. showSpecs, showDescription and the VIN button read it without
     * a check, so they depend on setData having run.
     */
    private VehicleModel vehicle;
    /**
     * Holds the saved-state lookups started by saveRemoveListing, so onDestroy can cancel any
     * still pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Fires once per registration: the confirmed call is tracked and the receiver unregisters.
     */
    private final BroadcastReceiver callConfirmedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.trackCallConfirmedEvent();
            // Registration and unregistration both go through the base context's
            // LocalBroadcastManager, so this removes the same registration made in
            // registerCallConfirmedReceiver.
            LocalBroadcastManager.getInstance(getBaseContext()).unregisterReceiver(this);
        }
    };

    /**
     * Only the ad id travels: the screen loads the listing itself.
     */
    public static Intent getLaunchIntent(Context context, VehicleModel vehicle) {
        return new Intent(context, VehicleDetailActivity.class).putExtra(EXTRA_AD_ID, vehicle.getId());
    }

    public static Intent getLaunchIntent(Context context, MyListing listing) {
        // The listing id arrives as a String and is parsed, so both launch paths put the same long
        // extra. A non-numeric id throws NumberFormatException here, before the screen starts.
        return new Intent(context, VehicleDetailActivity.class).putExtra(EXTRA_AD_ID, Long.parseLong(listing.getId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVehicleDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The nested bindings must be assigned before setOnClicks, and loadData comes last, once
        // every view is wired.
        contentBinding = binding.vehicleDetailLayout;
        toolbarBinding = binding.toolbarLayout;
        contactBinding = binding.toolbarVdpContactLayout;
        dealerBinding = contentBinding.vehicleDealerDetailLayout;
        setOnClicks();
        // False means a full load rather than a pull-to-refresh, so the loading view is shown.
        loadData(false);
    }

    @NonNull
    @Override
    public VehicleDetailPresenter createPresenter() {
        TraderApp app = TraderApp.get(this);
        // One Realm configuration is shared by the recent, saved-listing and saved-dealer sources.
        RealmConfiguration config = app.getRealmConfiguration();
        return new VehicleDetailPresenter(getIntent().getLongExtra(EXTRA_AD_ID, 0), app.getNebulousApiService(),
                app.getElasticApiService(), app.getTraderApiService(), new RecentListingsDataSource(config),
                new SavedListingsRepo(new LocalSavedListingsDataSource(config)),
                new SavedDealersRepo(new LocalSavedDealersDataSource(config)));
    }

    /**
     * Every control only forwards to the presenter, which calls back into the view methods below.
     * The top save button, the bottom save button and the popularity saved text all reach
     * onSaveButtonClicked.
     */
    private void setOnClicks() {
        toolbarBinding.backArrow.setOnClickListener(view -> finish());
        toolbarBinding.topShareButton.setOnClickListener(view -> presenter.shareButtonClicked(this));
        toolbarBinding.topSaveButton.setOnClickListener(view -> presenter.onSaveButtonClicked());
        contactBinding.buttonCallSeller.setOnClickListener(view -> presenter.callSeller());
        contactBinding.buttonTextSeller.setOnClickListener(view -> presenter.textSeller());
        contactBinding.buttonEmailSeller.setOnClickListener(view -> presenter.emailSeller());
        contactBinding.buttonSave.setOnClickListener(view -> presenter.onSaveButtonClicked());
        binding.playButton.setOnClickListener(view -> presenter.playVideo());
        binding.dealDesignationBadge.setOnClickListener(view -> presenter.getDealDesignationInfo());
        contentBinding.requestPriceButton.setOnClickListener(view -> presenter.getRequestPrice());
        contentBinding.requestBestPriceButton.setOnClickListener(view -> presenter.getBestPrice());
        contentBinding.makeAnOfferButton.setOnClickListener(view -> presenter.getMakeAnOffer());
        contentBinding.requestVideoChat.setOnClickListener(view -> presenter.getVideoChatRequest());
        contentBinding.tradeWorth.setOnClickListener(view -> presenter.getTradeWorth());
        contentBinding.detaiLOptionsButtonsLayout.paymentsButton.setOnClickListener(view -> presenter.onPaymentButtonClicked());
        contentBinding.detaiLOptionsButtonsLayout.optionTwoButton.setOnClickListener(view -> presenter.onOptionTwoButtonClicked());
        contentBinding.adPopStatsSavedText.setOnClickListener(view -> presenter.onSaveButtonClicked());
        // Passes the serial number of the listing kept by setData; the VIN section is shown only
        // when that number is non-empty.
        contentBinding.vinReportButton.setOnClickListener(view -> presenter.showVinReport(vehicle.getSerialNumber()));
        // True asks for the inspection report copy; it ends up as the includeInspectionReport
        // extra in emailSeller.
        contentBinding.inspectionReportEmailButton.setOnClickListener(view -> presenter.emailSeller(true));
        contentBinding.reviewsReadLink.setOnClickListener(view -> presenter.openReadReview());
        contentBinding.reviewsWriteLink.setOnClickListener(view -> presenter.openWriteReview());
        dealerBinding.dealerAddress.setOnClickListener(view -> presenter.getDirections());
        dealerBinding.visitWebsite.setOnClickListener(view -> presenter.openDealerWebsite());
        dealerBinding.saveDealerlink.setOnClickListener(view -> presenter.onSaveDealerButtonClicked());
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadData(pullToRefresh);
    }

    @Override
    public void setData(VehicleModel data) {
        // Kept first, because showSpecs and showDescription, called further down, read vehicle
        // rather than data.
        vehicle = data;
        toolbarBinding.title.setText(data.getYearMakeModel());
        // A year of 0 or less is left out: 2019 and "Ford" give "2019 Ford", while year 0 gives
        // "Ford".
        contentBinding.yearMake.setText(data.getYear() > 0 ? data.getYear() + " " + data.getMake() : data.getMake());
        // An empty trim leaves just the model, so there is no trailing space.
        contentBinding.modelTrim.setText(TextUtils.isEmpty(data.getTrim()) ? data.getModel() : data.getModel() + " " + data.getTrim());
        contentBinding.priceMileage.setText(NumberUtils.formatVehiclePrice(data));
        // MSRP shows only when a value exists and the listing is not flagged by isMsrp.
        // parseDouble throws NumberFormatException if the string is not numeric.
        if (!TextUtils.isEmpty(data.getMsrp()) && !data.isMsrp()) {
            contentBinding.msrpLabel.setVisibility(View.VISIBLE);
            contentBinding.msrpText.setVisibility(View.VISIBLE);
            contentBinding.msrpText.setText(NumberUtils.formatCurrency(Double.parseDouble(data.getMsrp())));
        }
        if (!TextUtils.isEmpty(data.getPriceDisclaimer())) {
            contentBinding.priceDisclaimer.setVisibility(View.VISIBLE);
            contentBinding.priceDisclaimer.setText(data.getPriceDisclaimer());
        }
        // Lease details appear only for a positive lease price; the down payment and the length
        // fill the details string.
        if (data.getLeasePrice() > 0) {
            contentBinding.leaseData.setVisibility(View.VISIBLE);
            contentBinding.leaseAmount.setText(getString(R.string.lease_amount, NumberUtils.formatCurrency(data.getLeasePrice())));
            contentBinding.leaseDetails.setText(getString(R.string.lease_details, NumberUtils.formatCurrency(data.getLeaseDownPayment()), data.getLeaseLength()));
        }
        // Rental needs both the flag "Y" and a positive daily price; either one alone keeps the
        // section hidden.
        if ("Y".equals(data.getRentalFlag()) && data.getRentalPricePerDay() > 0) {
            contentBinding.rentalData.setVisibility(View.VISIBLE);
            contentBinding.rentalAmount.setText(getString(R.string.rental_amount, NumberUtils.formatCurrency(data.getRentalPricePerDay())));
        }
        contentBinding.location.setText(data.getLocation());
        TagLineBuilder.buildTagLine(this, data, contentBinding.tagLineIcon, contentBinding.tagLineText);
        // The && order runs the null check before AdUtils sets up the bubble. The badge becomes
        // visible only when that setup returns true.
        if (data.getDealDesignation() != null && data.isDealDesignation()
                && AdUtils.setDealDesignationBubble(data.getDealDesignation(), binding.dealDesignationBadge, data.getDistance())) {
            binding.dealDesignationBadge.setVisibility(View.VISIBLE);
        }

        // The request-price button replaces the price, so it shows only when the price is 0 or
        // less.
        contentBinding.requestPriceButtonFrame.setVisibility(data.getPrice() > 0 ? View.GONE : View.VISIBLE);
        contentBinding.requestBestPriceButton.setVisibility(data.isRequestBestPrice() ? View.VISIBLE : View.GONE);
        // Make-an-offer needs both the listing's flag and the remote config value equal to
        // ENABLED.
        boolean offersOn = FirebaseConfig.ENABLED.equals(new FirebaseConfig().fetchMakeAnOfferButtonEnabled(this));
        contentBinding.makeAnOfferButtonFrame.setVisibility(data.isMakeAnOffer() && offersOn ? View.VISIBLE : View.GONE);
        contentBinding.requestVideoChat.setVisibility(data.hasVideoChatRequest() ? View.VISIBLE : View.GONE);
        contentBinding.tradeWorth.setVisibility(data.isRequestTradeIn() ? View.VISIBLE : View.GONE);
        contactBinding.callSellerWrapper.setVisibility(TextUtils.isEmpty(data.getPhoneNumber()) ? View.GONE : View.VISIBLE);
        contactBinding.textSellerWrapper.setVisibility(TextUtils.isEmpty(data.getTextNumber()) ? View.GONE : View.VISIBLE);
        // The play button shows when either the ad's videos or the dealer's videos list has
        // entries. Only the dealer list is checked for null.
        boolean hasVideos = !data.getAdVideos().isEmpty() || (data.getDealerVideos() != null && !data.getDealerVideos().isEmpty());
        binding.playButton.setVisibility(hasVideos ? View.VISIBLE : View.GONE);
        // The VIN section also needs a serial number, because the VIN button sends it.
        contentBinding.vinReportSection.setVisibility(data.hasVinReport() && !TextUtils.isEmpty(data.getSerialNumber()) ? View.VISIBLE : View.GONE);
        contentBinding.inspectionReportView.setVisibility(data.hasInspectionReport() ? View.VISIBLE : View.GONE);
        contentBinding.readText.setText(getString(R.string.read_reviews, data.getMake()));

        // A new adapter is built on each setData and the field is replaced, so onDestroy releases
        // the one from the latest data.
        pagerAdapter = new AdImagePagerAdapter(this, data, ImageView.ScaleType.CENTER_CROP);
        pagerAdapter.setListener(this);
        binding.imagePager.setAdapter(pagerAdapter);

        showSpecs();
        showDescription();
        // setData expects a RemoteVehicleModel here; the cast throws ClassCastException for any
        // other VehicleModel.
        showSeller((RemoteVehicleModel) data);

        // trackDetailEvent posts on a background thread, so tracking does not hold up the fill.
        trackDetailEvent(data, DWSTracker.OM_EVENT_105);
        DWSTracker.trackVdpView(this, String.valueOf(data.getId()));
    }

    /**
     * A dealer's listing shows the dealer card (saved state checked) and more of the dealer's
     * listings; a private seller's shows the private seller badge instead.
     */
    private void showSeller(RemoteVehicleModel data) {
        RemoteDealerModel dealer = data.getDealerInfo();
        // No dealer info means a private seller: the dealer card is hidden and no more-from-dealer
        // query is run.
        if (dealer == null) {
            contentBinding.dealerInfoLayout.setVisibility(View.GONE);
            contentBinding.privateSellerBadge.setVisibility(View.VISIBLE);
            return;
        }
        dealerBinding.dealershipName.setText(dealer.getName());
        // Built as street, newline, then "city, state zip", for example "1 Main St\nTown, ST
        // 12345".
        dealerBinding.dealerAddress.setText(dealer.getAddress1() + "\n" + dealer.getCity() + ", " + dealer.getState() + " " + dealer.getZip());
        ImageLoader.with(this).load(dealerBinding.dealerLogo, dealer.getLogoUrl());
        dealerBinding.websiteButtonFrame.setVisibility(TextUtils.isEmpty(dealer.getWebsite()) ? View.GONE : View.VISIBLE);
        // The presenter answers through showDealerSaved, which sets the heart icon.
        presenter.checkDealerIsSaved(dealer);

        // Asks for the same dealer's listings, leaving out this ad, starting at page 1 and without
        // filter counts.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().dealerId(dealer.getId()).build();
        query.setExemptAdId(data.getId());
        query.setPageNumber(1);
        query.setIsFilterCounts(false);
        contentBinding.moreFromDealerSection.setTitle(getString(R.string.more_from_dealer));
        contentBinding.moreFromDealerSection.setPresenter(new HorizontalVehiclesPresenter(
                new ElasticVehicleQuerySearchDataSource(TraderApp.get(this).getElasticApiService(), query), null));
        // The section loads itself through its own presenter, apart from the main load.
        contentBinding.moreFromDealerSection.loadData(false);
    }

    @Override
    public void showSpecs() {
        // LinkedHashMap keeps insertion order: Condition, then Mileage, then the extra fields. An
        // extra field with the same key replaces the value but keeps the earlier position.
        Map<String, String> specs = new LinkedHashMap<>();
        // Any condition other than "U" shows as New.
        specs.put("Condition", "U".equals(vehicle.getCondition()) ? "Used" : "New");
        // Mileage of 0 or less becomes null, and the empty-value check below then skips that row.
        specs.put("Mileage", vehicle.getMileage() > 0 ? NumberUtils.formatMileage(vehicle.getMileage()) : null);
        specs.putAll(vehicle.getExtraFields());
        // Cleared first, so a repeated call replaces the rows instead of appending a second set.
        contentBinding.specsLayout.removeAllViews();
        for (Map.Entry<String, String> spec : specs.entrySet()) {
            if (!TextUtils.isEmpty(spec.getValue())) {
                // Inflated with attachToParent true, so the row is added to specsLayout here; rows
                // with empty values are never inflated.
                RowVehicleSpecBinding row = RowVehicleSpecBinding.inflate(getLayoutInflater(), contentBinding.specsLayout, true);
                row.text1.setText(spec.getKey());
                row.text2.setText(spec.getValue());
            }
        }
    }

    @Override
    public void showDescription() {
        String description = vehicle.getDescription();
        // A null description shows as empty text; otherwise the HTML is converted to rich text.
        contentBinding.descriptionLayout.setText(description == null ? "" : StringUtils.convertHtmlToRichText(description));
    }

    @Override
    public void showLoadingDone() {
        binding.loadingIcon.setVisibility(View.GONE);
        // The placeholder stays when no listing is loaded yet or the listing has no photos.
        if (vehicle != null && !vehicle.getPhotos().isEmpty()) {
            binding.imagePlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    protected void animateLoadingViewIn() {
        // These three overrides replace Mosby's animated transitions with direct visibility
        // changes, leaving exactly one of loading, content and error shown.
        binding.loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    protected void animateContentViewIn() {
        contentView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    @Override
    protected void animateErrorViewIn() {
        errorView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // The shimmer runs only during loading; showContent, showError and showAdNotFoundMessage
        // each stop it.
        binding.loadingView.startShimmer();
    }

    @Override
    public void showContent() {
        super.showContent();
        binding.loadingView.stopShimmer();
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        binding.loadingView.stopShimmer();
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        // Every failure shows the same network message, whatever the throwable is.
        return getString(R.string.networkFailure);
    }

    @Override
    public void showAdNotFoundMessage() {
        binding.loadingView.stopShimmer();
        // A missing listing reuses the error view with its own text and switches to it directly
        // instead of going through showError.
        errorView.setText(R.string.listing_not_found);
        animateErrorViewIn();
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void handleShareLink(Uri uri) {
        // The link is sent as plain text through a chooser, so the user picks the app.
        startActivity(Intent.createChooser(IntentHelper.createShareTextIntent(uri.toString()), getString(R.string.share)));
    }

    @Override
    public void showSavedErrorMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerCallConfirmedReceiver() {
        // Each call adds one registration; the receiver removes itself after the first
        // CALL_CONFIRMED_KEY broadcast.
        LocalBroadcastManager.getInstance(getBaseContext()).registerReceiver(callConfirmedReceiver,
                new IntentFilter(PhoneCallReceiver.CALL_CONFIRMED_KEY));
    }

    @Override
    public boolean validatePhoneCallPermissions() {
        return OSUtilities.checkPhoneCallPermission(this);
    }

    /**
     * Request code 400 is the phone-call permission asked for by validatePhoneCallPermissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 400) {
            presenter.launchPhoneCallIntent();
        }
    }

    @Override
    public void emailSeller(VehicleModel remoteVehicle, boolean hasCopy) {
        trackDetailEvent(remoteVehicle, DWSTracker.OM_EVENT_3);
        // dealerInfo is null for a private seller, so the email screen can be given no dealer.
        startActivity(contactIntent(EmailSellerActivity.class, remoteVehicle)
                .putExtra("emailType", EMAIL_SELLER)
                .putExtra("dealerInfo", ((RemoteVehicleModel) remoteVehicle).getDealerInfo())
                .putExtra("includeInspectionReport", hasCopy)
                .putExtra("useFullScreen", true));
    }

    @Override
    public void textSeller(VehicleModel remoteVehicle) {
        trackDetailEvent(remoteVehicle, DWSTracker.OM_EVENT_63);
        // Opens the messaging app addressed to the listing's text number; the text button shows
        // only when that number is non-empty.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + remoteVehicle.getTextNumber())));
    }

    @Override
    public void trackDetailEvent(VehicleModel remoteVehicle, String event) {
        // Each event gets its own thread, so there is no ordering between events sent close
        // together.
        new Thread(() -> DWSTracker.vehicleDetailEvent(this, remoteVehicle, event, false, null, null)).start();
    }

    @Override
    public void getTradeWorth(VehicleModel remoteVehicle) {
        startActivity(contactIntent(TradeWorthActivity.class, remoteVehicle));
    }

    @Override
    public void getRequestPrice(VehicleModel remoteVehicle) {
        startActivity(contactIntent(EmailSellerActivity.class, remoteVehicle)
                .putExtra("emailType", getString(R.string.requestPriceEmailType)).putExtra("useFullScreen", true));
    }

    @Override
    public void getBestPrice(VehicleModel remoteVehicle) {
        startActivity(contactIntent(EmailSellerActivity.class, remoteVehicle)
                .putExtra("emailType", getString(R.string.bestpriceEmailType)).putExtra("useFullScreen", true));
    }

    @Override
    public void getVideoChatRequest(VehicleModel remoteVehicle) {
        startActivity(contactIntent(VideoChatRequestActivity.class, remoteVehicle));
    }

    @Override
    public void getMakeAnOffer(VehicleModel remoteVehicle) {
        startActivity(contactIntent(MakeAnOfferActivity.class, remoteVehicle));
    }

    private Intent contactIntent(Class<?> screen, VehicleModel remoteVehicle) {
        // The model must also be Parcelable; the cast throws ClassCastException otherwise.
        return new Intent(this, screen).putExtra("vehicle", (Parcelable) remoteVehicle);
    }

    /**
     * Saves or removes by the stored state, as the search rows do, and shows the new state at once.
     */
    @Override
    public void saveRemoveListing(VehicleModel remoteVehicle, SavedListingsRepo savedListingsRepo) {
        // The saved flag is read on the io scheduler and acted on the main thread, so the toggle
        // always follows the stored state rather than the icon.
        disposables.add(savedListingsRepo.isSaved(remoteVehicle.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSaved -> {
                    if (isSaved) {
                        MyTraderUser.getCurrentUser().removeFromFavorites(this, remoteVehicle);
                    } else {
                        MyTraderUser.getCurrentUser().saveToFavorites(this, remoteVehicle);
                        trackDetailEvent(remoteVehicle, DWSTracker.OM_EVENT_56);
                    }
                    // The new state is shown straight after the save or remove call, without
                    // waiting for it to complete.
                    showListingSaved(!isSaved);
                }, throwable -> showSavedErrorMessage(R.string.error_listing_saving)));
    }

    @Override
    public void playVideo(VehicleModel remoteVehicle) {
        startActivity(new Intent(this, VideoListActivity.class).putExtra("vehicle", (Parcelable) remoteVehicle));
    }

    @Override
    public void getDealDesignationInfo(VehicleModel remoteVehicle) {
        trackDetailEvent(remoteVehicle, DWSTracker.OM_EVENT_108);
        // The local rating first when the badge shows it: a known distance of at most 300.
        Double distance = remoteVehicle.getDistance();
        new DealDesignationDialog(this, remoteVehicle, distance != null && distance <= 300);
    }

    @Override
    public void showListingSaved(boolean isSaved) {
        // A solid icon in the saved colour means saved; a regular black icon means not saved. The
        // bottom button text changes to match.
        StringUtils.setFontAwesome(this, toolbarBinding.saveIcon, isSaved ? "solid" : "regular");
        toolbarBinding.saveIcon.setTextColor(isSaved ? ContextCompat.getColor(this, R.color.saved_icon_color) : Color.BLACK);
        contactBinding.buttonSave.setText(isSaved ? R.string.saved : R.string.save);
    }

    @Override
    public void showListingSaved() {
        showListingSaved(true);
    }

    @Override
    public void openPaymentCalculator(VehicleModel remoteVehicle) {
        startActivity(new PaymentCalculatorActivity.IntentBuilder(this)
                .setVehicle(remoteVehicle)
                .setTitle(remoteVehicle.getYearMakeModel())
                .setPrice(remoteVehicle.getPrice())
                .setImageUrl(remoteVehicle.getPhotoUrl())
                .build());
    }

    /**
     * The second option is the shipping estimate from the listing's zip.
     */
    @Override
    public void openOptionTwo(VehicleModel remoteVehicle) {
        // Sends the listing's details, with its zip and location as the ship-from point.
        startActivity(new ShippingCalculatorActivity.IntentBuilder(this)
                .vehicle(remoteVehicle)
                .title(remoteVehicle.getYearMakeModel())
                .year(String.valueOf(remoteVehicle.getYear()))
                .make(remoteVehicle.getMake())
                .model(remoteVehicle.getModel())
                .classId(remoteVehicle.getClassId())
                .shipFromZipcode(remoteVehicle.getZip())
                .shipFromLocation(remoteVehicle.getLocation())
                .build());
    }

    @Override
    public void showVinReport(String reportUrl) {
        openIntent(IntentHelper.createWebsiteIntent(reportUrl));
    }

    @Override
    public void showPopularityStats(PopularityStats stats) {
        contentBinding.adPopStatsTimesSeenText.setText(stats.getAdViewsCount());
        // The saved count is converted with String.valueOf before it is shown.
        contentBinding.adPopStatsNumberTimesSavedText.setText(String.valueOf(stats.getSavedCount()));
        contentBinding.popularityStatsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDealerSaved(boolean isSaved) {
        // A red heart means the dealer is saved; the outline heart means it is not.
        dealerBinding.saveDealerlink.setImageResource(isSaved ? R.drawable.ic_favorite_red_24dp : R.drawable.ic_save_heart);
    }

    @Override
    public void showDealerSaved() {
        showDealerSaved(true);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending saved-state lookups, so their callbacks never touch views after destroy.
        disposables.dispose();
        // The pager keeps its ad view for the whole screen, so it is released here.
        if (pagerAdapter != null)
            pagerAdapter.destroyAdview();
        super.onDestroy();
    }
}
