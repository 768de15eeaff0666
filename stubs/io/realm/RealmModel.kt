// Stand-in for Realm Java's io.realm.RealmModel: the mark of a class the store can keep.
package io.realm

interface RealmModel
