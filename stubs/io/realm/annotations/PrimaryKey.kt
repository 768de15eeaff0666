// Stand-in for Realm Java's io.realm.annotations.PrimaryKey: copyToRealmOrUpdate and
// insertOrUpdate replace the stored object with the same key.
package io.realm.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class PrimaryKey
