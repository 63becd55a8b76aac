/*
 * Realm-stored snapshot of a dealer, keyed by dealer id, that also implements DealerModel, so
 * stored rows can be returned to callers directly. The copy constructor takes every stored field
 * from another DealerModel. The no-argument constructor, which Realm needs to create objects
 * itself, leaves strings empty and numbers and flags at zero or false. The text number is not part
 * of the stored state.
 */
package com.OBRERIO.traderonline.data.saveddealers.local;

import com.OBRERIO.traderonline.data.model.DealerModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalSavedDealerModel extends RealmObject implements DealerModel {
    /**
     * Primary key: saving a dealer whose id already exists overwrites that row instead of adding a
     * second one; Gson maps the JSON key id onto this field.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;

    private double distance;
    private String logoUrl;
    private String name;
    private String city;
    private String state;
    private String zip;
    private String address1;
    private String address2;
    private double latitude;
    private double longitude;
    private String website;
    private int activeAdCount;
    private String phone;
    /**
     * Both flags are stored as primitives, so after a save they read back as true or false and
     * never null.
     */
    private boolean isHibernate;
    private boolean hasHideDealerReviews;

    public LocalSavedDealerModel() {
        id = 0;
        distance = 0;
        logoUrl = "";
        name = "";
        city = "";
        state = "";
        zip = "";
        address1 = "";
        address2 = "";
        latitude = 0;
        longitude = 0;
        website = "";
        activeAdCount = 0;
        phone = "";
        isHibernate = false;
        hasHideDealerReviews = false;
    }

    /**
     * Precondition: dealer is non-null, and its isHibernate and hasHideDealerReviews return
     * non-null values, because those Booleans are unboxed into primitive fields. Strings are
     * copied as returned, so a null from a getter replaces the empty default.
     */
    public LocalSavedDealerModel(DealerModel dealer) {
        id = 0;
        distance = 0;
        logoUrl = "";
        name = "";
        city = "";
        state = "";
        zip = "";
        address1 = "";
        address2 = "";
        latitude = 0;
        longitude = 0;
        website = "";
        activeAdCount = 0;
        phone = "";
        isHibernate = false;
        hasHideDealerReviews = false;

        // Every field set above is reassigned here from the source dealer, so on this path the
        // stored values come entirely from it.
        id = dealer.getId();
        distance = dealer.getDistance();
        logoUrl = dealer.getLogoUrl();
        name = dealer.getName();
        city = dealer.getCity();
        state = dealer.getState();
        zip = dealer.getZip();
        address1 = dealer.getAddress1();
        address2 = dealer.getAddress2();
        website = dealer.getWebsite();
        activeAdCount = dealer.getActiveAdCount();
        phone = dealer.getPhone();
        latitude = dealer.getLatitude();
        longitude = dealer.getLongitude();
        isHibernate = dealer.isHibernate();
        hasHideDealerReviews = dealer.hasHideDealerReviews();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public double getDistance() {
        return distance;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public String getZip() {
        return zip;
    }

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public String getWebsite() {
        return website;
    }

    @Override
    public int getActiveAdCount() {
        return activeAdCount;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * No text number is stored, so a dealer read back from storage always reports null here, even
     * if the dealer that was saved had one.
     */
    @Override
    public String getTextNumber() {
        return null;
    }

    /**
     * Autoboxes the stored primitive, so this never returns null.
     */
    @Override
    public Boolean isHibernate() {
        return isHibernate;
    }

    @Override
    public Boolean hasHideDealerReviews() {
        return hasHideDealerReviews;
    }

}
