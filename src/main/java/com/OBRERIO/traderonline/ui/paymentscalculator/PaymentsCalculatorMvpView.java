/*
 * Display calls the presenter makes on its view. Its attachView calls each one to replay the
 * model, and later changes repeat the payment and down-payment calls.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface PaymentsCalculatorMvpView extends MvpView {
    void showMonthlyPayment(double monthlyPaymentAmount);

    void showInterestRate(double interestRate);

    void showTaxRate(double taxRate);

    void showTerms(int terms);

    void showAmount(double amount);

    void showDownPaymentDollars(int downPaymentAmount);

    void showDownPaymentPercentage(double downPaymentRate);

    void showMaxDownPay(double maxDownPay);

    void showDefaultDownPay(int defaultDownPay);
}
