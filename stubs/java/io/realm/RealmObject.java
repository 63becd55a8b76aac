// Stand-in for Realm (io.realm): base class of the stored model classes. The in-memory store
// (see Realm) keeps plain instances of the subclasses.
package io.realm;

/**
 * No members here, unlike Realm's RealmObject with isValid, isManaged and deleteFromRealm.
 */
public abstract class RealmObject {
}
