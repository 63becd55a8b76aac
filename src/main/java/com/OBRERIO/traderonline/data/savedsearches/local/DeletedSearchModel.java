/*
 * Realm entity recording one deleted search by trader id, its primary key; DeletedSearchDataSource
 * queries that field by the literal name myTraderId.
 */
package com.OBRERIO.traderonline.data.savedsearches.local;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeletedSearchModel extends RealmObject {
    @PrimaryKey
    private String myTraderId;

    public String getId() {
        return myTraderId;
    }

    public DeletedSearchModel() { }

    public DeletedSearchModel(String id) {
        myTraderId = id;
    }
}
