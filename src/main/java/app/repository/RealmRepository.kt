package app.repository

import io.realm.Realm

/** Base of the repositories that keep their data in the app's Realm. */
open class RealmRepository(val realm: Realm)
