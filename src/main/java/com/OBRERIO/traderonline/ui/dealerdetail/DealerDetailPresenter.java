/*
 * Drives the dealer detail screen: it loads the dealer's listings through an Elastic search data
 * source, reports whether the dealer is saved, toggles that state, and starts phone calls after a
 * permission check. Network and repository work is subscribed on the io scheduler and observed on
 * the Android main thread. Every view call goes through ifViewAttached, so results arriving after
 * the view detaches are dropped. The search query object is shared and changed in place: loadMore
 * advances its page and getSearchCounts turns on filter counts.
 */
package com.OBRERIO.traderonline.ui.dealerdetail;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleSearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SearchResultModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DealerDetailPresenter extends MvpBasePresenter<DealerDetailMvpView> {

    private DealerModel dealerModel;
    private final ElasticApiService apiService;
    private VehicleSearchQuery searchQuery;
    private ElasticVehicleSearchDataSource elasticVehicleSearchDataSource;

    private final SavedDealersRepo savedDealersRepo;
    /**
     * Holds the latest listings or count subscription; each fetch overwrites it, while the
     * saved-state lookup lives in the composite below.
     */
    private Disposable disposable;

    private CompositeDisposable compositeDisposable;

    private boolean isSaved = false;

    public DealerDetailPresenter(DealerModel dealerModel,
                                 ElasticApiService apiService,
                                 VehicleSearchQuery searchQuery,
                                 SavedDealersRepo savedDealersRepo) {
        this.dealerModel = dealerModel;
        this.apiService = apiService;
        this.searchQuery = searchQuery;
        elasticVehicleSearchDataSource = new ElasticVehicleSearchDataSource(apiService);

        this.savedDealersRepo = savedDealersRepo;
    }

    /**
     * Disposes the composite and swaps in a fresh one, then disposes and clears the single
     * subscription. Both steps run only when a composite exists and is still live; otherwise the
     * method returns before touching either.
     */
    private void cleanDisposable() {
        if (compositeDisposable == null)
            return;
        if (compositeDisposable.isDisposed())
            return;
        compositeDisposable.dispose();
        compositeDisposable = new CompositeDisposable();

        if (disposable == null)
            return;
        if (disposable.isDisposed())
            disposable = null;
        else {
            disposable.dispose();
            disposable = null;
        }

    }

    /**
     * Advances the query's page number by one, e.g. page 2 becomes 3, and fetches that page as a
     * non-refresh load whose rows are appended through addItem and addListing.
     */
    public void loadMore(int page, int pageSize) {
        searchQuery.setPageNumber(searchQuery.getPageNumber() + 1);
        fetchQuery(false);
    }

    private void fetchQuery(boolean pullToRefresh) {
        // Each result is wrapped first in a SearchResultModel built with the current query, then
        // in a RegularSearchViewModel.
        disposable = elasticVehicleSearchDataSource.find(searchQuery)
                .map(model -> new SearchResultModel.Builder(model, searchQuery).build())
                .map(RegularSearchViewModel::new)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    ifViewAttached(v -> v.showContent());
                    ifViewAttached(v -> v.addItem(model));
                    ifViewAttached(v -> v.addListing(model));
                }, e -> {
                    e.printStackTrace();
                    // Errors are printed and passed to showError with the pull-to-refresh flag
                    // this fetch started with.
                    ifViewAttached(v -> v.showError(e, pullToRefresh));

                });
    }

    /**
     * Order matters: the loading state is shown first, and old subscriptions are cleaned before a
     * new composite is created. Then the saved-state lookup and the listings fetch both start.
     */
    public void loadData(boolean pullToRefresh) {
        ifViewAttached(v -> v.showLoading(pullToRefresh));

        cleanDisposable();
        compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(
                savedDealersRepo.isSaved(dealerModel.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(saved -> {
                            isSaved = saved;
                            ifViewAttached(v -> v.showDealerSaved(isSaved));
                        }, e -> ifViewAttached(v -> v.showErrorMessage(R.string.error_dealer_saving)))
        );

        fetchQuery(pullToRefresh);

    }


    /**
     * Requests counts rather than listings; the cleanup here also disposes the saved-state lookup
     * held in the composite.
     */
    public void getSearchCounts(boolean pullToRefresh) {
        searchQuery.setIsFilterCounts(true);
         ElasticVehicleQuerySearchDataSource elasticVehicleQuerySearchDataSource =
                 new ElasticVehicleQuerySearchDataSource(apiService, searchQuery);

        cleanDisposable();
        disposable =
                elasticVehicleQuerySearchDataSource.getData()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                                    // Exceptions raised while reading the result are reported
                                    // through showError rather than the subscriber's error
                                    // callback.
                                    try {
                                        ifViewAttached(v -> v.setPagination(result.getPagination()));
                                        // A total of zero or less leaves the query and layout
                                        // unchanged; a total of 35 is stored on the query and
                                        // passed to setLayout.
                                        if (result.getPagination().getTotal() > 0) {
                                            searchQuery.setTotalResults(result.getPagination().getTotal());
                                            ifViewAttached(v -> v.setSearchQuery(searchQuery));
                                            ifViewAttached( v -> v.setLayout(result.getPagination().getTotal()));
                                        }

                                    } catch (Exception e) {
                                        ifViewAttached(v -> v.showError(e, pullToRefresh));

                                    }

                                }, e -> {
                                    e.printStackTrace();
                                    ifViewAttached(v -> v.showError(e, pullToRefresh));

                                }

                        );

    }


    public void onSaveButtonClicked() {
        // The flag flips before the repository call, so a second tap toggles from the new value
        // even if the first call has not finished.
        isSaved = !isSaved;
        if (isSaved) {
            saveToFavorites();
        } else {
            removeFromFavorites();
        }
    }

    private void saveToFavorites() {
        savedDealersRepo.saveDealer(dealerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    ifViewAttached(DealerDetailMvpView::showDealerSaved);
                }, (e) -> ifViewAttached((v) -> v.showErrorMessage(R.string.error_dealer_saving)))
        ;
    }

    private void removeFromFavorites() {
        savedDealersRepo.deleteDealer(dealerModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> ifViewAttached(v -> v.showDealerSaved(false)),
                        (e) -> ifViewAttached((v) -> v.showErrorMessage(R.string.error_dealer_saving)));
    }

    /**
     * The call proceeds only when the view reports that permissions are granted.
     */
    void callDealer() {
        ifViewAttached(view -> {
            boolean allPermissionCheck = view.validatePhoneCallPermissions();

            if (allPermissionCheck) {
                launchPhoneCallIntent();
            }
        });
    }

    void launchPhoneCallIntent() {
        ifViewAttached(view -> {
            // The receiver is registered before the call intent is opened, and a fixed tracking
            // string is sent last.
            view.registerCallConfirmedReceiver();

            view.openPhoneCallIntent();

            view.trackGalleryEvent("event19=1");
        });
    }

    void trackCallConfirmedEvent() {
        ifViewAttached(view -> view.trackGalleryEvent("event29=1"));
    }
}
