/*
 * Loads one search result from the data source and pushes it to whichever
 * HorizontalVehiclesMvpView is attached. Each loadData cancels the previous subscription, fetches
 * on the io scheduler and delivers on the main thread, so only the latest request can reach the
 * view. The optional moreIntent gates the count link and is also the intent the view opens when
 * that link is tapped. Every view call goes through ifViewAttached, so results that arrive while
 * no view is attached are dropped.
 */
package com.OBRERIO.traderonline.ui.components.horizontal_vehicles_section;

import android.content.Intent;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.OBRERIO.traderonline.data.model.elastic.ElasticVehicleQuerySearchDataSource;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HorizontalVehiclesPresenter extends MvpBasePresenter<HorizontalVehiclesMvpView> {

    private final ElasticVehicleQuerySearchDataSource dataSource;
    private final Intent moreIntent;
    /**
     * Subscription of the current load; it is null when nothing is pending.
     */
    private Disposable disposable;

    public HorizontalVehiclesPresenter(ElasticVehicleQuerySearchDataSource dataSource, Intent moreIntent){
        this.dataSource = dataSource;
        this.moreIntent = moreIntent;
    }

    public void onMoreClicked() {
        // Without a more intent, the tap is ignored.
        if(moreIntent != null) {
            ifViewAttached((viewcallback) -> {
                viewcallback.openIntent(moreIntent);
            });
        }
    }

    private void cleanDisposable() {
        if (disposable == null) return;
        // A subscription that has already finished only needs its reference cleared.
        if (disposable.isDisposed()) {
            disposable = null;
            return;
        }
        disposable.dispose();
        disposable = null;
    }

    public void loadData(boolean pullToRefresh) {
        cleanDisposable();
        disposable = dataSource.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((vehicleSearchResult) -> {
                    // Any exception thrown while reading the result is swallowed, which skips the
                    // remaining view calls and never reaches showError.
                    try {
                        // Copied so that later changes to the result's list do not reach the
                        // adapter.
                        List<VehicleModel> results = new ArrayList<>(vehicleSearchResult.getResult());
                        ifViewAttached((viewcallback) -> {
                            viewcallback.setData(results);
                        });
                        if(moreIntent != null) {
                            // A total of 0 leaves the more link as the view already had it.
                            if (vehicleSearchResult.getPagination().getTotal() > 0) {
                                ifViewAttached((viewcallback)->{
                                    viewcallback.showMoreText(vehicleSearchResult.getPagination().getTotal());
                                });
                            }
                        }
                    } catch (Exception ignored) {}
                }, (throwable) -> {
                    // In both shown layouts, showError hides the whole section.
                    throwable.printStackTrace();
                    ifViewAttached((viewcallback) -> {
                        viewcallback.showError(throwable, pullToRefresh);
                    });
                });
    }

    public void onItemClicked(int index, VehicleModel object) {
        ifViewAttached((vc) -> {
            vc.startVehicleDetail(object);
        });
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels any pending load once the view has gone, so it cannot deliver late.
        cleanDisposable();
    }

}
