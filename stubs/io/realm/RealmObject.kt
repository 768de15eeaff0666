// Stand-in for Realm Java's io.realm.RealmObject: base class of the stored models.
package io.realm

abstract class RealmObject : RealmModel {

    /** A frozen object may be read on any thread: here it is a detached copy. */
    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> freeze(): E = RealmStore.copyOf(this) as E

    fun deleteFromRealm() = RealmStore.delete(listOf(this))

    companion object {
        /** Throws IllegalArgumentException for an object the store does not hold (or null). */
        @JvmStatic
        fun deleteFromRealm(obj: RealmModel?) = RealmStore.delete(listOf(obj))
    }
}
