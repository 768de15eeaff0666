// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: the interface of the proxies that
// Realm generates for managed objects. The in-memory store makes no proxies, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
