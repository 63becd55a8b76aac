// Stand-in for Realm (io.realm): the rows a RealmQuery found in the in-memory store (see Realm).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        // A snapshot copied now; Realm's results are live and follow later changes to the rows.
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes these rows from the store; true when there were any. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (rows.isEmpty()) return false;
        synchronized (realm.store) {
            Map<Object, Object> table = realm.table(clazz);
            table.values().removeIf(row -> rows.stream().anyMatch(r -> r == row));
        }
        rows.clear();
        return true;
    }
}
