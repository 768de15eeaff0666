package app.di.module;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import provision.LocaleProvider;

public final class HttpClientProvider implements LocaleProvider {
  public static OkHttpClient provideHttpClient(final NetworkModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
  }
}
