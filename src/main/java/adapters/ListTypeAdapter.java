package adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads any List: a JSON array, or a search page whose items are under "results" (Unsplash's
 * photo search). Each item is read as the list's element type.
 */
public final class ListTypeAdapter implements JsonDeserializer<List<?>> {

    // Whether items that read as null stay in the list.
    private final boolean keepNulls;

    public ListTypeAdapter(boolean keepNulls) {
        this.keepNulls = keepNulls;
    }

    @Override
    public List<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonArray items;
        if (json.isJsonArray()) {
            items = json.getAsJsonArray();
        } else if (json.isJsonObject() && json.getAsJsonObject().has("results")) {
            items = json.getAsJsonObject().getAsJsonArray("results");
        } else {
            throw new JsonParseException("Expected a list but was " + json);
        }
        Type itemType = elementType(type);
        List<Object> list = new ArrayList<>();
        for (JsonElement item : items) {
            Object value = context.deserialize(item, itemType);
            if (value != null || keepNulls) list.add(value);
        }
        return list;
    }

    private static Type elementType(Type listType) {
        if (!(listType instanceof ParameterizedType)) return Object.class;
        Type item = ((ParameterizedType) listType).getActualTypeArguments()[0];
        return item instanceof WildcardType ? ((WildcardType) item).getUpperBounds()[0] : item;
    }
}
