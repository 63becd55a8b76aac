// Stand-in for Realm (io.realm): the fields (name and type) and primary key of one stored class.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Edits change only this description, not the stored rows, which Realm's migration schema would
 * alter.
 */
public class RealmObjectSchema {
    private final String className;
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addField(String fieldName, Class<?> type) {
        if (hasField(fieldName)) throw new IllegalArgumentException("Field already exists in " + className + ": " + fieldName);
        fields.put(fieldName, type);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (fields.remove(fieldName) == null) throw new IllegalStateException("Field does not exist in " + className + ": " + fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        boolean key = currentFieldName.equals(primaryKey);
        addField(newFieldName, fields.get(currentFieldName)).removeField(currentFieldName);
        if (key) primaryKey = newFieldName;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!hasField(fieldName)) throw new IllegalArgumentException("Field does not exist in " + className + ": " + fieldName);
        // Overwrites an existing key; Realm refuses a second one.
        primaryKey = fieldName;
        return this;
    }
}
