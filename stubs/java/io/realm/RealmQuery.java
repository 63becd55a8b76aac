// Stand-in for Realm (io.realm): a query over one class of the in-memory store (see Realm):
// equality filters, an optional sort, and the results, count or first match.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> filters = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return filter(fieldName, value);
    }

    /**
     * A value of the wrong type for the field just matches nothing; Realm throws
     * IllegalArgumentException for the type mismatch.
     */
    private RealmQuery<E> filter(String fieldName, Object value) {
        Field field = Realm.field(clazz, fieldName);
        filters.add(row -> {
            Object stored = Realm.read(field, row);
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return Objects.equals(stored, value);
        });
        return this;
    }

    /** Nulls sort first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<Object> ascending = Comparator.comparing(row -> (Comparable) Realm.read(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> rows = new ArrayList<>();
        synchronized (realm.store) {
            for (Object row : realm.table(clazz).values()) {
                if (filters.stream().allMatch(f -> f.test(row))) rows.add((E) row);
            }
        }
        if (order != null) rows.sort(order);
        return new RealmResults<>(realm, clazz, rows);
    }

    /**
     * Returns the stored row itself, so field writes change the store without a transaction, which
     * Realm's managed objects forbid.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
