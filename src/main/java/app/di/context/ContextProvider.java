package app.di.context;

import android.content.Context;

import dagger.internal.Preconditions;

import provision.LocaleProvider;

public final class ContextProvider implements LocaleProvider {
  public static Context provideContext(final ApplicationModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return Preconditions.checkNotNullFromProvides(module.provideContext());
  }
}
