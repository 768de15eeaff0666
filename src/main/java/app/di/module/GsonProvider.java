/*
 * Static provision call returning the Gson that a NetworkModule configures with the response
 * adapters.
 */
package app.di.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import provision.Factory;

public final class GsonProvider implements Factory {
  public static Gson provideGson(final NetworkModule module) {
    // Module result passes through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
