/*
 * Data holder with id, name, realmId and typeCode strings; only name and id have getters.
 */
package com.OBRERIO.traderonline.data.model;

public class HorsepowerRange {
    String id;
    String name;
    String realmId;
    String typeCode;

    public HorsepowerRange() {
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
