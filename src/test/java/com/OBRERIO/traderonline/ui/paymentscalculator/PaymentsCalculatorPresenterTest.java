/*
 * Plain JUnit tests of the presenter's monthly payment formula, using a dynamic proxy as the view
 * that only records the value passed to showMonthlyPayment.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Proxy;

public class PaymentsCalculatorPresenterTest {

    /**
     * Starts at -1, so a test where the view is never given a payment fails instead of matching.
     */
    private double shownPayment = -1;

    /**
     * Tax and interest are passed in percent, and the down payment as a fraction of the price. The
     * tests assert right after attachView, so the payment must be shown while attaching.
     */
    private void attach(double price, double tax, double downRate, double interest, int terms) {
        PaymentCalculatorViewModel model = new PaymentCalculatorViewModel();
        model.setAmount(price);
        model.setTaxRate(tax);
        model.setDownPayRate(downRate);
        model.setInterestRate(interest);
        model.setTerms(terms);
        PaymentsCalculatorPresenter presenter = new PaymentsCalculatorPresenter(model);
        presenter.attachView((PaymentsCalculatorMvpView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PaymentsCalculatorMvpView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showMonthlyPayment")) {
                        shownPayment = (double) args[0];
                    }
                    return null;
                }));
    }

    @Test
    public void monthlyPaymentFinancesPriceWithTaxLessDownPayment() {
        // 20000 + 6% tax - 10% down = 19200 financed at 10% over 60 months
        attach(20000, 6, 0.1, 10, 60);
        // A monthly rate of 10/12 percent over 60 months gives a factor of about 0.021247 per
        // dollar, and 19200 times that is 407.94.
        assertEquals(407.94, shownPayment, 0.01);
    }

    @Test
    public void zeroInterestSplitsThePrincipalEvenly() {
        attach(20000, 6, 0.1, 0, 60);
        // With no interest the financed 19200 is split evenly: 19200 / 60 = 320.
        assertEquals(320.0, shownPayment, 0.001);
    }
}
