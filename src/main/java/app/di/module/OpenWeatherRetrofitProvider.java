/*
 * Static provision call that asks a NetworkModule for the OpenWeather Retrofit, built on the
 * caller's OkHttpClient and Gson.
 */
package app.di.module;

import dagger.internal.Preconditions;

import com.google.gson.Gson;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import provision.Factory;

public final class OpenWeatherRetrofitProvider implements Factory {
  public static Retrofit provideOpenWeatherRetrofit(
      final NetworkModule module, final OkHttpClient client, final Gson gson) {
    // Static entry point; the module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideOpenWeatherRetrofit(client,
        gson));
  }
}
