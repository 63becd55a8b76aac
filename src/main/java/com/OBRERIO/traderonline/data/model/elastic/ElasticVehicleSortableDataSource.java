/*
 * Loads a known set of listings in a chosen order. getData builds a JSON search with an empty
 * query, a single page of up to 1000 results, an optional sort picked by sortOn, a filter on the
 * given ad ids and analytics tags. It posts the search to the ad search endpoint and casts the
 * reply to ElasticVehicleSearchResult. The location is read only for the nearest sort.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import android.location.Location;

import com.OBRERIO.traderonline.R;
import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.util.ResUtil;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ElasticVehicleSortableDataSource {

    private final ElasticApiService apiService;
    private final List<Long> adIds;
    private final String sortOn;
    private final Location mLocation;

    public ElasticVehicleSortableDataSource(ElasticApiService apiService, List<Long> adIds,
                                            String sortOn, Location mLocation) {
        this.apiService = apiService;
        // adIds is kept as passed, so later changes to the caller's list show up in the next
        // getData body.
        this.adIds = adIds;
        this.sortOn = sortOn;
        this.mLocation = mLocation;
    }

    public Single<ElasticVehicleSearchResult> getData() {
        JSONObject object = null;
        try {
            // A JSONException leaves object null and the text null is sent as the body.
            object = buildElasticSearchObject(adIds);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(object));

        String endpoint = ResUtil.getInstance().getString(R.string.elastic_ad_search_endpoint) +
                TraderApp.Elastic_Environment;

        return apiService.getVehicleSearchResults(endpoint, body).cast(ElasticVehicleSearchResult.class);
    }

    private JSONObject buildElasticSearchObject(List<Long> adIds) throws JSONException {

        JSONObject search = new JSONObject();
        JSONObject filter = new JSONObject();

        // Create the search object
        search.put("query", "");

        //Set the page size to 1000
        JSONObject pageObject = new JSONObject();
        pageObject.put("current", 1);
        // All ids share one page, so results beyond 1000 are not requested by this call.
        pageObject.put("size", 1000);
        search.put("page", pageObject);

        //Add a sort unless the default order is requested
        if (!sortOn.equals("default")) {
            JSONArray sort = new JSONArray();
            switch (sortOn) {
                case "price-lowest":
                    //Sort oi "price" in acceding order
                    JSONObject displayPriceSort = new JSONObject();
                    displayPriceSort.put("display_price_sort", "asc");
                    // price-lowest adds two entries in order, display_price_sort first and price
                    // second.
                    sort.put(displayPriceSort);
                    JSONObject priceSort = new JSONObject();
                    priceSort.put("price", "asc");
                    sort.put(priceSort);
                    break;
                case "nearest":
                    //Sort on "location" with an order of acceding
                    if (mLocation != null) {
                        // The center is the latitude, a comma and space, then the longitude, each
                        // in Double's string form, for example 40.5, -75.25.
                        String centerPoint = mLocation.getLatitude() + ", " + mLocation.getLongitude();
                        JSONObject locationSort = new JSONObject();
                        locationSort.put("center", centerPoint);
                        locationSort.put("order", "asc");
                        JSONObject sortOnLocation = new JSONObject();
                        sortOnLocation.put("location", locationSort);
                        sort.put(sortOnLocation);
                    }
                    break;
                case "year-newest":
                    //Sort oi "year" in descending order
                    JSONObject yearSortNewest = new JSONObject();
                    yearSortNewest.put("year", "desc");
                    sort.put(yearSortNewest);
                    break;
                case "price-highest":
                    //Sort oi "price" in descending order
                    JSONObject priceHighestSort = new JSONObject();
                    priceHighestSort.put("price", "desc");
                    sort.put(priceHighestSort);
                    break;
                case "year-oldest":
                    //Sort oi "year" in acceding order
                    JSONObject yearSort = new JSONObject();
                    yearSort.put("year", "asc");
                    sort.put(yearSort);
                    break;
                case "newly-listed":
                    //Sort oi "create_date" in descending order
                    JSONObject dateSort = new JSONObject();
                    dateSort.put("create_date", "desc");
                    sort.put(dateSort);
                    break;
            }
            search.put("sort", sort);
        }

        //Filter on the ad ids
        JSONArray options = new JSONArray();
        JSONObject term = new JSONObject();
        // The JSONArray is built from the list, so ids [12, 34] give {"ad_id":[12,34]}, and an
        // empty list gives an empty array.
        term.put("ad_id", new JSONArray(adIds));
        options.put(term);
        filter.put("all", options);
        search.put("filters", filter);

        // Add our analytics
        search.put("analytics", buildAnalytics());

        return search;
    }

    private static JSONObject buildAnalytics() {
        JSONObject analytics = new JSONObject();

        // Tags are the platform, the form factor from the isTablet resource and the saved_listings
        // function, in that order.
        JSONArray tags = new JSONArray();
        //Add platform (required)
        tags.put("android");

        //Add form factor (defaults to phone)
        tags.put(ResUtil.getInstance().getBoolean(R.bool.isTablet)
                ? "android-tablet" : "android_phone");

        //Add functionality (required)
        tags.put("saved_listings");

        // Wrapping the exception as unchecked spares this helper a throws clause; such a failure
        // escapes getData, whose catch only takes JSONException.
        try {
            analytics.put("tags", tags);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return analytics;
    }
}
