/*
 * Holds raw JSON text that getValue parses into AdFeatures with Gson on each call.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.google.gson.Gson;

public class ElasticDataAdFeatures {
    String raw;

    public ElasticVehicleModel.AdFeatures getValue() {
        return new Gson().fromJson(raw, ElasticVehicleModel.AdFeatures.class);
    }
}
