/*
 * Holds raw JSON text that getValue parses with Gson into a new RemoteVehicleModel.DealerFeatures
 * on every call.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.google.gson.Gson;

public class ElasticDataDealerFeatures {
    String raw;

    public RemoteVehicleModel.DealerFeatures getValue() {
        return new Gson().fromJson(raw, RemoteVehicleModel.DealerFeatures.class);
    }
}
