/*
 * Declares the GeoNames requests for city search, nearby Wikipedia entries and a city's timezone,
 * each sending the account username as a query parameter. Most methods are suspend-style and
 * deliver their result through a Kotlin Continuation. The timezone lookup exists twice for the
 * same endpoint, as a Retrofit Call and as a Continuation-based method.
 */
package com.velmebex.domain.network;

import model.CitySearchResult;
import model.CityTimezone;
import model.WikiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

public interface GeonamesEndpoint {

    /**
     * The path fixes JSON output, relevance ordering and featureClass P, so only the typed name,
     * username and language vary per request.
     */
    @GET("search?type=json&orderby=relevance&featureClass=P")
    Object getCitiesByName(@Query(value = "name_startsWith") String cityName,
                          @Query(value = "username") String username,
                          @Query(value = "lang") String language,
                          Continuation<? super CitySearchResult> continuation);

    @GET("wikipediaSearchJSON")
    Object getNearbyWikipediaInfo(@Query(value = "q") String city,
                        @Query(value = "title") String country,
                        @Query(value = "lang") String lang,
                        @Query(value = "username") String username,
                        Continuation<? super WikiResponse> continuation);

    /**
     * This variant returns a Call, which the caller must execute or enqueue itself.
     */
    @GET("timezoneJSON")
    Call<CityTimezone> getTimezoneByCoordsLegacy(@Query(value = "lat") double cityLat,
                                           @Query(value = "lng") double cityLng,
                                           @Query(value = "username") String username);

    /**
     * Same request as the Call variant, but suspend-style, with the result delivered through the
     * Continuation.
     */
    @GET("timezoneJSON")
    Object getTimezoneByCoords(@Query(value = "lat") double cityLat,
                                    @Query(value = "lng") double cityLng,
                                    @Query(value = "username") String username,
                                    Continuation<? super CityTimezone> continuation);

}
