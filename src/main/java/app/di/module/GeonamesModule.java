package app.di.module;

import com.velmebex.domain.network.GeonamesEndpoint;

import io.realm.Realm;

import retrofit2.Retrofit;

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

    /** The network module's GeoNames Retrofit, on this module's host. */
    public final Retrofit provideGeonamesRetrofit(NetworkModule network) {
        return network.provideGeonamesRetrofit(network.provideHttpClient(), network.provideGson()).newBuilder()
                .baseUrl(System.getProperty("worldclock.geonames.url", baseUrl))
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
