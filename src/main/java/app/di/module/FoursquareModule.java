/*
 * Stateless singleton with three factories: a Foursquare endpoint from a Retrofit, a
 * PlacesRepository from a Realm and that endpoint, and the map style text read from a raw
 * resource. Provider classes reach it through its static instance instead of receiving it as an
 * argument. It keeps no fields of its own, so calls need no particular order.
 */
package app.di.module;

import android.content.Context;

import com.velmebex.domain.network.FoursquareEndpoint;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import retrofit2.Retrofit;

import kotlin.text.Charsets;
import app.repository.PlacesRepository;
import res.RawResources;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

public final class FoursquareModule {

    private FoursquareModule() {
    }

    public static final FoursquareModule instance = new FoursquareModule();

    public final FoursquareEndpoint createFoursquareEndpoint(Retrofit retrofit) {
        // Retrofit returns a dynamic proxy for the interface; its calls use the base URL, client
        // and converters of the Retrofit passed in.
        Object create = retrofit.create(FoursquareEndpoint.class);

        return (FoursquareEndpoint) create;
    }

    // Reads the raw map style resource as text, closing the reader afterwards.
    public final String loadMapStyle(Context context) {
        InputStream openRawResource =
                context
                        .getResources()
                        .openRawResource(
                                RawResources.styleJson
                        );

        Reader inputStreamReader =
                new InputStreamReader(
                        openRawResource,
                        Charsets.UTF_8
                );
        BufferedReader bufferedReader;
        // An InputStreamReader is never a BufferedReader, so this always takes the else branch and
        // wraps it with an 8192-character buffer.
        if ((inputStreamReader) instanceof BufferedReader) {
            bufferedReader = (BufferedReader) (inputStreamReader);
        } else {
            bufferedReader = new BufferedReader(
                    inputStreamReader,
                    8192
            );
        }

        String readText;
        try {
            readText = TextStreamsKt.readText(
                    bufferedReader
            );
        } catch (Throwable th) {

            // Rethrowing lets closeFinally close the reader while adding any close failure to th
            // as suppressed; the original error then propagates.
            try {
                throw th;
            } catch (Throwable th2) {

                CloseableKt.closeFinally(
                        bufferedReader,
                        th
                );
                throw th2;
            }

        }
        // Success path: no pending cause, so a failure while closing is thrown on its own.
        CloseableKt.closeFinally(
                bufferedReader,
                null
        );

        return readText;
    }

    public final PlacesRepository provideFoursquareRepository(
            Realm realm,
            FoursquareEndpoint foursquareEndpoint
    ) {
        return new PlacesRepository(
                realm,
                foursquareEndpoint
        );
    }
}
