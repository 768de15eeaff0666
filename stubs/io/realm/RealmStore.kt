// The in-memory store behind the Realm stand-in (Realm Java has no native library on a plain JVM).
// One store per process: every Realm instance is a view of it. Each stored ("managed") object is a
// copy kept in the table of its class; objects it links to are stored in their own tables too.
package io.realm

import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock

internal object RealmStore {
    private val tables = HashMap<Class<*>, MutableList<RealmModel>>()
    private val writeLock = ReentrantLock()
    private var tablesAtBegin: Map<Class<*>, List<RealmModel>> = emptyMap()
    private val commitListeners = CopyOnWriteArrayList<() -> Unit>()

    /** Grows with each commit, so live results know when to query again. */
    @Volatile
    var version = 0L
        private set

    val isInTransaction get() = writeLock.isHeldByCurrentThread

    /** As in Realm, a writer on another thread waits for the running transaction to end. */
    fun beginTransaction() {
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        writeLock.lock()
        tablesAtBegin = synchronized(tables) { tables.mapValues { ArrayList(it.value) } }
    }

    fun commitTransaction() {
        checkInTransaction()
        version++
        writeLock.unlock()
        commitListeners.forEach { it() }
    }

    /** Puts back the objects stored or deleted since beginTransaction (not field changes). */
    fun cancelTransaction() {
        checkInTransaction()
        synchronized(tables) { tables.clear(); tablesAtBegin.forEach { (c, t) -> tables[c] = ArrayList(t) } }
        writeLock.unlock()
    }

    fun addCommitListener(listener: () -> Unit) = commitListeners.add(listener)
    fun removeCommitListener(listener: () -> Unit) = commitListeners.remove(listener)

    fun rows(clazz: Class<*>): List<RealmModel> = synchronized(tables) { ArrayList(tables[clazz].orEmpty()) }

    private fun isManaged(obj: Any) = synchronized(tables) { tables[obj.javaClass]?.any { it === obj } == true }

    /** copyToRealm (update false) and copyToRealmOrUpdate (update true): returns the stored object. */
    fun <E : RealmModel> store(obj: E, update: Boolean): E {
        checkInTransaction()
        @Suppress("UNCHECKED_CAST")
        return copy(obj, IdentityHashMap(), true, update) as E
    }

    /** copyFromRealm: a deep copy that the store does not hold. */
    fun copyOf(obj: RealmModel): RealmModel = copy(obj, IdentityHashMap(), false, false) as RealmModel

    fun delete(objects: Collection<RealmModel?>) {
        checkInTransaction()
        val gone = objects.map { requireNotNull(it?.takeIf(::isManaged)) { "Object not managed by Realm, so it cannot be removed." } }
        fun isGone(o: Any?) = gone.any { it === o }
        val left = synchronized(tables) { tables.values.forEach { t -> t.removeAll(::isGone) }; tables.values.flatten() }
        // As in Realm, links to a deleted object become null and lists drop it.
        left.forEach { o ->
            fields(o.javaClass).forEach { f ->
                val v = f.get(o)
                if (isGone(v)) f.set(o, null) else if (v is MutableList<*>) v.removeAll(::isGone)
            }
        }
    }

    private fun copy(value: Any?, seen: IdentityHashMap<Any, Any>, manage: Boolean, update: Boolean): Any? = when {
        value == null -> null
        seen.containsKey(value) -> seen[value]
        value is RealmModel && manage && isManaged(value) -> value
        value is RealmModel -> {
            val existing = if (manage && update) findByPrimaryKey(value) else null
            val target = existing ?: newInstance(value.javaClass)
            seen[value] = target
            fields(value.javaClass).forEach { f -> f.set(target, copy(f.get(value), seen, manage, update)) }
            if (manage && existing == null) synchronized(tables) { tables.getOrPut(value.javaClass) { ArrayList() }.add(target as RealmModel) }
            target
        }
        value is List<*> -> {
            @Suppress("UNCHECKED_CAST")
            val list = (if (value is RealmList<*>) newInstance(value.javaClass) else ArrayList<Any?>()) as MutableList<Any?>
            value.forEach { list.add(copy(it, seen, manage, update)) }
            list
        }
        else -> value
    }

    private fun findByPrimaryKey(obj: Any): RealmModel? {
        val key = fields(obj.javaClass).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) } ?: return null
        return rows(obj.javaClass).firstOrNull { key.get(it) == key.get(obj) }
    }

    private fun newInstance(clazz: Class<*>): Any = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    private fun checkInTransaction() =
        check(isInTransaction) { "Cannot modify managed objects outside of a write transaction." }

    private val fieldCache = HashMap<Class<*>, List<Field>>()

    /** The stored fields of a model: its instance fields and those of its model superclasses. */
    fun fields(clazz: Class<*>): List<Field> = synchronized(fieldCache) {
        fieldCache.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }
                .takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
                .onEach { it.isAccessible = true }
                .toList()
        }
    }

    fun fieldValue(obj: Any, name: String): Any? =
        (fields(obj.javaClass).firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Invalid field name: '$name' in ${obj.javaClass.simpleName}")).get(obj)
}
