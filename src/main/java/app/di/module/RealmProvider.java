/*
 * Static provision call that opens a Realm through a DatabaseModule; each returned instance is a
 * separate reference the caller must close.
 */
package app.di.module;

import dagger.internal.Preconditions;

import io.realm.Realm;

import provision.Factory;

public final class RealmProvider implements Factory {
  public static Realm provideRealm(
      final DatabaseModule module) {
    // Module result passes through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(module.provideRealm());
  }
}
