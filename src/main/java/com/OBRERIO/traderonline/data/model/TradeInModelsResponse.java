/*
 * Response wrapper whose JSON key result holds the trade-in model list, returned as stored.
 */
package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.data.model.refine.Model;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeInModelsResponse {
    @SerializedName("result")
    private List<Model> models;

    public List<Model> getModels() {
        return models;
    }
}
