package app.di.module;

import com.velmebex.domain.network.GeonamesEndpoint;

import io.realm.Realm;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.repository.CityRepository;

public final class GeonamesModule {

    /** The GeoNames host of the Retrofit this module makes; the setting worldclock.geonames.url overrides it. */
    private final String baseUrl;

    public GeonamesModule() {
        this(null);
    }

    public GeonamesModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final Retrofit provideGeonamesRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("worldclock.geonames.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }

    public final CityRepository provideGeonamesRepository(
            Realm realm,
            GeonamesEndpoint geonamesEndpoint
    ) {
        // A new repository is built on every call, sharing the given Realm.
        return new CityRepository(realm, geonamesEndpoint);
    }

    public final GeonamesEndpoint provideGeonamesEndpoint(Retrofit retrofit) {
        // The Retrofit passed in fixes the base URL this endpoint's requests use.
        Object create = retrofit.create(GeonamesEndpoint.class);

        return (GeonamesEndpoint) create;
    }
}
