/*
 * Dealer record that arrives as JSON through Gson, is keyed by id for Realm, and moves between
 * Android components as a Parcelable; it can also be built from any other DealerModel. The parcel
 * constructor and writeToParcel must keep the same field order, and neither carries phones or
 * adClassCount, so those lists do not survive a parcel. Two getters derive their values: getPhone
 * falls back to the first entry of phones, and getActiveAdCount recomputes the count from
 * adClassCount whenever that array is present.
 */
package com.OBRERIO.traderonline.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.util.ResUtil;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class RemoteDealerModel implements Parcelable,DealerModel {
    private double latitude = 0.0f;
    private double longitude = 0.0f;
    private String address1 = "";
    private String address2 = "";
    private String city = "";
    private String zip = "";
    /**
     * Realm primary key, filled from the JSON key id.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id = 0;
    private double distance = 0.0f;
    private String logoUrl = "";
    private String name = "";
    private String phone = "";
    /**
     * Read from the JSON key stateCode rather than state.
     */
    @SerializedName("stateCode")
    private String state = "";
    private String website = "";
    /**
     * Phone entries from the JSON; getPhone falls back to them and getTextNumber scans them.
     */
    private List<Phone> phones;
    /**
     * Entries of the form classId|count that getActiveAdCount sums; for example 7|3 adds 3 when 7
     * is a known class id.
     */
    private String[] adClassCount;
    private int activeAdCount;
    private boolean isHibernate = false;
    private boolean hasHideDealerReviews = false;

    public RemoteDealerModel() {

    }
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field. phones and adClassCount stay null here, so
     * getActiveAdCount returns the parcelled count.
     */
    public RemoteDealerModel(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        zip = in.readString();
        id = in.readLong();
        distance = in.readDouble();
        logoUrl = in.readString();
        name = in.readString();
        phone = in.readString();
        state = in.readString();
        website = in.readString();
        activeAdCount = in.readInt();
        // Booleans travel as one byte each, with nonzero meaning true.
        isHibernate = in.readByte() != 0;
        hasHideDealerReviews = in.readByte() != 0;
    }

    /**
     * Copies the scalar fields from whatever the source's getters return, so a derived count or
     * phone from a RemoteDealerModel source becomes a plain stored value here; phones and
     * adClassCount are not copied.
     */
    public RemoteDealerModel(DealerModel dealer) {
        this.latitude = dealer.getLatitude();
        this.longitude = dealer.getLongitude();
        this.address1 = dealer.getAddress1();
        this.address2 = dealer.getAddress2();
        this.city = dealer.getCity();
        this.zip = dealer.getZip();
        this.id = dealer.getId();
        this.distance = dealer.getDistance();
        this.logoUrl = dealer.getLogoUrl();
        this.name = dealer.getName();
        this.phone = dealer.getPhone();
        this.state = dealer.getState();
        this.website = dealer.getWebsite();
        this.activeAdCount = dealer.getActiveAdCount();
        this.isHibernate = dealer.isHibernate();
        this.hasHideDealerReviews = dealer.hasHideDealerReviews();

    }

    /**
     * Parcelable factory that rebuilds a dealer through the parcel constructor.
     */
    public static final Creator<RemoteDealerModel> CREATOR = new Creator<RemoteDealerModel>() {
        @Override
        public RemoteDealerModel createFromParcel(Parcel in) {
            return new RemoteDealerModel(in);
        }

        @Override
        public RemoteDealerModel[] newArray(int size) {
            return new RemoteDealerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(zip);
        dest.writeLong(id);
        dest.writeDouble(distance);
        dest.writeString(logoUrl);
        dest.writeString(name);
        // Writes the resolved phone, so a number that only existed in phones survives the parcel
        // in the phone field.
        dest.writeString(getPhone());
        dest.writeString(state);
        dest.writeString(website);
        dest.writeInt(activeAdCount);
        dest.writeByte((byte) (isHibernate ? 1 : 0));
        dest.writeByte((byte) (hasHideDealerReviews ? 1 : 0));
    }

    @Override
    public String getPhone() {
        // A non-empty phone field wins; otherwise the first phones entry is used, and an empty
        // string comes back when neither exists.
        if (phone != null && phone.length() > 0) {
            return phone;
        }

        return (phones != null && phones.size() > 0) ? phones.get(0).number : "";
    }

    @Override
    public String getTextNumber() {
        // Returns the number of the first phone whose type contains twilio in any letter case, or
        // null when none matches or phones is null.
        if (phones != null) {
            for (Phone phone : phones) {
                if (phone.getType().toLowerCase().contains("twilio")) {
                    return phone.getNumber();
                }
            }
        }

        return null;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public List<Phone> getPhones() {
        return phones;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getDistance() {
        return distance;
    }

    @Override
    public Boolean isHibernate() {
        return isHibernate;
    }

    public Boolean hasHideDealerReviews() {
        return hasHideDealerReviews;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getWebsite() {
        return website;
    }

    @Override
    public int getActiveAdCount() {
        // With adClassCount absent, the stored count from JSON, a parcel or a copy is returned
        // unchanged.
        if (adClassCount != null) {
            // Only count ads whose class belongs to one of the app's realm classes
            String[] realmClasses = ResUtil.getInstance().getStringArray(R.array.realmClasses);
            List<String> classIds = new ArrayList<>();
            for (String realmClass : realmClasses) {
                // Keeps the second |-separated part of each realm class entry as its class id.
                classIds.add(realmClass.split("\\|")[1]);
            }

            int count = 0;
            // Example: class ids [7, 9] and adClassCount [7|3, 8|5, 9|2] give 3 + 2 = 5.
            for (String key : adClassCount) {
                String[] bike = key.split("\\|");
                if (classIds.contains(bike[0])) {
                    count += Integer.parseInt(bike[1]);
                }
            }

            // Overwrites the stored count, so later parcelling or copying carries the filtered
            // total.
            activeAdCount = count;
        }

        return activeAdCount;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    @Override
    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public void setLatitude(String latitude) {
        // Null or empty input leaves the coordinate unchanged; a non-numeric string throws
        // NumberFormatException from Double.parseDouble.
        if (latitude != null && !latitude.isEmpty()) {
            this.latitude = Double.parseDouble(latitude);
        }
    }

    public void setLongitude(String longitude) {
        if (longitude != null && !longitude.isEmpty()) {
            this.longitude = Double.parseDouble(longitude);
        }
    }

    /**
     * One phone entry of a dealer; getTextNumber matches on type and getPhone falls back to
     * number.
     */
    public static class Phone {
        private String number;
        private String type;

        public String getType() {
            return type;
        }

        public String getNumber() {
            return number;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
