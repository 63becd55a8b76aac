/*
 * Response wrapper that maps the JSON key result to trims and returns a fresh copy on each call.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrimListResult {
    @SerializedName("result")
    private List<TrimModel> trims;

    public List<TrimModel> getResult() {
        return new ArrayList<>(trims);
    }
}
