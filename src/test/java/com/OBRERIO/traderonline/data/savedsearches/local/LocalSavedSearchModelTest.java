package com.OBRERIO.traderonline.data.savedsearches.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocalSavedSearchModelTest {

    @Test
    public void getQueryRebuildsMakesPriceRangeAndLocationOfTheSavedSearch() {
        VehicleSearchQuery original = new VehicleSearchQuery.Builder().orderByDefault()
                .makes(Arrays.asList("12", "40")).priceRange(5000, 12000).zipcode("78701").radius("100").build();
        original.setMakeNames("Honda,Yamaha");

        VehicleSearchQuery rebuilt = new LocalSavedSearchModel(original, 1_000L, false, "Sport bikes").getQuery();

        assertEquals(Arrays.asList("12", "40"), rebuilt.getMakes());
        assertEquals("Honda,Yamaha", rebuilt.getMakeNames());
        assertEquals("5000", rebuilt.getMinPrice());
        assertEquals("12000", rebuilt.getMaxPrice());
        assertEquals("78701", rebuilt.getZipcode());
        assertEquals("100", rebuilt.getRadius());
        assertNull(rebuilt.getLatitude());
    }
}
