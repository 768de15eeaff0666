package com.velmebex.details

import app.di.module.NetworkModule
import com.velmebex.domain.network.WeatherEndpoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.ApiServer

/** OpenWeather's lookups through the app's own Retrofit (the local server answers from stubs/data). */
@RunWith(RobolectricTestRunner::class)
class WeatherEndpointTest {

    @Test
    fun weatherByCityNameComesInTheAskedUnits() {
        ApiServer.start()
        val network = NetworkModule()
        val endpoint = network.provideOpenWeatherRetrofit(network.provideHttpClient(), network.provideGson())
            .create(WeatherEndpoint::class.java)

        val weather = endpoint.getWeatherByCityName("Paris,FR", "metric", "key").execute().body()!!
        // 18.45 °C in the data file
        assertEquals(18.45f, weather.weatherInfo.temp, 0.01f)
    }
}
