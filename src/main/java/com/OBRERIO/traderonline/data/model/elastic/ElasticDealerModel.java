/*
 * Dealer record from the search response, with each field wrapped in ElasticDataString and exposed
 * through the DealerModel getters. Several getters convert the text: the id to a long, the ad
 * count through a double to an int, the hibernate flag by comparing it with "false", and the
 * location string into latitude and longitude. Text number, hidden-review flag and distance are
 * fixed values.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import android.os.Parcel;
import android.os.Parcelable;

import com.OBRERIO.traderonline.data.model.DealerModel;

public class ElasticDealerModel implements DealerModel, Parcelable {

    private ElasticDataString city;
    private ElasticDataString id;
    private ElasticDataString active_ad_count;
    private ElasticDataString is_hibernate;
    private ElasticDataString state_code;
    private ElasticDataString zip;
    private ElasticDataString name;
    private ElasticDataString address1;
    private ElasticDataString address2;
    private ElasticDataString location;
    private ElasticDataString logo_url;
    private ElasticDataString phone;
    private ElasticDataString website;

    protected ElasticDealerModel(Parcel in) {
    }

    /**
     * Uses Long.parseLong, e.g. id "1234" gives 1234.
     */
    @Override
    public long getId() { return Long.parseLong(id.getValue()); }

    @Override
    public String getTextNumber() {
        return null;
    }

    @Override
    public String getName() { return name.getValue(); }

    @Override
    public String getCity() { return city.getValue(); }

    @Override
    public String getState() { return state_code.getValue(); }

    @Override
    public String getZip() { return zip.getValue(); }

    @Override
    public String getPhone() {
        return phone.getValue();
    }

    /**
     * The logo, website and address getters return null when that field was absent from the
     * response.
     */
    @Override
    public String getLogoUrl() {
        return logo_url != null ? logo_url.getValue(): null;
    }

    @Override
    public String getWebsite() {
        return website != null ? website.getValue() : null;
    }

    @Override
    public String getAddress1() {
        return address1 != null ? address1.getValue() : null;
    }

    @Override
    public String getAddress2() {
        return address2 != null ? address2.getValue() : null;
    }

    /**
     * Parsed as a double and then truncated, so "12" and "12.9" both give 12.
     */
    @Override
    public int getActiveAdCount() {
        return (int)Double.parseDouble(active_ad_count.getValue());
    }

    /**
     * Only the exact text "false" means not hibernating; "False" or "true" both give true.
     */
    @Override
    public Boolean isHibernate() {
        return !is_hibernate.getValue().equals("false");
    }

    @Override
    public Boolean hasHideDealerReviews() {
        return false;
    }

    /**
     * Reads the text before the first comma, e.g. "40.1,-75.2" gives 40.1; a missing, empty or
     * non-numeric location returns 0.
     */
    @Override
    public double getLatitude() {
        try {
            if (this.location.getValue() != null) {
                return Double.parseDouble(this.location.getValue().split(",")[0]);
            }
        } catch (Exception e) {}
        return 0;
    }

    /**
     * Reads the text after the first comma, and parseDouble trims spaces, so "40.1, -75.2" gives
     * -75.2; without a second part the catch returns 0.
     */
    @Override
    public double getLongitude() {
        try {
            if (this.location.getValue() != null) {
                return Double.parseDouble(this.location.getValue().split(",")[1]);
            }
        } catch (Exception e) {}
        return 0;
    }

    @Override
    public double getDistance() {
        return 0;
    }

    public static final Creator<ElasticDealerModel> CREATOR = new Creator<ElasticDealerModel>() {
        @Override
        public ElasticDealerModel createFromParcel(Parcel in) {
            return new ElasticDealerModel(in);
        }

        @Override
        public ElasticDealerModel[] newArray(int size) {
            return new ElasticDealerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
