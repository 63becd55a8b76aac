/*
 * Turns a DealerSearchQuery into the JSON body of a dealer search request, holding query text,
 * search fields, optional result fields, paging, sort, filters and analytics tags. The public
 * builder reads the query's params map and getters, writes each section into one JSONObject and
 * returns it for callers to serialize. A dealerId param switches to an id lookup that writes no
 * page, sort or zero-ad clause. Otherwise a name wildcard, a page and a sort may be added. Filters
 * always get an "all" array that starts with the realm_id object, and a resource flag can add
 * class conditions under "any".
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.model.dealersearch.DealerSearchQuery;
import com.OBRERIO.traderonline.util.ResUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerSearchConversion {
    public static JSONObject buildElasticSearchObject(DealerSearchQuery dealerSearchQuery) throws JSONException {
        String queryString = "";
        int pageSize = dealerSearchQuery.getPageSize();
        // A filter-counts query asks for a page of size 0, so no dealer rows are requested while
        // the filters are still sent.
        if (dealerSearchQuery.getIsFilterCounts())
            pageSize = 0;
        JSONObject json = new JSONObject();

        //query - the actual term we're searching on
        json.put("query", queryString);

        // Each requested field becomes {field: {raw: {}}}, e.g. [name, city] gives result_fields
        // {name:{raw:{}}, city:{raw:{}}}; when the array is null, no result_fields key is sent.
        String[] resultFields = dealerSearchQuery.getResultFields();
        if (resultFields != null) {
            JSONObject dealerFields = new JSONObject();
            for (String field : resultFields) {
                final JSONObject fieldValue = new JSONObject();
                fieldValue.put("raw", new JSONObject());
                dealerFields.put(field, fieldValue);
            }
            json.put("result_fields", dealerFields);
        }

        // A dealerId replaces the empty query and limits matching to the id field; this branch
        // writes no page or sort keys.
        if (dealerSearchQuery.getParams().get("dealerId") != null) {
            json.put("query", dealerSearchQuery.getParams().get("dealerId"));
            JSONObject queryFields = new JSONObject();
            queryFields.put("id", new JSONObject());
            json.put("search_fields", queryFields);
        } else {
            if (dealerSearchQuery.getParams().get("nameContains") != null) {
                // Wraps the text in asterisks and matches it only against name, e.g. nameContains
                // "marine" becomes "*marine*"; without it the query stays the empty string.
                queryString = "*" + dealerSearchQuery.getParams().get("nameContains") + "*";
                json.put("query", queryString);
                JSONObject queryFields = new JSONObject();
                queryFields.put("name", new JSONObject());
                json.put("search_fields", queryFields);
            }

            JSONObject page = new JSONObject();
            page.put("current", dealerSearchQuery.getPageNumber());
            page.put("size", pageSize);
            json.put("page", page);

            if (dealerSearchQuery.getCurrentSort() != null) {
                // Any sort other than distance-ascending sorts by name ascending.
                // Distance-ascending sorts by location only when both latitude and longitude
                // params exist; otherwise no sort key is written.
                if (!dealerSearchQuery.getCurrentSort().equals("distance-ascending")) {
                    JSONObject sort = new JSONObject();
                    sort.put("name", "asc");
                    json.put("sort", sort);
                } else if (dealerSearchQuery.getParams().get("latitude") != null && dealerSearchQuery.getParams().get("longitude") != null) {
                    // The center text is "lat, lon", e.g. latitude 40.1 and longitude -75.2 give
                    // "40.1, -75.2".
                    String location = dealerSearchQuery.getParams().get("latitude") + ", " + dealerSearchQuery.getParams().get("longitude");
                    JSONObject sort = new JSONObject();
                    JSONObject locationSort = new JSONObject();
                    locationSort.put("center", location);
                    locationSort.put("order", "asc");
                    sort.put("location", locationSort);
                    json.put("sort", sort);
                }
            }
        }

        //filters
        JSONObject filters = new JSONObject();
        // Id lookups skip this none clause on active_ad_count 0, so only non-id searches carry it.
        if (dealerSearchQuery.getParams().get("dealerId") == null) {
            JSONObject count = new JSONObject();
            count.put("active_ad_count", 0);
            JSONArray countArr = new JSONArray();
            countArr.put(count);
            filters.put("none", countArr);
        }

        JSONArray filterArr = new JSONArray();

        JSONObject realmId = new JSONObject();
        // realm_id is always the first entry of the all array; with the param missing, org.json
        // stores no key and the entry is an empty object.
        realmId.put("realm_id", dealerSearchQuery.getParams().get("realmId"));
        filterArr.put(realmId);

        // Radius adds at most one geographic filter: a location filter in miles when both
        // coordinates exist, otherwise a zip filter when a zip is set, otherwise nothing.
        if (dealerSearchQuery.getRadius() != null) {
            if (dealerSearchQuery.getParams().get("latitude") != null && dealerSearchQuery.getParams().get("longitude") != null) {
                String location = dealerSearchQuery.getParams().get("latitude") + ", " + dealerSearchQuery.getParams().get("longitude");
                JSONObject distance = new JSONObject();
                JSONObject relationObj = new JSONObject();
                relationObj.put("center", location);
                // The "any" radius is sent as distance 10000. Any other value must be an integer
                // string, e.g. "50" gives 50, or parseInt throws NumberFormatException out of this
                // method.
                if (!dealerSearchQuery.getRadius().equals("any"))
                    relationObj.put("distance", Integer.parseInt(dealerSearchQuery.getRadius()));
                else
                    relationObj.put("distance", 10000);
                relationObj.put("unit", "mi");
                distance.put("location", relationObj);
                filterArr.put(distance);
            } else if (dealerSearchQuery.getZip() != null) {
                JSONObject zip = new JSONObject();
                zip.put("zip", dealerSearchQuery.getZip());
                filterArr.put(zip);
            }
        }

        if (dealerSearchQuery.getClassFilter() != null && !dealerSearchQuery.getClassFilter().equals("All Classes")) {
            // realm 4 maps the selected class to a list of classes
            if (ResUtil.getInstance().getString(R.string.realmId).equals("4")) {
                // Each elasticMultiClasses entry is split on a literal pipe into a key and
                // comma-separated classes, and the uppercased selection picks its value, e.g.
                // entry "K|A,B" with filter "k" sends class_list ["A","B"].
                String[] classes = ResUtil.getInstance().getStringArray(R.array.elasticMultiClasses);
                JSONObject classList = new JSONObject();
                Map<String, String> myMap = new HashMap<>();
                for (int i = 0; i < classes.length; i++) {
                    String[] keyValuePair = classes[i].split("\\|");
                    myMap.put(keyValuePair[0], keyValuePair[1]);
                }
                String[] selectedClasses = myMap.get(dealerSearchQuery.getClassFilter().toUpperCase()).split(",");
                classList.put("class_list", new JSONArray(Arrays.asList(selectedClasses)));
                filterArr.put(classList);
            } else {
                JSONObject classList = new JSONObject();
                // Other realms send the single uppercased class as a string, not an array.
                classList.put("class_list", dealerSearchQuery.getClassFilter().toUpperCase());
                filterArr.put(classList);
            }
        }

        if (dealerSearchQuery.getCategoryFilter() != null && !dealerSearchQuery.getCategoryFilter().equals("All Categories")) {
            JSONObject categoryList = new JSONObject();
            categoryList.put("category_list", dealerSearchQuery.getCategoryFilter().toUpperCase());
            filterArr.put(categoryList);
        }

        // Both "All Manufacturers" and "All Makes" are treated as no make filter.
        if (dealerSearchQuery.getMakeFilter() != null && (!dealerSearchQuery.getMakeFilter().equals("All Manufacturers") && !dealerSearchQuery.getMakeFilter().equals("All Makes"))) {
            JSONObject makeList = new JSONObject();
            String makeFilter = dealerSearchQuery.getMakeFilter();
            makeList.put("make_list", makeFilter.toUpperCase());
            filterArr.put(makeList);
        }

        if (dealerSearchQuery.getParams().get("state") != null){
            JSONObject stateList = new JSONObject();
            // The state code is passed as given, unlike class, category and make, which are
            // uppercased.
            stateList.put("state_code", dealerSearchQuery.getParams().get("state"));
            filterArr.put(stateList);
        }

        if (filterArr.length() > 0)
            filters.put("all", filterArr);

        // getIdentifier returns 0 when no bool resource named use_realm_specific_types exists, so
        // this tests that the resource is defined, not its value. When it is defined, the
        // uppercased key before the pipe of each realmClasses entry becomes a class_list condition
        // under any.
        if (ResUtil.getInstance().getIdentifier("use_realm_specific_types", "bool", ResUtil.getInstance().getPackageName()) != 0){
            final JSONArray anyFilterArr = new JSONArray();
            String[] myResArray = ResUtil.getInstance().getStringArray(R.array.realmClasses);
            for (final String realmClass : myResArray) {
                String[] keyValuePair = realmClass.split("\\|");
                final JSONObject classId = new JSONObject();
                classId.put("class_list", keyValuePair[0].toUpperCase());
                anyFilterArr.put(classId);
            }
            filters.put("any", anyFilterArr);
        }

        json.put("filters", filters);

        json.put("analytics", buildAnalytics());

        return json;
    }

    /**
     * Tags the request with android, then android-tablet or android_phone from the isTablet bool,
     * then dealer_search; a JSONException is rethrown as a RuntimeException.
     */
    private static JSONObject buildAnalytics() {
        final JSONObject analyticsConfig = new JSONObject();
        final JSONArray tags = new JSONArray();

        tags.put("android");
        tags.put(ResUtil.getInstance().getBoolean(R.bool.isTablet) ? "android-tablet" : "android_phone");
        tags.put("dealer_search");

        try {
            analyticsConfig.put("tags", tags);
            return analyticsConfig;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
