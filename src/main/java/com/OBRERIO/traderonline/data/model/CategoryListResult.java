/*
 * Categories may arrive in the result field or in a categories field. getResult returns result as
 * is when present, and otherwise a copy of categories.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryListResult {

    @SerializedName("result")
    private List<CategoryModel> result;

    private List<CategoryModel> categories;

    public List<CategoryModel> getResult() {
        if (result != null) {
            return result;
        } else {
            return new ArrayList<>(categories);
        }
    }
}
