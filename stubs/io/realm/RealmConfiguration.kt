// Stand-in for Realm Java's io.realm.RealmConfiguration and its Builder.
// The in-memory store is made at the current schema, so there is never anything to migrate.
package io.realm

class RealmConfiguration private constructor(
    val schemaVersion: Long, val allowWritesOnUiThread: Boolean, val modules: List<Any>
) {
    class Builder {
        private var schemaVersion = 0L
        private var allowWritesOnUiThread = false
        private val modules = ArrayList<Any>()

        fun schemaVersion(version: Long) = apply { schemaVersion = version }
        fun allowWritesOnUiThread(allow: Boolean) = apply { allowWritesOnUiThread = allow }
        fun modules(baseModule: Any, vararg additionalModules: Any) = apply {
            modules.add(baseModule)
            modules.addAll(additionalModules)
        }
        fun build() = RealmConfiguration(schemaVersion, allowWritesOnUiThread, modules)
    }
}
