/*
 * Turns a Foursquare search body into a PlaceSearchResponse, handing each entry of "results" to
 * whatever deserializer Gson has registered for Place.
 */
package adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.category.Place;
import app.category.PlaceSearchResponse;

/**
 * Reads Foursquare's places/search answer: each of "results" as a Place. An answer without
 * results (Foursquare's {"message": ...} error) fails with that message.
 */
public final class PlaceSearchResponseAdapter implements JsonDeserializer<PlaceSearchResponse> {

    @Override
    public PlaceSearchResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject body = json.getAsJsonObject();
        // String.valueOf turns a missing "message" into the text null, and a present string into
        // its JSON form with quotes; a body that is not an object fails earlier, in
        // getAsJsonObject.
        if (!body.has("results")) throw new JsonParseException(String.valueOf(body.get("message")));
        List<Place> places = new ArrayList<>();
        for (JsonElement result : body.getAsJsonArray("results")) {
            places.add(context.deserialize(result, Place.class));
        }
        return new PlaceSearchResponse(places);
    }
}
