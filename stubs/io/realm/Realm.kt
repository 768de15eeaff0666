// Stand-in for Realm Java's io.realm.Realm: a view of the process's in-memory store (RealmStore),
// with the members the app calls.
package io.realm

class Realm private constructor(val configuration: RealmConfiguration) {

    fun <E : RealmModel> where(clazz: Class<E>) = RealmQuery(clazz)

    val isInTransaction: Boolean get() = RealmStore.isInTransaction

    fun beginTransaction() = RealmStore.beginTransaction()
    fun commitTransaction() = RealmStore.commitTransaction()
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

    fun <E : RealmModel> copyToRealm(obj: E): E = RealmStore.store(obj, false)
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E = RealmStore.store(obj, true)
    fun insertOrUpdate(obj: RealmModel) { RealmStore.store(obj, true) }

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> copyFromRealm(obj: E): E = RealmStore.copyOf(obj) as E

    /** The store is shared and always current: there is nothing to refresh or to release. */
    fun refresh() {}
    fun close() {}

    companion object {
        private val defaultModule = Any()

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration) = Realm(configuration)

        @JvmStatic
        fun getDefaultModule(): Any = defaultModule
    }
}
