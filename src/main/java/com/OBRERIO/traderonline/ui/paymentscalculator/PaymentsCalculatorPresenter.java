/*
 * Turns the view model's inputs into a monthly payment: each setter updates the model and then
 * recomputes. attachView first pushes every model value to the view. Results are delivered only
 * while a view is attached. With a price of 0, no payment is computed and down-payment changes are
 * ignored.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;

public class PaymentsCalculatorPresenter extends MvpBasePresenter<PaymentsCalculatorMvpView> {
    private final PaymentCalculatorViewModel viewModel;

    public PaymentsCalculatorPresenter(PaymentCalculatorViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void attachView(PaymentsCalculatorMvpView view) {
        super.attachView(view);
        view.showInterestRate(viewModel.getInterestRate());
        view.showAmount(viewModel.getAmount());
        view.showTaxRate(viewModel.getTaxRate());
        view.showTerms(viewModel.getTerms());
        view.showMaxDownPay(viewModel.getAmount());
        view.showDownPaymentPercentage(viewModel.getDownPayRate());
        view.showDefaultDownPay(viewModel.getDownPayDollars());
        view.showDownPaymentDollars(viewModel.getDownPayDollars());
        calculateAmount();
    }

    private void calculateAmount() {
        double amount = viewModel.getAmount();
        double tax = viewModel.getTaxRate();
        double downPayment = viewModel.getDownPayRate();
        double interest = viewModel.getInterestRate();
        int terms = viewModel.getTerms();

        if (amount > 0) {
            // The financed total is the price plus tax minus the down payment; for 20000 at 6% tax
            // with no down payment it is 21200.
            double monthlyPayment = tax * amount / 100 + amount - amount * downPayment;
            // Uses the amortization formula with a monthly rate of interest/100/12, so 21200 at
            // 10% over 60 months gives about 450.4. A zero interest rate splits the total evenly
            // instead: 21200 / 60 = 353.3.
            double factor = interest > 0 ? monthlyPayment * (interest / 100 / 12) / (1 - Math.pow(1 + interest / 100 / 12, terms * -1))
                    : monthlyPayment / terms;
            ifViewAttached(mvpView -> mvpView.showMonthlyPayment(factor));
        }
    }

    public void setAmount(int amount) {
        viewModel.setAmount(amount);
        calculateAmount();
    }

    public void setInterestRate(double interest) {
        viewModel.setInterestRate(interest);
        calculateAmount();
    }

    public void setTaxRate(double tax) {
        viewModel.setTaxRate(tax);
        calculateAmount();
    }

    public void setTerms(int terms) {
        viewModel.setTerms(terms);
        calculateAmount();
    }

    public void setDownPayment(int amount, boolean updateMvpView) {
        if (viewModel.getAmount() == 0) {
            return;
        } else {
            // Converts dollars to a fraction of the price, so 5000 of 20000 gives 0.25; the dollar
            // field is rewritten only when updateMvpView is true, as it is for a seekbar drag.
            double dpRate = amount / viewModel.getAmount();
            viewModel.setDownPayRate(dpRate);
            calculateAmount();
            if (updateMvpView) {
                ifViewAttached(mvpView -> mvpView.showDownPaymentDollars(amount));
            }
            ifViewAttached(mvpView -> mvpView.showDownPaymentPercentage(dpRate));
        }
    }
}
