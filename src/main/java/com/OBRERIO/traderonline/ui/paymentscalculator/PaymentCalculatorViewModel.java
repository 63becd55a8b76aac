/*
 * Holds the calculator's inputs for the presenter: the vehicle price, tax and interest as
 * percentages (6 means 6%), the down payment as a fraction of the price, and the term length.
 */
package com.OBRERIO.traderonline.ui.paymentscalculator;

public class PaymentCalculatorViewModel {

    private double amount;
    private double taxRate;
    private double interestRate;
    private double downPayRate;
    private int terms;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public double getDownPayRate() {
        return downPayRate;
    }

    /**
     * Converts the fractional rate to whole dollars, so 20000 at 0.1 gives 2000, with any cents
     * truncated.
     */
    public int getDownPayDollars() {
        return amount == 0 ? 0 : (int) (amount * downPayRate);
    }

    public void setDownPayRate(double downPayRate) {
        this.downPayRate = downPayRate;
    }

    public int getTerms() {
        return terms;
    }

    public void setTerms(int terms) {
        this.terms = terms;
    }
}
