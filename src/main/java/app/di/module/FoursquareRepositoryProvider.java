/*
 * Static provision call that builds a PlacesRepository from an open Realm and a Foursquare
 * endpoint through the FoursquareModule singleton; every call creates a new repository.
 */
package app.di.module;

import dagger.internal.Preconditions;

import com.velmebex.domain.network.FoursquareEndpoint;

import io.realm.Realm;

import provision.Factory;
import app.repository.PlacesRepository;

public final class FoursquareRepositoryProvider implements Factory {
  public static PlacesRepository provideFoursquareRepository(final Realm realm,
      final FoursquareEndpoint foursquareEndpoint) {
    // Uses the shared FoursquareModule.instance; the result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(FoursquareModule.instance.provideFoursquareRepository(realm,
        foursquareEndpoint));
  }
}
