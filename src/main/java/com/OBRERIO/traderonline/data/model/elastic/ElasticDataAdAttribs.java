/*
 * Wraps a raw field of any type and parses it into AdAttribs with Gson only when it is a String;
 * any other case yields an empty AdAttribs.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.google.gson.Gson;

import java.util.Objects;

public class ElasticDataAdAttribs<T> {
    T raw;

    public ElasticVehicleModel.AdAttribs getValue() {
        if (raw != null && Objects.equals(raw.getClass().getSimpleName(), "String")) {
            return new Gson().fromJson((String) raw, ElasticVehicleModel.AdAttribs.class);
        }
        return new ElasticVehicleModel.AdAttribs();
    }
}
