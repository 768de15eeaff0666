/*
 * Static provision call returning a new logging OkHttpClient from a NetworkModule for the Retrofit
 * providers.
 */
package app.di.module;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import provision.Factory;

public final class HttpClientProvider implements Factory {
  public static OkHttpClient provideHttpClient(final NetworkModule module) {
    // Module result passes through Preconditions.checkNotNullFromProvides before returning.
    return Preconditions.checkNotNullFromProvides(module.provideHttpClient());
  }
}
