/*
 * Describes the local Realm database and opens it; provideRealm builds a fresh configuration on
 * every call and hands it to Realm.getInstance.
 */
package app.di.module;

import com.velmebex.domain.database.DomainRealmModule;

import io.realm.Realm;
import io.realm.RealmConfiguration;


public final class DatabaseModule {

    public final Realm provideRealm() {

        Realm realm = Realm.getInstance(
                provideRealmConfiguration()
        );

        return realm;
    }

    public final RealmConfiguration provideRealmConfiguration() {

        RealmConfiguration config =
                new RealmConfiguration.Builder()
                        .schemaVersion(8)
                        .allowWritesOnUiThread(true)
                        .modules(new DomainRealmModule(), Realm.getDefaultModule())
                        .build();

        return config;
    }
}
