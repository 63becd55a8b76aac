// Stand-in for Realm (io.realm): what a RealmMigration sees: the stored schema by class name.
package io.realm;

/**
 * Offers only the schema; Realm's DynamicRealm also queries, creates and deletes rows.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
