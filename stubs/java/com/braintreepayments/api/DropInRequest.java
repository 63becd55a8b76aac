// Stand-in for Braintree (a billing service; not served): what the drop-in payment screen offers.
package com.braintreepayments.api;

public class DropInRequest {
    public void setGooglePayDisabled(boolean googlePayDisabled) {
    }

    public void setCardholderNameStatus(int cardholderNameStatus) {
    }

    public void setPayPalRequest(PayPalCheckoutRequest payPalRequest) {
    }
}
