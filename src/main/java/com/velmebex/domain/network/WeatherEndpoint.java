/*
 * Declares two Retrofit Calls that fetch current weather as a CityEntity, one by city name and one
 * by coordinates.
 */
package com.velmebex.domain.network;

import model.CityEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherEndpoint {

    /**
     * Both lookups send the unit system as units and the key as APPID.
     */
    @GET("weather")
    Call<CityEntity> getWeatherByCityName(
        @Query(value = "q") String cityName,
        @Query(value = "units") String metric,
        @Query(value = "APPID") String id
    );
    
    /**
     * Unlike the name lookup, this one also sends a lang parameter.
     */
    @GET("weather")
    Call<CityEntity> getWeatherByCoordinates(
        @Query(value = "lat") double cityLat,
        @Query(value = "lon") double cityLng,
        @Query(value = "units") String units,
        @Query(value = "lang") String lang,
        @Query(value = "APPID") String id
    );

}
