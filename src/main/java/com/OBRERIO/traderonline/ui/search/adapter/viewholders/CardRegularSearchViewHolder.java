/*
 * Binds one vehicle search result to a card row: a thumbnail sized from the screen width, badges
 * for price reduction, rental, private seller and premium, then price, location, hours or mileage,
 * a tag line and a heart icon for saved state. Tapping the card logs a listing event and opens
 * vehicle details; tapping the heart toggles the saved listing. Saved state is read from a
 * Realm-backed SavedListingsRepo on an io thread and applied on the main thread, and each bind
 * builds a fresh repo and replaces the pending lookup.
 */
package com.OBRERIO.traderonline.ui.search.adapter.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.analytics.DWSAnalytics;
import com.OBRERIO.traderonline.data.analytics.DWSTracker;
import com.OBRERIO.traderonline.data.analytics.events.ListingEvent;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingsDataSource;
import com.OBRERIO.traderonline.databinding.SearchResultsVehicleCardItemBinding;
import com.OBRERIO.traderonline.ui.base.AbstractViewHolder;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SearchResultModel;
import com.OBRERIO.traderonline.ui.vehicledetail.VehicleDetailActivity;
import com.OBRERIO.traderonline.util.ImageLoader;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.TagLineBuilder;
import com.fullstory.FS;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmConfiguration;

import java.text.NumberFormat;
import java.util.Locale;

public class CardRegularSearchViewHolder extends AbstractViewHolder<RegularSearchViewModel> {
  public static final int LAYOUT = R.layout.search_results_vehicle_card_item;

  private final SearchResultsVehicleCardItemBinding holderBinding;
  /**
   * Set on each bind and read later by the click handlers, so they only work after bind has run.
   */
  private Context context;

  // database
  private CompositeDisposable compositeDisposable;
  // A save or removal started by a tap; a rebind does not cancel it.
  private final CompositeDisposable saveDisposable = new CompositeDisposable();
  /**
   * Rebuilt on every bind from the app's Realm configuration; the initial icon lookup and the
   * toggle both read through it.
   */
  private SavedListingsRepo savedListingsRepo;

  public CardRegularSearchViewHolder(SearchResultsVehicleCardItemBinding holderBinding) {
    super(holderBinding.getRoot());
    this.holderBinding = holderBinding;
  }

  @Override public void bind(final RegularSearchViewModel searchModel) {
    final SearchResultModel model = searchModel.getSearchResultModel();
    final VehicleModel vehicle = searchModel.getSearchResultModel().getVehicleObject();
    context = holderBinding.getRoot().getContext();

    // setup database access
    RealmConfiguration realmConfiguration =
        TraderApp.get(TraderApp.get(context)).getRealmConfiguration();
    savedListingsRepo = new SavedListingsRepo(new LocalSavedListingsDataSource(realmConfiguration));

    final Resources res = context.getResources();

    // Replaced on every bind, so the listener captures the current vehicle rather than that of a
    // row this holder showed before recycling.
    holderBinding.getRoot().setOnClickListener(v -> {
      DWSAnalytics.getInstance()
          .trackEvent(new ListingEvent(vehicle).loggedIn(MyTraderUser.getCurrentUser().isLoggedIn()));
      onSearchResultClicked(searchModel.getSearchResultModel());
    });

    // adjust images
    final double ratioStr = Double.parseDouble(ResUtil.getInstance().getString(R.string.image_ratio));
    // Height is screen width divided by the image_ratio string, rounded: a 1080 px wide display
    // with ratio 1.5 gives 720 px. Resources.getSystem() gives the whole display's width, and a
    // non-numeric ratio string throws NumberFormatException in bind.
    final double screenWidth = (double) Resources.getSystem().getDisplayMetrics().widthPixels;
    final int resizeHeight = (int) Math.round(screenWidth / ratioStr);
    holderBinding.thumbnailWrapper.getLayoutParams().height = resizeHeight;
    holderBinding.thumbnailWrapper.requestLayout();

    // show only the single thumbnail
    holderBinding.thumbnailTwo.setVisibility(View.GONE);
    // Each view touched below is set to shown or hidden on every bind, because a recycled holder
    // keeps whatever the previous row left.
    holderBinding.thumbnail.setVisibility(View.VISIBLE);

    // Without a photo URL the placeholder drawable is resolved by name at run time.
    if (vehicle.getPhotoUrl() != null) {
      ImageLoader.with(context)
          .load(holderBinding.thumbnail, vehicle.getPhotoUrl(), "medium");
      holderBinding.thumbnail.setTag(R.id.thumbnail, "regular");
    } else {
      int id_img = res.getIdentifier("imagecomingsoon", "drawable",
          context.getPackageName());
      FS.Resources_setImageResource(holderBinding.thumbnail, id_img);
    }

    // adjust starburst
    final int show_reduction_icon =
        res.getIdentifier("show_reduction_icon", "bool", context.getPackageName());
    final int show_rental_info =
        res.getIdentifier("show_rental_info", "bool", context.getPackageName());
    // getIdentifier returns 0 only when no such bool resource exists, so these checks turn a
    // feature on whenever the build defines the flag; its true or false value is not read. A price
    // reduction wins over the rental banner when both apply.
    if (show_reduction_icon != 0 && vehicle.getPercentReduction() != 0.0) {
      holderBinding.starburstFrame.setVisibility(View.VISIBLE);
      holderBinding.starburstFrame.bringToFront();
      // The reduction is rounded to a whole percent for the text, e.g. 12.6 shows as 13.
      holderBinding.starburstText.setText(String.format(res.getString(R.string.reduction_percentage_starburst_text),
          (int) Math.round(vehicle.getPercentReduction())));
    } else if (show_rental_info != 0 &&
        vehicle.getRentalFlag() != null &&
        vehicle.getRentalFlag().equals("Y")) {
      holderBinding.starburstFrame.setVisibility(View.VISIBLE);
      holderBinding.starburstFrame.bringToFront();
      holderBinding.starburstText.setText(res.getString(R.string.for_rent_starburst_text));
    } else {
      holderBinding.starburstFrame.setVisibility(View.GONE);
    }

    // private seller
    if (vehicle.getSellerType() == 1) {
      holderBinding.privateSellerBadge.setVisibility(View.VISIBLE);
      holderBinding.privateSellerBadge.bringToFront();
    } else {
      holderBinding.privateSellerBadge.setVisibility(View.GONE);
    }

    holderBinding.dealDesignationBadge.setVisibility(View.GONE);

    // premium listings
    if (vehicle.isPremium()) {
      holderBinding.premiumOverlay.setVisibility(View.VISIBLE);
    } else {
      holderBinding.premiumOverlay.setVisibility(View.GONE);
    }

    // year make model
    String yearMakeModelStr = vehicle.getYearMakeModel();
    final int add_category_to_results =
        res.getIdentifier("display_category_name_in_results", "bool", context.getPackageName());
    // Depends on the resource existing, like the starburst flags: "2019 Make Model" with category
    // "Trucks" becomes "2019 Make Model - Trucks".
    if (add_category_to_results != 0 && vehicle.getCategoryName() != null) {
      yearMakeModelStr += " - " + vehicle.getCategoryName();
    }
    holderBinding.yearMakeModel.setText(yearMakeModelStr);

    // msrp
    if (!vehicle.hasTradertraxxCombinedExperience() &&
        vehicle.getMsrp() != null &&
        vehicle.getMsrp().length() > 0) {
      // The MSRP string is parsed and truncated to whole dollars, e.g. "24999.99" shows as
      // "$24,999"; otherwise NumberUtils.formatVehiclePrice supplies the price.
      final int amount = (int) Double.parseDouble(vehicle.getMsrp());
      final String priceStr = "$" + String.format(Locale.US, "%,d", amount);
      holderBinding.priceText.setText(priceStr);
    } else {
      holderBinding.priceText.setText(NumberUtils.formatVehiclePrice(vehicle));
    }

    // location
    holderBinding.location.setText(vehicle.getLocation());
    holderBinding.location.bringToFront();

    //Hours Used
    if(vehicle.getHours() != null && vehicle.getHours()!= 0){
      // Hours take precedence: a non-null, non-zero hours value hides mileage even when mileage is
      // positive. NumberFormat.getInstance follows the device locale, so 1234 may show as 1,234 or
      // 1.234.
      final String hoursStr = NumberFormat.getInstance().format( vehicle.getHours());
      holderBinding.mileage.setText(String.format("%s Hrs.", hoursStr));
      holderBinding.mileage.setVisibility(View.VISIBLE);
    }else if (vehicle.getMileage() > 0) {
      //Miles Used
      final String mileage = NumberFormat.getInstance().format(vehicle.getMileage());
      holderBinding.mileage.setText(String.format("%s mi.", mileage));
      holderBinding.mileage.setVisibility(View.VISIBLE);
    } else {
      holderBinding.mileage.setVisibility(View.GONE);
    }
    // tagline builder
    TagLineBuilder.buildTagLine(context, vehicle,
        holderBinding.tagLineIcon, holderBinding.tagLineText);


    // Adjust the icon based on whether or not this result is saved
    adjustInitialSaveIcon(searchModel.getSearchResultModel().getVehicleObject(),
        holderBinding.savedListingIcon);
    // The toggle asks the repo for the current state instead of reading the drawable, so a tap
    // before the initial lookup finishes still acts on the stored state.
    holderBinding.savedListingIcon.setOnClickListener(v ->
        saveRemoveListing(model.getVehicleObject(),
            holderBinding.savedListingIcon)
    );
  }

  private void onSearchResultClicked(SearchResultModel result) {
    context.startActivity(VehicleDetailActivity.getLaunchIntent(context, result.getVehicleObject()));
  }

  // ##################################################
  // SAVED LISTINGS
  // ##################################################

  /**
   * Adjusts the saved listing icon in the view holder to use the heart or filled heart icon
   * according to the saved listing status.
   */
  private void adjustInitialSaveIcon(VehicleModel vehicle, ImageView icon) {
    // Each call disposes the previous CompositeDisposable before replacing it, so earlier
    // lookups stop.
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
    // A fresh container is needed because a disposed CompositeDisposable immediately disposes
    // anything added to it later.
    compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(savedListingsRepo.isSaved(vehicle.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(saved -> {
          // observeOn puts this on the main thread, so setting the ImageView is allowed; a failed
          // lookup leaves the icon unchanged.
          if (saved) {
            FS.Resources_setImageResource(icon, R.drawable.ic_favorite_red_24dp);
          } else {
            FS.Resources_setImageResource(icon, R.drawable.ic_save_heart);
          }
        }, throwable -> {
          // Nothing
        }));
  }

  /**
   * Called when the save icon is clicked; saves or removes the listing according to whether or
   * not it is already saved.
   */
  private void saveRemoveListing(VehicleModel vehicle, ImageView icon) {
    // Cancels a pending initial lookup so its late result cannot overwrite the icon this tap sets;
    // the next bind creates a new container.
    if (compositeDisposable != null) {
      compositeDisposable.dispose();
    }
    saveDisposable.add(savedListingsRepo.isSaved(vehicle.getId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(saved -> {
          // The icon is set to the new state right after the favorites call, with no second repo
          // read; only saving, not removal, sends the tracking event.
          if (saved) {
            MyTraderUser.getCurrentUser().removeFromFavorites(context, vehicle);
            FS.Resources_setImageResource(icon, R.drawable.ic_save_heart);
          } else {
            MyTraderUser.getCurrentUser().saveToFavorites(context, vehicle);
            FS.Resources_setImageResource(icon, R.drawable.ic_favorite_red_24dp);
            DWSTracker.searchEvent(context, vehicle, "event56=1");
          }
        }, throwable -> {
          // Nothing
        }));
  }
}
