/*
 * Mosby presenter for dealer search results: it holds the current DealerSearchQuery, runs it
 * against the Elastic API on an IO thread, and delivers to the attached view on the main thread.
 * getDealers asks for filter counts and then either sizes the layout from the total or shows the
 * bad-search alert. loadData and loadMore fetch result pages, turn each into a
 * DealerSearchViewModel and append it to the view. loadMore advances the page number on the stored
 * query itself, so paging depends on that object's state.
 */
package com.OBRERIO.traderonline.ui.dealersearch;

import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerQuerySearchDataSource;
import com.OBRERIO.traderonline.data.model.elastic.ElasticDealerSearchDataSource;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchResultModel;
import com.OBRERIO.traderonline.ui.dealersearch.adapter.viewmodels.DealerSearchViewModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DealerSearchPresenter extends MvpBasePresenter<DealerSearchMvpView> {
    private final ElasticApiService apiService;
    private final ElasticDealerSearchDataSource elasticDealerSearchDataSource;
    /**
     * Mutable shared state: loadMore raises its page number in place, and updateSearchQuery
     * replaces it for every later call.
     */
    private DealerSearchQuery dealerSearchQuery;
    /**
     * Reassigned on each request, so it refers to the most recent subscription only.
     */
    private Disposable disposable;

    public DealerSearchPresenter(ElasticApiService apiService, DealerSearchQuery dealerSearchQuery) {
        this.apiService = apiService;
        this.dealerSearchQuery = dealerSearchQuery;
        elasticDealerSearchDataSource = new ElasticDealerSearchDataSource(apiService);
    }

    public void updateSearchQuery(DealerSearchQuery dealerSearchQuery) {
        this.dealerSearchQuery = dealerSearchQuery;
    }

    public void getDealers(final boolean pullToRefresh) {
        // Sets the flag on the stored query object, so it stays set for later fetchQuery calls
        // that use the same query.
        dealerSearchQuery.setIsFilterCounts(true);
        disposable = new ElasticDealerQuerySearchDataSource(apiService,this.dealerSearchQuery).getData()
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( result -> {
                    // A positive total, for example 37, becomes setLayout(37); a total of zero
                    // shows the bad-search alert instead.
                    if (result.getPagination().getTotal() > 0) {
                        ifViewAttached(view -> view.setLayout(result.getPagination().getTotal()));
                    } else {
                        ifViewAttached(DealerSearchMvpView::displayBadSearchAlert);
                    }
                }, e -> {
                    e.printStackTrace();
                    ifViewAttached( view -> view.showError( e, pullToRefresh ) );
                } );
    }

    /**
     * The next page is taken from the stored query rather than the arguments: current page plus
     * one, for example 2 becomes 3.
     */
    public void loadMore(int page, int totalItemsCount) {
        this.dealerSearchQuery.setPageNumber(dealerSearchQuery.getPageNumber() + 1);
        fetchQuery(false);
    }

    /**
     * Each search result is built into a DealerSearchResultModel together with the current query,
     * wrapped in a DealerSearchViewModel, and appended to the view after showContent.
     */
    private void fetchQuery(final boolean pullToRefresh){
        disposable = this.elasticDealerSearchDataSource.find(this.dealerSearchQuery)
                .map(dealerSearchResult -> new DealerSearchResultModel.Builder(dealerSearchResult, this.dealerSearchQuery).build())
                .map(DealerSearchViewModel::new)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( dealers -> {
                    try {
                        ifViewAttached(view -> view.showContent());
                        ifViewAttached(view -> view.addItem(dealers));
                    } catch (Exception e) {

                    }

                }, e -> ifViewAttached( view -> view.showError( e, pullToRefresh ) ) );
    }

    /**
     * Shows the loading state first, so the LCE view is in loading mode before results or errors
     * arrive.
     */
    public void loadData(final boolean pullToRefresh) {
        ifViewAttached(view -> view.showLoading(pullToRefresh));
        fetchQuery(pullToRefresh);
    }
}
