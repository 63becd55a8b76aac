package com.OBRERIO.traderonline.data.savedlistings.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.OBRERIO.traderonline.data.model.RemoteVehicleModel;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule_ProvideRealmConfigurationFactory;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalSavedListingsDataSourceTest {
    private LocalSavedListingsDataSource dataSource;

    @Before
    public void setUp() {
        RealmConfiguration config = SavedListingsRepoModule_ProvideRealmConfigurationFactory
                .provideRealmConfiguration(new SavedListingsRepoModule());
        Realm.deleteRealm(config);
        dataSource = new LocalSavedListingsDataSource(config);
    }

    private static LocalSavedListingModel listing(long id, int year, String make, String model, double price) {
        String json = String.format("{\"id\":%d,\"year\":%d,\"makeDisplayName\":\"%s\",\"modelDisplayName\":\"%s\","
                + "\"price\":%s,\"city\":\"Austin\",\"state\":\"TX\"}", id, year, make, model, price);
        return new LocalSavedListingModel(new Gson().fromJson(json, RemoteVehicleModel.class));
    }

    @Test
    public void savedListingsReadBackInSavingOrderOncePerIdAndCanBeRemoved() {
        dataSource.saveListing(listing(101, 2019, "Honda", "CBR600RR", 8900)).blockingGet();
        dataSource.saveListing(listing(102, 2021, "Yamaha", "YZF-R6", 11500)).blockingGet();
        dataSource.saveListing(listing(101, 2019, "Honda", "CBR600RR", 8400)).blockingGet();

        List<LocalSavedListingModel> saved = dataSource.getSavedListings().blockingGet();
        assertEquals(2, saved.size());
        assertEquals("2019 Honda CBR600RR", saved.get(0).getYearMakeModel());
        assertEquals(8400, saved.get(0).getPrice(), 0);
        assertEquals("Austin, TX", saved.get(1).getLocation());
        assertTrue(dataSource.isSaved(102).blockingGet());

        dataSource.deleteListing(listing(101, 0, "", "", 0)).blockingGet();
        assertFalse(dataSource.isSaved(101).blockingGet());
        assertEquals(102, dataSource.getSavedListings().blockingGet().get(0).getId());
    }
}
