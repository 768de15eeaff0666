package app.di.module;

import com.velmebex.domain.network.GeonamesEndpoint;

import io.realm.Realm;

import retrofit2.Retrofit;

import app.repository.CityRepository;

public final class GeonamesModule {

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
