/*
 * Loads saved listings in two stages. It reads the saved ids from the local repository, then
 * fetches full vehicle data for those ids from the API, sorted by the chosen value and location.
 * When the user is logged in and no sync is running, a background thread first starts a sync and
 * polls until it ends. The sort value, location and refresh flag are kept in fields so the later
 * callbacks can use them. Results and errors reach the attached view on the main thread.
 */
package com.OBRERIO.traderonline.ui.saved.listings;

import android.location.Location;

import com.OBRERIO.traderonline.MyTrader;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleSortableDataSource;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepo;
import com.OBRERIO.traderonline.data.savedlistings.local.LocalSavedListingModel;
import com.OBRERIO.traderonline.util.DWSLog;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SavedListingsPresenter extends MvpBasePresenter<SavedListingsMvpView> {
    private final ElasticApiService elasticApiService;
    private final SavedListingsRepo savedListingsRepo;
    /**
     * Subscription for the repository read; cancelled and replaced by cleanDisposable.
     */
    private Disposable disposable;
    /**
     * Saved ids in repository order; used for the API fetch and for the default ordering.
     */
    private List<Long> adIds;
    private String sortOn;
    private Location mLocation;
    private boolean pullToRefresh;

    @Inject
    public SavedListingsPresenter(ElasticApiService elasticApiService,
                                  SavedListingsRepo savedListingsRepo) {
        this.elasticApiService = elasticApiService;
        this.savedListingsRepo = savedListingsRepo;
    }

    /**
     * Cancels the pending repository read if it is still running, and clears the field in every
     * case.
     */
    private void cleanDisposable() {
        if (disposable == null) return;
        if (disposable.isDisposed()) {
            disposable = null;
        } else {
            disposable.dispose();
            disposable = null;
        }
    }

    public void loadData(final boolean pullToRefresh, String sort, Location location) {
        this.sortOn = sort;
        this.mLocation = location;
        this.pullToRefresh = pullToRefresh;

        // Loading shows at once, before any sync wait.
        ifViewAttached(view -> view.showLoading(pullToRefresh));

        // Sync in the background, then load the saved listings
        if (com.OBRERIO.traderonline.data.model.MyTraderUser.getCurrentUser().isLoggedIn() && !com.OBRERIO.traderonline.data.model.MyTraderUser.getCurrentUser().isSyncInProgress()) {
            // A separate thread keeps the sync wait and its sleeps off the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MyTrader.sync();

                        // Polls every 500 ms; an interruption is logged and the polling continues.
                        while (com.OBRERIO.traderonline.data.model.MyTraderUser.getCurrentUser().isSyncInProgress()) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        // Catch exception to allow app to continue
                    }

                    // Runs whether the sync finished or threw, so saved listings still load after
                    // a failed sync.
                    getSavedListings();
                }
            }).start();
        } else {
            getSavedListings();
        }
    }

    private void getSortedListings() {
        // Built per load from the current fields, so a new sort or location takes effect on the
        // next fetch.
        ElasticVehicleSortableDataSource dataSource = new ElasticVehicleSortableDataSource(elasticApiService, adIds, sortOn, mLocation);
        // This subscription lives only in this local container, so cleanDisposable does not cancel
        // it.
        CompositeDisposable cd = new CompositeDisposable();
        cd.add(dataSource.getData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            List<VehicleModel> sortedListings = new ArrayList<>(data.getResult());
                            // Restore the saved order for the default sort
                            if (sortOn.equals("default")) {
                                sortedListings = sortByDefault(sortedListings);
                            }
                            // Copied to a variable the lambdas can capture, because sortedListings
                            // is reassigned.
                            List<VehicleModel> listings = sortedListings;
                            ifViewAttached(view -> view.setData(listings));
                            ifViewAttached(view -> view.showContent());
                        },
                        e -> ifViewAttached(view -> view.showError(e, pullToRefresh))));
    }

    /**
     * Walks adIds in saved order and collects each returned model with that id, skipping ids the
     * API did not return. For ids [5, 9, 2] with models 2 and 5 returned, this gives [5, 2],
     * reversed to [2, 5].
     */
    private List<VehicleModel> sortByDefault(List<VehicleModel> sortedListings) {
        List<VehicleModel> orderedListings = new ArrayList<>();
        for (Long id : adIds) {
            for (VehicleModel model : sortedListings) {
                if (model.getId() == id) {
                    orderedListings.add(model);
                }
            }
        }
        //Reverse the order so the most recently added will come first
        Collections.reverse(orderedListings);
        return orderedListings;
    }

    private void getSavedListings() {
        // Cancels any earlier repository read so two loads cannot both feed the view.
        cleanDisposable();
        disposable = savedListingsRepo.getSavedListings().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            adIds = getAdIdsFromList(data);
                            DWSLog.v("DBG", "ad ids: " + adIds);
                            // The sorted fetch starts only after the ids are known.
                            getSortedListings();
                        },
                        e -> ifViewAttached(view -> view.showError(e, pullToRefresh)));
    }

    private List<Long> getAdIdsFromList(List<LocalSavedListingModel> savedListings) {
        List<Long> adIds = new ArrayList<>();
        for (LocalSavedListingModel savedListing : savedListings) {
            // Keeps the repository's order, which sortByDefault relies on.
            adIds.add(savedListing.getId());
        }
        return adIds;
    }

    @Override
    public void attachView(SavedListingsMvpView view) {
        super.attachView(view);
        // A pending repository read is cancelled whenever a view attaches.
        cleanDisposable();
    }
}
