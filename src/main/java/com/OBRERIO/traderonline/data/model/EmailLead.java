/*
 * Read-only record of one lead, filled only by deserialization since it has no setters or
 * constructor.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * An email a buyer sent about one of the user's listings.
 */
public class EmailLead {
    private String id;
    private String name;
    private String message;
    private long createDate;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public long getCreateDate() {
        return createDate;
    }
}
