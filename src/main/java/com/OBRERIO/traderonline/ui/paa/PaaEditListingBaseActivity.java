/*
 * Edits a listing the user has already placed. onCreate inflates the layout and wires the close,
 * save and edit-photos buttons, then fetches the listing by the intent's id. Only when that reply
 * arrives is the form filled, through a fixed sequence of header, realm hooks, and price and
 * description. A save makes a JSON copy of the loaded listing, writes the edited values and the
 * realm hook's values into it, checks the required fields and sends the copy's parameters. On
 * success the copy becomes the loaded listing. selectedAdId, currentAd and updatedAd are the state
 * these steps and the subclasses share.
 */
package com.OBRERIO.traderonline.ui.paa;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.model.MyListing;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.databinding.ActivityPaaEditListingBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaEditListingElementsBinding;
import com.OBRERIO.traderonline.databinding.ComponentPaaEditListingHeaderBinding;
import com.OBRERIO.traderonline.databinding.PaaAdditionalDetailsBinding;
import com.OBRERIO.traderonline.ui.MainActivity;
import com.OBRERIO.traderonline.ui.base.BaseActivity;
import com.OBRERIO.traderonline.ui.profile.mytrader.MyListingsFragment;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.EnhancedTextEditor;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.OBRERIO.traderonline.util.PaaUtils;
import com.OBRERIO.traderonline.util.StringUtils;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Edits a placed listing: loads it by the MY_LISTING_ID extra, shows its header, price,
 * description and the realm's own fields, and saves the changes with PUT customer-listings/{id}.
 * Realm subclasses fill the hooks, as the PaaFormBaseActivity subclasses do for a new ad.
 */
public class PaaEditListingBaseActivity extends BaseActivity {

    /**
     * Analytics channel and page name sent with the page view at the end of onCreate.
     */
    public static final String CHANNEL = "myt";
    public static final String PAGE_NAME = "myt/listings/edit";

    protected ActivityPaaEditListingBinding binding;
    protected ComponentPaaEditListingHeaderBinding editListingHeaderBinding;
    protected ComponentPaaEditListingElementsBinding editListingElementsBinding;
    protected PaaAdditionalDetailsBinding additionalDetailsBinding;
    /**
     * Static, so every instance shares one service reference, and it is set again from the app
     * each time onCreate runs.
     */
    protected static NebulousApiService nebulousApiService;
    protected CompositeDisposable compositeDisposable;
    /**
     * Spinner positions keyed by field name, such as "Tagline", written by the subclasses'
     * listeners and passed to their spinner adapters.
     */
    public HashMap<String, Integer> selectedPositions = new HashMap<>();

    /**
     * The intent's id; the load and the PUT both use it, and editPhotos passes it on.
     */
    protected String selectedAdId;
    /**
     * currentAd is the listing as loaded or as last saved; updatedAd is the copy a save builds,
     * and it replaces currentAd only on success.
     */
    protected MyListing currentAd;
    protected MyListing updatedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPaaEditListingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Phones are locked to portrait; tablet layouts keep free rotation.
        if (!OSUtilities.isOnTabletLayout()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        editListingHeaderBinding = binding.headerLayout;
        editListingElementsBinding = binding.editListingElements;
        additionalDetailsBinding = editListingElementsBinding.additonalDetailsLayout;

        nebulousApiService = TraderApp.get(this).getNebulousApiService();
        compositeDisposable = new CompositeDisposable();

        // The buttons are wired before the listing arrives.
        setButtons();
        getAdToEdit();

        DWSTracker.trackPageView(this, CHANNEL, PAGE_NAME, null);
    }

    /**
     * The form is built once the listing arrives; a reply it can't be built from is taken for an
     * ended session.
     */
    private void getAdToEdit() {
        selectedAdId = getIntent().getStringExtra(MyListingsFragment.MY_LISTING_ID);
        // Fetched off the main thread and handled on it, since building the form touches views.
        compositeDisposable.add(nebulousApiService.getMyListing(selectedAdId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any exception while reading the result or building the form, including one
                    // thrown by a subclass hook, leads to refreshLogin and not to an error
                    // message.
                    try {
                        currentAd = result.getResult();
                        buildFormFields();
                    } catch (Exception e) {
                        DWSLog.e("DBG", "Error: " + e);
                        MyTraderUser.refreshLogin(this);
                    }
                }, error -> {
                    // A failed request with no reply at all shows the connection error instead.
                    DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                    PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "connection");
                }));
    }

    protected void buildFormFields() {
        // The order matters: params read currentAd before the adapters use those values, listeners
        // are attached once the adapters exist, and the realm fields are shown last.
        setHeader();
        setRealmSpecificParams();
        setRealmSpecificAdapters();
        setRealmSpecificListeners();
        setPriceAndDescription();
        setRealmSpecificFields();
    }

    private void setHeader() {
        editListingHeaderBinding.adTitle.setText(currentAd.getYearMakeModel());
        // The class name shows when the resource selects "class" or when the listing has no
        // category; otherwise the category's name shows.
        if (getString(R.string.paa_preview_class_category).equals("class") || currentAd.getCategory() == null) {
            editListingHeaderBinding.typeText.setText(currentAd.getClassName());
        } else {
            editListingHeaderBinding.typeText.setText(currentAd.getCategory().getName());
        }
        // Without a photo URL the thumbnail shows the coming-soon placeholder.
        if (currentAd.getPhotoUrl() != null) {
            ImageLoader.with(this).load(editListingHeaderBinding.thumbnail, currentAd.getPhotoUrl());
        } else {
            editListingHeaderBinding.thumbnail.setImageResource(R.drawable.imagecomingsoon);
        }
        editListingHeaderBinding.editLinkText.setText(getString(R.string.paa_edit_photos_link_text));
        editListingHeaderBinding.editLink.setVisibility(View.VISIBLE);
    }

    protected void setPriceAndDescription() {
        // The dollar sign shows only with a price; a null price leaves the field and the sign as
        // the layout has them.
        if (currentAd.getPrice() != null) {
            editListingElementsBinding.price.setText(currentAd.getPrice());
            editListingElementsBinding.dollarSign.setVisibility(View.VISIBLE);
        }
        // Created only for its effect on the description field, before the text is set; the
        // instance is not kept.
        new EnhancedTextEditor(this, editListingElementsBinding.description);
        if (currentAd.getDescription() != null) {
            editListingElementsBinding.description.setText(StringUtils.convertHtmlToRichText(currentAd.getDescription()));
        }
        // The counter measures the consolidated HTML of the field, not its visible text, so the
        // markup that toHtml produces counts toward the total.
        String descriptionText = StringUtils.consolidateHtml(HtmlCompat.toHtml(editListingElementsBinding.description.getText(), 0));
        editListingElementsBinding.counter.setText(getString(R.string.character_counter_3000, String.valueOf(descriptionText.length())));
    }

    protected void setButtons() {
        binding.closeButton.setOnClickListener(v -> closeProcess());
        binding.saveChanges.setOnClickListener(v -> onClickSaveChangesButton());
        editListingHeaderBinding.editLinkText.setOnClickListener(v -> editPhotos());
    }

    /**
     * Saves a copy of the loaded listing with the edited values; nothing is sent while the price
     * or the description is empty.
     */
    public void onClickSaveChangesButton() {
        // Disabled first so that repeated taps send nothing twice; every path below enables it
        // again, either on missing fields or in the request callbacks.
        binding.saveChanges.setClickable(false);
        // A deep copy made through Gson, so edits to updatedAd leave currentAd as loaded until the
        // server accepts them; only the fields Gson serializes carry over.
        updatedAd = new Gson().fromJson(new Gson().toJson(currentAd), MyListing.class);
        // Collects names as "price, description, "; the trailing comma is removed when the message
        // shows.
        String missingFields = "";
        String price = editListingElementsBinding.price.getText().toString().trim();
        try {
            // Parsed in US format: "12,500" gives 12500, "12.9" gives 12 after intValue, and text
            // that does not start with a number throws ParseException, which counts the price as
            // missing.
            if (price.length() > 0) updatedAd.setPrice(NumberFormat.getInstance(Locale.US).parse(price).intValue());
            else missingFields += "price, ";
        } catch (ParseException e) {
            missingFields += "price, ";
        }
        // Checked by length only, so text of nothing but spaces counts as filled, unlike the
        // trimmed price.
        if (editListingElementsBinding.description.getText().length() > 0) {
            updatedAd.setDescription(editListingElementsBinding.description.getText());
        } else {
            missingFields += "description, ";
        }
        // The realm hook writes into updatedAd even when missing fields then stop the save; in
        // that case the copy is simply not sent.
        saveRealmSpecificFields();
        if (missingFields.length() > 0) {
            // For example, both fields empty shows "Missing fields: price, description".
            PaaUtils.showInfoMessage(this, findViewById(android.R.id.content), "Missing fields: " + missingFields.replaceAll(", $", ""));
            binding.saveChanges.setClickable(true);
            return;
        }

        // Sends updatedAd's parameters for the listing id; the reply decides whether the copy is
        // kept.
        compositeDisposable.add(nebulousApiService.updateMyListing(selectedAdId, updatedAd.getParameters())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null reply or a false success is handled like a failed request: the save
                    // error shows and currentAd stays as it was.
                    if (result != null && result.getSuccess()) {
                        // The saved copy becomes the base for the next save.
                        currentAd = updatedAd;
                        PaaUtils.showInfoMessage(this, findViewById(android.R.id.content), "Listing Successfully Updated.");
                    } else {
                        PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "save");
                    }
                    binding.saveChanges.setClickable(true);
                }, error -> {
                    DWSLog.e(MyTraderUser.TAG, "Error: " + error);
                    PaaUtils.showErrorMessage(this, findViewById(android.R.id.content), "save");
                    binding.saveChanges.setClickable(true);
                }));
    }

    public void editPhotos() {
        // Photos are edited on their own screen, which gets the same listing id.
        Intent intent = new Intent(this, PaaEditPhotosActivity.class);
        intent.putExtra(MyListingsFragment.MY_LISTING_ID, selectedAdId);
        startActivity(intent);
    }

    /**
     * Back to the profile tab with the user's listings open.
     */
    public void closeProcess() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.FRAGMENT_TO_LOAD, R.id.navigation_profile);
        intent.putExtra(MainActivity.MY_LISTINGS, true);
        startActivity(intent);
        // finish removes this screen, so back from the profile does not return to the edit form.
        finish();
    }

    /**
     * Hooks for realm subclasses: read the realm's values from currentAd, set up their adapters
     * and listeners, show them, and write them to updatedAd on save. The base adds nothing.
     */
    protected void setRealmSpecificParams() {

    }

    protected void setRealmSpecificAdapters() {

    }

    protected void setRealmSpecificListeners() {

    }

    /**
     * Called last in buildFormFields, after price and description are filled.
     */
    protected void setRealmSpecificFields() {

    }

    /**
     * Runs against updatedAd, which is already the fresh copy holding the edited price and
     * description.
     */
    protected void saveRealmSpecificFields() {

    }

    @Override
    public void onDestroy() {
        // Null only if onCreate never reached the point where it is created.
        if (compositeDisposable != null)
            compositeDisposable.dispose();
        super.onDestroy();
    }
}
