/*
 * Declares a Retrofit call that searches Foursquare places around a latitude/longitude, sending
 * the key in the Authorization header and the fields, categories and limit as query parameters.
 * The result comes back through a Kotlin Continuation rather than as a return value. The nested
 * DefaultImpls helper replaces fields and limit with fixed defaults when their mask bits are set,
 * then hands everything to the interface method.
 */
package com.velmebex.domain.network;

import app.category.PlaceSearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface FoursquareEndpoint {

    @GET("places/search")
    Object getPlacesByLocation(
            @Header("Authorization") String apiKey,
            @Query("ll") String latLong,
            @Query("fields") String fields,
            @Query("categories") String categories,
            @Query("limit") int limit,
            Continuation<? super PlaceSearchResponse> continuation
    );

    final class DefaultImpls {
        // Uses the default fields (mask bit 4) and limit (mask bit 0x10) when their bits are set.
        public static Object getPlacesByLocation$default(FoursquareEndpoint endpoint, String apiKey, String latLong,
                String fields, String categories, int limit, Continuation continuation, int defaults, Object superCall) {
            // Any non-null superCall is refused, so this helper only serves plain calls.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPlacesByLocation");
            }
            // The mask decides each default independently: with defaults = 0x14, 0x14 & 4 = 4 and
            // 0x14 & 0x10 = 0x10, so both the long fields list and a limit of 20 are sent and the
            // caller's fields and limit are ignored. With defaults = 0 both caller values pass
            // through unchanged.
            return endpoint.getPlacesByLocation(
                apiKey,
                latLong,
                (defaults & 4) != 0
                        ? "fsq_id,name,geocodes,location,categories,distance,link,description,tel,email,website,social_media,hours,hours_popular,rating,price,photos,hours_popular,stats,price,tips"
                        : fields,
                categories,
                (defaults & 0x10) != 0 ? 20 : limit,
                continuation
            );
        }
    }
}
