package app.di.module;

import checks.ProvisionChecks;

import http.HttpClient;
import provision.LocaleProvider;

public final class HttpClientProvider implements LocaleProvider {
  public static HttpClient provideHttpClient(final NetworkModule module) {
    // Module result passes through ProvisionChecks.requireProvided before returning.
    return ProvisionChecks.requireProvided(module.provideHttpClient());
  }
}
