/*
 * Builds the networking pieces: a Gson with custom adapters for the response models, an
 * OkHttpClient that logs traffic, and four Retrofit instances for GeoNames, Unsplash, Foursquare
 * and OpenWeather. Each Retrofit takes the client and Gson as arguments, so whoever calls decides
 * whether they are shared. Base URLs come from system properties with built-in defaults, so a run
 * can point any service at another host without code changes. Every provide method creates a new
 * object per call; only the logging interceptor is static and shared.
 */
package app.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import adapters.CitySearchResultAdapter;
import adapters.ListTypeAdapter;
import adapters.PhotoAdapter;
import adapters.PlaceSearchResponseAdapter;
import adapters.WikiResponseAdapter;
import model.CitySearchResult;
import model.Photo;
import model.WikiResponse;
import app.category.PlaceSearchResponse;

public final class NetworkModule {

    public final Gson provideGson() {

        // Each registered adapter replaces Gson's reflective handling for exactly its type, so
        // changing one of these model classes means keeping its adapter in step.
        Gson instance = new GsonBuilder()
                .registerTypeAdapter(
                        CitySearchResult.class,
                        new CitySearchResultAdapter()
                )
                .registerTypeAdapter(
                        WikiResponse.class,
                        new WikiResponseAdapter()
                )
                .registerTypeAdapter(
                        List.class,
                        new ListTypeAdapter(
                                false
                        )
                )
                .registerTypeAdapter(
                        Photo.class,
                        new PhotoAdapter()
                )
                .registerTypeAdapter(
                        PlaceSearchResponse.class,
                        new PlaceSearchResponseAdapter()
                )
                .setDateFormat("yyyy-MM-dd HH:mm")
                .create();

        return instance;
    }

    /**
     * A new client is built on each call, but all of them share the one BODY-level logger.
     */
    public final OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(
                        loggingInterceptor
                )
                .build();
    }

    public final Retrofit provideGeonamesRetrofit(
            OkHttpClient client,
            Gson gson
    ) {
        Retrofit retrofit =
                new Retrofit
                        .Builder()
                        .baseUrl(
                                System.getProperty("worldclock.geonames.url", "https://secure.geonames.net/")
                        )
                        .addConverterFactory(
                                GsonConverterFactory.create(
                                        gson
                                )
                        )
                        .client(
                                client
                        )
                        .build();

        return retrofit;
    }

    public final Retrofit provideUnsplashRetrofit(
            OkHttpClient client,
            Gson gson
    ) {
        Retrofit retrofit =
                new Retrofit
                        .Builder()
                        .baseUrl(
                                System.getProperty("worldclock.unsplash.url", "https://api.unsplash.com/")
                        )
                        .addConverterFactory(
                                GsonConverterFactory.create(
                                        gson
                                )
                        )
                        .client(
                                client
                        )
                        .build();

        return retrofit;
    }

    public final Retrofit provideFoursquareRetrofit(
            OkHttpClient client,
            Gson gson
    ) {
        Retrofit retrofit =
                new Retrofit
                        .Builder()
                        .baseUrl(
                                System.getProperty("worldclock.foursquare.url", "https://api.foursquare.com/v3/")
                        )
                        .addConverterFactory(
                                GsonConverterFactory.create(
                                        gson
                                )
                        )
                        .client(
                                client
                        )
                        .build();

        return retrofit;
    }

    public final Retrofit provideOpenWeatherRetrofit(
            OkHttpClient client,
            Gson gson
    ) {
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(
                        System.getProperty("worldclock.openweather.url", "https://api.openweathermap.org/data/2.5/")
                )
                .addConverterFactory(
                        GsonConverterFactory.create(
                                gson
                        )
                )
                .client(
                        client
                )
                .build();

        return retrofit;
    }

    public static final Companion companion = new Companion();

    /**
     * Has no members and a private constructor, so the static companion field is its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Created once when the class loads and added to every client that provideHttpClient builds.
     */
    private static final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
    );


    static {
        // BODY logs headers and full request and response bodies; it is set at class load, before
        // any client can use the interceptor.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }
}
