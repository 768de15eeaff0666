// Stand-in for Realm Java's io.realm.RealmList: the list type of the models' to-many fields.
package io.realm

open class RealmList<E>() : ArrayList<E>() {
    constructor(vararg items: E) : this() {
        addAll(items)
    }
}
