/*
 * Engine manufacturer option with an id, type code, realm id and name; only the id and name have
 * getters.
 */
package com.OBRERIO.traderonline.data.model;

public class  EngineManufacturer {

    String id;
    String typeCode;
    String realmId;
    String name;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
