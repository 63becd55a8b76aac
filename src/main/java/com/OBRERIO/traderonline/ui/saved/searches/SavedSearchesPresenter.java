/*
 * Loads saved searches for the attached view through SavedSearchesRepo, showing loading first and
 * then either content or an error. If the user is logged in and no sync is running, a background
 * thread first starts a sync and waits for it to finish before reading. Otherwise the repository
 * is read straight away. Only one subscription is kept, and it is disposed before each read and on
 * attach.
 */
package com.OBRERIO.traderonline.ui.saved.searches;

import com.OBRERIO.traderonline.MyTrader;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.savedsearches.SavedSearchesRepo;
import com.OBRERIO.traderonline.data.savedsearches.local.LocalSavedSearchModel;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SavedSearchesPresenter extends MvpBasePresenter<SavedSearchesMvpView> {

    private Disposable disposable;
    private final SavedSearchesRepo savedSearchesRepo;

    @Inject
    public SavedSearchesPresenter(SavedSearchesRepo repo) {
        savedSearchesRepo = repo;
    }

    /**
     * Disposes the live subscription, if any, and clears the field; calling it with none is
     * harmless.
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

    public void loadData(boolean pullToRefresh){
        ifViewAttached(v -> v.showLoading(pullToRefresh));

        if (MyTraderUser.getCurrentUser().isLoggedIn() && !MyTraderUser.getCurrentUser().isSyncInProgress()) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        MyTrader.sync();
                        // Polls every 500 ms while the user's sync flag stays set; an interrupt is
                        // printed and polling continues.
                        while (MyTraderUser.getCurrentUser().isSyncInProgress()) {
                            try {
                                Thread.sleep(500);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    catch (Exception e) {}
                    // Called on the background thread, but observeOn still delivers the results to
                    // the view on the main thread.
                    getSearches(pullToRefresh);
                }
            });
            thread.start();
            return;
        }
        getSearches(pullToRefresh);
    }

    private void getSearches(boolean pullToRefresh) {
        cleanDisposable();

        disposable = savedSearchesRepo.getSavedSearches().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<LocalSavedSearchModel> list) -> {
                    ifViewAttached(v -> v.setData(list));
                    ifViewAttached(v -> v.showContent());
                }, e -> {
                    ifViewAttached(v -> v.showError(e, pullToRefresh));
                });
    }

    @Override
    public void attachView(SavedSearchesMvpView view) {
        super.attachView(view);

        cleanDisposable();
    }
}
