/*
 * Static provision call that turns a Retrofit into the GeonamesEndpoint service through a given
 * GeonamesModule instance.
 */
package app.di.module;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import com.velmebex.domain.network.GeonamesEndpoint;

import provision.Factory;

public final class GeonamesEndpointProvider implements Factory {
  public static GeonamesEndpoint provideGeonamesEndpoint(
      final GeonamesModule module, final Retrofit retrofit) {
    // Static entry point; the module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideGeonamesEndpoint(retrofit));
  }
}
