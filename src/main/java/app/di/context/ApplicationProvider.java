package app.di.context;

import android.app.Application;

import checks.ProvisionChecks;

import provision.LocaleProvider;

public final class ApplicationProvider implements LocaleProvider {
  public static Application provideApplication(
      final ApplicationModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return ProvisionChecks.requireProvided(module.provideApplication());
  }
}
