/*
 * Leads may arrive in the result field or in an emailLeads field. getResult returns result as is
 * when present, and otherwise a copy of emailLeads.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmailLeadsResult {

    private List<EmailLead> emailLeads;
    @SerializedName("result")
    private List<EmailLead> result;

    public List<EmailLead> getResult() {
        if (result != null) {
            return result;
        } else {
            return new ArrayList<>(emailLeads);
        }
    }
}
