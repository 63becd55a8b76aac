package com.OBRERIO.traderonline.ui.profile.signin;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * The forgot-password screen; it sends the reset request itself.
 */
public interface ForgotPasswordMvpView extends MvpView {
}
