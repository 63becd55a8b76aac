/*
 * Fetches the user's listings on an IO thread and delivers them on the main thread to the attached
 * view. The presenter forwards any auth token from the response, and it sends the user to sign-in
 * when the response has no list and reports loggedIn false. Every outcome ends with showContent,
 * so the fragment's refresh spinner stops. Failures appear as a toast through showErrorMessage
 * rather than as the LCE error state. Each view call is wrapped in ifViewAttached, so a reply that
 * arrives after the view detaches is dropped.
 */
package com.OBRERIO.traderonline.ui.profile.mytrader;

import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.OBRERIO.traderonline.data.search.remote.RemoteSearchDataSource;
import com.OBRERIO.traderonline.util.OSUtilities;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyListingsPresenter extends MvpBasePresenter<MyListingsMvpView> {
    private final NebulousApiService apiService;
    private Disposable disposable;
    private RemoteSearchDataSource remoteSearchDataSource;

    public MyListingsPresenter(NebulousApiService apiService) {
        super();
        this.apiService = apiService;
        this.remoteSearchDataSource = new RemoteSearchDataSource(apiService);
    }

    private void cleanDisposable() {
        if (disposable == null) {
            return;
        }
        if (disposable.isDisposed()) {
            disposable = null;
        } else {
            disposable.dispose();
            disposable = null;
        }
    }

    public void loadData(boolean pullToRefresh) {
        apiService.getMyListings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            try {
                                // A non-null list takes priority: it is shown, and the token is
                                // saved if present. A null list with loggedIn true or null changes
                                // nothing on screen apart from the final showContent.
                                if (result.getResult() != null) {
                                    ifViewAttached(view -> view.setData(result.getResult()));
                                    if (result.getAuth() != null) {
                                        ifViewAttached(view -> view.saveToken(result.getAuth()));
                                    }
                                } else if (result.getLoggedIn() != null && !result.getLoggedIn()) {
                                    ifViewAttached(MyListingsMvpView::sendUserToLogin);
                                }
                            } catch (Exception e) {
                                // Catches exceptions thrown while handing the result to the view,
                                // such as an error inside setData, and turns them into the same
                                // toast used for network errors.
                                e.printStackTrace();
                                ifViewAttached(view -> view.showErrorMessage("Unable to get listings. Try again later."));
                            }

                            // Runs after both the normal path and the caught-exception path, so
                            // the spinner stops in each case.
                            ifViewAttached(MyListingsMvpView::showContent);
                        },
                        e -> {
                            e.printStackTrace();
                            // Network and parse errors are reported to Firebase as non-fatal, then
                            // shown as a toast, followed by showContent instead of showError.
                            OSUtilities.logFirebaseNonfatalError("My Listings retrieval error", e);
                            ifViewAttached(view -> view.showErrorMessage("Unable to get listings. Try again later."));
                            ifViewAttached(MyListingsMvpView::showContent);
                        });
    }

    @Override
    public void attachView(MyListingsMvpView view) {
        super.attachView(view);
        cleanDisposable();
    }
}
