// Stand-in for Realm (io.realm): a schema upgrade step, run by Realm.getInstance when the stored
// schema version is older than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
