/*
 * Runs the email sign-in request for any EmailSigninMvpView and turns the reply into view calls.
 * onSignIn posts the credentials on the io scheduler and handles the reply on the main thread.
 * Each view call is guarded by ifViewAttached, so a reply that arrives after the view is gone is
 * not shown. Updates to the stored user are not guarded, so they still happen.
 */
package com.OBRERIO.traderonline.ui.profile.signin.email;

import com.OBRERIO.traderonline.data.model.LoginRequest;
import com.OBRERIO.traderonline.data.model.MyTraderUser;
import com.OBRERIO.traderonline.data.nebulous.NebulousApiService;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Posts the view's email and password to login; on success keeps the user token, the credentials
 * and the signed-in flag, registers the installation and opens the account overview.
 */
public class EmailSigninPresenter extends MvpBasePresenter<EmailSigninMvpView> {
    private final NebulousApiService apiService;

    public EmailSigninPresenter(NebulousApiService apiService) {
        this.apiService = apiService;
    }

    public void onSignIn() {
        ifViewAttached(view -> {
            // Read once, before the request, so the values stored after success are exactly the
            // ones that were sent.
            String email = view.getEmail(), password = view.getPassword();
            apiService.signin(new LoginRequest(email, password))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // A non-2xx status and a missing body both count as failure; the HTTP
                        // status message goes to the view.
                        if (!response.isSuccessful() || response.body() == null) {
                            ifViewAttached(v -> v.showError(response.message()));
                            return;
                        }
                        ifViewAttached(v -> v.saveUserToken(response.body().getAuth()));
                        // These writes run even when no view is attached, so a late success still
                        // marks the shared user as signed in.
                        MyTraderUser user = MyTraderUser.getCurrentUser();
                        user.setEmail(email);
                        user.setPassword(password);
                        user.setLogin(true);
                        MyTraderUser.setInstallations(response.body().getFirebasetoken());
                        ifViewAttached(v -> {
                            // Clearing first means the account screen is left with nothing on the
                            // back stack under it.
                            v.clearStack();
                            v.openMyTraderFragment();
                        });
                    }, error -> ifViewAttached(v -> v.showError(error.getMessage())));
        });
    }
}
