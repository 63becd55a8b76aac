/*
 * Loads vehicle search data for the search screen with RxJava: requests run on the io scheduler,
 * and results come back on the Android main thread through Mosby's ifViewAttached, so nothing
 * reaches a detached view. One VehicleSearchQuery is shared and changed across calls:
 * getSearchCounts writes totals and the content URL into it, loadMore advances its page number,
 * and fetchQuery reads it for each page. loadData shows the loading state and then starts a fetch.
 * The disposable field holds the latest subscription, and detachView disposes it.
 */
package com.OBRERIO.traderonline.ui.search;

import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleSearchDataSource;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.RegularSearchViewModel;
import com.OBRERIO.traderonline.ui.search.adapter.viewmodels.SearchResultModel;
import com.OBRERIO.traderonline.util.DWSLog;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VehicleSearchPresenter extends MvpBasePresenter<VehicleSearchMvpView> {
    private Disposable disposable;
    private final ElasticApiService apiService;
    
    private VehicleSearchQuery searchQuery;
    /**
     * Built once in the constructor and reused for every page fetch, while the counts request
     * builds a fresh data source on each call.
     */
    private ElasticVehicleSearchDataSource elasticVehicleSearchDataSource;

    public VehicleSearchPresenter(ElasticApiService apiService, VehicleSearchQuery searchQuery) {
        this.apiService = apiService;
        this.searchQuery = searchQuery;

        elasticVehicleSearchDataSource = new ElasticVehicleSearchDataSource(apiService);
    }

    public void getSearchCounts(boolean pullToRefresh) {
        // Marks the shared query as a filter-counts request before the count data source is built
        // from it.
        searchQuery.setIsFilterCounts(true);

        ElasticVehicleQuerySearchDataSource countDataSource = new ElasticVehicleQuerySearchDataSource(apiService, searchQuery);

        //Dispose any previous request
        cleanDisposable();

        disposable = countDataSource.getData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                try {
                    ifViewAttached(view -> view.setFilterCounts(result.getFilterCounts()));
                    ifViewAttached(view -> view.setPagination(result.getPagination()));
                    // A total of 37 is stored on the query, the query goes back to the view, and
                    // the layout is set for 37 vehicles; a total of 0 shows the popup instead. A
                    // null pagination throws here and is reported through the catch below.
                    if(result.getPagination().getTotal() > 0) {
                        searchQuery.setTotalResults(result.getPagination().getTotal());
                        searchQuery.setContentUrl(result.getContentUrl());
                        ifViewAttached(view -> view.setSearchQuery(searchQuery));
                        ifViewAttached(view -> view.setSearchLayout(result.getPagination().getTotal()));
                    }else{
                        ifViewAttached(view -> view.showZeroResultsPopup());
                    }
                }catch(Exception ex) {
                    // Exceptions thrown while updating the view are caught here, so they surface
                    // as the view's error state instead of reaching the Rx error handler.
                    DWSLog.v("DBG", "error: " + ex);
                    ifViewAttached(view -> view.showError(ex, pullToRefresh));
                }
            }, throwable -> {
                DWSLog.v("DBG", "throwable: " + throwable);
                // Log error
                throwable.printStackTrace();
                ifViewAttached(view -> view.showError(throwable, pullToRefresh));
            });
    }

    public void loadMore(int page, int totalItemsCount) {
        // Paging comes from the query's own counter, so page 1 becomes 2 before the fetch; errors
        // from this fetch are shown as non-refresh errors.
        searchQuery.setPageNumber(searchQuery.getPageNumber()+1);
        fetchQuery(false);
    }

    /**
     * Disposes the subscription if it is still live and clears the field in both cases, so a null
     * field means no request is held.
     */
    private void cleanDisposable() {
        if(disposable == null) {
            return;
        }

        if(disposable.isDisposed()) {
            disposable = null;
        }else {
            disposable.dispose();
            disposable = null;
        }
    }

    private void fetchQuery(boolean pullToRefresh){
        // Each emitted result is wrapped, together with the query that produced it, into a
        // SearchResultModel and then into a RegularSearchViewModel before switching to the main
        // thread.
        disposable = elasticVehicleSearchDataSource.find(searchQuery)
            .map(model -> new SearchResultModel.Builder(model, searchQuery).build())
            .map(RegularSearchViewModel::new)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> {
                // Got data
                ifViewAttached(view -> view.showContent());
                // The same view model goes to both the generic item list and the listing list.
                ifViewAttached(view -> view.addItem(model));
                ifViewAttached(view -> view.addListing(model));
            }, throwable -> {
                // Log error
                throwable.printStackTrace();

                ifViewAttached(view -> view.showError(throwable, pullToRefresh));
            });

    }

    @Override
    public void detachView(){
        super.detachView();
        // Disposing after detach stops an in-flight request from delivering later.
        cleanDisposable();
    }

    public void loadData(boolean pullToRefresh) {
        // Show the loading view
        ifViewAttached(view -> view.showLoading(pullToRefresh));

        //Start fetching results
        fetchQuery(pullToRefresh);
    }
}
