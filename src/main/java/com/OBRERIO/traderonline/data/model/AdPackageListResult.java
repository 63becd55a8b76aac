/*
 * Gson reads ad packages from the result field, and getResult returns a fresh copy of that list.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdPackageListResult {

    @SerializedName("result")
    private List<AdPackageModel> adPackages;

    public List<AdPackageModel> getResult() {
        return new ArrayList<>(adPackages);
    }
}
