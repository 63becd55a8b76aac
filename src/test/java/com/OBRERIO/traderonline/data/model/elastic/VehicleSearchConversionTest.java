/*
 * Checks the JSON body that VehicleSearchConversion builds from a query: each criterion becomes
 * one object in the filters.all array, and the test looks each one up by its key.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import static org.junit.Assert.assertEquals;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VehicleSearchConversionTest {

    /**
     * Returns the first object in filters.all that has the key; a missing filter fails with the
     * whole array in the message.
     */
    private static JSONObject filter(JSONObject body, String name) throws Exception {
        JSONArray all = body.getJSONObject("filters").getJSONArray("all");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).has(name)) return all.getJSONObject(i);
        }
        throw new AssertionError("no filter " + name + " in " + all);
    }

    @Test
    public void elasticBodyFiltersByMakePriceRangeAndDistanceFromTheSearchPoint() throws Exception {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().make("12").priceRange(5000, 12000)
                .geopoint(30.27, -97.74).radius("50").orderByDefault().build();

        // The second argument is null; the assertions cover only the filters.
        JSONObject body = VehicleSearchConversion.buildElasticSearchObject(query, null);

        assertEquals("12", filter(body, "make_id").getJSONArray("make_id").getString(0));
        JSONObject price = filter(body, "price").getJSONObject("price");
        assertEquals(5000, price.getInt("from"));
        // The upper price bound comes out one higher than asked, so 12000 becomes 12001, while the
        // lower bound 5000 stays as given.
        assertEquals(12001, price.getInt("to"));
        JSONObject location = filter(body, "location").getJSONObject("location");
        // The centre is a single string: latitude, then a comma and a space, then longitude.
        assertEquals("30.27, -97.74", location.getString("center"));
        // The radius, given as the string "50", comes out as the number 50 with the unit mi.
        assertEquals(50, location.getInt("distance"));
        assertEquals("mi", location.getString("unit"));
    }
}
