/*
 * Wrapper for a raw field that is read as a string, or null when it is absent.
 */
package com.OBRERIO.traderonline.data.model.elastic;

public class ElasticDataString {
    String raw;

    public String getValue() {
        return raw;
    }
}
