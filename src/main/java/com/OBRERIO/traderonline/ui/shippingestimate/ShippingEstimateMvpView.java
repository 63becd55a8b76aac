/*
 * Callbacks a presenter uses to show loading, an estimate, a message, or a thrown error.
 */
package com.OBRERIO.traderonline.ui.shippingestimate;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface ShippingEstimateMvpView extends MvpView {
    void showEstimate(double priceEstimate);

    void showErrorMessage(String message);

    void showError(Throwable e);

    void showLoading();
}
