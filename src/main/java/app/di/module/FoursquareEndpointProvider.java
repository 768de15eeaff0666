/*
 * Static provision call that turns an injected Retrofit into the FoursquareEndpoint service, with
 * no module argument because FoursquareModule is a singleton.
 */
package app.di.module;

import dagger.internal.Preconditions;

import com.velmebex.domain.network.FoursquareEndpoint;

import retrofit2.Retrofit;

import provision.Factory;

public final class FoursquareEndpointProvider implements Factory {
  public static FoursquareEndpoint provideFoursquareEndpoint(
      final Retrofit retrofit) {
    // Uses the shared FoursquareModule.instance; the result passes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(FoursquareModule.instance.createFoursquareEndpoint(retrofit));
  }
}
