/*
 * Serializable state entry that pairs a display name with its code.
 */
package com.OBRERIO.traderonline.data.model;

import java.io.Serializable;

public class State implements Serializable {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
