package com.OBRERIO.traderonline.data.model;

/**
 * A make with how many listings it has.
 */
public class TopMake {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
