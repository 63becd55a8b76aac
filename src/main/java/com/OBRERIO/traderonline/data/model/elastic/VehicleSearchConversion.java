/*
 * Turns a VehicleSearchQuery into the JSON body of a search request. The body holds the keyword
 * query, the result fields to return as raw values, paging, a sort array, filters and facets, plus
 * analytics tags. buildElasticSearchObject does the work: convertSortTerm maps the sort term,
 * addRangeFilter builds each min/max pair, and buildFacets builds the facets through
 * createValueFacet, createRangeFacet and buildRangeFacetData, driven by pipe-delimited resource
 * strings. The static searchType is written during the build and read by buildAnalytics, which is
 * why the analytics object is added last. Resource values all come through the ResUtil singleton.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.util.DWSLog;
import com.OBRERIO.traderonline.util.ResUtil;
import com.OBRERIO.traderonline.util.StringUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Utility Class to convert from the VehicleSearchQuery Object to ElasticSearch JsonObject
 */

public class VehicleSearchConversion {
    /**
     * Set at the start of every build to "refine_search" or "primary_search", possibly replaced by
     * "dealer_gallery", and read by buildAnalytics as the third tag. Because it is static, the
     * value from the latest build stays in place between calls.
     */
    private static String searchType;
    /**
     * Converted sort field from convertSortTerm; written only when the query carries a sort, so
     * otherwise it keeps the previous build's value.
     */
    private static String sortBy;
    /**
     * Either "asc" or "desc", derived from the second word of the query's sort string.
     */
    private static String sortOrder;
    private static Disposable disposable;

    /**
     * Fills the payload in a fixed order: query, result fields, page, sort, one filter object per
     * criterion under "all", an exclusion under "none", then facets and analytics. Errors from a
     * non-numeric transmission speed, slideouts or sleeping capacity value, or a sort string
     * without a space, are not caught here and leave the method.
     */
    public static JSONObject buildElasticSearchObject(VehicleSearchQuery vehicleSearchQuery, ElasticApiService elasticApiService) throws JSONException {
        //construct our configuration and filter JSONObjects then add to elasticSearchPayload object.
        int pageSize = vehicleSearchQuery.getIsFilterCounts() ? 0 : ResUtil.getInstance().getInteger(R.integer.VehicleSearchPageSize);
        // Count requests always use page 1, ignoring the query's page number.
        int pageNumber = vehicleSearchQuery.getIsFilterCounts() ? 1 : vehicleSearchQuery.getPageNumber();
        searchType = vehicleSearchQuery.getIsFilterCounts() ? "refine_search" : "primary_search";

        JSONObject elasticSearchPayload = new JSONObject(), filters = new JSONObject();
        // Starts as an empty query string; it is overwritten further down when the query has
        // keywords.
        elasticSearchPayload.put("query","");

        // Each name in the search_fields resource becomes a key mapped to {"raw":{}}, for example
        // "price" gives "price":{"raw":{}}.
        ArrayList<String> result_fields_arr = new ArrayList<>(Arrays.asList(ResUtil.getInstance().getStringArray(R.array.search_fields)));
        JSONObject result_fields = new JSONObject();
        for (String result_field : result_fields_arr){
            JSONObject field = new JSONObject();
            field.put("raw", new JSONObject());

            result_fields.put(result_field, field);
        }
        elasticSearchPayload.put("result_fields", result_fields);

        JSONObject pages = new JSONObject();
        pages.put("current", pageNumber);
        pages.put("size", pageSize);
        elasticSearchPayload.put("page", pages);

        if (vehicleSearchQuery.getSort() != null){
            // The sort string is expected as "<term> <direction>", split on a single space. For
            // example, "price ascending" gives sortBy "price" and sortOrder "asc"; any direction
            // other than "ascending" becomes "desc".
            List<String> sortValues = Arrays.asList(vehicleSearchQuery.getSort().split(" "));

            JSONArray sort = new JSONArray();
            sortBy = convertSortTerm(sortValues.get(0));
            sortOrder = sortValues.get(1).equals("ascending") ? "asc" : "desc";

            // The primary key goes first. An ascending price sort also puts display_price_sort
            // ahead of price, so "price ascending" with coordinates yields [display_price_sort
            // asc, price asc, is_premium desc, location asc].
            if (!sortBy.equals("distance")) {
                if (sortBy.equals("price") && sortOrder.equals("asc")){
                    JSONObject display_price_sort = new JSONObject();
                    display_price_sort.put("display_price_sort", "asc");
                    sort.put(display_price_sort);
                }
                JSONObject sort_order = new JSONObject();
                sort_order.put(sortBy,sortOrder);
                sort.put(sort_order);
            } else {
                // A distance sort uses a geo entry on "location" centred on "lat, lng", nearest
                // first. Without both coordinates, no primary entry is added and the array begins
                // with is_premium.
                if (vehicleSearchQuery.getLatitude() != null && vehicleSearchQuery.getLongitude() != null){
                    String distance = vehicleSearchQuery.getLatitude() + ", " + vehicleSearchQuery.getLongitude();
                    JSONObject distanceObj = new JSONObject();
                    JSONObject sort_order = new JSONObject();
                    sort_order.put("center", distance);
                    sort_order.put("order", "asc");
                    distanceObj.put("location", sort_order);

                    sort.put(distanceObj);
                }
            }

            // Premium listings are the next tiebreaker, skipped only when is_premium is already
            // the primary key (the "featured" sort).
            if (!sortBy.equals("is_premium")){
                JSONObject is_premium = new JSONObject();
                is_premium.put("is_premium", "desc");
                sort.put(is_premium);
            }

            // For sorts other than distance, nearness to the user is added as the last tiebreaker
            // when coordinates are known. For a distance sort it is already first, so it is not
            // repeated.
            if (!sortBy.equals("distance")) {
                if (vehicleSearchQuery.getLatitude() != null && vehicleSearchQuery.getLongitude() != null){
                    String distance = vehicleSearchQuery.getLatitude() + ", " + vehicleSearchQuery.getLongitude();
                    JSONObject distanceObj = new JSONObject();
                    JSONObject sort_order = new JSONObject();
                    sort_order.put("center", distance);
                    sort_order.put("order", "asc");
                    distanceObj.put("location", sort_order);

                    sort.put(distanceObj);
                }
            }


            elasticSearchPayload.put("sort", sort);
        }

        // Every filter below is its own one-key object appended here. The array is placed under
        // filters.all only if it ends up non-empty.
        JSONArray firstLevel = new JSONArray();

        if (vehicleSearchQuery.getDealerId() != null){
            JSONObject dealerIdFilter = new JSONObject();
            dealerIdFilter.put("dealer_id", vehicleSearchQuery.getDealerId());
            firstLevel.put(dealerIdFilter);
            // A dealer filter switches the analytics tag to "dealer_gallery", except on count
            // requests, which stay "refine_search".
            searchType = vehicleSearchQuery.getIsFilterCounts() ? "refine_search" : "dealer_gallery";
        }

        // Any non-empty features list adds only is_featured "1"; the list's contents are not sent.
        if (vehicleSearchQuery.getFeatures() != null && !vehicleSearchQuery.getFeatures().isEmpty()){
            JSONObject is_featured = new JSONObject();
            is_featured.put("is_featured", "1");
            firstLevel.put(is_featured);
        }

        if (vehicleSearchQuery.getKeywords() != null){
            elasticSearchPayload.put("query", vehicleSearchQuery.getKeywords());
        }

        if (vehicleSearchQuery.getMasterClasses() != null && !vehicleSearchQuery.getMasterClasses().isEmpty()){
            JSONObject master_class_id = new JSONObject();
            master_class_id.put("master_class_id", new JSONArray(vehicleSearchQuery.getMasterClasses()));
           firstLevel.put(master_class_id);
        }

        // Only tests that the identifier returned for use_realm_specific_types is non-zero; the
        // boolean value itself is not read here.
        int isRealmSpecificTypes = ResUtil.getInstance().getIdentifier("use_realm_specific_types","bool",ResUtil.getInstance().getPackageName());
        if((vehicleSearchQuery.getClasses() != null && !vehicleSearchQuery.getClasses().isEmpty()) || isRealmSpecificTypes != 0){
            JSONObject class_id = new JSONObject();
            if (vehicleSearchQuery.getClasses() != null && !vehicleSearchQuery.getClasses().isEmpty()){
                class_id.put("class_id", new JSONArray(vehicleSearchQuery.getClasses()));
            } else {
                // Each realmClasses entry is pipe-delimited, and its second field is taken as the
                // class id, for example "Cars|12" gives "12". An entry without a pipe throws
                // ArrayIndexOutOfBoundsException.
                String[] realmClasses = ResUtil.getInstance().getStringArray(R.array.realmClasses);
                ArrayList<String> realmIds = new ArrayList<>();
                for(String realmClass : realmClasses){
                    realmIds.add(realmClass.split("\\|")[1]);
                }
                class_id.put("class_id", new JSONArray(realmIds));
            }
            firstLevel.put(class_id);
        }

        // Categories, makes, models and trims are dereferenced without a null check, so their
        // getters must return non-null lists.
        if (!vehicleSearchQuery.getCategories().isEmpty()){
            JSONObject category_id = new JSONObject();
            category_id.put("category_id", new JSONArray(vehicleSearchQuery.getCategories()));
            firstLevel.put(category_id);
        }

        if (!vehicleSearchQuery.getMakes().isEmpty()){
            JSONObject make_id = new JSONObject();
            make_id.put("make_id", new JSONArray(vehicleSearchQuery.getMakes()));
            firstLevel.put(make_id);
        }

        if (!vehicleSearchQuery.getModels().isEmpty()){
            JSONObject model_id = new JSONObject();
            model_id.put("model_id", new JSONArray(vehicleSearchQuery.getModels()));
            firstLevel.put(model_id);
        }

        if (!vehicleSearchQuery.getTrims().isEmpty()){
            JSONObject trim_id = new JSONObject();
            trim_id.put("trim_id", new JSONArray(vehicleSearchQuery.getTrims()));
            firstLevel.put(trim_id);
        }

        // addRangeFilter returns null when a bound does not parse as an integer, and then the
        // filter is dropped without error.
        if ((vehicleSearchQuery.getMinYear() != null || vehicleSearchQuery.getMaxYear() != null)){
            JSONObject year = addRangeFilter("year", vehicleSearchQuery.getMinYear(), vehicleSearchQuery.getMaxYear());
            if (year != null)
                firstLevel.put(year);
        }

        if ((vehicleSearchQuery.getMinPrice() != null || vehicleSearchQuery.getMaxPrice() != null)){
            JSONObject price = addRangeFilter("price", vehicleSearchQuery.getMinPrice(), vehicleSearchQuery.getMaxPrice());
            if (price != null)
                firstLevel.put(price);
        }

        // State alone filters on state_code. State plus city is sent as "city|state" in
        // city_state_facet. A city without a state adds no location filter.
        if (vehicleSearchQuery.getState() != null && vehicleSearchQuery.getCity() == null){
            JSONObject state = new JSONObject();
            state.put("state_code", vehicleSearchQuery.getState());
            firstLevel.put(state);
        }

        if (vehicleSearchQuery.getState() != null && vehicleSearchQuery.getCity() != null){
            JSONObject state_city = new JSONObject();
            state_city.put("city_state_facet", vehicleSearchQuery.getCity() + "|" + vehicleSearchQuery.getState());
            firstLevel.put(state_city);
        }

        if (vehicleSearchQuery.getCondition() != null && !vehicleSearchQuery.getCondition().equals("any")){
            // "N" maps to "New"; every other value except "any" maps to "Used".
            String condition = vehicleSearchQuery.getCondition().equals("N") ? "New" : "Used";
            JSONObject condition_obj = new JSONObject();
            condition_obj.put("condition", condition);
            firstLevel.put(condition_obj);
        }

        if (vehicleSearchQuery.getSellerType() != null && !vehicleSearchQuery.getSellerType().equals("any")){
            // "dealer" maps to "Dealer"; every other value except "any" maps to "Private".
            String seller_type = vehicleSearchQuery.getSellerType().equals("dealer") ? "Dealer" : "Private";
            JSONObject seller_type_obj = new JSONObject();
            seller_type_obj.put("seller_type", seller_type);
            firstLevel.put(seller_type_obj);
        }

        if (vehicleSearchQuery.getTagLine() != null){
            JSONObject tagline_obj = new JSONObject();
            tagline_obj.put("tagline", vehicleSearchQuery.getTagLine());
            firstLevel.put(tagline_obj);
        }

        // A non-empty radius always takes precedence over the zip code. Zip is sent only when the
        // radius is null or empty, even if the radius is "any" or the coordinates are missing.
        if (vehicleSearchQuery.getRadius() != null && vehicleSearchQuery.getRadius().length() > 0){
            if (!vehicleSearchQuery.getRadius().equals("any")) {
                // A non-numeric radius makes parseInt throw, and the catch below drops the radius
                // filter. firstLevel.put is the last step, so nothing partial is added.
                try {
                    DWSLog.v("DBG","in check for lat & long");
                    if (vehicleSearchQuery.getLatitude() != null && vehicleSearchQuery.getLongitude() != null){
                        DWSLog.v("DBG","in vehicleSearchQuery.getLatitude() != null");
                        String distance = vehicleSearchQuery.getLatitude() + ", " + vehicleSearchQuery.getLongitude();
                        JSONObject radius_distance_location_base = new JSONObject();
                        JSONObject radius_location_base = new JSONObject();
                        radius_location_base.put("center", distance);
                        int disInt = 0;
                        DWSLog.v("DBG","in !vehicleSearchQuery.getRadius()");
                        disInt = Integer.parseInt(vehicleSearchQuery.getRadius());
                        DWSLog.v("DBG","distance: "+disInt);
                        // For example, radius "50" gives {"location":{"center":"lat,
                        // lng","distance":50,"unit":"mi"}}.
                        radius_location_base.put("distance", disInt);
                        radius_location_base.put("unit", "mi");
                        radius_distance_location_base.put("location", radius_location_base);
                        firstLevel.put(radius_distance_location_base);
                    }
                } catch (Exception ex) {
                }
            }
        } else {
            if (vehicleSearchQuery.getZipcode() != null) {
                JSONObject zip_code = new JSONObject();
                zip_code.put("zip_code", vehicleSearchQuery.getZipcode());
                firstLevel.put(zip_code);
            }
        }

        if ((vehicleSearchQuery.getMinHours() != null || vehicleSearchQuery.getMaxHours() != null)){
            JSONObject hours = addRangeFilter("hours", vehicleSearchQuery.getMinHours(), vehicleSearchQuery.getMaxHours());
            if (hours != null)
                firstLevel.put(hours);
        }

        if (vehicleSearchQuery.getMovementType() != null) {
            JSONObject movement_type = new JSONObject();
            // Movement type, size and cab type are sent upper-cased, while rental type below goes
            // through StringUtils.capitalizeString.
            movement_type.put("movement_type", vehicleSearchQuery.getMovementType().toUpperCase());
            firstLevel.put(movement_type);
        }

        if (vehicleSearchQuery.getBaseColor() != null) {
            JSONObject base_color = new JSONObject();
            base_color.put("base_color", vehicleSearchQuery.getBaseColor());
            firstLevel.put(base_color);
        }

        if (vehicleSearchQuery.getSize() != null) {
            JSONObject size = new JSONObject();
            size.put("size", vehicleSearchQuery.getSize().toUpperCase());
            firstLevel.put(size);
        }

        if (vehicleSearchQuery.getRentalType() != null) {
            JSONObject rental_type = new JSONObject();
            rental_type.put("rental_type", StringUtils.capitalizeString(vehicleSearchQuery.getRentalType()));
            firstLevel.put(rental_type);

        }

        if ((vehicleSearchQuery.getMinMileage() != null || vehicleSearchQuery.getMaxMileage() != null)){
            JSONObject mileage = addRangeFilter("mileage", vehicleSearchQuery.getMinMileage(), vehicleSearchQuery.getMaxMileage());
            if (mileage != null)
                firstLevel.put(mileage);
        }

        if ((vehicleSearchQuery.getMinLength() != null || vehicleSearchQuery.getMaxLength() != null)){
            JSONObject length = addRangeFilter("length", vehicleSearchQuery.getMinLength(), vehicleSearchQuery.getMaxLength());
            if (length != null)
                firstLevel.put(length);
        }

        if ((vehicleSearchQuery.getMinGrossVehicleWeight() != null || vehicleSearchQuery.getMaxGrossVehicleWeight() != null)){
            JSONObject gross_vehicle_weight = addRangeFilter("gross_vehicle_weight", vehicleSearchQuery.getMinGrossVehicleWeight(), vehicleSearchQuery.getMaxGrossVehicleWeight());
            if (gross_vehicle_weight != null)
                firstLevel.put(gross_vehicle_weight);
        }

        // A min/max engine size range takes precedence. Otherwise a comma list such as "2.0,3.5"
        // is sent as the string array ["2.0","3.5"].
        if ((vehicleSearchQuery.getMinEngineSize() != null || vehicleSearchQuery.getMaxEngineSize() != null)){
            JSONObject engine_size = addRangeFilter("engine_size", vehicleSearchQuery.getMinEngineSize(), vehicleSearchQuery.getMaxEngineSize());
            if (engine_size != null)
                firstLevel.put(engine_size);
        } else {
            if (vehicleSearchQuery.getEngineSize() != null) {
                JSONObject engine_size = new JSONObject();
                engine_size.put("engine_size", new JSONArray(vehicleSearchQuery.getEngineSize().split(",")));
                firstLevel.put(engine_size);
            }
        }

        if (vehicleSearchQuery.getCabType() != null) {
            JSONObject cab_type = new JSONObject();
            cab_type.put("cab_type", vehicleSearchQuery.getCabType().toUpperCase());
            firstLevel.put(cab_type);
        }

        if (vehicleSearchQuery.getTransmissionType() != null) {
            JSONObject transmission_type = new JSONObject();
            transmission_type.put("transmission_type", vehicleSearchQuery.getTransmissionType());
            firstLevel.put(transmission_type);
        }

        if (vehicleSearchQuery.getTransmissionSpeed() != null) {
            JSONObject transmission_speed = new JSONObject();
            // Sent as a number. A non-numeric value makes Double.parseDouble throw
            // NumberFormatException out of the whole build.
            transmission_speed.put("transmission_speed", Double.parseDouble(vehicleSearchQuery.getTransmissionSpeed()));
            firstLevel.put(transmission_speed);
        }

        if (vehicleSearchQuery.getFuelTypeName() != null) {
            JSONObject fuel_type_search = new JSONObject();
            fuel_type_search.put("fuel_type_search", vehicleSearchQuery.getFuelTypeName());
            firstLevel.put(fuel_type_search);
        }

        if (vehicleSearchQuery.getDriveTrainNames() != null && !vehicleSearchQuery.getDriveTrainNames().isEmpty()) {
            JSONObject drive_train_search = new JSONObject();
            drive_train_search.put("drive_train_search", new JSONArray(vehicleSearchQuery.getDriveTrainNames()));
            firstLevel.put(drive_train_search);
        }

        if (vehicleSearchQuery.getEngineTypeName() != null) {
            JSONObject engine_type = new JSONObject();
            engine_type.put("engine_type", vehicleSearchQuery.getEngineTypeName());
            firstLevel.put(engine_type);
        }

        if (vehicleSearchQuery.getUpfitMakeNames() != null && !vehicleSearchQuery.getUpfitMakeNames().isEmpty()) {
            JSONObject upfit_make_name = new JSONObject();
            upfit_make_name.put("upfit_make_name", new JSONArray(StringUtils.convertArrayToUppercase(vehicleSearchQuery.getUpfitMakeNames())));
            firstLevel.put(upfit_make_name);
        }

        if (vehicleSearchQuery.getUpfitCategoryNames() != null && !vehicleSearchQuery.getUpfitCategoryNames().isEmpty()) {
            JSONObject upfit_category_name = new JSONObject();
            upfit_category_name.put("upfit_category_name", new JSONArray(StringUtils.convertArrayToUppercase(vehicleSearchQuery.getUpfitCategoryNames())));
            firstLevel.put(upfit_category_name);
        }

        // Any non-null value adds rental_flag "Y"; the value itself is not sent.
        if (vehicleSearchQuery.getForLease() != null){
            JSONObject for_lease = new JSONObject();
            for_lease.put("rental_flag", "Y");
            firstLevel.put(for_lease);
        }

        if (vehicleSearchQuery.getHasFloorplan() != null){
            JSONObject has_floorplan = new JSONObject();
            has_floorplan.put("has_floorplan", vehicleSearchQuery.getHasFloorplan());
            firstLevel.put(has_floorplan);
        }

        if (vehicleSearchQuery.getIsBunkhouse() != null){
            JSONObject is_bunkhouse = new JSONObject();
            is_bunkhouse.put("is_bunkhouse", vehicleSearchQuery.getIsBunkhouse());
            firstLevel.put(is_bunkhouse);
        }

        if ((vehicleSearchQuery.getMinSlideouts() != null || vehicleSearchQuery.getMaxSlideouts() != null)){
            JSONObject slideouts = addRangeFilter("slideouts", vehicleSearchQuery.getMinSlideouts(), vehicleSearchQuery.getMaxSlideouts());
            if (slideouts != null)
                firstLevel.put(slideouts);
        } else {
            if (vehicleSearchQuery.getSlideoutsName() != null) {
                JSONObject slideouts = new JSONObject();
                // Non-digits are stripped before parsing, so "3 Slideouts" gives 3. A name with no
                // digits makes parseInt("") throw out of the build. The sleeping capacity branch
                // below works the same way.
                slideouts.put("slideouts", Integer.parseInt(vehicleSearchQuery.getSlideoutsName().replaceAll("[^\\d]","")));
                firstLevel.put(slideouts);
            }
        }

        if ((vehicleSearchQuery.getMinSleepingCapacity() != null || vehicleSearchQuery.getMaxSleepingCapacity() != null)){
            JSONObject sleeping_capacity = addRangeFilter("sleeping_capacity", vehicleSearchQuery.getMinSleepingCapacity(), vehicleSearchQuery.getMaxSleepingCapacity());
            if (sleeping_capacity != null)
                firstLevel.put(sleeping_capacity);
        } else {
            if (vehicleSearchQuery.getSleepingCapacityName() != null) {
                JSONObject sleeping_capacity = new JSONObject();
                sleeping_capacity.put("sleeping_capacity", Integer.parseInt(vehicleSearchQuery.getSleepingCapacityName().replaceAll("[^\\d]","")));
                firstLevel.put(sleeping_capacity);
            }
        }

        // "all" is added only when at least one filter was collected, and the whole "filters" key
        // is omitted when neither "all" nor "none" was set.
        if (firstLevel.length() > 0)
            filters.put("all", firstLevel);

        // The exempt ad id is placed under "none", so that one listing is excluded from the
        // results.
        if (vehicleSearchQuery.getExemptAdId() != null) {
            JSONArray secondLevel = new JSONArray();
            JSONObject none = new JSONObject();
            none.put("ad_id", vehicleSearchQuery.getExemptAdId());
            secondLevel.put(none);
            filters.put("none", secondLevel);
        }

        if (filters.length() > 0)
            elasticSearchPayload.put("filters", filters);

        // Facets and analytics are added after every filter step, so searchType has its final
        // value when buildAnalytics reads it.
        elasticSearchPayload.put("facets", buildFacets(vehicleSearchQuery));
        elasticSearchPayload.put("analytics", buildAnalytics()); //add search analytics to the payload

        DWSLog.v("DBG", "data: " + elasticSearchPayload);

        return elasticSearchPayload;
    }

    /**
     * Maps the query's sort term to the index field name. For example, "createDate" gives
     * "create_date", "featured" gives "is_premium" and "relevant" gives "_score"; any unlisted
     * term falls back to "is_featured".
     */
    private static String convertSortTerm(String type){
        String filteredWord = "";
        switch (type){
            case "price": filteredWord = "price"; break;
            case "year": filteredWord = "year"; break;
            case "distance": filteredWord = "distance"; break;
            case "createDate": filteredWord = "create_date"; break;
            case "featured": filteredWord = "is_premium"; break;
            case "relevant": filteredWord = "_score"; break;
            default: filteredWord = "is_featured";
        }
        return filteredWord;
    }

    /**
     * Always adds an "ad_id" range facet starting at 0. The refine facets are added only for
     * filter-count requests. JSON errors are printed and swallowed, so the returned object may be
     * partial.
     */
    private static JSONObject buildFacets(VehicleSearchQuery vehicleSearchQuery){
        JSONObject facets = new JSONObject();

        try {
            //Create the "ad_id" facet
            JSONObject ad_id = new JSONObject();

            JSONArray ad_id_ranges = new JSONArray();
            JSONObject ad_id_obj = new JSONObject();
            ad_id_obj.put("from", 0);
            ad_id_ranges.put(ad_id_obj);

            ad_id.put("type", "range");
            ad_id.put("ranges", ad_id_ranges);
            facets.put("ad_id", ad_id);
        } catch (JSONException e){
            e.printStackTrace();
        }


        if (vehicleSearchQuery.getIsFilterCounts()){
            // Each option is "name|kind|…". Kind "value" goes to createValueFacet and any other
            // kind goes to createRangeFacet.
            String[] facetOptions = ResUtil.getInstance().getStringArray(R.array.ElasticVehicleRefineOptions);
            //construct facets
            try {
                for (String facetOption : facetOptions){
                    String[] data = facetOption.split("\\|");

                    // These facets are skipped when they would have nothing to narrow: city
                    // without a state, models without makes, and trims without models.
                    if ((data[0].equals("city") && vehicleSearchQuery.getState() == null)
                            || (data[0].equals("model_facet") && vehicleSearchQuery.getMakes().isEmpty())
                            || (data[0].equals("trim_facet") && vehicleSearchQuery.getModels().isEmpty())
                    ) {
                    }
                    else {
                        if (data[1].equals("value")) {
                            JSONObject name = createValueFacet(data);
                            facets.put(data[0], name);
                        } else {
                            JSONObject name = createRangeFacet(data);
                            facets.put(data[0], name);
                        }
                    }
                }
            } catch (Exception e){
                // Any exception, such as a malformed entry, ends the loop. The facets added before
                // it are kept.
                e.printStackTrace();
            }
        }
        return facets;
    }

    /**
     * Expects "name|value|size|sortField|sortOrder". A non-numeric size throws
     * NumberFormatException here, which is caught by the loop in buildFacets.
     */
    private static JSONObject createValueFacet(String[] data){
        int maxLoop = Integer.parseInt(data[2]);
        String field = data[3];
        String order = data[4];

        JSONObject facetObj = new JSONObject();
        JSONObject sort = new JSONObject();

        try {
            facetObj.put("type", "value");
            sort.put(field, order);
            facetObj.put("sort", sort);
            facetObj.put("size", maxLoop);
        } catch (JSONException e){
            e.printStackTrace();
        }

        return facetObj;
    }

    /**
     * Only the listed names get a "ranges" array, each built by buildRangeFacetData. Any other
     * name yields {"type":"range"} with no ranges.
     */
    private static JSONObject createRangeFacet(String[] data){
        String filteredWord = data[0];
        JSONObject facetObj = new JSONObject();

        try {
            facetObj.put("type", "range");

            if (filteredWord.equals("year"))
                facetObj.put("ranges", buildRangeFacetData(data));

            if (filteredWord.equals("price"))
                facetObj.put("ranges", buildRangeFacetData(data));

            if (filteredWord.equals("hours"))
                facetObj.put("ranges", buildRangeFacetData(data));

            if (filteredWord.equals("mileage"))
                facetObj.put("ranges", buildRangeFacetData(data));

            if (filteredWord.equals("engine_size"))
                facetObj.put("ranges", buildRangeFacetData(data));

            if (filteredWord.equals("length"))
                facetObj.put("ranges", buildRangeFacetData(data));

            if (filteredWord.equals("gross_vehicle_weight"))
                facetObj.put("ranges", buildRangeFacetData(data));
        } catch (JSONException e){
            e.printStackTrace();
        }

        return facetObj;
    }

    /**
     * Reads "name|kind|lowest|start|block" and opens with an unbounded bucket from start+block,
     * then steps down by block. For example, lowest 2000, start 2020 and block 5 give from 2025,
     * then 2020–2025, 2015–2020, and so on down to 2000–2005.
     */
    private static JSONArray buildYears(String[] data){
        JSONArray ranges = new JSONArray();
        JSONObject range = new JSONObject();

        try {
            int maxLoop = Integer.parseInt(data[2]);
            int currentYear = Integer.parseInt(data[3]);
            int block = Integer.parseInt(data[4]);

            range.put("from", currentYear + block);
            ranges.put(range);

            while (currentYear >= maxLoop) {
                range = new JSONObject();
                range.put("from", currentYear);
                range.put("to", currentYear + block);
                ranges.put(range);
                currentYear -= block;
            }

            range.put("from", 1);
            range.put("to", 1930);
            ranges.put(range);
        } catch (JSONException ex){
            ex.printStackTrace();
        }

        return ranges;
    }

    /**
     * Reads "name|kind|firstUpper|upperLimit|block" and builds ascending buckets starting at 1.
     * For example, 5000, 20000 and 5000 give 1–5000, 5000–10000, 10000–15000, 15000–20000 and
     * 20000–25000, then from 25000.
     */
    private static JSONArray buildPrices(String[] data){
        JSONArray ranges = new JSONArray();
        JSONObject range = new JSONObject();

        try {
            int maxLoop = Integer.parseInt(data[2]);
            int currentYear = Integer.parseInt(data[3]);
            int block = Integer.parseInt(data[4]);

            range.put("from", 1);
            range.put("to", maxLoop);
            ranges.put(range);

            while (maxLoop <= currentYear) {
                range = new JSONObject();
                range.put("from", maxLoop);
                maxLoop += block;
                range.put("to", maxLoop);
                ranges.put(range);
            }
            range = new JSONObject();
            range.put("from", currentYear + block);
            ranges.put(range);
        } catch (JSONException ex){
            ex.printStackTrace();
        }

        return ranges;
    }

    /**
     * Same bucket logic as buildPrices, applied to hours values with the same field layout.
     */
    private static JSONArray buildHours(String[] data){
        JSONArray ranges = new JSONArray();
        JSONObject range = new JSONObject();

        try {
            int maxLoop = Integer.parseInt(data[2]);
            int currentYear = Integer.parseInt(data[3]);
            int block = Integer.parseInt(data[4]);

            range.put("from", 1);
            range.put("to", maxLoop);
            ranges.put(range);

            while (maxLoop <= currentYear) {
                range = new JSONObject();
                range.put("from", maxLoop);
                maxLoop += block;
                range.put("to", maxLoop);
                ranges.put(range);
            }
            range = new JSONObject();
            range.put("from", currentYear + block);
            ranges.put(range);
        } catch (JSONException ex){
            ex.printStackTrace();
        }

        return ranges;
    }

    /**
     * Reads "name|kind|start|firstUpper|upperLimit|block". For example, 0, 1000, 3000 and 1000
     * give 0–1000, 1000–2000, 2000–3000 and 3000–4000, then from 4000. The block must be positive,
     * or the loop never ends.
     */
    private static JSONArray buildRangeFacetData(String[] data){
        JSONArray ranges = new JSONArray();
        JSONObject range = new JSONObject();

        try {
            int startingPoint = Integer.parseInt(data[2]);
            int maxLoop = Integer.parseInt(data[3]);
            int currentYear = Integer.parseInt(data[4]);
            int block = Integer.parseInt(data[5]);

            range.put("from", startingPoint);
            range.put("to", maxLoop);
            ranges.put(range);

            while (maxLoop <= currentYear) {
                range = new JSONObject();
                range.put("from", maxLoop);
                maxLoop += block;
                range.put("to", maxLoop);
                ranges.put(range);
            }
            range = new JSONObject();
            range.put("from", currentYear + block);
            ranges.put(range);
        } catch (JSONException ex){
            ex.printStackTrace();
        }

        return ranges;
    }

    /**
     * Builds {keyName:{"from":min,"to":max+1}} and omits any bound that is null. For example, year
     * 2010 to 2015 gives from 2010, to 2016. Returns null if either bound fails to parse.
     */
    private static JSONObject addRangeFilter(String keyName, String minValue, String maxValue){
        JSONObject value = new JSONObject();
        JSONObject element = new JSONObject();
        try {
            if (minValue != null)
                element.put("from", Integer.parseInt(minValue));

            if (maxValue != null) {
                int maxYearValue = Integer.parseInt(maxValue);
                maxYearValue++;
                element.put("to", maxYearValue);
            }
            value.put(keyName, element);
        } catch (Exception e) {
            value = null;
        }
        return value;
    }

    /**
     * Tags are "android", then "android-tablet" or "android_phone" from the isTablet resource,
     * then the searchType set during this build.
     */
    private static JSONObject buildAnalytics(){
        JSONObject analyticsObj = new JSONObject();
        JSONArray tags = new JSONArray();
        tags.put("android");
        boolean isTablet = ResUtil.getInstance().getBoolean(R.bool.isTablet);
        tags.put(isTablet ? "android-tablet" : "android_phone");
        tags.put(searchType);

        try {
            analyticsObj.put("tags", tags);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return analyticsObj;
    }
}
