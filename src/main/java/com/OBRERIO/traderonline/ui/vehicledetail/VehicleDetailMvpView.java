/*
 * Declares the screen-side callbacks for a single vehicle listing. It extends the MvpLceView
 * loading, content and error contract with VehicleModel as the data type. The presenter uses it to
 * open intents, report saved-state, popularity and VIN report results, and hand the listing to
 * contact, pricing, video and favorites actions.
 */
package com.OBRERIO.traderonline.ui.vehicledetail;

import android.content.Intent;
import android.net.Uri;

import com.OBRERIO.traderonline.data.model.PopularityStats;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

/**
 * View for the details of a single vehicle listing
 */
public interface VehicleDetailMvpView extends MvpLceView<VehicleModel> {
    /**
     * open the given intent
     */
    void openIntent(Intent intent);

    /**
     * show no remoteVehicle found message
     */
    void showAdNotFoundMessage();

    /**
     * handle share link
     */
    void handleShareLink(Uri uri);

    /**
     * show specs
     */
    void showSpecs();

    /**
     * show description
     */
    void showDescription();

    /**
     * Takes a string resource id. The presenter passes the listing-saving or dealer-saving error
     * string here when a lookup, save or delete fails.
     */
    void showSavedErrorMessage(int message);

    /**
     * register receiver
     */
    void registerCallConfirmedReceiver();

    /**
     * validate phone permissions
     */
    boolean validatePhoneCallPermissions();

    /**
     * The presenter's no-argument emailSeller passes false for hasCopy, and its one-argument form
     * passes the caller's flag.
     */
    void emailSeller(VehicleModel remoteVehicle, boolean hasCopy);

    void textSeller(VehicleModel remoteVehicle);

    void trackDetailEvent(VehicleModel remoteVehicle, String event);

    void getTradeWorth(VehicleModel remoteVehicle);

    void getRequestPrice(VehicleModel remoteVehicle);

    void getBestPrice(VehicleModel remoteVehicle);

    void getVideoChatRequest(VehicleModel remoteVehicle);

    void getMakeAnOffer(VehicleModel remoteVehicle);

    /**
     * The presenter passes its own SavedListingsRepo and sets its saved flag to the expected new
     * state right after this call. The same call is used for both save and remove.
     */
    void saveRemoveListing(VehicleModel remoteVehicle, SavedListingsRepo savedListingsRepo);

    void playVideo(VehicleModel remoteVehicle);

    void getDealDesignationInfo(VehicleModel remoteVehicle);

    /**
     * Receives the result of the saved-listing lookup started in loadData.
     */
    void showListingSaved(boolean isSaved);

    void showListingSaved();

    void openPaymentCalculator(VehicleModel remoteVehicle);

    void openOptionTwo(VehicleModel remoteVehicle);

    /**
     * Receives the report URL taken from the VIN data response.
     */
    void showVinReport(String reportUrl);

    void showPopularityStats(PopularityStats stats);

    void showDealerSaved(boolean isSaved);

    /**
     * The presenter calls this no-argument form after a dealer save succeeds, and calls
     * showDealerSaved(false) after a delete succeeds.
     */
    void showDealerSaved();
}
