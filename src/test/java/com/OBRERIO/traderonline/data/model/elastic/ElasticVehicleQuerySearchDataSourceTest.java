/*
 * Runs the ElasticApiService that TraderApp provides against StubServer and checks one ranged,
 * price-sorted search twice: once for a result page and once for filter counts. getData returns a
 * reactive source that blockingGet waits on, so both calls complete inside the test.
 */
package com.OBRERIO.traderonline.data.model.elastic;

import static org.junit.Assert.assertEquals;

import com.OBRERIO.traderonline.TraderApp;
import com.OBRERIO.traderonline.data.elastic.ElasticApiService;
import com.OBRERIO.traderonline.data.model.refine.Make;
import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ElasticVehicleQuerySearchDataSourceTest {

    private ElasticApiService api;

    @Before
    public void startServer() {
        // The server is started and reset before every test, and the ids and counts below depend
        // on the data it serves.
        StubServer.start();
        StubServer.reset();
        api = TraderApp.get(RuntimeEnvironment.getApplication()).getElasticApiService();
    }

    private VehicleSearchQuery query(int page, boolean counts) {
        // The page number and the filter-count flag are set after build, so one builder chain
        // serves both calls.
        VehicleSearchQuery query = new VehicleSearchQuery.Builder()
                .yearRange(2012, 2024)
                .priceRange(1, 20000)
                .orderByAscending(VehicleSearchQuery.SortParam.PRICE)
                .build();
        query.setPageNumber(page);
        query.setIsFilterCounts(counts);
        return query;
    }

    @Test
    public void rangedSearchIsSortedPagedAndCounted() {
        // 36 of the sample listings (with the seeded account's live one) are from 2012-2024 and
        // priced $1-$20,000; 25 a page, so page 2 holds the 11 dearest, cheapest first.
        ElasticVehicleSearchResult page2 = new ElasticVehicleQuerySearchDataSource(api, query(2, false)).getData().blockingGet();

        // The total counts every match, not just this page: 36 is 25 on page 1 plus 11 here.
        assertEquals(36, page2.getPagination().getTotal());
        List<String> ids = new ArrayList<>();
        // The price is cut to an int, so each entry reads id@whole dollars; the list must come
        // back in ascending price.
        for (ElasticVehicleModel v : page2.getResult()) ids.add(v.getId() + "@" + (int) v.getPrice());
        assertEquals("[100024@11580, 100029@11690, 100004@12440, 100008@14080, 100019@14700, 100040@16190, "
                + "100022@16500, 100039@16590, 100010@16940, 100030@17650, 100020@19080]", ids.toString());

        ElasticVehicleSearchResult counts = new ElasticVehicleQuerySearchDataSource(api, query(1, true)).getData().blockingGet();

        // With the counts flag set, the result list is empty and only the per-make counts come
        // back.
        assertEquals(0, counts.getResult().size());
        Make top = counts.getFilterCounts().getMakes().get(0);
        // The first make in the counts list is Yamaha, with 7 matching listings, out of nine
        // makes.
        assertEquals("Yamaha 7", top.getName() + " " + top.getCount());
        assertEquals(9, counts.getFilterCounts().getMakes().size());
    }
}
