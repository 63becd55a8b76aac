/*
 * Wraps the "result" object returned after replying to a lead.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

public class LeadReplyResult {
    @SerializedName("result")
    private LeadReply leadReply;

    public LeadReply getResult() {
        return leadReply;
    }

    /**
     * Has no accessors, so its id, lead id, external id and created value are only set by
     * deserialization.
     */
    public static class LeadReply {

        private String id;
        private String leadId;
        private String externalId;
        private long created;
    }

}
