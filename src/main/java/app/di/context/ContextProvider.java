package app.di.context;

import android.content.Context;

import checks.ProvisionChecks;

import provision.LocaleProvider;

public final class ContextProvider implements LocaleProvider {
  public static Context provideContext(final ApplicationModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return ProvisionChecks.requireProvided(module.provideContext());
  }
}
