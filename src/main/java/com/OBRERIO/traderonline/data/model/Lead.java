/*
 * Models a contact request about a listing, together with the error a server may send back for it.
 * Lead wraps a nested LeadData, which Gson maps under the "lead" key, and an optional LeadError
 * under "error". Lead's own accessors forward to the nested data, so callers never handle LeadData
 * directly. Creating a Lead with new creates its LeadData at once, which reads the current user's
 * tracking id and a domain string resource, so both must be available at that moment.
 */
package com.OBRERIO.traderonline.data.model;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.util.ResUtil;
import com.google.gson.annotations.SerializedName;

public class Lead {

    /**
     * Created eagerly so the forwarding accessors below can call into it without a null check; a
     * Lead made with new already carries the user id, domain and source.
     */
    @SerializedName("lead")
    private LeadData leadData = new LeadData();
    /**
     * Only filled from a response; there is no setter, so it stays null on leads built locally.
     */
    @SerializedName("error")
    private LeadError error;

    public LeadError getError() {
        return error;
    }

    public static class LeadData {
        private String name;
        private String email;
        private String phone;
        private String message;
        private String type;
        private String messageType;
        private String adId;
        private String dealerId;
        private boolean newsletter;
        /**
         * Fixed to "Android" with no setter, so every lead reports the same source.
         */
        private final String source = "Android";
        private String kcMercSessId;
        private String userId;
        private String domain;


        /**
         * The text fields start as empty strings rather than null; name, phone, dealerId and
         * kcMercSessId get no default and stay null until set.
         */
        public LeadData() {
            message = "";
            email = "";
            type = "";
            messageType = "";
            newsletter = false;
            adId = "";
            // Calls getUserTrackingId() on the current user directly, so getCurrentUser() must
            // return a user here or construction throws a NullPointerException.
            userId = MyTraderUser.getCurrentUser().getUserTrackingId();

            ResUtil res = ResUtil.getInstance();
            // The domain comes from the websiteDomainName string resource, read through the
            // ResUtil singleton, and has no setter.
            domain = res.getString(R.string.websiteDomainName);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getKcMercSessId() {
            return kcMercSessId;
        }

        public void setKcMercSessId(String kcMercSessId) {
            this.kcMercSessId = kcMercSessId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSource() {
            return source;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getDealerId() {
            return dealerId;
        }

        public void setDealerId(String dealerId) {
            this.dealerId = dealerId;
        }

        public boolean isNewsletter() {
            return newsletter;
        }

        public void setNewsletter(boolean newsletter) {
            this.newsletter = newsletter;
        }
    }

    // Used to retrieve error information from leads
    public static class LeadError {
        private String message;

        public String getMessage() {
            return message;
        }
    }

    /**
     * Each accessor from here on forwards to the matching LeadData member, so Lead holds no lead
     * fields of its own.
     */
    public String getName() {
        return leadData.getName();
    }

    public void setName(String name) {
        leadData.setName(name);
    }

    /**
     * The merchant session id accessors read and write LeadData's kcMercSessId field under a
     * different name.
     */
    public String getJalvafenMerchantSessionId() {
        return leadData.getKcMercSessId();
    }

    public void setJalvafenMerchantSessionId(String jalvafenMerchantSessionId) {
        leadData.setKcMercSessId(jalvafenMerchantSessionId);
    }

    public String getPhone() {
        return leadData.getPhone();
    }

    public void setPhone(String phone) {
        leadData.setPhone(phone);
    }

    public String getMessage() {
        return leadData.getMessage();
    }

    public void setMessage(String message) {
        leadData.setMessage(message);
    }

    public String getEmail() {
        return leadData.getEmail();
    }

    public void setEmail(String email) {
        leadData.setEmail(email);
    }

    /**
     * Read-only, because source is final in LeadData.
     */
    public String getSource() {
        return leadData.getSource();
    }

    public String getType() {
        return leadData.getType();
    }

    public void setType(String type) {
        leadData.setType(type);
    }

    public String getMessageType() {
        return leadData.getMessageType();
    }

    public void setMessageType(String messageType) {
        leadData.setMessageType(messageType);
    }

    public String getAdId() {
        return leadData.getAdId();
    }

    public void setAdId(String adId) {
        leadData.setAdId(adId);
    }

    public String getDealerId() {
        return leadData.getDealerId();
    }

    public void setDealerId(String dealerId) {
        leadData.setDealerId(dealerId);
    }

    public boolean isNewsletter() {
        return leadData.isNewsletter();
    }

    public void setNewsletter(boolean newsletter) {
        leadData.setNewsletter(newsletter);
    }
}
