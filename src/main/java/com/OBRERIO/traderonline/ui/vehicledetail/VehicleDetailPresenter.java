/*
 * Drives the vehicle detail screen for one ad id. loadData looks up whether the listing is saved,
 * fetches the listing from the elastic service and shows it, then records it in recents and
 * fetches popularity stats. The loaded listing is kept in mVehicle and shared by the button
 * handlers, which forward it to the view or build intents from it. Only the share handler and the
 * listing save and remove handlers return early while it is null. Every subscription except
 * sharing goes into one CompositeDisposable that loadData creates, so methods that add to it need
 * loadData to have run first.
 */
package com.OBRERIO.traderonline.ui.vehicledetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleModel;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.recents.RecentListingsDataSource;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.traderservice.TraderApiService;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.DealerWebsiteLink;
import com.OBRERIO.traderonline.util.IntentHelper;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.ShareLink;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class VehicleDetailPresenter extends MvpBasePresenter<VehicleDetailMvpView> {

    /**
     * Listing id used for the saved-state lookup, the elastic fetch and the popularity request.
     */
    private final long adId;

    private final NebulousApiService nebulousApiService;
    private final ElasticApiService elasticApiService;
    private final TraderApiService traderApiService;
    RecentListingsDataSource recentsDataSource;
    private final SavedListingsRepo savedListingsRepo;
    private final SavedDealersRepo savedDealersRepo;

    /**
     * Set only when the first elastic result converts; it stays null before that or when
     * conversion fails.
     */
    private RemoteVehicleModel mVehicle;

    private CompositeDisposable compositeDisposable;

    /**
     * Local copy of the listing's saved state, set by the lookup in loadData and flipped by the
     * save and remove handlers without waiting for a result.
     */
    private boolean isSaved = false;
    /**
     * Dealer saved state, set by checkDealerIsSaved and toggled in onSaveDealerButtonClicked
     * before the repo call is made.
     */
    private boolean isDealerSaved = false;

    /**
     * Dealer used by the save and delete calls, supplied through checkDealerIsSaved.
     */
    private DealerModel dealerModel;

    public VehicleDetailPresenter(long adId, NebulousApiService nebulousApiService,
                                  ElasticApiService elasticApiService, TraderApiService traderApiService,
                                  RecentListingsDataSource recentsDataSource, SavedListingsRepo savedListingsRepo,
                                  SavedDealersRepo savedDealersRepo) {
        this.adId = adId;
        this.nebulousApiService = nebulousApiService;
        this.elasticApiService = elasticApiService;
        this.traderApiService = traderApiService;
        this.recentsDataSource = recentsDataSource;
        this.savedListingsRepo = savedListingsRepo;
        this.savedDealersRepo = savedDealersRepo;
    }

    /**
     * Disposes the current set only when it exists and is still live. A null set, as before the
     * first loadData, or one already disposed is left alone.
     */
    private void cleanDisposable() {
        if (compositeDisposable == null) {
            return;
        }
        if (compositeDisposable.isDisposed()) {
            return;
        }
        compositeDisposable.dispose();
    }

    /**
     * Cancels earlier requests and starts two independent ones: the saved-state lookup and the
     * listing fetch. pullToRefresh is forwarded to showLoading and showError.
     */
    public void loadData(boolean pullToRefresh) {
        ifViewAttached(view -> view.showLoading(pullToRefresh));
        cleanDisposable();
        // A disposed CompositeDisposable disposes anything added to it afterwards, so each load
        // needs a new one.
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(savedListingsRepo.isSaved(adId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSaved -> {
                    this.isSaved = isSaved;
                    ifViewAttached(view -> view.showListingSaved(this.isSaved));
                }, e -> ifViewAttached(view -> view.showSavedErrorMessage(R.string.error_listing_saving)
                )));

        ElasticVehicleDataSource elasticVehicleDataSource = new ElasticVehicleDataSource(elasticApiService, adId);
        // A failure of the request itself goes to showError. A bad payload is instead caught
        // inside the success handler.
        compositeDisposable.add(elasticVehicleDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    try {
                        // Only the first result is used. An empty list or an item that is not an
                        // ElasticVehicleModel throws here and is reported as ad not found rather
                        // than as a load error.
                        mVehicle = new RemoteVehicleModel((ElasticVehicleModel) result.getResult().get(0));
                        ifViewAttached(view -> view.setData(mVehicle));
                        ifViewAttached(MvpLceView::showContent);
                        // Recents and popularity stats run only after a listing has been shown.
                        saveToRecents(mVehicle);
                        loadPopularityStats();

                    } catch (Exception e) {
                        DWSLog.v("DBG", "error: " + e);
                        ifViewAttached(VehicleDetailMvpView::showAdNotFoundMessage);
                    }
                }, error -> ifViewAttached(view -> view.showError(error, pullToRefresh)
                )));
    }

    /**
     * Stats errors are swallowed, and the view is not told about them.
     */
    private void loadPopularityStats() {
        compositeDisposable.add(nebulousApiService.getPopularityStats(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stats -> ifViewAttached(view -> view.showPopularityStats(stats)), error -> {
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after the view detaches, cancelling any requests still pending.
        cleanDisposable();
    }


    /**
     * Stores the listing, then reads all recents back and trims them once 10 or more are stored.
     */
    private void saveToRecents(RemoteVehicleModel remoteVehicleModel) {

        recentsDataSource.saveRecent(remoteVehicleModel);
        Disposable disposable = recentsDataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<VehicleModel> listings = result.getResult();
                    // At exactly 10 entries, deleteExtraRecents finds nothing past index 9, so
                    // deletions only happen from 11 entries up.
                    if (listings.size() >= 10) {
                        deleteExtraRecents(listings);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }

    private void deleteExtraRecents(List<VehicleModel> listings) {
        // Reverses the list in place, then deletes indexes 10 and up. For example, with 12 entries
        // a0 to a11, the reversed list ends with a1 and a0, so the first two of the original order
        // are deleted.
        Collections.reverse(listings);
        for (int i = 0; i < listings.size(); i++) {
            if (i >= 10) {
                // Each deletion runs on its own, and its result and errors are ignored.
                Disposable disposable = recentsDataSource.deleteListing(listings.get(i))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                        }, e -> {
                        });
                compositeDisposable.add(disposable);
            }
        }
    }

    public void onPaymentButtonClicked() {
        ifViewAttached(view -> view.openPaymentCalculator(mVehicle));
    }

    public void onOptionTwoButtonClicked() {
        ifViewAttached(view -> view.openOptionTwo(mVehicle));
    }

    /**
     * Chooses save or remove from the local flag, which reflects the last lookup or click.
     */
    public void onSaveButtonClicked() {
        if (!isSaved) {
            saveToFavorites();
        } else {
            removeFromFavorites();
        }
    }

    public void shareButtonClicked(Context context) {
        if (mVehicle == null){
            return;
        }
        // If link generation fails, the listing's ad URL is shared instead.
        ShareLink.generate(context, mVehicle)
                .subscribe(uri -> ifViewAttached(view -> view.handleShareLink(uri)),
                        error -> ifViewAttached(view -> view.handleShareLink(Uri.parse(mVehicle.getAdUrl()))));
    }

    private void removeFromFavorites() {
        if (mVehicle == null){
            return;
        }
        // The remove path makes the same view call as the save path; only the flag value set
        // afterwards differs.
        ifViewAttached(view -> view.saveRemoveListing(mVehicle, savedListingsRepo));
        isSaved = false;
    }

    private void saveToFavorites() {
        if (mVehicle == null){
            return;
        }
        ifViewAttached(view -> view.saveRemoveListing(mVehicle, savedListingsRepo));
        isSaved = true;
    }

    public void openDealerWebsite() {
        // Builds the link from mVehicle's dealer website and tracks the event before opening it.
        String url = DealerWebsiteLink.buildLink(mVehicle.getDealerWebsite());
        ifViewAttached(view -> view.trackDetailEvent(mVehicle, "event60=1"));
        ifViewAttached(view -> view.openIntent(IntentHelper.createWebsiteIntent(url)));
    }

    public void getDirections() {
        // The destination query is the listing's address and location joined with a plus sign.
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr="
                        + mVehicle.getAddress() + "+" + mVehicle.getLocation()));
        ifViewAttached(view -> view.trackDetailEvent(mVehicle, "event54=1"));
        ifViewAttached(view -> view.openIntent(intent));
    }

    public void openReadReview() {

        String reviewUrl = ResUtil.getInstance().getString(R.string.vdp_reviews_read_url);
        String vehicleTypeName = ResUtil.getInstance().getString(R.string.vehicle_singular);
        // A "Cycle" vehicle name becomes "Motorcycle", and only then is the model appended. For
        // example, make M and model X give reviewUrl + "M-Motorcycle-Reviews?manu=M&model=X".
        if (vehicleTypeName.equals("Cycle")) {
            vehicleTypeName = "Motorcycle";
        }
        String url = reviewUrl + mVehicle.getMake() + "-" + vehicleTypeName + "-Reviews?manu=" + mVehicle.getMake();
        if (vehicleTypeName.equals("Motorcycle")) {
            url += "&model=" + mVehicle.getModel();
        }
        // Copied into an effectively final local so the lambda can capture it.
        String finalUrl = url;
        ifViewAttached(view -> view.openIntent(IntentHelper.createWebsiteIntent(finalUrl)));

    }

    public void openWriteReview() {

        String reviewUrl = ResUtil.getInstance().getString(R.string.vdp_reviews_write_url);
        ifViewAttached(view -> view.openIntent(IntentHelper.createWebsiteIntent(reviewUrl)));

    }

    public void callSeller() {

        ifViewAttached(view -> {
            // Dials only when the view reports that phone permission is granted; otherwise nothing
            // happens here.
            if (view.validatePhoneCallPermissions()) {
                launchPhoneCallIntent();
            }
        });
    }

    public void launchPhoneCallIntent() {
        ifViewAttached(view -> {
            view.registerCallConfirmedReceiver();
            // If building or opening the call intent throws, the number is offered through a
            // share-text intent instead. The call event is tracked either way.
            try {
                view.openIntent(IntentHelper.createPhoneCallIntent(mVehicle.getPhoneNumber()));
            } catch (Throwable e) {
                view.openIntent(IntentHelper.createShareTextIntent(mVehicle.getPhoneNumber()));
            }
            view.trackDetailEvent(mVehicle, "event19=1");
        });
    }

    /**
     * Records an event separate from the dial event tracked in launchPhoneCallIntent.
     */
    void trackCallConfirmedEvent() {
        ifViewAttached(view -> view.trackDetailEvent(mVehicle, "event29=1"));
    }

    public void emailSeller() {
        // Defaults hasCopy to false.
        ifViewAttached(view -> view.emailSeller(mVehicle, false));
    }

    public void emailSeller(boolean checked) {
        ifViewAttached(view -> view.emailSeller(mVehicle, checked));
    }

    public void textSeller() {
        ifViewAttached(view -> view.textSeller(mVehicle));
    }

    public void getTradeWorth() {
        ifViewAttached(view -> view.getTradeWorth(mVehicle));
    }

    public void getRequestPrice() {
        ifViewAttached(view -> view.getRequestPrice(mVehicle));
    }

    public void getBestPrice() {
        ifViewAttached(view -> view.getBestPrice(mVehicle));
    }

    public void getVideoChatRequest() {
        ifViewAttached(view -> view.getVideoChatRequest(mVehicle));
    }

    public void getMakeAnOffer() {
        ifViewAttached(view -> view.getMakeAnOffer(mVehicle));
    }

    public void playVideo() {
        ifViewAttached(view -> view.playVideo(mVehicle));
    }

    public void getDealDesignationInfo() {
        ifViewAttached(view -> view.getDealDesignationInfo(mVehicle));
    }

    public void onSaveDealerButtonClicked() {
        // Flips the flag first, then saves when it is now true and deletes otherwise.
        isDealerSaved = !isDealerSaved;

        if (isDealerSaved)
            saveDealerToFavorites();
        else
            removeDealerFromFavorites();
    }

    private void saveDealerToFavorites() {
        // On success this calls the no-argument showDealerSaved, whereas removal calls
        // showDealerSaved(false). Both report failures with the dealer-saving error string.
        Disposable disposable = savedDealersRepo.saveDealer(dealerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> ifViewAttached(VehicleDetailMvpView::showDealerSaved),
                        e -> ifViewAttached(view -> view.showSavedErrorMessage(R.string.error_dealer_saving)
                        ));
        compositeDisposable.add(disposable);
    }

    private void removeDealerFromFavorites() {

        Disposable disposable = savedDealersRepo.deleteDealer(dealerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> ifViewAttached(view -> view.showDealerSaved(false)),
                        throwable -> ifViewAttached(view -> view.showSavedErrorMessage(R.string.error_dealer_saving)
                        ));

        compositeDisposable.add(disposable);

    }

    /**
     * Stores the dealer for later save and delete calls, then loads its saved state. Lookup errors
     * are ignored.
     */
    public void checkDealerIsSaved(DealerModel dealerModel) {
        this.dealerModel = dealerModel;
        compositeDisposable.add(savedDealersRepo.isSaved(dealerModel.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSaved -> {
                    isDealerSaved = isSaved;
                    ifViewAttached(view -> view.showDealerSaved(isSaved));
                }, throwable -> {
                }));
    }

    /**
     * Posts the VIN and passes the returned report URL to the view. Failures are ignored.
     */
    public void showVinReport(String vin) {

        compositeDisposable.add(traderApiService.postVinData(vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vinDataResponse -> ifViewAttached(view -> view.showVinReport(vinDataResponse.getVinReportUrl())),
                        throwable -> {
                        }));
    }


}
