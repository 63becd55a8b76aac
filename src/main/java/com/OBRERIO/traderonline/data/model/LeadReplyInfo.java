/*
 * Read-only record of one message in a lead thread, filled only by deserialization because it has
 * no setters or constructor. createDate is kept as a raw long.
 */
package com.OBRERIO.traderonline.data.model;

/**
 * One message of an email lead's thread, and the addresses a reply goes between.
 */
public class LeadReplyInfo {
    private String from;
    private String to;
    private String subject;
    private String message;
    private long createDate;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public long getCreateDate() {
        return createDate;
    }
}
