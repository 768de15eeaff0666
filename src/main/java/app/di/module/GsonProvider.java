package app.di.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import provision.LocaleProvider;

public final class GsonProvider implements LocaleProvider {
  public static Gson provideGson(final NetworkModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
