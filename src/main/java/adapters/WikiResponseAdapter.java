/*
 * Builds a WikiResponse directly from each GeoNames entry's fields, without going through Gson's
 * context, so WikiEntry needs no deserializer of its own.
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

import model.WikiEntry;
import model.WikiResponse;

/**
 * Reads GeoNames' wikipediaSearchJSON answer: each of "geonames" as a WikiEntry (url, feature,
 * summary, country). A GeoNames error ({"status": {"message", "value"}}) fails with its message.
 */
public final class WikiResponseAdapter implements JsonDeserializer<WikiResponse> {

    @Override
    public WikiResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        // A status error throws here, before "geonames" is read; a body with neither status nor
        // geonames fails at the loop with a NullPointerException.
        JsonObject body = JsonFields.geonamesAnswer(json);
        List<WikiEntry> entries = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("geonames")) {
            JsonObject entry = element.getAsJsonObject();
            // Fallbacks differ: feature and countryCode become "" when absent or JSON null, while
            // wikipediaUrl and summary stay null.
            entries.add(new WikiEntry(
                    JsonFields.text(entry, "wikipediaUrl", null),
                    JsonFields.text(entry, "feature", ""),
                    JsonFields.text(entry, "summary", null),
                    JsonFields.text(entry, "countryCode", "")
            ));
        }
        return new WikiResponse(entries);
    }
}
