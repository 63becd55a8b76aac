/*
 * Wrapper for a numeric raw field that is read as a double.
 */
package com.OBRERIO.traderonline.data.model.elastic;

public class ElasticDataNumber {
    double raw;

    public double getValue() {
        return raw;
    }
}
