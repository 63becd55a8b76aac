/*
 * One facet bucket, holding either a value or a from/to range, plus its count.
 */
package com.OBRERIO.traderonline.data.model.elastic;

public class ElasticSearchFacetItem {
    int count;
    String value;
    double from;
    double to;

    public String getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

    /**
     * The cast truncates toward zero, so 2.9 gives 2 and -1.5 gives -1.
     */
    public int getFrom() {
        return (int) from;
    }

    public int getTo() {
        return (int) to;
    }
}
