package app.di.module;

import checks.ProvisionChecks;

import com.velmebex.domain.network.FoursquareEndpoint;

import retrofit2.Retrofit;

import provision.LocaleProvider;

public final class FoursquareEndpointProvider implements LocaleProvider {
  public static FoursquareEndpoint provideFoursquareEndpoint(
      final Retrofit retrofit) {
    // Uses the shared FoursquareModule.instance; the result passes through
    // ProvisionChecks.requireProvided.
    return ProvisionChecks.requireProvided(FoursquareModule.instance.createFoursquareEndpoint(retrofit));
  }
}
