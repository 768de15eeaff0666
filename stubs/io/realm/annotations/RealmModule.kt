// Stand-in for Realm Java's io.realm.annotations.RealmModule: names the classes of a schema.
package io.realm.annotations

import kotlin.reflect.KClass

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class RealmModule(val classes: Array<KClass<*>> = [])
