package com.OBRERIO.traderonline.data.savedsearches.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.OBRERIO.traderonline.data.model.search.VehicleSearchQuery;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule;
import com.OBRERIO.traderonline.data.savedlistings.SavedListingsRepoModule_ProvideRealmConfigurationFactory;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalSavedSearchesDataSourceTest {
    private LocalSavedSearchesDataSource dataSource;

    @Before
    public void setUp() {
        RealmConfiguration config = SavedListingsRepoModule_ProvideRealmConfigurationFactory
                .provideRealmConfiguration(new SavedListingsRepoModule());
        Realm.deleteRealm(config);
        dataSource = new LocalSavedSearchesDataSource(config);
    }

    private static LocalSavedSearchModel search(String title, long createDate, String make) {
        VehicleSearchQuery query = new VehicleSearchQuery.Builder().make(make).orderByDefault().build();
        return new LocalSavedSearchModel(query, createDate, true, title);
    }

    @Test
    public void savedSearchesReadBackNewestFirstAndAreDeletedByTitle() {
        dataSource.saveSearch(search("Hondas", 1_000L, "12")).blockingGet();
        dataSource.saveSearch(search("Yamahas", 3_000L, "40")).blockingGet();
        dataSource.saveSearch(search("Suzukis", 2_000L, "31")).blockingGet();

        List<LocalSavedSearchModel> saved = dataSource.getSavedSearches().blockingGet();
        assertEquals("Yamahas", saved.get(0).getTitle());
        assertEquals("Suzukis", saved.get(1).getTitle());
        assertEquals("Hondas", saved.get(2).getTitle());
        assertEquals("40", saved.get(0).getMakes());

        dataSource.deleteSearch(saved.get(1)).blockingGet();
        assertFalse(dataSource.isSaved("Suzukis").blockingGet());
        assertTrue(dataSource.isSaved("Hondas").blockingGet());
        assertEquals(2, dataSource.getSavedSearches().blockingGet().size());
    }
}
