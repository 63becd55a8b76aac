/*
 * Parcelable photo record that can be built empty and filled, or rebuilt from a Parcel when passed
 * between screens.
 */
package com.OBRERIO.traderonline.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo of a listing: its URL, its place in the listing's order, and the id of the stored
 * image on the media service (used to reorder or delete it).
 */
public class Photo implements Parcelable {
    private String url;
    private int displayOrder;
    /**
     * Has no setter, so only the Parcel constructor or deserialization sets it; a Photo built with
     * the no-arg constructor keeps it null.
     */
    private String mediaApiId;

    public Photo() {
    }

    /**
     * Reads url, displayOrder and mediaApiId in the same order writeToParcel writes them. Changing
     * one order without the other mixes up the fields.
     */
    protected Photo(Parcel in) {
        url = in.readString();
        displayOrder = in.readInt();
        mediaApiId = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getMediaApiId() {
        return mediaApiId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(displayOrder);
        dest.writeString(mediaApiId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
