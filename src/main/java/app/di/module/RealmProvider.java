package app.di.module;

import checks.ProvisionChecks;

import io.realm.Realm;

import provision.LocaleProvider;

public final class RealmProvider implements LocaleProvider {
  public static Realm provideRealm(
      final DatabaseModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return ProvisionChecks.requireProvided(module.provideRealm());
  }
}
