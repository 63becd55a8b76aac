/*
 * The contract the email sign-in presenter drives: it pulls the credentials from the screen, then
 * pushes back errors, the token and navigation.
 */
package com.OBRERIO.traderonline.ui.profile.signin.email;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * A screen that signs the user in with email and password.
 */
public interface EmailSigninMvpView extends MvpView {
    String getEmail();

    String getPassword();

    void showMessage(String message);

    void showError(String error);

    void openMyTraderFragment();

    void clearStack();

    void saveUserToken(String token);
}
