/*
 * Realm entity that records a deleted listing by its id alone, which serves as its primary key.
 */
package com.OBRERIO.traderonline.data.savedlistings.local;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class DeletedListingModel extends RealmObject {

    @PrimaryKey
    private long id;

    public DeletedListingModel(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /**
     * Realm requires a public no-argument constructor to create instances.
     */
    public DeletedListingModel() {}
}
