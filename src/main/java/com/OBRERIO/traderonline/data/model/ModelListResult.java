/*
 * Reads the model list from the "result" key and hands out a fresh copy on each getResult call.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModelListResult {
    @SerializedName("result")
    private List<ModelModel> models;

    public List<ModelModel> getResult() {
        return new ArrayList<>(models);
    }
}
