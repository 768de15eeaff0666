// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (see o_2: nothing implements it here).
package io.realm.internal;

public interface RealmObjectProxy extends o_2 {
    void realm$injectObjectContext();
}
