/*
 * Presenter for the saved-recents screen, with one subscription field and no methods.
 */
package com.OBRERIO.traderonline.ui.saved.recents;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.disposables.Disposable;

public class SavedRecentsPresenter extends MvpBasePresenter<SavedRecentsMvpView> {

    private Disposable disposable;
}
