/*
 * Saved listing as stored and exchanged as JSON, with a status that tracks local sync state. A
 * listing is filled either by the field constructor or by initialize from a VehicleModel, and both
 * stamp create_date with the current time; the server's id lands in myTraderId.
 * SavedListingsResult wraps a list of these together with an auth value.
 */
package com.OBRERIO.traderonline.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedListing {
    /**
     * Status codes held in status; isDeleted checks only for STATUS_DELETED_LOCAL, and a new
     * object starts at 0, which is STATUS_NEW.
     */
    public static final int STATUS_NEW = 0;
    public static final int STATUS_DELETED_LOCAL = 1;
    public static final int STATUS_SYNC = 2;
    boolean shouldEmail = false;

    /**
     * The JSON key id fills myTraderId, while adId holds the listing's ad id.
     */
    @SerializedName("id")
    String myTraderId;
    String classId;
    int status;
    String adId;
    public AdInfo ad;
    long create_date;
    String title;
    String subtitle;
    String thumbnail;
    int price;

    public String getMyTraderId() {
        return myTraderId;
    }

    public void setMyTraderId(String myTraderId) {
        this.myTraderId = myTraderId;
    }

    public AdInfo getAdInfo() {
        return ad;
    }

    public String getAdId() {
        return adId;
    }

    public void setAd_id(String adId) {
        this.adId = adId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isDeleted() {
        return getStatus() == STATUS_DELETED_LOCAL;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public String getTitle() {
        return title;
    }

    public SavedListing() {
    }

    public SavedListing(String adId, String title, String subtitle, String thumbnail, int price) {
        this.adId = adId;
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnail = thumbnail;
        this.price = price;
        create_date = System.currentTimeMillis();
    }

    public boolean isShouldEmail() {
        return shouldEmail;
    }

    public void setShouldEmail(boolean shouldEmail) {
        this.shouldEmail = shouldEmail;
    }

    /**
     * A null posting leaves every field as it was; status is not touched either way.
     */
    public void initialize(VehicleModel posting) {
        if (posting != null) {
            adId = String.valueOf(posting.getId());
            title = posting.getYearMakeModel();
            subtitle = posting.getLocation();
            classId = posting.getClassId();
            thumbnail = posting.getPhotoUrl();
            create_date = System.currentTimeMillis();
            // The cast truncates the price toward zero, so 12999.99 is stored as 12999.
            price = (int) posting.getPrice();
        }
    }

    /**
     * Nested ad object whose id is exposed through getAdId.
     */
    public static class AdInfo {
        String id;

        public String getAdId() {
            return id;
        }
    }

    public static class SavedListingsResult {
        String auth;
        List<SavedListing> result;

        public String getAuth() {
            return auth;
        }

        public List<SavedListing> getResult() {
            return result;
        }
    }
}
