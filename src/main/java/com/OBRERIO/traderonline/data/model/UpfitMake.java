/*
 * Make option with an id and a display name.
 */
package com.OBRERIO.traderonline.data.model;

public class UpfitMake {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
