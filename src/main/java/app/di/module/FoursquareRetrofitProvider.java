package app.di.module;

import checks.ProvisionChecks;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import http.HttpClient;
import provision.LocaleProvider;

public final class FoursquareRetrofitProvider implements LocaleProvider {
  public static Retrofit provideFoursquareRetrofit(
      final NetworkModule module, final HttpClient client, final Gson gson) {
    // Static entry point; the module's result passes through ProvisionChecks.requireProvided.
    return ProvisionChecks.requireProvided(module.provideFoursquareRetrofit(client,
        gson));
  }
}
