/*
 * Holds a response listing the replies to a lead, along with the lead itself and its listing;
 * getListing returns the field named ad.
 */
package com.OBRERIO.traderonline.data.model;

import java.util.ArrayList;

public class LeadRepliesResponse {
    private ArrayList<LeadReplyInfo> replies;
    private EmailLead lead;
    private MyListing ad;

    public ArrayList<LeadReplyInfo> getReplies() {
        return replies;
    }

    public EmailLead getLead() {
        return lead;
    }

    public MyListing getListing() {
        return ad;
    }
}
