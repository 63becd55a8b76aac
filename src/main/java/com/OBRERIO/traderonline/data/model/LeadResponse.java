/*
 * Carries the reply to a lead submission: a url, a message, and the saved lead read from the
 * "result" key.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

public class LeadResponse {
    private String url;
    private String message;
    @SerializedName("result")
    private Lead lead;

    public String getUrl() {
        return url;
    }

    public Lead getLead() {
        return lead;
    }

    public String getMessage() {
        return message;
    }
}
