package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.velmebex.domain.network.WeatherEndpoint;

import org.junit.Test;

import app.di.module.NetworkModule;
import model.CityEntity;
import retrofit2.Response;

public class OpenWeatherServerTest {

    private final WeatherEndpoint weather;

    public OpenWeatherServerTest() {
        ApiServer.start();
        NetworkModule network = new NetworkModule();
        Gson gson = network.provideGson();
        weather = network.provideOpenWeatherRetrofit(network.provideHttpClient(), gson).create(WeatherEndpoint.class);
    }

    @Test
    public void unitsConvertTheSameReading() throws Exception {
        CityEntity metric = weather.getWeatherByCoordinates(35.6895, 139.69171, "metric", "en", "key").execute().body();
        CityEntity imperial = weather.getWeatherByCoordinates(35.6895, 139.69171, "imperial", "en", "key").execute().body();
        assertEquals("Tokyo", metric.getName());
        assertEquals(21.3f, metric.getWeatherInfo().getTemp(), 0.001);
        assertEquals(metric.getWeatherInfo().getTemp() * 9 / 5 + 32, imperial.getWeatherInfo().getTemp(), 0.001);
        assertEquals("light rain", metric.getWeather().get(0).getDescription());

        // No units: Kelvin, as OpenWeather answers.
        CityEntity standard = weather.getWeatherByCityName("Tokyo", "metric", "key").execute().body();
        assertEquals(21.3f + 273.15f, standard.getWeatherInfo().getTemp(), 0.001);
    }

    @Test
    public void cityMissingFromTheDataIs404() throws Exception {
        Response<CityEntity> response = weather.getWeatherByCityName("Paramaribo", "metric", "key").execute();
        assertEquals(404, response.code());
        assertTrue(response.errorBody().string().contains("city not found"));
    }
}
