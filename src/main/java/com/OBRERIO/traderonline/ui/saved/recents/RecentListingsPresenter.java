/*
 * Holds an already-loaded list of vehicles and hands it to an attached RecentListingsMvpView on
 * loadData; it fetches nothing itself. An item tap becomes a tracking event followed by opening
 * that vehicle's detail screen.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import android.content.Context;

import com.OBRERIO.traderonline.data.model.VehicleModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecentListingsPresenter extends MvpBasePresenter<RecentListingsMvpView> {
    protected Context context;
    private Disposable disposable;
    private final List<VehicleModel> vehicleModelList;

    public RecentListingsPresenter(Context context, List<VehicleModel> vehicleModelList) {
        this.context = context;
        this.vehicleModelList = vehicleModelList;
    }

    /**
     * Disposes any live subscription and clears the field; a null or already-disposed one is only
     * cleared.
     */
    private void cleanDisposable() {
        if (disposable == null) {
            return;
        }

        if (disposable.isDisposed()) {
            disposable = null;
            return;
        }

        disposable.dispose();
        disposable = null;
    }

    public void loadData(boolean pullToRefresh) {
        // Each ifViewAttached call checks attachment on its own, so the view receives the data
        // before it is made visible.
        ifViewAttached(view -> view.setData(vehicleModelList));
        ifViewAttached(view -> view.showContent());
    }

    public void onItemClicked(int position, VehicleModel item) {
        ifViewAttached(view -> view.trackClick("saved","saved/recents", "recent-search-click"));
        ifViewAttached(view -> view.startVehicleDetail(item));
    }

    @Override
    public void detachView() {
        super.detachView();
        cleanDisposable();
    }
}
