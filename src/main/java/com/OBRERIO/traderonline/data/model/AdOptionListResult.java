/*
 * Gson reads ad options from the result field, and getResult returns a fresh copy of that list.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdOptionListResult {

    @SerializedName("result")
    private List<AdOptionModel> adOptions;

    public List<AdOptionModel> getResult() {
        return new ArrayList<>(adOptions);
    }
}
