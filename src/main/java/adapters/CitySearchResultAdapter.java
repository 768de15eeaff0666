package adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import model.City;
import model.CitySearchResult;

/**
 * Reads GeoNames' search answer: each of "geonames" as a City. A GeoNames error ({"status":
 * {"message", "value"}}) fails with its message.
 */
public final class CitySearchResultAdapter implements JsonDeserializer<CitySearchResult> {

    @Override
    public CitySearchResult deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject body = JsonFields.geonamesAnswer(json);
        List<City> cities = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("geonames")) {
            cities.add(context.deserialize(element, City.class));
        }
        return new CitySearchResult(cities);
    }
}
