/*
 * Parcelable wrapper of a feature id, so features can travel in Intents and Bundles.
 */
package com.OBRERIO.traderonline.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A paid feature of a listing, by id (R.array.featured_ids names the ones that make it premium).
 */
public class Feature implements Parcelable {
    private String id;

    /**
     * The only constructor is protected and reads a Parcel. Outside this package and its
     * subclasses, instances come from CREATOR or reflective deserialization.
     */
    protected Feature(Parcel in) {
        id = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Feature> CREATOR = new Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel in) {
            return new Feature(in);
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
}
