package com.OBRERIO.traderonline.data.saveddealers.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.OBRERIO.traderonline.data.model.DealerModel;
import com.OBRERIO.traderonline.data.model.RemoteDealerModel;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepoModule;
import com.OBRERIO.traderonline.data.saveddealers.SavedDealersRepoModule_ProvideRealmConfigurationFactory;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class LocalSavedDealersDataSourceTest {
    private LocalSavedDealersDataSource dataSource;

    @Before
    public void setUp() {
        RealmConfiguration config = SavedDealersRepoModule_ProvideRealmConfigurationFactory
                .provideRealmConfiguration(new SavedDealersRepoModule());
        Realm.deleteRealm(config);
        dataSource = new LocalSavedDealersDataSource(config);
    }

    private static DealerModel dealer(long id, String name) {
        return new Gson().fromJson("{\"id\":" + id + ",\"name\":\"" + name + "\",\"stateCode\":\"TX\"}", RemoteDealerModel.class);
    }

    @Test
    public void savedDealerIsKeptOncePerIdAndCanBeRemoved() {
        dataSource.saveDealer(dealer(7, "Lone Star Cycles")).blockingGet();
        dataSource.saveDealer(dealer(9, "Gulf Coast Powersports")).blockingGet();
        dataSource.saveDealer(dealer(7, "Lone Star Cycles & ATV")).blockingGet();

        List<DealerModel> saved = dataSource.getSavedDealers().blockingGet();
        assertEquals(2, saved.size());
        assertEquals("Lone Star Cycles & ATV", saved.get(0).getName());
        assertEquals("TX", saved.get(0).getState());
        assertTrue(dataSource.isSaved(9).blockingGet());

        dataSource.deleteDealer(dealer(9, "")).blockingGet();
        assertFalse(dataSource.isSaved(9).blockingGet());
        assertEquals(1, dataSource.getSavedDealers().blockingGet().size());
    }
}
