// Stand-in for Realm (io.realm): thrown when a stored schema version is older than the
// configuration's and the configuration has no migration.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    /**
     * Takes only a message; Realm's exception also takes the Realm path, returned by getPath.
     */
    public RealmMigrationNeededException(String message) {
        super(message);
    }
}
