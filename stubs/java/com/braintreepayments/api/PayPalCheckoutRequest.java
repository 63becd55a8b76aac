// Stand-in for Braintree (a billing service; not served): a one-time PayPal payment of an amount.
package com.braintreepayments.api;

public class PayPalCheckoutRequest {
    public PayPalCheckoutRequest(String amount) {
    }

    public void setCurrencyCode(String currencyCode) {
    }
}
