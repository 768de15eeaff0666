/*
 * Static provision call that builds a CityRepository from an open Realm and a GeoNames endpoint
 * through the supplied GeonamesModule; every call creates a new repository.
 */
package app.di.module;

import dagger.internal.Preconditions;

import com.velmebex.domain.network.GeonamesEndpoint;

import io.realm.Realm;

import provision.Factory;
import app.repository.CityRepository;

public final class GeonamesRepositoryProvider implements Factory {
  public static CityRepository provideGeonamesRepository(
      final GeonamesModule module, final Realm realm,
      final GeonamesEndpoint geonamesEndpoint) {
    // Static entry point; the module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideGeonamesRepository(realm,
        geonamesEndpoint));
  }
}
