/*
 * Reads photos from the "result" key and always returns a new list, empty when no photos were
 * given.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PhotoResult {
    @SerializedName("result")
    private List<Photo> photos;

    public List<Photo> getResult() {
        if (photos != null) {
            return new ArrayList<>(photos);
        } else {
            return new ArrayList<>();
        }
    }
}
