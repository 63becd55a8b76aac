// Stand-in for Braintree (a billing service; not served): a one-time reference to a payment method, handed to
// the merchant's server to charge it.
package com.braintreepayments.api;

import android.os.Parcelable;

public abstract class PaymentMethodNonce implements Parcelable {
    private final String nonce;

    protected PaymentMethodNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getString() {
        return nonce;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
