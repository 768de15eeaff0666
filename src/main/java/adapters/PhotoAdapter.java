package adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import model.Photo;

/**
 * Reads an Unsplash photo (urls.regular, urls.thumb, the user's name and username) into a Photo.
 * Given a search page instead, reads its first result; null when the page is empty.
 */
public final class PhotoAdapter implements JsonDeserializer<Photo> {

    @Override
    public Photo deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject item = json.getAsJsonObject();
        if (item.has("results")) {
            JsonArray results = item.getAsJsonArray("results");
            if (results.size() == 0) return null;
            item = results.get(0).getAsJsonObject();
        }
        JsonObject urls = item.getAsJsonObject("urls");
        JsonObject user = item.getAsJsonObject("user");
        Photo photo = new Photo();
        photo.setPhotoUrl(JsonFields.text(urls, "regular", null));
        photo.setThumbUrl(JsonFields.text(urls, "thumb", null));
        photo.setAuthorName(JsonFields.text(user, "name", null));
        photo.setUsername(JsonFields.text(user, "username", null));
        return photo;
    }
}
