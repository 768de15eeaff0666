package app.di.module;

import checks.ProvisionChecks;

import retrofit2.Retrofit;

import com.velmebex.domain.network.GeonamesEndpoint;

import provision.LocaleProvider;

public final class GeonamesEndpointProvider implements LocaleProvider {
  public static GeonamesEndpoint provideGeonamesEndpoint(
      final GeonamesModule module, final Retrofit retrofit) {
    // Static entry point; the module's result passes through ProvisionChecks.requireProvided.
    return ProvisionChecks.requireProvided(module.provideGeonamesEndpoint(retrofit));
  }
}
