/*
 * Converts vehicle searches to and from share URL parameters, extending SharedVehicleSearchBase
 * with engine size and mileage ranges. createShareSearchUrl builds the base parameters, adds each
 * range as a min:max string with * for a missing end, and passes the map to the base URL builder.
 * buildQueryFromShareUrl reverses this: the base restores its fields first, then each range
 * parameter is parsed back into the query through its Builder and given a display name.
 */
package com.OBRERIO.traderonline.data.search;

import android.net.Uri;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Locale;

public class SharedVehicleSearch extends SharedVehicleSearchBase {

    public static String createShareSearchUrl(VehicleSearchQuery query) {
        HashMap<String, String> paramsList = createShareSearchParameters(query, null);
        return createShareSearchUrlFromParameters(paramsList);
    }

    protected static HashMap<String, String> createShareSearchParameters(VehicleSearchQuery query, HashMap<String, String> paramsList) {
        HashMap<String, String> returnParams = SharedVehicleSearchBase.createShareSearchParameters(query, null);

        // A range is written only when at least one end is set; for example, min 1000 with no max
        // gives engineSize=1000:*.
        if (query.getMinEngineSize() != null || query.getMaxEngineSize() != null) {
            String minValue = (query.getMinEngineSize() != null) ? query.getMinEngineSize() : "*";
            String maxValue = (query.getMaxEngineSize() != null) ? query.getMaxEngineSize() : "*";
            String rangeString = minValue.toString() + ":" + maxValue.toString();
            returnParams.put("engineSize", rangeString);
        }
        if (query.getMinMileage() != null || query.getMaxMileage() != null) {
            String minValue = (query.getMinMileage() != null) ? query.getMinMileage() : "*";
            String maxValue = (query.getMaxMileage() != null) ? query.getMaxMileage() : "*";

            String rangeString = minValue.toString() + ":" + maxValue.toString();
            returnParams.put("mileage", rangeString);
        }
        return returnParams;
    }

    public static VehicleSearchQuery buildQueryFromShareUrl(VehicleSearchQuery query, Uri uri) {
        VehicleSearchQuery returnQuery = SharedVehicleSearchBase.buildQueryFromShareUrl(query, uri);

        if (uri.getQueryParameter("engineSize") != null) {
            String[] components =  uri.getQueryParameter("engineSize").split(":");
            // A * end takes the other end's value, so 1000:* becomes 1000 to 1000. *:* throws
            // NumberFormatException and a value with no colon throws
            // ArrayIndexOutOfBoundsException, though createShareSearchParameters never writes *:*.
            String minValue = components[0].equals("*") ? components[1] : components[0];
            String maxValue = components[1].equals("*") ? components[0] : components[1];
            returnQuery = new VehicleSearchQuery.Builder(returnQuery).engineSizeRange(Integer.valueOf(minValue), Integer.valueOf(maxValue)).build();
            // The display name uses US digit grouping, so 1500:2000 gives 1,500 cc - 2,000 cc.
            returnQuery.setEngineSizeName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(minValue)) + " cc - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(maxValue)) + " cc");
        }
        if (uri.getQueryParameter("mileage") != null) {
            String[] components =  uri.getQueryParameter("mileage").split(":");
            String minValue = components[0].equals("*") ? components[1] : components[0];
            String maxValue = components[1].equals("*") ? components[0] : components[1];
            returnQuery = new VehicleSearchQuery.Builder(returnQuery).mileageRange(Integer.valueOf(minValue), Integer.valueOf(maxValue)).build();
            // Same scheme as engine size: 50000:* gives 50,000 mi. - 50,000 mi.
            returnQuery.setMileageName(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(minValue)) + " mi. - " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(maxValue)) + " mi.");
        }
        return returnQuery;
    }

}
