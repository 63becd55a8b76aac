// Stand-in for Braintree (a billing service; not served): a card's nonce with its BIN and last four digits.
// Only a test builds one: the stand-in takes no card.
package com.braintreepayments.api;

import android.os.Parcel;
import android.os.Parcelable;

public class CardNonce extends PaymentMethodNonce {
    private final String bin;
    private final String lastFour;

    public CardNonce(String nonce, String bin, String lastFour) {
        super(nonce);
        this.bin = bin;
        this.lastFour = lastFour;
    }

    public String getBin() {
        return bin;
    }

    public String getLastFour() {
        return lastFour;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getString());
        dest.writeString(bin);
        dest.writeString(lastFour);
    }

    public static final Parcelable.Creator<CardNonce> CREATOR = new Parcelable.Creator<CardNonce>() {
        @Override
        public CardNonce createFromParcel(Parcel in) {
            return new CardNonce(in.readString(), in.readString(), in.readString());
        }

        @Override
        public CardNonce[] newArray(int size) {
            return new CardNonce[size];
        }
    };
}
