package app.migrations

import android.content.Context
import app.di.module.DatabaseModule
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * The app's database. It is opened once at start (WorldClockApp); screens, repositories and
 * receivers then take a Realm from the static getters.
 */
class AppDatabase(context: Context) {

    init {
        configuration = DatabaseModule().provideRealmConfiguration()
    }

    companion object {
        private lateinit var configuration: RealmConfiguration

        @JvmStatic
        fun getRealm(): Realm = Realm.getInstance(configuration)

        @JvmStatic
        fun getInstance(): Realm = getRealm()

        /** Deletes a stored object, inside a transaction; an object that is not stored (or null) throws. */
        @JvmStatic
        fun delete(obj: RealmModel?) = RealmObject.deleteFromRealm(obj)
    }
}
