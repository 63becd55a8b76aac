/*
 * Binds one vehicle search result into a list row. It fills the location, year and make, model,
 * thumbnail, badges, price and tag line, and sets up two taps. A row tap records analytics and
 * opens the vehicle detail screen. A tap on the save icon toggles the listing in the user's
 * favorites. The saved state is read from a local repository on the io scheduler and applied on
 * the main thread. The holder is recycled, so bind can run many times, and each run replaces the
 * context, repository and pending saved-state lookup held in fields.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.analytics.events.ListingEvent;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleListItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SearchResultModel;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.StringUtils;
import com.OBRERIO.traderonline.util.TagLineBuilder;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmConfiguration;

import java.util.Locale;

public class ListRegularSearchViewHolder extends AbstractViewHolder<RegularSearchViewModel> {
    public static final int LAYOUT = R.layout.search_results_vehicle_list_item;

    private final SearchResultsVehicleListItemBinding holderBinding;
    private SavedListingsRepo savedListingsRepo;
    /**
     * Set on every bind. onSearchResultClicked and showSavedIcon read it, so they need bind to
     * have run first.
     */
    private Context context;
    /**
     * Holds only the saved-state lookup for the vehicle currently bound. It is replaced on each
     * bind and disposed when a save tap starts.
     */
    private CompositeDisposable compositeDisposable;
    // A save or removal started by a tap; a rebind does not cancel it.
    private final CompositeDisposable saveDisposable = new CompositeDisposable();

    public ListRegularSearchViewHolder(SearchResultsVehicleListItemBinding binding) {
        super(binding.getRoot());

        holderBinding = binding;
    }

    @Override
    public void bind(final RegularSearchViewModel searchResult) {
        final VehicleModel vehicle = searchResult.getSearchResultModel().getVehicleObject();

        context = holderBinding.getRoot().getContext();

        RealmConfiguration realmConfiguration = TraderApp.get(TraderApp.get(context)).getRealmConfiguration();
        // A new repository is created on each bind, backed by the Realm configuration that the app
        // object supplies.
        savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(realmConfiguration));

        final Resources res = context.getResources();

        holderBinding.getRoot().setOnClickListener(v -> {
            // Whether the user is logged in is read when the tap happens, not when the row was
            // bound.
            DWSAnalytics.getInstance().trackEvent(new ListingEvent(vehicle).loggedIn(MyTraderUser.getCurrentUser().isLoggedIn()));

            DWSTracker.trackGenericDataTrack(context, "find", "search/results", "srp_listing_click");

            onSearchResultClicked(searchResult.getSearchResultModel());
        });

        holderBinding.location.setText(vehicle.getLocation());
        holderBinding.location.setVisibility(View.VISIBLE);
        holderBinding.location.bringToFront();

        String yearMake;

        // A year of zero or less counts as unknown: 2015 with Ford gives "2015 Ford", while 0
        // gives just "Ford".
        if (vehicle.getYear() > 0) {
            yearMake = vehicle.getYear() + " " + vehicle.getMake();
        } else {
            yearMake = vehicle.getMake();
        }

        holderBinding.yearMake.setText(yearMake);

        String modelTrim;

        String model = vehicle.getModel(); //Always show the model

        modelTrim = model;

        holderBinding.modelTrim.setText(modelTrim);

        // The second thumbnail slot is hidden and the first is shown on every bind, so a recycled
        // view never keeps the other layout.
        holderBinding.thumbnailTwo.setVisibility(View.GONE);

        holderBinding.thumbnail.setVisibility(View.VISIBLE);

        // Without a photo URL, the placeholder drawable is looked up by name at runtime.
        // getIdentifier returns 0 if no drawable of that name exists.
        if (vehicle.getPhotoUrl() != null) {
            ImageLoader.with(context).load(holderBinding.thumbnail, vehicle.getPhotoUrl(), "small");
        } else {
            int resourceId = res.getIdentifier("imagecomingsoon", "drawable", context.getPackageName());

            FS.Resources_setImageResource(holderBinding.thumbnail, resourceId);
        }

        // getIdentifier returns 0 when no bool resource of that name is defined. A nonzero id
        // therefore means the build defines the flag; the code does not read the boolean value
        // itself.
        int discountResourceId = res.getIdentifier("show_reduction_icon", "bool", context.getPackageName());

        int rentalResourceId = res.getIdentifier("show_rental_info", "bool", context.getPackageName());

        // Hide the reduction flag if the reduction percentage is zero
        if (discountResourceId != 0 && vehicle.getPercentReduction() != 0) {
            holderBinding.starburstFrame.setVisibility(View.VISIBLE);
            holderBinding.starburstFrame.bringToFront();
            // The reduction badge wins when both badges would apply. The percentage is rounded, so
            // 12.6 shows as 13 in the starburst string.
            holderBinding.starburstText.setText(String.format(res.getString(R.string.reduction_percentage_starburst_text), (int) Math.round(vehicle.getPercentReduction())));
        } else if (rentalResourceId != 0 && vehicle.getRentalFlag() != null && vehicle.getRentalFlag().equals("Y")) {
            // The rental badge needs the flag to equal "Y" exactly. A null or any other value
            // falls through to the hidden branch.
            holderBinding.starburstFrame.setVisibility(View.VISIBLE);
            holderBinding.starburstFrame.bringToFront();
            holderBinding.starburstText.setText(res.getString(R.string.for_rent_starburst_text));
        } else {
            holderBinding.starburstFrame.setVisibility(View.GONE);
        }

        if (vehicle.isPremium()) {
            showPremium();
        } else {
            hidePremium();
        }


        // Seller type 1 is a private seller
        if (vehicle.getSellerType() == 1) {
            // This runs after the premium check above, so a private seller never shows the premium
            // badge, even for a premium vehicle.
            hidePremium();
            holderBinding.privateSellerBadge.setVisibility(View.VISIBLE);
        } else {
            holderBinding.privateSellerBadge.setVisibility(View.GONE);

        }

        // The deal badge is always hidden in this row type.
        holderBinding.dealDesignationBadge.setVisibility(View.GONE);

        SpannableStringBuilder priceStr = NumberUtils.formatVehiclePrice(vehicle);

        //make sure this isn't a tradertraxx combined experience price, and make sure we have a MSRP price
        if (!vehicle.hasTradertraxxCombinedExperience() && vehicle.getMsrp() != null && vehicle.getMsrp().length() > 0) {
            // The MSRP string is parsed as a double and truncated to an int before US grouping, so
            // "23999.99" becomes "$23,999". A non-numeric MSRP makes parseDouble throw
            // NumberFormatException out of bind.
            priceStr = SpannableStringBuilder.valueOf("$" + String.format(Locale.US, "%,d", (int) (Double.parseDouble(vehicle.getMsrp()))));
        }

        holderBinding.priceText.setText(priceStr);

        //Set the tag line and proper text and icon

        TagLineBuilder.buildTagLine(context, vehicle, holderBinding.tagLineIcon, holderBinding.tagLineText);

        // The saved state arrives asynchronously. Until then, the icon keeps whatever look the
        // view last had.
        adjustInitialSaveIcon(vehicle);

        // Each bind replaces this listener, so a tap acts on the result that is currently bound.
        holderBinding.savedListingIcon.setOnClickListener(v -> saveRemoveListing(searchResult.getSearchResultModel().getVehicleObject()));

    }

    /**
     * Protected so that a subclass can change what a row tap does. It uses the context stored by
     * bind.
     */
    protected void onSearchResultClicked(SearchResultModel model) {
        context.startActivity(VehicleDetailActivity.getLaunchIntent(context,
                model.getVehicleObject()));
    }

    /**
     * The previous lookup is disposed first, so a slower answer for the vehicle this recycled row
     * showed earlier cannot repaint the icon for the new vehicle. Errors are swallowed and leave
     * the icon unchanged.
     */
    private void adjustInitialSaveIcon(VehicleModel vehicle) {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(
                savedListingsRepo.isSaved(vehicle.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showSavedIcon,
                                throwable -> {
                                }));
    }

    /**
     * Saved shows the solid glyph in the saved color. Not saved shows the regular glyph in opaque
     * black (0xFF000000).
     */
    private void showSavedIcon(Boolean isSaved) {
        if (isSaved) {
            StringUtils.setFontAwesome(context, holderBinding.savedListingIcon, "solid");
            holderBinding.savedListingIcon.setTextColor(ContextCompat.getColor(context, R.color.saved_icon_color));
        } else {
            StringUtils.setFontAwesome(context, holderBinding.savedListingIcon, "regular");
            holderBinding.savedListingIcon.setTextColor(0xFF000000);
        }
    }

    /**
     * Cancels the pending initial lookup so it cannot overwrite the icon this tap sets. It then
     * re-reads the saved state and flips it: a saved listing is removed and an unsaved one is
     * saved. Only a save sends the tracking event. The icon changes right after the favorites
     * call, without waiting for any result from it. A lookup error does nothing.
     */
    private void saveRemoveListing(final VehicleModel vehicle) {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        saveDisposable.add(
                savedListingsRepo.isSaved(vehicle.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isSaved -> {
                            if (isSaved) {
                                MyTraderUser.getCurrentUser().removeFromFavorites(context, vehicle);
                                showSavedIcon(false);
                            } else {
                                MyTraderUser.getCurrentUser().saveToFavorites(context, vehicle);
                                showSavedIcon(true);

                                DWSTracker.searchEvent(context, vehicle, "event56=1");
                            }
                        }, throwable -> {
                        }));
    }


    private void showPremium() {
        holderBinding.premiumBadge.setVisibility(View.VISIBLE);
    }

    private void hidePremium() {
        holderBinding.premiumBadge.setVisibility(View.GONE);
    }
}
