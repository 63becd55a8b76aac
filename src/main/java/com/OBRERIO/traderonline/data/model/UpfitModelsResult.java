/*
 * Response wrapper that maps the JSON key result to the upfit model list and returns a new copy on
 * each call.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpfitModelsResult {
    @SerializedName("result")
    private List<UpfitModel> upfitModels;

    public List<UpfitModel> getResult() {
        return new ArrayList<>(upfitModels);
    }
}
