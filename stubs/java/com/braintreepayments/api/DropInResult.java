// Stand-in for Braintree (a billing service; not served): what the drop-in payment screen returns (a nonce and
// how to describe it). Only a test builds a paid one.
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

public class DropInResult implements Parcelable {
    private final PaymentMethodNonce paymentMethodNonce;

    public DropInResult(PaymentMethodNonce paymentMethodNonce) {
        this.paymentMethodNonce = paymentMethodNonce;
    }

    public PaymentMethodNonce getPaymentMethodNonce() {
        return paymentMethodNonce;
    }

    public String getPaymentMethodType() {
        // Any nonce that is not a CardNonce is reported as paypal; Braintree also reports other
        // types, such as Venmo and Google Pay.
        return paymentMethodNonce instanceof CardNonce ? "card" : "paypal";
    }

    public String getPaymentDescription() {
        return paymentMethodNonce instanceof CardNonce
                ? "ending in " + ((CardNonce) paymentMethodNonce).getLastFour()
                : ((PayPalAccountNonce) paymentMethodNonce).getPayerId();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentMethodNonce, flags);
    }

    public static final Parcelable.Creator<DropInResult> CREATOR = new Parcelable.Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in.readParcelable(PaymentMethodNonce.class.getClassLoader()));
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };
}
