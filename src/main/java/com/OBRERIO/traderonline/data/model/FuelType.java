/*
 * Plain data holder with four string fields, of which only name and id have getters.
 */
package com.OBRERIO.traderonline.data.model;

public class FuelType {
    String id;
    String name;
    String realmId;
    String typeCode;
    public FuelType() {
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
