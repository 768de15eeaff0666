package adapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

/** Small readers shared by the adapters. */
final class JsonFields {

    private JsonFields() {
    }

    /**
     * A GeoNames answer as an object. GeoNames tells errors with HTTP 200 and {"status":
     * {"message", "value"}} in place of the data: those throw a JsonParseException with the message.
     */
    static JsonObject geonamesAnswer(JsonElement json) {
        JsonObject body = json.getAsJsonObject();
        if (body.has("status")) {
            throw new JsonParseException(body.getAsJsonObject("status").get("message").getAsString());
        }
        return body;
    }

    /** A member as text, or the fallback when absent. */
    static String text(JsonObject object, String name, String fallback) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsString();
    }
}
