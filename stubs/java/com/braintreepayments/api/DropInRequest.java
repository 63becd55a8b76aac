// Stand-in for Braintree (a billing service; not served): what the drop-in payment screen offers.
package com.braintreepayments.api;

public class DropInRequest {
    private boolean googlePayDisabled;
    private int cardholderNameStatus;
    private PayPalCheckoutRequest payPalRequest;

    public void setGooglePayDisabled(boolean googlePayDisabled) {
        this.googlePayDisabled = googlePayDisabled;
    }

    public void setCardholderNameStatus(int cardholderNameStatus) {
        this.cardholderNameStatus = cardholderNameStatus;
    }

    public void setPayPalRequest(PayPalCheckoutRequest payPalRequest) {
        this.payPalRequest = payPalRequest;
    }
}
