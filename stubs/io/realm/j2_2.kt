// Stand-in for Realm Java's RealmList under the obfuscated name the decompiled models use;
// io.realm.RealmList extends it, so a RealmList goes wherever a j2_2 is asked for.
package io.realm

open class j2_2<E>() : ArrayList<E>() {
    constructor(vararg items: E) : this() {
        addAll(items)
    }
}
