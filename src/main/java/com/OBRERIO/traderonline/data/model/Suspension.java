/*
 * Named option with an id, exposing only name and id.
 */
package com.OBRERIO.traderonline.data.model;

public class Suspension {
    String id;
    String name;
    String realmId;
    String typeCode;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
