package com.OBRERIO.traderonline.ui.profile.signin;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

/**
 * Presenter of the forgot-password screen, which holds no logic of its own.
 */
public class ForgotPasswordPresenter extends MvpBasePresenter<ForgotPasswordMvpView> {
}
