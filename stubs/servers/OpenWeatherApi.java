// Stand-in for the OpenWeather current weather API (data/2.5/weather), from stubs/data/weather.json.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;

/**
 * Current weather of a city found by name (q=name[,country]) or by coordinates (the nearest city
 * within 50 km). The data holds temperatures in °C and wind in m/s; units=metric keeps them,
 * imperial gives °F and mph, anything else Kelvin and m/s, as OpenWeather does.
 */
final class OpenWeatherApi extends Api {

    private static final BigDecimal KELVIN = new BigDecimal("273.15");

    private final JsonArray cities;
    private final JsonArray weather;

    OpenWeatherApi(JsonArray cities, JsonArray weather) {
        this.cities = cities;
        this.weather = weather;
    }

    @Override
    Reply answer(String path, Map<String, String> query) {
        // No appid is checked, whereas OpenWeather answers 401 to a request without a valid API
        // key; a lang parameter is also ignored, so descriptions stay as the data holds them.
        if (!path.equals("data/2.5/weather")) return json(404, message(404, "Internal error"));
        JsonObject city;
        if (query.containsKey("q")) {
            city = byName(query.get("q"));
        } else if (query.containsKey("lat") && query.containsKey("lon")) {
            try {
                // OpenWeather gives weather for any coordinates; here a point with no city within
                // 50 km, or whose nearest city has no weather row, gets 404 "city not found".
                city = nearest(cities, Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")), 50_000);
            } catch (NumberFormatException e) {
                return json(400, message(400, "wrong latitude"));
            }
        } else {
            return json(400, message(400, "Nothing to geocode"));
        }
        JsonObject row = city == null ? null : rowOf(city.get("geonameId").getAsLong());
        if (row == null) return json(404, message(404, "city not found"));
        String units = query.getOrDefault("units", "standard");

        JsonObject coord = new JsonObject();
        coord.add("lon", city.get("lng"));
        coord.add("lat", city.get("lat"));
        JsonArray conditions = new JsonArray();
        conditions.add(row.get("weather"));
        JsonObject main = new JsonObject();
        for (String name : new String[]{"temp", "feels_like", "temp_min", "temp_max"}) {
            main.add(name, num(temperature(row.get(name).getAsBigDecimal(), units)));
        }
        main.add("pressure", row.get("pressure"));
        main.add("humidity", row.get("humidity"));
        JsonObject wind = row.getAsJsonObject("wind").deepCopy();
        if (units.equals("imperial")) {
            wind.add("speed", num(wind.get("speed").getAsBigDecimal().divide(new BigDecimal("0.44704"), 2, RoundingMode.HALF_UP)));
        }
        JsonObject clouds = new JsonObject();
        clouds.add("all", row.get("clouds"));
        ZoneId zone = ZoneId.of(city.get("timezone").getAsString());
        long[] sun = sunTimes(city.get("lat").getAsDouble(), city.get("lng").getAsDouble(), LocalDate.now(zone));
        JsonObject sys = new JsonObject();
        sys.add("country", city.get("countryCode"));
        sys.addProperty("sunrise", sun[0]);
        sys.addProperty("sunset", sun[1]);

        JsonObject body = new JsonObject();
        body.add("coord", coord);
        body.add("weather", conditions);
        body.addProperty("base", "stations");
        body.add("main", main);
        body.add("visibility", row.get("visibility"));
        body.add("wind", wind);
        body.add("clouds", clouds);
        body.addProperty("dt", Instant.now().getEpochSecond());
        body.add("sys", sys);
        body.addProperty("timezone", zone.getRules().getOffset(Instant.now()).getTotalSeconds());
        body.add("id", city.get("geonameId"));
        body.add("name", city.get("name"));
        body.addProperty("cod", 200);
        return json(200, body);
    }

    private static BigDecimal temperature(BigDecimal celsius, String units) {
        switch (units) {
            case "metric":
                return celsius;
            case "imperial":
                return celsius.multiply(new BigDecimal("1.8")).add(new BigDecimal(32));
            default:
                return celsius.add(KELVIN);
        }
    }

    /** The most populous city of that name (and country code, when given) that has weather data. */
    private JsonObject byName(String q) {
        String[] parts = q.split(",");
        String name = parts[0].trim();
        String country = parts.length > 1 ? parts[parts.length - 1].trim() : "";
        JsonObject best = null;
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("name").getAsString().equalsIgnoreCase(name)
                    && (country.isEmpty() || city.get("countryCode").getAsString().equalsIgnoreCase(country))
                    && rowOf(city.get("geonameId").getAsLong()) != null
                    && (best == null || city.get("population").getAsLong() > best.get("population").getAsLong())) {
                best = city;
            }
        }
        return best;
    }

    private JsonObject rowOf(long geonameId) {
        for (JsonElement element : weather) {
            if (element.getAsJsonObject().get("geonameId").getAsLong() == geonameId) return element.getAsJsonObject();
        }
        return null;
    }

    /** OpenWeather's error body: {"cod":"404","message":"city not found"}. */
    private static JsonObject message(int cod, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("cod", String.valueOf(cod));
        body.addProperty("message", message);
        return body;
    }
}
