/*
 * Describes one rear axle option; only name and id have getters.
 */
package com.OBRERIO.traderonline.data.model;

public class RearAxle {
    String id;
    String realmId;
    String name;
    String typeCode;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
