/*
 * Wrapper for a numeric raw field that is read as a long.
 */
package com.OBRERIO.traderonline.data.model.elastic;

public class ElasticDataLong {
    long raw;

    public long getValue() {
        return raw;
    }
}
