// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy under its obfuscated name: the
// interface of generated proxies. The in-memory store makes no proxies, so nothing implements it.
package io.realm.internal;

public interface o_2 {
    void b();
}
