package app.di.module;

import checks.ProvisionChecks;

import com.velmebex.domain.network.GeonamesEndpoint;

import io.realm.Realm;

import provision.LocaleProvider;
import app.repository.CityRepository;

public final class GeonamesRepositoryProvider implements LocaleProvider {
  public static CityRepository provideGeonamesRepository(
      final GeonamesModule module, final Realm realm,
      final GeonamesEndpoint geonamesEndpoint) {
    // Static entry point; the module's result passes through ProvisionChecks.requireProvided.
    return ProvisionChecks.requireProvided(module.provideGeonamesRepository(realm,
        geonamesEndpoint));
  }
}
