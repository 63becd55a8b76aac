// Stand-in for Realm (io.realm): the interface Realm's generated proxies implement. The in-memory
// store keeps plain objects, so no object is ever a proxy.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
