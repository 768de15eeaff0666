package app.di.module;

import checks.ProvisionChecks;

import com.google.gson.Gson;

import provision.LocaleProvider;

public final class GsonProvider implements LocaleProvider {
  public static Gson provideGson(final NetworkModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return ProvisionChecks.requireProvided(module.provideGson());
  }
}
