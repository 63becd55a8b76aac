package com.OBRERIO.traderonline.ui.saved.dealers;

import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepo;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Reads and deletes saved dealers through the repo on the io scheduler and handles the results on
 * the Android main thread. A load sends the list to the view with setData followed by showContent,
 * or sends the error to showError along with the caller's pullToRefresh flag. Delete results are
 * received, but nothing is sent back to the view.
 */
public class SavedDealersPresenter extends MvpBasePresenter<SavedDealersMvpView> {

    private final SavedDealersRepo savedDealersRepo;
    private Disposable disposable;

    @Inject
    public SavedDealersPresenter(SavedDealersRepo savedDealersRepo) {
        this.savedDealersRepo = savedDealersRepo;
    }

    public void loadData(boolean pullToRefresh) {

        savedDealersRepo.getSavedDealers()
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(savedDealers -> {

                                           // setData runs before showContent so the adapter has
                                           // the items when content appears. Each call checks
                                           // attachment on its own, so a view that detached
                                           // meanwhile receives nothing.
                                           ifViewAttached(view -> view.setData(savedDealers));
                                           ifViewAttached(view -> view.showContent());

                                       }, throwable -> {

                                           ifViewAttached(view -> view.showError(throwable, pullToRefresh));
                                       });
    }

    public void deleteDealer(DealerModel dealerModel){
        // The view has already removed the row before this runs, so the result is not needed to
        // update the screen.
        savedDealersRepo.deleteDealer(dealerModel)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(result -> {


                                        }, throwable -> {

                                        });
    }
}
