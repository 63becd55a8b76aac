/*
 * Zip lookup hit whose getLatLong joins latitude and longitude, for example 40.1, -75.2.
 */
package com.OBRERIO.traderonline.data.model.elastic;

public class ElasticZipModel {

    private ElasticDataString latitude;
    private ElasticDataString longitude;

    public String getLatLong() {
        return latitude.getValue() + ", " + longitude.getValue();
    }

}
