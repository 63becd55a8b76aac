// Stand-in for Realm (io.realm): sort order for RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
