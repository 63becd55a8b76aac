/*
 * Read-only view of a dealer: identity, address, coordinates, contact details, distance, active ad
 * count and two Boolean flags that may be null.
 */
package com.OBRERIO.traderonline.data.model;

public interface DealerModel {
    long getId();
    String getName();
    String getAddress1();
    String getAddress2();
    String getCity();
    String getState();
    String getZip();
    double getLatitude();
    double getLongitude();
    String getPhone();
    String getTextNumber();
    String getWebsite();
    String getLogoUrl();
    double getDistance();
    int getActiveAdCount();
    Boolean isHibernate();
    Boolean hasHideDealerReviews();
}
