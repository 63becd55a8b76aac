/*
 * Converts a VehicleSearchQuery to and from a shareable web URL. createShareSearchParameters
 * flattens the query's filters into a key-value map, and createShareSearchUrlFromParameters joins
 * that map into an https link. buildQueryFromShareUrl reads the same keys back, building a fresh
 * query for each key it finds and restoring the display names the UI shows. List filters travel as
 * comma-separated name|id pairs and ranges as min:max with '*' for an open end, so writer and
 * reader must agree on these key names and formats.
 */
package com.OBRERIO.traderonline.data.search;

import android.net.Uri;
import android.text.TextUtils;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.NumberUtils;
import com.OBRERIO.traderonline.util.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SharedVehicleSearchBase {

    /**
     * Joins each entry as key=value with '&' in HashMap iteration order, so parameter order in the
     * URL is not fixed. Values are inserted as they are, and no character other than a space is
     * escaped.
     */
    protected static String createShareSearchUrlFromParameters(HashMap<String, String> parameters) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            list.add(entry.getKey() + "=" + entry.getValue());
        }
        String url = "https://" + ResUtil.getInstance().getString(R.string.websiteDomainWWW) + ResUtil.getInstance().getString(R.string.share_search_url) + "?" + StringUtils.join(list, "&");
        // Only spaces become %20, so for example keyword=red bike becomes keyword=red%20bike.
        return url.replace(" ", "%20");
    }

    /**
     * Fills the given map, or a new one when null, and returns it, so a caller can pre-seed extra
     * keys; a filter set on the query overwrites a key already present. Filters that are not set
     * are left out, so the reader falls back to its own defaults for them.
     */
    protected static HashMap<String, String> createShareSearchParameters(VehicleSearchQuery query, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        if (query.getClasses() != null && !query.getClasses().isEmpty()) {
            ArrayList<String> classString = new ArrayList<>();
            // Each class becomes 'name|id', with the name looked up from the id. For example ids
            // [A, B] give type=nameA|A,nameB|B.
            ArrayList<String> classes = new ArrayList<>(query.getClasses());
            for (int i = 0; i < classes.size(); i++) {
                classString.add(com.OBRERIO.traderonline.util.StringUtils.getClassNameFromId(classes.get(i)) + "|" + query.getClasses().get(i));
            }
            params.put("type", StringUtils.join(classString, ","));
        }

        if (query.getCategories() != null && !query.getCategories().isEmpty()) {
            ArrayList<String> categoryString = new ArrayList<>();
            // Names come from one comma-separated string and are paired with the ids by index. The
            // names string must therefore list at least as many names as there are ids, in the
            // same order, or the array index throws.
            String[] categoryNames = query.getCategoryNames().split(",");
            for (int i = 0; i < query.getCategories().size(); i++) {
                categoryString.add(categoryNames[i] + "|" + query.getCategories().get(i));
            }
            params.put("category", StringUtils.join(categoryString, ","));
        }

        if (query.getMakes() != null && !query.getMakes().isEmpty()) {
            ArrayList<String> makeString = new ArrayList<>();
            // Same index pairing as categories: makeNames must hold one name per make id, in
            // order, and the same holds for models and trims below.
            String[] makeNames = query.getMakeNames().split(",");
            for (int i = 0; i < query.getMakes().size(); i++) {
                makeString.add(makeNames[i] + "|" + query.getMakes().get(i));
            }
            params.put("make", StringUtils.join(makeString, ","));
        }

        if (query.getModels() != null && !query.getModels().isEmpty()) {
            ArrayList<String> modelString = new ArrayList<>();
            String[] modelNames = query.getModelNames().split(",");
            for (int i = 0; i < query.getModels().size(); i++) {
                modelString.add(modelNames[i] + "|" + query.getModels().get(i));
            }
            params.put("model", StringUtils.join(modelString, ","));
        }

        if (query.getTrims() != null && !query.getTrims().isEmpty()) {
            ArrayList<String> trimsString = new ArrayList<>();
            String[] trimNames = query.getTrimNames().split(",");
            for (int i = 0; i < query.getTrims().size(); i++) {
                trimsString.add(trimNames[i] + "|" + query.getTrims().get(i));
            }
            params.put("trim", StringUtils.join(trimsString, ","));
        }

        // "250" is left out because the reader puts "250" back when radius is missing. getRadius()
        // must not return null here.
        if (!query.getRadius().equals("250")) {
            params.put("radius", query.getRadius());
        }

        // zip, lat and long are each written when set. The reader prefers zip and uses lat/long
        // only when both are present.
        if (query.getZipcode() != null) {
            params.put("zip", query.getZipcode());
        }

        if (query.getLatitude() != null) {
            params.put("lat", query.getLatitude());
        }
        if (query.getLongitude() != null) {
            params.put("long", query.getLongitude());
        }
        if (query.getState() != null) {
            params.put("state", query.getState());
        }
        if (query.getCity() != null) {
            params.put("city", query.getCity());
        }

        if (query.getSellerType() != null) {
            // Any seller type other than "dealer" maps to the second code list. The reader only
            // checks for "OD", so the round trip recovers dealer or private.
            params.put("seller_type", query.getSellerType().equals("dealer") ? "OD,MI,FL,PSN,CWS,VWS,SDL" : "NT,CSNT,PM");
        }

        if (query.getCondition() != null) {
            params.put("condition", query.getCondition());
        }

        if (query.getKeywords() != null) {
            params.put("keyword", query.getKeywords());
        }

        // Ranges are written as min:max with '*' for a missing end, so a min of 2010 and no max
        // give year=2010:*. When both ends are null the key is omitted.
        if ((query.getMinYear() != null) || (query.getMaxYear() != null)) {
            String minYear = (query.getMinYear() != null) ? query.getMinYear() : "*";
            String maxYear = (query.getMaxYear() != null) ? query.getMaxYear() : "*";
            params.put("year", minYear + ":" + maxYear);
        }

        if ((query.getMinPrice() != null) || (query.getMaxPrice() != null)) {
            String minPrice = (query.getMinPrice() != null) ? query.getMinPrice() : "*";
            String maxPrice = (query.getMaxPrice() != null) ? query.getMaxPrice() : "*";
            params.put("price", minPrice + ":" + maxPrice);
        }

        return params;
    }

    /**
     * Applies each recognised parameter on top of the given query and returns the result. A
     * parameter that is absent leaves the incoming value untouched. Each step builds a new query
     * from the previous one and then sets the display name on that newly built object.
     */
    protected static VehicleSearchQuery buildQueryFromShareUrl(VehicleSearchQuery query, Uri url) {
        ArrayList<String> values;
        if (url.getQueryParameter("type") != null) {
            values = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            String[] params = url.getQueryParameter("type").split(",");
            for (String param : params) {
                String[] paramAry = param.split("\\|");
                try {
                    // For 'name|id' the id at index 1 is the value. An entry without '|' has no
                    // index 1 and drops into the catch, which keeps the entry as an id only if it
                    // is all digits and adds no name, so names can end up shorter than values.
                    values.add(paramAry[1]);
                    names.add(paramAry[0]);
                } catch (Exception e) {
                    //this adds backwords compatibility for values that have been shared in a not
                    //delimited format
                    if (TextUtils.isDigitsOnly(paramAry[0])) {
                        values.add(paramAry[0]);
                    }
                }
            }

            // The parsed ids replace the query's classes. For example type=nameA|1,nameB|2 gives
            // classes [1, 2] and class names "nameA,nameB".
            query = new VehicleSearchQuery.Builder(query).classes(values).build();
            query.setClassNames(TextUtils.join(",", names));

        }

        if (url.getQueryParameter("category") != null) {
            values = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            String[] params = url.getQueryParameter("category").split(",");
            for (String param : params) {
                String[] paramAry = param.split("\\|");
                // There is no fallback here as there is for type: an entry without '|' throws
                // ArrayIndexOutOfBoundsException out of this method, and make, model and trim
                // behave the same way.
                values.add(paramAry[1]);
                names.add(paramAry[0]);
            }
            query = new VehicleSearchQuery.Builder(query).categories(values).build();
            query.setCategoryNames(TextUtils.join(",", names));
        }

        if (url.getQueryParameter("make") != null) {
            values = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            String[] params = url.getQueryParameter("make").split(",");
            for (String param : params) {
                String[] paramAry = param.split("\\|");
                values.add(paramAry[1]);
                names.add(paramAry[0]);
            }
            query = new VehicleSearchQuery.Builder(query).makes(values).build();
            query.setMakeNames(TextUtils.join(",", names));
        }

        if (url.getQueryParameter("model") != null) {
            values = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            String[] params = url.getQueryParameter("model").split(",");
            for (String param : params) {
                String[] paramAry = param.split("\\|");
                values.add(paramAry[1]);
                names.add(paramAry[0]);
            }
            query = new VehicleSearchQuery.Builder(query).models(values).build();
            query.setModelNames(TextUtils.join(",", names));
        }

        if (url.getQueryParameter("trim") != null) {
            values = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            String[] params = url.getQueryParameter("trim").split(",");
            for (String param : params) {
                String[] paramAry = param.split("\\|");
                values.add(paramAry[1]);
                names.add(paramAry[0]);
            }
            query = new VehicleSearchQuery.Builder(query).trims(values).build();
            query.setTrimNames(TextUtils.join(",", names));
        }

        // Radius is applied only together with either zip or both lat and long, and zip wins if
        // both are present. If neither is present, radius is ignored.
        // A missing radius means the default "250" that the writer leaves out.
        String radius = url.getQueryParameter("radius") != null ? url.getQueryParameter("radius") : "250";
        if (url.getQueryParameter("zip") != null) {
            query = new VehicleSearchQuery.Builder(query).radius(radius).zipcode(url.getQueryParameter("zip")).build();
            // For example, radius 50 and zip 12345 give "Within 50 miles of 12345".
            String name = "Within " + radius + " miles of " + url.getQueryParameter("zip");
            query.setLocationName(name);
        } else if ((url.getQueryParameter("lat") != null) && (url.getQueryParameter("long") != null)) {
            // Both coordinates must parse as doubles, or a NumberFormatException escapes this
            // method.
            query = new VehicleSearchQuery.Builder(query).radius(radius).geopoint(Double.parseDouble(url.getQueryParameter("lat")), Double.parseDouble(url.getQueryParameter("long"))).build();
            String name = "Near me Within " + radius + " miles";
            query.setLocationName(name);
        }

        if (url.getQueryParameter("state") != null) {
            query = new VehicleSearchQuery.Builder(query).state(url.getQueryParameter("state")).build();
            // The query keeps the abbreviation from the URL, and only the display name is expanded
            // from it.
            query.setStateName(com.OBRERIO.traderonline.util.StringUtils.getStateNameFromAbbreviation(url.getQueryParameter("state")));
        }

        if (url.getQueryParameter("city") != null) {
            query = new VehicleSearchQuery.Builder(query).city(url.getQueryParameter("city")).build();
            query.setCityName(url.getQueryParameter("city"));
        }

        if (url.getQueryParameter("seller_type") != null) {
            // Any seller_type containing "OD" counts as dealer and everything else as private.
            // valueOf then needs a SellerType constant named DEALER or PRIVATE, or it throws.
            String sellerType = url.getQueryParameter("seller_type").contains("OD") ? "dealer" : "private";
            query = new VehicleSearchQuery.Builder(query).sellerType(VehicleSearchQuery.SellerType.valueOf(sellerType.toUpperCase().replace(" ", ""))).build();
            query.setSellerTypeName(sellerType.equals("dealer") ? "Dealer" : "Private Seller");
        }

        if (url.getQueryParameter("condition") != null) {
            VehicleSearchQuery.Condition condition;
            try {
                // An unknown condition falls back to ANY instead of failing, and ANY gets no
                // display name below.
                condition = VehicleSearchQuery.Condition.valueOf(url.getQueryParameter("condition").toUpperCase().replace(" ", ""));
            } catch (Exception ex) {
                condition = VehicleSearchQuery.Condition.ANY;
            }
            query = new VehicleSearchQuery.Builder(query).condition(condition).build();
            if (!condition.equals(VehicleSearchQuery.Condition.ANY)) {
                // Any parsed condition other than the raw value "U" is shown as "New".
                String conditionName = url.getQueryParameter("condition").equals("U") ? "Used" : "New";
                query.setConditionName(conditionName);
            }
        }

        if (url.getQueryParameter("keyword") != null) {
            query = new VehicleSearchQuery.Builder(query).keywords(url.getQueryParameter("keyword")).build();
        }

        if (url.getQueryParameter("year") != null) {
            String[] params = url.getQueryParameter("year").split(":");
            // "*" is an open end: 0 sets no bound in the builder and the name shows "Any", so
            // "2010:*" becomes 2010 - Any. A value without ':' cannot be parsed and throws.
            String minYear = !params[0].equals("*") ? params[0] : "0";
            String maxYear = !params[1].equals("*") ? params[1] : "0";
            query = new VehicleSearchQuery.Builder(query).yearRange(Integer.valueOf(minYear), Integer.valueOf(maxYear)).build();
            query.setYearName(params[0].replace("*", "Any") + " - " + params[1].replace("*", "Any"));
        }

        if (url.getQueryParameter("price") != null) {
            String[] params = url.getQueryParameter("price").split(":");
            String minPrice = !params[0].equals("*") ? params[0] : "0";
            // As with year, a value without ':' leaves no params[1], and a non-numeric bound makes
            // Integer.valueOf throw.
            String maxPrice = !params[1].equals("*") ? params[1] : "0";
            query = new VehicleSearchQuery.Builder(query).priceRange(Integer.valueOf(minPrice), Integer.valueOf(maxPrice)).build();
            // An open end shows "Any". For example, "*:5000" gives "Any - " and formatCurrency(5000).
            query.setPriceName((params[0].equals("*") ? "Any" : NumberUtils.formatCurrency(Integer.parseInt(minPrice))) + " - "
                    + (params[1].equals("*") ? "Any" : NumberUtils.formatCurrency(Integer.parseInt(maxPrice))));
        }

        return query;
    }
}
