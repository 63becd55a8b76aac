// Stand-in for Braintree (a billing service; not served): a PayPal account's nonce and payer id.
package com.braintreepayments.api;

import android.os.Parcel;

public class PayPalAccountNonce extends PaymentMethodNonce {
    private final String payerId;

    public PayPalAccountNonce(String nonce, String payerId) {
        super(nonce);
        this.payerId = payerId;
    }

    public String getPayerId() {
        return payerId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getString());
        dest.writeString(payerId);
    }

}
