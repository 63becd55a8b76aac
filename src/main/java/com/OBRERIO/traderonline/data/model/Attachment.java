/*
 * Attachment holding an id and a name, both readable only through getters.
 */
package com.OBRERIO.traderonline.data.model;

public class  Attachment {

    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
