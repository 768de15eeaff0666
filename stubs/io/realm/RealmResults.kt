// Stand-in for Realm Java's io.realm.RealmResults: a live list that runs its query again after
// each commit; frozen results keep the rows they had.
package io.realm

class RealmResults<E : RealmModel> internal constructor(
    private val query: RealmQuery<E>, private val frozenRows: List<E>? = null
) : AbstractList<E>() {
    private var rows: List<E> = emptyList()
    private var version = -1L

    private fun current(): List<E> {
        frozenRows?.let { return it }
        if (version != RealmStore.version || RealmStore.isInTransaction) {
            rows = query.evaluate()
            version = RealmStore.version
        }
        return rows
    }

    override val size get() = current().size
    override fun get(index: Int) = current()[index]

    /** Iterates the rows as they are now, as Realm's iterators do. */
    override fun iterator() = current().toList().iterator()

    fun freeze() = RealmResults(query, current().toList())

    fun deleteAllFromRealm(): Boolean {
        val all = current().toList()
        RealmStore.delete(all)
        return all.isNotEmpty()
    }
}
