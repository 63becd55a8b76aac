/*
 * Drives the photos-and-package step of a post-an-ad flow: it loads a draft listing by the id in
 * the launching intent, shows ad packages with prices, and lets the user pick one, which creates
 * or updates a customer order on the server. In the flex mode the user first applies a price, and
 * only packages whose price tier contains it are kept; otherwise packages are matched by fixed ids
 * and shown at once. Picking a package moves one inflated photo-and-video section into that
 * package's card, where photos are added from the camera or library, uploaded as Base64 JPEG,
 * reordered or deleted, and an optional YouTube video is attached. Shared state lives in fields:
 * the packages map keyed by package number, the adPhotos list from the server, the photoGridData
 * list shown by the grid adapter, and selectedPackageNumber. All network calls run on the io
 * scheduler, deliver on the main thread and are collected for disposal in onDestroy.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.datasource.AdPackagesDataSource;
import com.OBRERIO.traderonline.data.model.AdPackageListResult;
import com.OBRERIO.traderonline.data.model.AdPackageModel;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.Photo;
import com.OBRERIO.traderonline.data.model.Video;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.youtube.YouTubeVideo;
import com.OBRERIO.traderonline.databinding.ActivityPaaPhotosBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaBottomBarButtonsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaPhotoElementsBinding;
import com.OBRERIO.traderonline.databinding.ToolbarPaaBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.FirebaseConfig;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the listener for both the photo grid adapter and the YouTube video helper; the
 * overridden selectImage, moveImage, removePhoto, showVideoThumbnail,
 * adjustVideoSectionAfterRemoval and setupVideoUrlSection are the entry points those collaborators
 * call back into.
 */
public class PaaPhotosActivity extends BaseActivity implements PaaPhotoGridAdapter.ImageOnClickListener, YouTubeVideo.YouTubeVideoListener {

    private ComponentPaaPhotoElementsBinding paaPhotoElementsBinding;
    private ToolbarPaaBinding toolbarPaaBinding;
    private ComponentPaaBottomBarButtonsBinding paaFormBottomButtonsBinding;
    private ActivityPaaPhotosBinding binding;

    /**
     * Set only in getDraftAd from the DRAFT_AD_ID extra; every server call and every forwarded
     * intent uses it, and it stays null if the extra is absent.
     */
    private String selectedAdId;
    /**
     * Null until getMyListing returns, so the selectPackage methods return early while it is still
     * loading.
     */
    protected MyListing currentDraftAd;
    private AdPackageListResult adPackageListResult;
    /**
     * Keys are the package number strings from resources, values the matching models;
     * setAdPackages fills it and acceptPrice clears it before a refill, so it always reflects the
     * last matching pass.
     */
    private HashMap<String, AdPackageModel> packages = new HashMap<>();
    /**
     * Model id of the chosen package; this, not the number, is what the order endpoints receive.
     */
    private String selectedPackageId;
    /**
     * Null until the first selection; its value is also the suffix of view ids such as
     * package_<number>_photos, so it drives the findViewById lookups.
     */
    private String selectedPackageNumber;
    /**
     * Replaced wholesale by the list returned from the save and delete endpoints, and reordered
     * locally by moveImage.
     */
    private List<Photo> adPhotos;
    private LinearLayout photoVideoSection;
    private RecyclerView photoGridView;
    private PaaPhotoGridAdapter adapter;
    private ArrayList<String> photoList;
    /**
     * Rebuilt in place by buildPhotoGridData; each entry is a photo URL or the placeholder tag
     * string.
     */
    private ArrayList<String> photoGridData;
    /**
     * These three are set together by selectImage: a replace on an existing slot supplies the
     * slot's image and loader with a null button loader, while the add button supplies only the
     * button loader; saveImageFile picks its path from which one is null.
     */
    private ImageView currentSelectedPhoto;
    private ProgressBar currentSelectedPhotoLoader;
    private LinearLayout addPhotoButtonLoader;
    private TextView photoCounter;
    private LinearLayout addPhotoButtonText;
    private FrameLayout addPhotoButton;
    /**
     * Both come from the draft's first video; a non-null currentYouTubeVideoId blocks switching to
     * a package whose video count is zero.
     */
    private String selectedVideoId;
    private String currentYouTubeVideoId;
    private ImageView videoIcon;
    private LinearLayout videoUrlSection;
    private ProgressBar loader;
    private ImageView videoThumbnail;
    private TextView deleteVideoIcon;
    private YouTubeVideo youTubeVideo;
    private FrameLayout videoSection;
    private Uri selectedVideoUri;
    private FrameLayout addVideoButton;
    private LinearLayout videoAndPhotoControls;
    private FrameLayout addVideoButtonWrapper;
    /**
     * The photo and video codes are passed to startActivityForResult through openIntent and
     * matched in onActivityResult; REQUEST_CAMERA_PERMISSION is only used as a permission request
     * code.
     */
    public static final int REQUEST_CAMERA_PHOTO = 0;
    public static final int REQUEST_FILE_PHOTO = 1;
    /**
     * Kept in a field because the camera writes to this URI via EXTRA_OUTPUT and onActivityResult
     * reads it back instead of the result intent.
     */
    private Uri photoURI;
    /**
     * Target length in pixels of the longer side after getResizedBitmap, e.g. a 4000x3000 photo is
     * sent as 2048x1536.
     */
    public static final int MAX_IMAGE_SIZE = 2048;
    private MyListing.ActiveOrder activeOrder;
    /**
     * Either "image" or "video"; onRequestPermissionsResult reads it to decide which picker to
     * reopen once read permission is granted.
     */
    private String permissionRequestSource;
    public final static int REQUEST_CAMERA_PERMISSION = 2;
    public final static int REQUEST_FILE_VIDEO = 304;
    public final static int REQUEST_CAMERA_VIDEO = 303;
    /**
     * Every subscription in this class is added here so onDestroy can cancel pending callbacks
     * that would otherwise touch views.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Boxed flags read once in onCreate before any code unboxes them.
     */
    private Boolean flexPAA;
    private Boolean allowFourthPackage;
    private FirebaseConfig mFirebaseRemoteConfig;
    /**
     * Remote config value; "show_Inspections" makes this a four-step flow and sends Next to
     * PaaAdditionalOptions instead of the confirmation screen.
     */
    private String paaInspectionSetting;
    public static final String TAG = PaaPhotosActivity.class.getCanonicalName();
    /**
     * Static, so it is shared by all instances and reassigned on each onCreate.
     */
    static NebulousApiService nebulousApiService;

    public static final String CHANNEL = "sell";
    /**
     * Evaluates to "sell/paa/photo" and is sent with the page view tracking call.
     */
    public static final String PAGE_NAME = CHANNEL + "/paa/photo";

    /**
     * The setup order matters: the feature flags are read before setOnClicks because the fourth
     * package listener depends on allowFourthPackage, and the API service and disposable container
     * must exist before getDraftAd subscribes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaaPhotosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Phones are locked to portrait; tablet layouts keep free rotation.
        if(!OSUtilities.isOnTabletLayout()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        toolbarPaaBinding = binding.paaToolbarLayout;
        paaPhotoElementsBinding = binding.paaPhotoElementsLayout;
        paaFormBottomButtonsBinding = binding.bottomButtonLayout;

        setSupportActionBar(binding.toolbarTop);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        flexPAA   = PaaUtils.hasDynamicPAA(this);
        allowFourthPackage = PaaUtils.hasFourthPackage(this);
        binding.appBar.setVisibility(View.GONE);

        //Firebase
        mFirebaseRemoteConfig = new FirebaseConfig();
        paaInspectionSetting = mFirebaseRemoteConfig.fetchPaaInspectionEnabled(this);
        if (paaInspectionSetting.equals("show_Inspections")) {
            // The step label counts the extra inspections step only when that remote setting is
            // on.
            binding.stepCounter.setText("Step 2 of 4");
        } else {
            binding.stepCounter.setText("Step 2 of 3");
        }
        binding.stepCounter.setVisibility(View.VISIBLE);
        setFlexHeader();
        paaPhotoElementsBinding.photosHeader.setVisibility(View.VISIBLE);
        // The Next button starts with the gray disabled look; setSelectedPackageNumber is what
        // switches it to the enabled style.
        paaFormBottomButtonsBinding.backButton.setBackgroundResource(R.drawable.button_secondary);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.backButton, R.style.button_secondary);
        paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_rounded_corners_gray);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.disabled_action_button);

        photoList  = new ArrayList<>();
        photoGridData  = new ArrayList<>();

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        compositeDisposable    = new CompositeDisposable();

        // Asynchronous; packages and the price input are wired up only when the listing arrives.
        getDraftAd();
        setOnClicks();
        // Placed after setOnClicks because setting a click listener makes a view clickable again,
        // which would undo an earlier setClickable(false).
        paaFormBottomButtonsBinding.nextButton.setClickable(false);
        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME , null);
    }

    /**
     * The fourth package card only gets a listener when that package is enabled, so taps on it do
     * nothing otherwise.
     */
    private void setOnClicks() {
        binding.closeButton.setOnClickListener((v) -> {
            closeProcess();
        });
        paaFormBottomButtonsBinding.backButton.setOnClickListener((v) -> {
            onClickBackButton();
        });
        paaFormBottomButtonsBinding.nextButton.setOnClickListener((v) -> {
            onClickNextButton();
        });
        paaPhotoElementsBinding.applyButton.setOnClickListener((v) -> {
            acceptPrice();
        });
        paaPhotoElementsBinding.packageOne.setOnClickListener((v) -> {
            selectPackageOne();
        });
        paaPhotoElementsBinding.packageTwo.setOnClickListener((v) -> {
            selectPackageTwo();
        });
        paaPhotoElementsBinding.packageThree.setOnClickListener((v) -> {
            selectPackageThree();
        });
        if(allowFourthPackage){
            paaPhotoElementsBinding.packageFour.setOnClickListener((v) -> {
                selectPackageFour();
            });
        }
    }

    /**
     * Fetches the package list off the main thread; on success the result is stored and
     * setAdPackages builds the cards from it, on failure a connection error is shown and the cards
     * keep their previous content.
     */
    private void getAdPackages() {
        DWSLog.v("DBG", "getAdPackages");
        AdPackagesDataSource adPackagesDataSource = new AdPackagesDataSource(nebulousApiService);
        Disposable disposable = adPackagesDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adPackageListResult -> {
                    DWSLog.v("DBG", "getAdPackages - success");
                    this.adPackageListResult = adPackageListResult;
                    setAdPackages();
                }, error -> {
                    DWSLog.v("DBG", "getAdPackages - failure");
                    error.printStackTrace();
                    PaaUtils.showErrorMessage(this, findViewById(android.R.id.content),  "connection");
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Builds the packages map from adPackageListResult, fills the price and summary texts, then
     * preselects the package of any existing order. It is called both after a fetch and, with the
     * cached result, each time the flex price is applied.
     */
    private void setAdPackages() {
        for (AdPackageModel adPackageModel : adPackageListResult.getResult() ) {
            String packageId = adPackageModel.getPackageId();

            DWSLog.v("DBG", "name: " + adPackageModel.getName());

            DWSLog.v("DBG", "getHasDynamic: " + adPackageModel.getHasDynamic());

            // In flex mode a package is recognised by its name containing the base package name
            // plus the dynamic flag, and it is stored only when the typed price falls inside its
            // tier, so several tiered models can compete for one number and the last match wins.
            if (flexPAA) {
                if ((adPackageModel.getName()).contains(getString(R.string.package_one_name)) && (adPackageModel.isDynamicV1())) {
                    checkPriceForRangeMatch(getString(R.string.package_one_number), adPackageModel);
                } else if ((adPackageModel.getName()).contains(getString(R.string.package_two_name)) && (adPackageModel.isDynamicV1())) {
                    checkPriceForRangeMatch(getString(R.string.package_two_number), adPackageModel);
                } else if ((adPackageModel.getName()).contains(getString(R.string.package_three_name)) && (adPackageModel.isDynamicV1())) {
                    checkPriceForRangeMatch(getString(R.string.package_three_number), adPackageModel);
                }
                // Checked outside the else-if chain above, so a fourth-package model is tested
                // even if an earlier branch already matched it.
                if (allowFourthPackage) {
                    if ((adPackageModel.getName()).contains(getString(R.string.package_four_name)) && (adPackageModel.isDynamicV1())) {
                        checkPriceForRangeMatch(getString(R.string.package_four_number), adPackageModel);
                    }
                }
               
            } else {
                // Without flex, packages one to three are matched by fixed id strings, while the
                // fourth is matched by its exact name.
                if (packageId.equals(getString(R.string.package_one_id))) {
                    packages.put(getString(R.string.package_one_number), adPackageModel);
                }
                if (packageId.equals(getString(R.string.package_two_id))) {
                    packages.put(getString(R.string.package_two_number), adPackageModel);
                }
                if (packageId.equals(getString(R.string.package_three_id))) {
                    packages.put(getString(R.string.package_three_number), adPackageModel);
                }
                if (allowFourthPackage && adPackageModel.getName().equals(getString(R.string.package_four_name))) {
                    packages.put(getString(R.string.package_four_number), adPackageModel);
                }
            }
        }
        // The price lines read the map directly by number, so a package must have been stored for
        // every card shown.
        setPrice(paaPhotoElementsBinding.packageOnePrice, packages.get(getString(R.string.package_one_number)).getPrice());
        setPrice(paaPhotoElementsBinding.packageTwoPrice, packages.get(getString(R.string.package_two_number)).getPrice());
        setPrice(paaPhotoElementsBinding.packageThreePrice, packages.get(getString(R.string.package_three_number)).getPrice());
        if (allowFourthPackage) {
            setPrice(paaPhotoElementsBinding.packageFourPrice, packages.get(getString(R.string.package_four_number)).getPrice());
        }

        String realmId = ResUtil.getInstance().getString(R.string.realmId);
        // Only the realms listed here reveal the second feature row of package two.
        if(realmId.equals("4") || realmId.equals("9")){
            paaPhotoElementsBinding.packageTwoFeatureTwo.setVisibility(View.VISIBLE);
        }

        // The summary template gets the photo count and getDuration() divided by 7 as its two
        // arguments.
        String packageOnePhotoText = String.format(
            getResources().getString(R.string.package_one_summary_text),
            packages.get(getString(R.string.package_one_number)).getPhotoCount(),
            (packages.get(getString(R.string.package_one_number)).getDuration() / 7)
        );
        paaPhotoElementsBinding.packageOneSummary.setText(packageOnePhotoText);
        paaPhotoElementsBinding.packageOneSummary.setVisibility(View.VISIBLE);
        // Only package one reveals its includes row here, and only when the package allows at
        // least one video.
        if (packages.get(getString(R.string.package_one_number)).getVideoCount() > 0) {
            paaPhotoElementsBinding.packageOneIncludes.setVisibility(View.VISIBLE);
        }

        String packageTwoPhotoText = String.format(
            getResources().getString(R.string.package_two_summary_text),
            packages.get(getString(R.string.package_two_number)).getPhotoCount(),
            (packages.get(getString(R.string.package_two_number)).getDuration() / 7)
        );
        paaPhotoElementsBinding.packageTwoSummary.setText(packageTwoPhotoText);
        paaPhotoElementsBinding.packageTwoSummary.setVisibility(View.VISIBLE);

        String packageThreePhotoText = String.format(
            getResources().getString(R.string.package_three_summary_text),
            packages.get(getString(R.string.package_three_number)).getPhotoCount(),
            (packages.get(getString(R.string.package_three_number)).getDuration() / 7)
        );
        paaPhotoElementsBinding.packageThreeSummary.setText(packageThreePhotoText);
        paaPhotoElementsBinding.packageThreeSummary.setVisibility(View.VISIBLE);

        // The fourth card's summary is only made visible; its text is not filled in by this
        // method.
        if(allowFourthPackage){
            paaPhotoElementsBinding.packageFourSummary.setVisibility(View.VISIBLE);
        }

        // Preselects the package of an order that already exists; selectedPackageNumber is still
        // null on this path, so setSelectedPackageNumber skips its photo and video limit checks.
        if (currentDraftAd != null) {
            if (currentDraftAd.getActiveOrder() != null) {
                activeOrder = currentDraftAd.getActiveOrder();
                if (activeOrder.getPackage() != null) {
				if (flexPAA) {
					// Flex order packages carry tiered names, so the name is reduced to a base
					// package name before comparing; the non-flex branch compares ids and has no
					// case for the fourth package.
					String dynamicPackageName = PaaUtils.getDynamicPackagename((activeOrder.getPackage().getName()));
					if (dynamicPackageName.equals(getString(R.string.package_one_name))) {
						setSelectedPackageNumber(getString(R.string.package_one_number));
					}
					if (dynamicPackageName.equals(getString(R.string.package_two_name))) {
						setSelectedPackageNumber(getString(R.string.package_two_number));
					}
					if (dynamicPackageName.equals(getString(R.string.package_three_name))) {
						setSelectedPackageNumber(getString(R.string.package_three_number));
					}
					if (dynamicPackageName.equals(getString(R.string.package_four_name))) {
						setSelectedPackageNumber(getString(R.string.package_four_number));
					}
				} else {
					String packageId = activeOrder.getPackage().getPackageId();
					if (packageId.equals(getString(R.string.package_one_id))) {
						setSelectedPackageNumber(getString(R.string.package_one_number));
					}
					if (packageId.equals(getString(R.string.package_two_id))) {
						setSelectedPackageNumber(getString(R.string.package_two_number));
					}
					if (packageId.equals(getString(R.string.package_three_id))) {
						setSelectedPackageNumber(getString(R.string.package_three_number));
					}
				}
                }
			}
        }
    }

    /**
     * Stores the model under the given number only when its dynamic flag is "Y" and the typed
     * price lies in its inclusive tier range; unparsable input counts as 0. Example: a tier of
     * 5000 to 9999 accepts 5000 and 9999 but not 10000.
     */
    private void checkPriceForRangeMatch(String packageNumber, AdPackageModel adPackageModel) {
        if(adPackageModel.getHasDynamic().equals("Y")) {

            double price = 0;
            try {
                price = Double.parseDouble(paaPhotoElementsBinding.priceInput.getText().toString());
            } catch (Exception ex) {

            }
             DWSLog.v("DBG", "price: " + price);
            DWSLog.v("DBG", "name: " + adPackageModel.getName());
            DWSLog.v("DBG", "getHasDynamic: " + adPackageModel.getHasDynamic());
            DWSLog.v("DBG", "adPackageModel.getTierLowPrice(): " + adPackageModel.getTierLowPrice());
            DWSLog.v("DBG", "adPackageModel.getTierHighPrice(): " + adPackageModel.getTierHighPrice());
            if((price >= adPackageModel.getTierLowPrice()) && (price <= adPackageModel.getTierHighPrice())) {
                packages.put(packageNumber, adPackageModel);
            }
        }
    }

    /**
     * Builds the label by string concatenation of the double, so 25 becomes "$25.0", 19.99 becomes
     * "$19.99" and zero or less becomes "Free"; flex mode appends "*" to either.
     */
    private void setPrice(TextView priceTextView, double packagePrice) {
        String price;
        if (packagePrice > 0) {
            price = "$" + packagePrice;
        } else {
            price = "Free";
        }
        if(flexPAA) {
            price += "*";
        }
        priceTextView.setText(price);
    }

    /**
     * Ignored until the draft has loaded and the map is filled, so taps made during loading are
     * dropped rather than queued.
     */
    public void selectPackageOne() {
        if ((currentDraftAd == null) || packages.isEmpty()) {
            return;
        }

        setSelectedPackageNumber(getString(R.string.package_one_number));
    }

    public void selectPackageTwo() {
        if ((currentDraftAd == null) || packages.isEmpty()) {
            return;
        }

        setSelectedPackageNumber(getString(R.string.package_two_number));
    }

    public void selectPackageThree() {
        if ((currentDraftAd == null) || packages.isEmpty()) {
            return;
        }

        setSelectedPackageNumber(getString(R.string.package_three_number));
    }

    /**
     * Reachable from the card only when the fourth package is enabled, since setOnClicks adds its
     * listener conditionally.
     */
    public void selectPackageFour() {
        if ((currentDraftAd == null) || packages.isEmpty()) {
            return;
        }

        setSelectedPackageNumber(getString(R.string.package_four_number));
    }


    /**
     * Applies a package choice: it checks the current photos and video against the new package's
     * limits, records the package id, creates or updates the order, restyles the old and new
     * cards, moves the photo-and-video section into the new card or collapses it, and finally
     * enables Next.
     */
    private void setSelectedPackageNumber(String packageNumber) {
        DWSLog.v("DBG", "in setSelectedPackageNumber");
        // Limits are checked only when switching from an existing selection; the first selection,
        // including the preselection from an order, always succeeds.
        if (selectedPackageNumber != null) {
            // An attached video blocks any package whose video count is zero until the video is
            // deleted.
            if ((currentYouTubeVideoId != null) && (packages.get(packageNumber).getVideoCount()) == 0) {
                Toast toast = Toast.makeText(getApplicationContext(), "Please delete the video.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            // Example: 7 photos against a package limit of 5 gives extraPhotos 2 and the toast
            // "Please delete 2 photos."; a single extra photo reads "1 photo."
            int extraPhotos = (adPhotos.size() - (packages.get(packageNumber).getPhotoCount()));
            if (adPhotos.size() > (packages.get(packageNumber).getPhotoCount())) {
                String photoMessage = extraPhotos > 1 ? (extraPhotos + " photos.") : "1 photo.";
                Toast toast = Toast.makeText(getApplicationContext(), "Please delete " + photoMessage, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
        }

        // In flex mode the current price text is also saved to the listing, with nextClick false
        // so no navigation follows the update.
        if(flexPAA){
               selectedPackageId = packages.get(packageNumber).getId();
            String priceInput = "0";
            try {
                priceInput = paaPhotoElementsBinding.priceInput.getText().toString();
            } catch (Exception ex) {

            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("price", priceInput);
            updateListing(data, false);
        } else {
            selectedPackageId = packages.get(packageNumber).getId();
        }

        // With an order already present, the server is told only when the package id changes, but
        // the local order always takes the new package so later comparisons use it.
        if (activeOrder != null) {
            DWSLog.v("DBG", "in activeOrder != null");
            if (activeOrder.getPackage() != null) {
                DWSLog.v("DBG", "activeOrder.getPackage() != null");
                if (!activeOrder.getPackage().getId().equals(selectedPackageId)) {
                    addPackageToOrder(selectedPackageId);

                }
            } else {
                addPackageToOrder(selectedPackageId);
            }
            activeOrder.setPackage(packages.get(packageNumber));
            currentDraftAd.setActiveOrder(activeOrder);
        } else {
            // No order yet: a local order is created at once so a fast second tap takes the branch
            // above, while the server order is posted in the background.
            activeOrder = new MyListing.ActiveOrder();
            activeOrder.setPackage(packages.get(packageNumber));

            HashMap<String,Object> data = new HashMap<>();
            data.put("adId", selectedAdId);
            data.put("ipAddress", DWSTracker.getIPAddress(true));
            List<String> paramList = new ArrayList<>();
            paramList.add(selectedPackageId);
            data.put("packages", paramList);

            // The new order's id comes back with the reloaded listing, so a later package change
            // updates this order.
            Disposable disposable = nebulousApiService.postCustomerOrder(data)
                    .flatMap(response -> nebulousApiService.getMyListing(selectedAdId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listing -> activeOrder.setId(listing.getResult().getActiveOrder().getId()), error -> {
                        DWSLog.e(TAG, "Error: " + error);
                    });
            compositeDisposable.add(disposable);
        }
        // Views are found by composing id names, so each package number string must match the
        // layout ids, e.g. number "one" resolves package_one_photos and package_one_indicator.
        LinearLayout includesSection = findViewById(getResources().getIdentifier("package_"+packageNumber+"_includes", "id", getPackageName()));
        LinearLayout packagePhotos  = findViewById(getResources().getIdentifier("package_"+packageNumber+"_photos", "id", getPackageName()));
        LinearLayout packagePhotoSection  = findViewById(getResources().getIdentifier("package_"+packageNumber+"_photo_section", "id", getPackageName()));
        FrameLayout packageFrame = findViewById(getResources().getIdentifier("package_"+packageNumber, "id", getPackageName()));
        packageFrame.setBackgroundResource(R.drawable.paa_package_section_selected);

        FrameLayout packageIndicator = findViewById(getResources().getIdentifier("package_"+packageNumber+"_indicator", "id", getPackageName()));
        packageIndicator.setBackgroundResource(R.drawable.paa_indicator_circle_selected);

        TextView packageIndicatorIcon = findViewById(getResources().getIdentifier("package_"+packageNumber+"_indicator_icon", "id", getPackageName()));
        packageIndicatorIcon.setVisibility(View.VISIBLE);

        // Re-tapping the selected package leaves its styling alone; only a different previous
        // package is reset to the unselected look.
        if ((selectedPackageNumber != null) &&  (!selectedPackageNumber.equals(packageNumber))) {
            FrameLayout previousPackageFrame = findViewById(getResources().getIdentifier("package_"+selectedPackageNumber, "id", getPackageName()));
            previousPackageFrame.setBackgroundResource(R.drawable.paa_package_section);

            FrameLayout previousPackageIndicator = findViewById(getResources().getIdentifier("package_"+selectedPackageNumber+"_indicator", "id", getPackageName()));
            previousPackageIndicator.setBackgroundResource(R.drawable.paa_indicator_circle);

            TextView previousPackageIndicatorIcon = findViewById(getResources().getIdentifier("package_"+selectedPackageNumber+"_indicator_icon", "id", getPackageName()));
            previousPackageIndicatorIcon.setVisibility(View.GONE);
        }
        // A hidden photos area means this card is not expanded, so the section is moved here; a
        // visible one means the same package was tapped again, which collapses it in the else
        // branch.
        if (packagePhotos.getVisibility() == View.GONE) {
            if (selectedPackageNumber != null) {
                LinearLayout previousIncludesSection = findViewById(getResources().getIdentifier("package_"+selectedPackageNumber+"_includes", "id", getPackageName()));
                LinearLayout previousPackagePhotos  = findViewById(getResources().getIdentifier("package_"+selectedPackageNumber+"_photos", "id", getPackageName()));
                LinearLayout previousPackagePhotoSection  = findViewById(getResources().getIdentifier("package_"+selectedPackageNumber+
                        "_photo_section", "id", getPackageName()));
                // The previous card's copy of the section is removed before a fresh one is
                // inflated, so only one copy exists and the id lookups below find the new views.
                previousPackagePhotoSection.removeView(photoVideoSection);
                previousPackagePhotos.setVisibility(View.GONE);
                if (packages.get(selectedPackageNumber).getVideoCount() > 0) {
                    previousIncludesSection.setVisibility(View.VISIBLE);
                }
            }
            LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            photoVideoSection = (LinearLayout) View.inflate(this, R.layout.component_paa_photo_and_video,null);

            packagePhotoSection.addView(photoVideoSection);
            // Setup the photos and video section for the selected package.
            photoGridView              = findViewById(R.id.paa_photo_gridview);
            // Assigned before buildPhotoGridData, which reads it to get the package's photo limit.
            selectedPackageNumber      = packageNumber;
            videoAndPhotoControls      = findViewById(R.id.videoAndPhotoControls);
            videoAndPhotoControls.setVisibility(View.VISIBLE);
			int videoCount = packages.get(selectedPackageNumber).getVideoCount();
            buildPhotoGridData();
            // Video controls exist only for packages that allow a video; the weight sum of 2
            // shares the row between the add-photo and add-video buttons.
            if (videoCount > 0) {
                videoAndPhotoControls.setWeightSum(2);
                addVideoButtonWrapper = findViewById(R.id.addVideoButtonWrapper);
                addVideoButtonWrapper.setVisibility(View.VISIBLE);
				addVideoButton        = findViewById(R.id.addVideoButton);
					addVideoButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Disabled while the picker is open; cancelling the picker, cancelling
							// the URL entry or removing the video clicks it back on.
							addVideoButton.setClickable(false);
							videoSection = findViewById(R.id.videoSection);
							videoSection.setVisibility(View.VISIBLE);
							selectVideo();
						}
					});
				if (currentDraftAd.getAdVideos() != null) {
					if (currentDraftAd.getAdVideos().size() > 0) {
						videoSection = findViewById(R.id.videoSection);
						videoSection.setVisibility(View.VISIBLE);
					}
				}

				videoIcon         = findViewById(R.id.videoIcon);
				loader            = findViewById(R.id.loader);
				videoThumbnail    = findViewById(R.id.videoThumbnail);
				videoThumbnail.setVisibility(View.GONE);
				deleteVideoIcon   = findViewById(R.id.deleteVideoIcon);
				deleteVideoIcon.setVisibility(View.GONE);
				// A new helper is created with each inflated section, bound to the current draft
				// and to this activity as its listener.
				youTubeVideo      = new YouTubeVideo(currentDraftAd,this);
				if (currentDraftAd.getAdVideos() != null) {
					if (currentDraftAd.getAdVideos().size() > 0) {
						// Only the first video of the draft is used.
						Video video       = currentDraftAd.getAdVideos().get(0);
						selectedVideoId   = video.getId();
						currentYouTubeVideoId = video.getYouTubeVideoId();
					}
				}
				// An existing video shows the loader in place of the icon while showVideoThumbnail
				// loads its image after a delay.
				if (currentYouTubeVideoId != null) {
					videoIcon.setVisibility(View.GONE);
					loader.setVisibility(View.VISIBLE);
					showVideoThumbnail(currentYouTubeVideoId);
				} else {
					videoIcon.setVisibility(View.VISIBLE);
				}
			}
			// Two-column grid over photoGridData, which always has at least one slot because of
			// the placeholder.
			photoGridView.setLayoutManager(new GridLayoutManager(this, 2));
            adapter = new PaaPhotoGridAdapter(this, photoGridData);
            photoGridView.setAdapter(adapter);
            packagePhotos.setVisibility(View.VISIBLE);
            addPhotoButton = findViewById(R.id.addPhotoButton);
            addPhotoButtonText = findViewById(R.id.addPhotoButtonText);
            addPhotoButtonLoader = findViewById(R.id.addPhotoButtonLoader);
            // The add button passes null for the slot views, which makes saveImageFile take the
            // add-photo path.
            addPhotoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DWSLog.v("DBG", "in onClick");
                    addPhotoButton.setClickable(false);
                    selectImage(null, null, addPhotoButtonLoader);
                }
            });
        } else {
            // Collapses the already expanded card; selectedPackageNumber keeps its value.
            packagePhotoSection.removeView(photoVideoSection);
            packagePhotos.setVisibility(View.GONE);
            if (packages.get(packageNumber).getVideoCount() > 0) {
                includesSection.setVisibility(View.VISIBLE);
            }
        }
        // Next becomes active only here, so it can only be tapped after some package has been
        // selected.
        paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_paa_next);
        TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.enabled_paa_next_button);
        paaFormBottomButtonsBinding.nextButton.setClickable(true);
    }

    /**
     * Sends the given fields to the listing; with nextClick true the next screen opens only after
     * the server accepts, and errors are logged without other feedback.
     */
    private void updateListing(HashMap<String, Object> data, boolean nextClick) {
        Disposable disposable = nebulousApiService.updateMyListing(selectedAdId, data)
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
                      .subscribe(response -> {
                          if (nextClick) {
                              loadNextScreen ();
                          }
                      }, error -> {
                          DWSLog.e(TAG, "Error: " + error);
                      });
        compositeDisposable.add(disposable);
    }

    /**
     * Accepts exactly 17 letters or digits, e.g. a 16-character entry or one containing a dash
     * fails.
     */
    private boolean validateVin(String vin) {
        String regex = "^([a-zA-Z0-9]){17}$";
        return vin.matches(regex);
    }

    /**
     * Verifies the VIN with the trader service first; only on success is it saved to the listing
     * as manufacturerSerialNumber, and that save then opens the next screen. A rejected VIN shows
     * the invalid VIN message.
     */
    private void checkVinWithService(String vin) {
        Disposable disposable =  TraderApp.get(this).getTraderApiService().postVinData(vin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                HashMap<String, Object> data = new HashMap<>();
                data.put("manufacturerSerialNumber", vin);
                updateListing(data, true);
            }, error -> {
                DWSLog.e(TAG, "Error: " + error);
                showMessage(getString(R.string.invalid_vin_text));
            });
        compositeDisposable.add(disposable);
    }

    /**
     * Replaces the order's package list with this one id, and carries over any promo code so it is
     * kept on the updated order. It relies on activeOrder already having its server id.
     */
    private void addPackageToOrder(String packageId) {
        DWSLog.v("DBG", "in addPackageToOrder");
        HashMap<String,Object> data = new HashMap<>();
        List<String> paramList = new ArrayList<>();
        paramList.add(packageId);
        data.put("packages", paramList);
        data.put("ipAddress", DWSTracker.getIPAddress(true));
        if (activeOrder.getPromoCode() != null) {
            data.put("promoCode", activeOrder.getPromoCode());
        }
        DWSLog.v("DBG", "parameters: " + data);
        DWSLog.v("DBG", "active order id: " + activeOrder.getId());

        Disposable disposable = nebulousApiService.updateCustomerOrder(activeOrder.getId(), data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                DWSLog.v("DBG", "in updateCustomerOrder");
                DWSLog.v("DBG", "response: " + response);
            }, error -> {
                DWSLog.e(TAG, "Error: " + error);
            });
        compositeDisposable.add(disposable);
    }

    /**
     * The fourth package gates Next on a minimum photo count from resources and on a VIN that
     * passes both the local pattern and the service check; every other package goes straight to
     * the next screen.
     */
    public void onClickNextButton() {
        if(selectedPackageNumber.equals(getString(R.string.package_four_number))) {
            int minimumPhotos = getResources().getInteger(R.integer.package_four_minimum_photos);
            // Example: with a minimum of 6 and 5 photos uploaded, the requirement message is shown
            // with "6" and nothing else happens.
            if(!(adPhotos.size() >= minimumPhotos)){
                showMessage(getString(R.string.photo_requirement_message, String.valueOf(minimumPhotos)));
                return;
            }
            String vinInput = paaPhotoElementsBinding.vinInput.getText().toString();
            if (!validateVin(vinInput)) {
                showMessage(getString(R.string.invalid_vin_text));
                return;
            }
            checkVinWithService(vinInput);
        } else {
            loadNextScreen();
        }
    }

    /**
     * Forwards the draft id to the next step; this activity is not finished, so back navigation
     * returns here.
     */
    private void loadNextScreen() {
        if (paaInspectionSetting.equals("show_Inspections")) {
            Intent paaAdditionalOptionsActivity = new Intent(this, PaaAdditionalOptions.class);
            paaAdditionalOptionsActivity.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
            startActivity(paaAdditionalOptionsActivity);
        } else {
            Intent paaPackageConfirmationActivity = new Intent(this, PaaPackageConfirmationActivity.class);
            paaPackageConfirmationActivity.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
            startActivity(paaPackageConfirmationActivity);
        }
    }

    /**
     * Reopens the form with the resume flag so it continues editing the same draft; this activity
     * stays on the stack.
     */
    public void onClickBackButton()
    {
        Intent paaFormActivity = new Intent(this, PaaFormActivity.class);
        paaFormActivity.putExtra(MainActivity.DRAFT_AD_ID, selectedAdId);
        paaFormActivity.putExtra(MyListingsFragment.RESUME_EDIT, "yes");
        startActivity(paaFormActivity);
    }

    /**
     * Leaves the flow for the main screen and finishes this activity.
     */
    public void closeProcess() {
        Intent myListingsActivity = new Intent(this, MainActivity.class);
        startActivity(myListingsActivity);
        this.finish ();
    }

    /**
     * Stores the slot views and marks the request source as "image" so the permission callback can
     * replay this same call later. Without read permission it returns early and re-enables the add
     * button; with it, a dialog offers camera, library or cancel.
     */
    @Override
    public void selectImage(ImageView currentSelectedPhoto, ProgressBar currentSelectedPhotoLoader, LinearLayout addPhotoButtonLoader) {
        DWSLog.v("DBG", "in selectImage");
        this.currentSelectedPhoto  = currentSelectedPhoto;
        this.currentSelectedPhotoLoader  = currentSelectedPhotoLoader;
        this.addPhotoButtonLoader = addPhotoButtonLoader;
        this.permissionRequestSource = "image";
        if (!OSUtilities.checkReadPermission(this)) {
            addPhotoButton.setClickable(true);
            return;
        }

        final CharSequence[] items = {"Take Photo", "Choose from Library","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            String userChosenTask;
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choices are matched by their label text, so the labels here and in the items
                // array must stay identical.
                if (items[which].equals("Take Photo")) {
                    userChosenTask ="Take Photo";
                    checkCameraPermission();
                } else if (items[which].equals("Choose from Library")) {
                    userChosenTask ="Choose from Library";
                    galleryPhotoIntent();
                } else if (items[which].equals("Cancel")) {
                    addPhotoButton.setClickable(true);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    // Camera permission
    private void checkCameraPermission() {
        if (ActivityCompat.checkSelfPermission(PaaPhotosActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(PaaPhotosActivity.this,
                    new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            cameraPhotoIntent();
        }
    }

    /**
     * Same pattern as selectImage for videos: records "video" as the source for the permission
     * callback and offers a URL, a new recording or a library file.
     */
    private void selectVideoSource() {
        this.permissionRequestSource = "video";
        if (!OSUtilities.checkReadPermission(this)) {
            return;
        }

        final CharSequence[] items = {"Use an Existing Video Url", "Take a New Video", "Choose from Library","Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add a Video");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (items[which].equals("Use an Existing Video Url")) {
                    setupVideoUrlSection();
                } else if (items[which].equals("Take a New Video")) {
                    cameraVideoIntent();
                } else if (items[which].equals("Choose from Library")) {
                    galleryVideoIntent();
                } else if (items[which].equals("Cancel")) {
                    // Cancelling hides the video section again and restores the add-video button
                    // disabled when it was tapped.
                    videoSection.setVisibility(View.GONE);
                    addVideoButton.setClickable(true);
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * A denied camera permission only re-enables the add-photo button; a granted read permission
     * reopens whichever picker permissionRequestSource names.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraPhotoIntent();
                } else {
                    addPhotoButton.setClickable(true);
                }
                break;
            // Read permission results; the source tells which picker to reopen
            case  456:
            case 789:
                if (this.permissionRequestSource != null) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (this.permissionRequestSource.equals("image")) {
                            selectImage(currentSelectedPhoto, currentSelectedPhotoLoader, addPhotoButtonLoader);
                        } else {
                            selectVideoSource();
                        }
                    }
                }
                break;
        }
    }

    // Camera function
    private void cameraPhotoIntent(){
        File photoFile = null;
        try {
            photoFile = createImageFile();
        } catch (IOException ex) {
            // error for file creation
        }
        if (photoFile != null) {
            photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            openIntent(takePictureIntent, PaaPhotosActivity.REQUEST_CAMERA_PHOTO);
        }
    }

    // Camera function
    private void cameraVideoIntent(){
        // No output file is given, so the recorded video's URI is read from the result intent.
        Intent cameraVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        openIntent(cameraVideoIntent, PaaPhotosActivity.REQUEST_CAMERA_VIDEO);
    }

    //Gallery Photo function
    private void galleryPhotoIntent() {
        // The document picker is limited to JPEG images and to openable content.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/jpeg");
        openIntent(intent,PaaPhotosActivity.REQUEST_FILE_PHOTO);
    }

    //Gallery video function
    private void galleryVideoIntent() {
        Intent video = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        video.addCategory(Intent.CATEGORY_OPENABLE);
        video.setType("video/*");
        openIntent(video,PaaPhotosActivity.REQUEST_FILE_VIDEO);
    }

    /**
     * Successful photo results go to saveImageFile, camera photos through the stored photoURI;
     * video results start an upload through the YouTube helper, whose result comes back through
     * showVideoThumbnail. Cancelled results restore the matching add button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_FILE_PHOTO) {
                try {
                    onSelectFromGalleryResult(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CAMERA_PHOTO) {
                try {
                    saveImageFile(photoURI);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if ((requestCode == REQUEST_FILE_VIDEO) || (requestCode == REQUEST_CAMERA_VIDEO)) {
                selectedVideoUri = intent.getData();
                if (selectedVideoUri != null) {
                    videoIcon.setVisibility(View.GONE);
                    videoSection.setEnabled(false);
                    loader.setVisibility(View.VISIBLE);
                    youTubeVideo.uploadVideoToYouTube(selectedVideoUri);
                } else {
                    // An OK result without a URI cannot be uploaded, so the helper's alert is
                    // shown instead.
                    YouTubeVideo.unableToProcessVideoAlert();
                }
            }
        } else if ((requestCode == REQUEST_FILE_PHOTO) || (requestCode == REQUEST_CAMERA_PHOTO)) {
            addPhotoButton.setClickable(true);
        } else if ((requestCode == REQUEST_FILE_VIDEO) || (requestCode == REQUEST_CAMERA_VIDEO)) {
            videoSection.setVisibility(View.GONE);
            addVideoButton.setClickable(true);
        }
    }

    // Select Image from Gallery
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void onSelectFromGalleryResult(Intent data) throws IOException {
        saveImageFile(data.getData());
    }

    /**
     * Builds the grid list from adPhotos: every existing photo plus one placeholder slot while
     * below the package limit. Example: a limit of 5 with 2 photos gives 3 slots (2 URLs, 1
     * placeholder), with 5 photos it gives 5 URLs, and with 7 photos only the first 5 are shown.
     */
    private void buildPhotoGridData() {
        // Falls back to package "one" when no package is selected yet, so the limit lookup has a
        // key.
        this.selectedPackageNumber = selectedPackageNumber != null ? selectedPackageNumber : "one";
        int maxAdPhotos = packages.get(selectedPackageNumber).getPhotoCount();
        photoGridData.clear();
        int adPhotoCount  = adPhotos.size();
        // Show the existing photos plus one placeholder slot, up to the package limit
        int gridSize = maxAdPhotos;
        if (adPhotoCount < maxAdPhotos) {
            gridSize = adPhotoCount + 1;
        }
        for (int index = 0; index < gridSize ; index++) {
            if (adPhotoCount >= (index + 1)) {
                photoGridData.add(adPhotos.get(index).getUrl());
            }else {
                photoGridData.add(getString(R.string.default_photo_placeholder_tag));
            }
        }
        // Views are looked up on every rebuild because the section is re-inflated for each package
        // selection.
        photoCounter = findViewById(R.id.photoCounter);
        String photoCountText = adPhotoCount + " / " + maxAdPhotos;
        // The counter reads like "2 / 5", except the fourth package, which shows its own fixed
        // text.
        photoCountText = (this.selectedPackageNumber.equals(getString(R.string.package_four_number))) ? getString(R.string.package_four_photocount_text) : photoCountText;
        photoCounter.setText(photoCountText);
        addPhotoButton           = findViewById(R.id.addPhotoButton);
        addPhotoButtonText       = findViewById(R.id.addPhotoButtonText);
        addPhotoButtonLoader     = findViewById(R.id.addPhotoButtonLoader);
        // Resetting the add button's loader and text here is what ends the upload spinner after a
        // save, whether it succeeded or failed.
        addPhotoButtonLoader.setVisibility(View.GONE);
        addPhotoButtonText.setVisibility(View.VISIBLE);
        if (adPhotoCount < maxAdPhotos) {
            addPhotoButton.setClickable(true);
        }
        if ((adPhotos != null) && (!adPhotos.isEmpty())) {
            LinearLayout photoGridSection = findViewById(R.id.photoGridSection);
            photoGridSection.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void moveImage(int fromPosition, int toPosition) {
        if (fromPosition > toPosition) {
            Photo photo = adPhotos.get(fromPosition);
            adPhotos.remove(fromPosition);
            adPhotos.add(toPosition, photo);
        } else {
            // When moving forward, the index refers to the list after removal; if it lies past the
            // end, add throws and the photo is appended instead.
            Photo photo = adPhotos.get(fromPosition);
            adPhotos.remove(fromPosition);
            try {
                adPhotos.add(toPosition, photo);
            } catch (Exception ex) {
                adPhotos.add(photo);
            }
        }

        List<String> photoOrder = new ArrayList<>();
        for (Photo photo : adPhotos) {
            photoOrder.add(photo.getMediaApiId());
        }

        HashMap<String,Object> data = new HashMap<>();
        data.put("adId", selectedAdId);
        data.put("photoOrder", photoOrder);

        Disposable disposable = nebulousApiService.reorderPhotos(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adPhotoListResult -> {
                buildPhotoGridData();
                adapter.notifyDataSetChanged();
            }, error -> {
                DWSLog.e(TAG, "Error: " + error);
            });
        compositeDisposable.add(disposable);

    }

    /**
     * Asks for confirmation first; the bounds check skips deletion when the position has no
     * uploaded photo, such as the placeholder slot.
     */
    @Override
    public void removePhoto(int position, ProgressBar currentPhotoLoader) {
        android.app.AlertDialog alertDialog= new android.app.AlertDialog.Builder(this)
            .setTitle(getString(R.string.paa_remove_photo_dialog_title))
            .setMessage(getString(R.string.paa_sure_remove_photo_text))
            .setPositiveButton("Remove", (dialog, which) -> {
                if (position < adPhotos.size()) {
                    deletePhotoFromNebulous(position, currentPhotoLoader);
                } else {
                    return;
                }
            }).setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
            }).show();
    }

    /**
     * Shows the slot's loader while the delete runs; on success the server's remaining photo list
     * replaces adPhotos and the grid is rebuilt.
     */
    private void deletePhotoFromNebulous(int position, ProgressBar currentPhotoLoader) {
        currentPhotoLoader.setVisibility(View.VISIBLE);
        String selectedMediaId = adPhotos.get(position).getMediaApiId();
        HashMap<String,String> data = new HashMap<>();
        data.put("mediaId", selectedMediaId);

        Disposable disposable = nebulousApiService.deletePhoto(selectedAdId, data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adPhotoListResult -> {
                adPhotos = adPhotoListResult.getResult();
                buildPhotoGridData();
                adapter.notifyDataSetChanged();
            }, error -> {
                currentPhotoLoader.setVisibility(View.GONE);
                // A "timeout" error message gets the server timeout text; any other error gets the
                // network error text.
                if (Objects.equals(error.getMessage(), "timeout")) {
                    showMessage(getString(R.string.paa_photos_server_timeout_message));
                } else {
                    showMessage(getString(R.string.paa_photos_network_error_message));
                }
            });
        compositeDisposable.add(disposable);
    }

    private void selectVideo() {
        selectVideoSource();
    }

    @Override
    public void showVideoThumbnail(String youtubeVideoId) {
        currentYouTubeVideoId = youtubeVideoId;
        final String videoThumbnailImage =  getString(R.string.paa_video_thumbnail_url, youtubeVideoId);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                ImageLoader
                    .with(getApplicationContext())
                    .loadVideoWithLoader(videoThumbnail, videoThumbnailImage, loader);
                videoThumbnail.setVisibility(View.VISIBLE);
                deleteVideoIcon.setVisibility(View.VISIBLE);
                videoSection.setEnabled(false);
                if (videoUrlSection != null) {
                    videoUrlSection.setVisibility(View.GONE);
                }
                // The delete icon hands removal of the video to the YouTube helper.
                deleteVideoIcon.setOnClickListener(v -> {
                    youTubeVideo.removeVideo();
                });
            }
        }, 3000);
    }

    @Override
    public void adjustVideoSectionAfterRemoval() {
        loader.setVisibility(View.GONE);
        videoThumbnail.setVisibility(View.GONE);
        deleteVideoIcon.setVisibility(View.GONE);
		if (videoUrlSection != null) {
			videoUrlSection.setVisibility(View.GONE);
		}
        videoIcon.setVisibility(View.VISIBLE);
        videoSection.setEnabled(true);
        selectedVideoId = null;
        currentYouTubeVideoId = null;
        currentDraftAd.removeAdVideos();
        videoSection.setVisibility(View.GONE);
        addVideoButton.setClickable(true);
    }

    // Save image url
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void saveImageFile(Uri imageUri) throws IOException {
        if (addPhotoButtonLoader == null) {
            if (currentSelectedPhoto == null) { return; };
            // Replace path: the slot image is cleared to transparent while its own loader shows
            // until the upload returns.
            FS.Resources_setImageResource(currentSelectedPhoto, android.R.color.transparent);
            currentSelectedPhotoLoader.setVisibility(View.VISIBLE);
        } else {
            addPhotoButtonText.setVisibility(View.GONE);
            addPhotoButtonLoader.setVisibility(View.VISIBLE);
        }
        getCorrectOrientation(imageUri);
    }

    //Save image file to Server
    private void saveImageToNebulous(Bitmap image) {
        image = getResizedBitmap(image, MAX_IMAGE_SIZE);
        byte[] imageBytes = getBytesFromBitmap(image);
        String media = Base64.encodeToString(imageBytes, Base64.NO_WRAP);

        HashMap<String,Object> data = new HashMap<>();
        data.put("adId", selectedAdId);
        data.put("media", media);

        Disposable disposable = nebulousApiService.savePhoto(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adPhotoListResult -> {
                adPhotos = adPhotoListResult.getResult();
                buildPhotoGridData();
                adapter.notifyDataSetChanged();
            }, error -> {
                DWSLog.e(TAG, "Error: " + error);
                // On failure the grid is still rebuilt so the add button's loader is reset before
                // the error is shown.
                buildPhotoGridData();
                adapter.notifyDataSetChanged();
                PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "update");
            });
        compositeDisposable.add(disposable);
    }

    /**
     * Without the draft id extra nothing is loaded and the packages map stays empty, so package
     * taps are ignored. The flex path sets up pricing and waits for a price before fetching
     * packages; the fixed path fetches packages and shows the cards at once.
     */
    private void getDraftAd() {
        if ((getIntent().getExtras() != null) && (getIntent().getStringExtra(MainActivity.DRAFT_AD_ID) != null)) {
            selectedAdId = getIntent().getStringExtra(MainActivity.DRAFT_AD_ID);

            Disposable disposable = nebulousApiService.getMyListing(selectedAdId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(adListResult -> {
                        try {
                            currentDraftAd = adListResult.getResult();
                            adPhotos = currentDraftAd.getPhotos();

                            if (flexPAA) {
                                setPriceingInfo();
                                checkForVin();
                            } else {
                                getAdPackages();
                                showPackages();
                            }
                        } catch (Exception e) {
                             // Any exception while handling the listing is logged and followed by
                             // a login refresh instead of a crash.
                             DWSLog.e("DBG", "Error: " + e);
                             MyTraderUser.refreshLogin(this);
                        }
                    }, error -> {
                        DWSLog.e(TAG, "Error: " + error);
                        PaaUtils.showErrorMessage(this, findViewById(android.R.id.content),  "connection");
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Prefills the VIN field from the draft when the fourth package is enabled.
     */
    private void checkForVin() {
        if (PaaUtils.hasFourthPackage(this) && currentDraftAd.getVin() != null) {
            paaPhotoElementsBinding.vinInput.setText(currentDraftAd.getVin());
        }
    }

    /**
     * Sets the flex header and help texts; onCreate calls it in every mode.
     */
    private void setFlexHeader() {
        TextView photoTitle = paaPhotoElementsBinding.photosTitle;
        photoTitle.setText(getString(R.string.paa_flex_photos_header));
        TextView photoText = paaPhotoElementsBinding.photosHelpText;
        photoText.setText(getString(R.string.paa_flex_photos_help));
    }

    /**
     * The suggested price is optional through remote config; the text watcher resets the red color
     * that acceptPrice applies to a too-low price as soon as the user edits the field.
     */
    private void setPriceingInfo () {
        DWSLog.v("DBG", "in setPriceingInfo");
        if (mFirebaseRemoteConfig.fetchSuggestedPriceEnabled(this).equals("show_suggested_price")) {
            getSuggestedPrice();
        }
        paaPhotoElementsBinding.priceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                paaPhotoElementsBinding.priceInput.setTextColor(Color.BLACK);
            }
        });
        setPriceRanges();
    }

    /**
     * Asks for an average price by year, make, model and trim, all upper-cased; without a trim no
     * request is made.
     */
    private void getSuggestedPrice(){
        DWSLog.v("DBG", "in getSuggestedPrice");
        HashMap<String,String> data = new HashMap<>();
        data.put("year", currentDraftAd.getYear());
        data.put("make", currentDraftAd.getMakeName().toUpperCase());
        data.put("model", currentDraftAd.getModelName().toUpperCase());
        if ((currentDraftAd.getTrimName() != null) && (!currentDraftAd.getTrimName().isEmpty())) {
            data.put("trim", currentDraftAd.getTrimName().toUpperCase());
        } else {
            return;
        }

        Disposable disposable = nebulousApiService.getSuggestedPrice(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(suggestedPriceResult -> {
                String suggestedPrice = suggestedPriceResult.getDMAAvgPrice();
                // The local market average is preferred and the national average is the fallback;
                // with neither, nothing is shown.
                suggestedPrice = (suggestedPrice != null) ? suggestedPrice : suggestedPriceResult.getNationalAvgPrice();
                DWSLog.v("DBG", "suggestedPrice: " + suggestedPrice);
                if (suggestedPrice != null) {
                    String averagePriceText = getString(R.string.avg_price_text);
                    String vehicleName = currentDraftAd.getYearMakeModel() + " " + getString(R.string.vehicle_plural) + " " + averagePriceText;
                    // Formatted with the default locale's grouping, e.g. "23500" appears as
                    // "23,500" in a US locale, and bolded through HTML.
                    String priceString = NumberFormat.getInstance().format(Double.parseDouble(suggestedPrice));
                    String texttoDisplay = vehicleName  + " " + "<b>" + priceString + "</b>";
                    paaPhotoElementsBinding.averagePrice.setText(HtmlCompat.fromHtml(texttoDisplay, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    paaPhotoElementsBinding.averagePrice.setVisibility(View.VISIBLE);
                }
            }, error -> {
                DWSLog.e(TAG, "Error: " + error);
            });
        compositeDisposable.add(disposable);
    }

    /**
     * A draft that already has a positive price fills the input and runs acceptPrice as if the
     * user had applied it, which loads the packages for that price.
     */
    private void setPriceRanges(){
        DWSLog.v("DBG", "in setPriceRanges");
        paaPhotoElementsBinding.priceRangeDisplay.setVisibility(View.VISIBLE);
        if ((currentDraftAd.getPrice() != null) && (Integer.parseInt(currentDraftAd.getPrice()) > 0)) {
            paaPhotoElementsBinding.priceInput.setText(currentDraftAd.getPrice());
            acceptPrice();
        }            
    }

    private void hidePackages() {
        FrameLayout packageOne = findViewById(R.id.package_one);
        packageOne.setVisibility(View.GONE);
        FrameLayout packageTwo = findViewById(R.id.package_two);
        packageTwo.setVisibility(View.GONE);
        FrameLayout packageThree = findViewById(R.id.package_three);
        packageThree.setVisibility(View.GONE);
        if (allowFourthPackage) {
            FrameLayout packageFour = findViewById(R.id.package_four);
            packageFour.setVisibility(View.GONE);
        }
    }

    /**
     * Reveals the package cards; for the fourth package it also adds the upper-case filter to the
     * VIN field.
     */
    private void showPackages() {
        FrameLayout packageOne = findViewById(R.id.package_one);
        packageOne.setVisibility(View.VISIBLE);
        FrameLayout packageTwo = findViewById(R.id.package_two);
        packageTwo.setVisibility(View.VISIBLE);
        FrameLayout packageThree = findViewById(R.id.package_three);
        packageThree.setVisibility(View.VISIBLE);
        if (allowFourthPackage) {
            FrameLayout packageFour = findViewById(R.id.package_four);
            packageFour.setVisibility(View.VISIBLE);
            setVinFilters();
        }
    }

    /**
     * Keeps the field's existing filters and appends AllCaps, so typed VIN letters are stored in
     * upper case.
     */
    private void setVinFilters() {
        InputFilter[] filterArray = paaPhotoElementsBinding.vinInput.getFilters();
        InputFilter[] newFilterArray = new InputFilter[filterArray.length + 1];
        System.arraycopy(filterArray, 0, newFilterArray, 0, filterArray.length);
        newFilterArray[filterArray.length] = new InputFilter.AllCaps();
        paaPhotoElementsBinding.vinInput.setFilters(newFilterArray);
    }

    // Form aplication button
    public void acceptPrice() {
        double minimumPrice = mFirebaseRemoteConfig.fetchPaaMinimumPrice(this);
        double priceInput = 0;
        try {
            // Empty or non-numeric input leaves the price at 0, which fails any positive minimum.
            priceInput = Double.parseDouble(paaPhotoElementsBinding.priceInput.getText().toString());
        } catch (Exception ex) {

        }
        if (priceInput < minimumPrice) {
            paaFormBottomButtonsBinding.nextButton.setBackgroundResource(R.drawable.button_rounded_corners_gray);
            TextViewCompat.setTextAppearance(paaFormBottomButtonsBinding.nextButton, R.style.disabled_action_button);
            paaFormBottomButtonsBinding.nextButton.setClickable(false);
            paaPhotoElementsBinding.priceInput.setTextColor(Color.RED);
            Toast.makeText(PaaPhotosActivity.this, 
                getString(R.string.paa_minimum_price_alert, 
                "$" + String.format(Locale.US, "%.2f", minimumPrice)), Toast.LENGTH_SHORT).show();
            return;
        }

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (packages.isEmpty()) {
            getAdPackages();
        } else {
            // Cleared before the rebuild because flex matching depends on the price, so entries
            // chosen for a previous price must not survive.
            packages.clear();
            setAdPackages();
        }

        showPackages();
    }

    //Convert bit to bitmap
    public byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    public void setupVideoUrlSection() {
        ImageView videoIcon = findViewById(R.id.videoIcon);
        videoIcon.setVisibility(View.GONE);
        videoSection.setEnabled(false);
        videoUrlSection = (LinearLayout) findViewById(R.id.videoUrlSection);
        videoUrlSection.setVisibility(View.VISIBLE);
        addVideoButton.setClickable(false);
        videoSection.setVisibility(View.VISIBLE);
        TextView videoSubmitUrl = (TextView) findViewById(R.id.submitVideoUrl);
        videoSubmitUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText videoURL = findViewById(R.id.videoUrl);
                String youTubeURL = videoURL.getText().toString();
                String videoId = StringUtils.extractYoutubeVideoId(youTubeURL);
                if (videoId != null) {
                    youTubeVideo.saveVideo(videoId);
                } else {
                    Toast.makeText(getApplicationContext(),getString(R.string.paa_invalid_video_url_text),Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView videoCancelUrl = (TextView) findViewById(R.id.cancelVideoUrl);
        videoCancelUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoUrlSection.setVisibility(View.GONE);
                videoIcon.setVisibility(View.VISIBLE);
                videoSection.setEnabled(true);
                videoSection.setVisibility(View.GONE);
                addVideoButton.setClickable(true);
            }
        });
    }

    /**
     * Glide decodes the URI into a bitmap, applying the image's EXIF rotation, and the upload
     * starts from onResourceReady on the main thread.
     */
    private void getCorrectOrientation(Uri uri) {
         
        Glide
            .with(this)
            .asBitmap()
            .load(uri)
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    saveImageToNebulous(resource);
                }
            });
    }

    // Save the photo
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        return image;
    }

    //Resize image
    public Bitmap getResizedBitmap(Bitmap rawBitmap, int maxSize) {
        int width = rawBitmap.getWidth();
        int height = rawBitmap.getHeight();

        float ratio = (float) width / (float) height;
        if(ratio > 1){
            width = maxSize;
            height = (int) ( (float) width / ratio);
        }else {
            height = maxSize;
            width = (int) ( (float) height * ratio);
        }
        return Bitmap.createScaledBitmap(
                rawBitmap, width, height, true
        );
    }

    //Intent to open photo or video
    private void openIntent(Intent intent, int resultcode){
        try {
            if(resultcode == PaaPhotosActivity.REQUEST_FILE_PHOTO) {
                startActivityForResult(intent, resultcode);
            }else{
                startActivityForResult(intent, resultcode);
            }
        }catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No suitable app found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Short toast centered on screen, used for validation and error messages.
     */
    private void showMessage(String message) {
        Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

}
