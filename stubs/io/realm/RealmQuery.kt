// Stand-in for Realm Java's io.realm.RealmQuery: conditions on fields read by reflection and one
// sort field, evaluated against the store each time results are read.
package io.realm

class RealmQuery<E : RealmModel> internal constructor(private val clazz: Class<E>) {
    private val conditions = ArrayList<(Any) -> Boolean>()
    private var sortField: String? = null

    private fun where(field: String, test: (Any?) -> Boolean) = apply {
        conditions += { test(RealmStore.fieldValue(it, field)) }
    }

    fun equalTo(field: String, value: Any?) = where(field) { same(it, value) }
    fun notEqualTo(field: String, value: Any?) = where(field) { !same(it, value) }
    fun greaterThan(field: String, value: Any) = where(field) { it != null && compare(it, value) > 0 }
    fun lessThanOrEqualTo(field: String, value: Any) = where(field) { it != null && compare(it, value) <= 0 }
    fun isNotEmpty(field: String) = where(field) { (it as? CharSequence)?.isNotEmpty() ?: (it as? Collection<*>)?.isNotEmpty() ?: false }

    fun sort(field: String) = apply { sortField = field }

    fun findAll() = RealmResults(this)
    /**
     * Runs at once on the calling thread; Realm runs an async query in the background and delivers
     * results later through a change listener.
     */
    fun findAllAsync() = findAll()
    fun findFirst(): E? = evaluate().firstOrNull()

    fun max(field: String): Number? =
        evaluate().mapNotNull { RealmStore.fieldValue(it, field) as Number? }.maxByOrNull { it.toDouble() }

    @Suppress("UNCHECKED_CAST")
    internal fun evaluate(): List<E> {
        val rows = RealmStore.rows(clazz).filter { row -> conditions.all { it(row) } } as List<E>
        val field = sortField ?: return rows
        return rows.sortedWith { a, b -> nullsFirst(::compare).compare(RealmStore.fieldValue(a, field), RealmStore.fieldValue(b, field)) }
    }

    private companion object {
        fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

        @Suppress("UNCHECKED_CAST")
        fun compare(a: Any, b: Any): Int =
            if (a is Number && b is Number) a.toDouble().compareTo(b.toDouble()) else (a as Comparable<Any>).compareTo(b)
    }
}
