/*
 * Class option holding an id and a name, both readable only through getters.
 */
package com.OBRERIO.traderonline.data.model;

public class ClassModel {

    String id;
    String name;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
