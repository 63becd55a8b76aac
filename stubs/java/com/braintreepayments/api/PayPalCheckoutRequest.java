// Stand-in for Braintree (a billing service; not served): a one-time PayPal payment of an amount.
package com.braintreepayments.api;

public class PayPalCheckoutRequest {
    private final String amount;
    private String currencyCode;

    public PayPalCheckoutRequest(String amount) {
        this.amount = amount;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
