// Stand-in for Realm Java's io.realm.Realm: a view of the process's in-memory store (RealmStore),
// with the members the app calls, some under the obfuscated names its decompiled code uses.
package io.realm

class Realm private constructor(val configuration: RealmConfiguration) {

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(clazz)
    fun <E : RealmModel> p1(clazz: Class<E>) = where(clazz)

    val isInTransaction: Boolean get() = RealmStore.isInTransaction

    fun beginTransaction() = RealmStore.beginTransaction()
    fun commitTransaction() = RealmStore.commitTransaction()
    fun x() = commitTransaction()
    fun cancelTransaction() = RealmStore.cancelTransaction()

    /** Runs the block in a transaction; a throw cancels it and reaches the caller. */
    fun executeTransaction(transaction: (Realm) -> Unit) {
        beginTransaction()
        try {
            transaction(this)
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
        commitTransaction()
    }
    fun f1(transaction: (Realm) -> Unit) = executeTransaction(transaction)

    fun <E : RealmModel> copyToRealm(obj: E): E = RealmStore.store(obj, false)
    fun <E : RealmModel> U0(obj: E): E = copyToRealm(obj)
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = RealmStore.store(obj, true)
    fun insertOrUpdate(obj: RealmModel) { RealmStore.store(obj, true) }
    fun m1(obj: RealmModel) = insertOrUpdate(obj)

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> copyFromRealm(obj: E): E = RealmStore.copyOf(obj) as E

    /** The store is shared and always current: there is nothing to refresh or to release. */
    fun refresh() {}
    fun t0() = refresh()
    fun close() {}

    companion object {
        private val defaultModule = Any()

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration) = Realm(configuration)

        @JvmStatic
        fun getDefaultModule(): Any = defaultModule
    }
}
