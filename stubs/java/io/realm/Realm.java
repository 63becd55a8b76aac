// Stand-in for Realm (io.realm): Realm's native library can't load on a JVM, so this keeps each
// named Realm as an in-memory object store for the life of the process. Rows are copies of the
// saved objects, keyed by their @PrimaryKey field; queries filter, sort and count them;
// copyFromRealm hands back detached copies. Only the members the app calls.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    /** One store per Realm name: its schema version and its rows, class by class. */
    static final class Store {
        long version;
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    }

    private static final Map<String, Store> stores = new HashMap<>();

    final Store store;
    private boolean inTransaction;

    private Realm(Store store) {
        this.store = store;
    }

    /** Nothing to load or open: the stores live in memory. */
    public static void init(Context context) {
    }

    /**
     * Keeps nothing here; Realm stores it as the default configuration for getDefaultInstance.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.name);
            if (store == null) {
                store = new Store();
                store.version = configuration.schemaVersion;
                stores.put(configuration.name, store);
            } else if (store.version > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.version);
            } else if (store.version < configuration.schemaVersion) {
                if (configuration.migration == null) {
                    throw new RealmMigrationNeededException("Migration is required for " + configuration.name);
                }
                configuration.migration.migrate(new DynamicRealm(schemaOf(store)), store.version, configuration.schemaVersion);
                store.version = configuration.schemaVersion;
            }
            return new Realm(store);
        }
    }

    /**
     * Removes the store even while instances of it are open; Realm throws IllegalStateException
     * then.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        synchronized (stores) {
            return stores.remove(configuration.name) != null;
        }
    }

    /**
     * Releases nothing; Realm closes the instance, which then can't be used.
     */
    public void close() {
    }

    /**
     * Takes no write lock and does not check for a transaction that is already open, unlike Realm,
     * which throws IllegalStateException for a nested one.
     */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Inserts a copy of the object, or replaces the row with the same primary key. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        E row = copy(object);
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            // With no @PrimaryKey each call adds a new row under a fresh key; Realm throws
            // IllegalArgumentException for such a class.
            table(object.getClass()).put(key == null ? new Object() : read(key, row), row);
        }
        // Returns the stored row itself, so later field writes change the store with no
        // transaction; Realm's managed object refuses those.
        return row;
    }

    /** Detached copies: changing them changes nothing stored. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object));
        return copies;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    void checkInTransaction() {
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    LinkedHashMap<Object, Object> table(Class<?> clazz) {
        return store.tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    private static RealmSchema schemaOf(Store store) {
        RealmSchema schema = new RealmSchema();
        for (Class<?> clazz : store.tables.keySet()) {
            RealmObjectSchema objectSchema = schema.create(clazz.getSimpleName());
            for (Field field : fields(clazz)) objectSchema.addField(field.getName(), field.getType());
            Field key = primaryKey(clazz);
            if (key != null) objectSchema.addPrimaryKey(key.getName());
        }
        return schema;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) field.set(copy, field.get(object));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm class needs a no-argument constructor: " + object.getClass(), e);
        }
    }
}
