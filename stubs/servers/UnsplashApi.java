// Stand-in for the Unsplash photo search API (search/photos) and its image host, from stubs/data/photos.json.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Photos whose tags or description hold the query's words, paged; each image is a plain PNG of the photo's colour. */
final class UnsplashApi extends Api {

    private final String base;
    private final JsonArray photos;

    UnsplashApi(String base, JsonArray photos) {
        this.base = base;
        this.photos = photos;
    }

    @Override
    Reply answer(String path, Map<String, String> query) throws IOException {
        // No Authorization header or client_id is checked here, whereas Unsplash answers 401 to a
        // request without a valid access key.
        if (path.equals("search/photos")) return search(query);
        if (path.startsWith("images/") && path.endsWith(".png")) {
            JsonObject photo = byId(path.substring("images/".length(), path.length() - ".png".length()));
            if (photo == null) return json(404, errors("Couldn't find Photo"));
            // The w parameter is capped at 120 pixels, so the regular, small and thumb links all
            // give an image at most 120 wide, unlike the Unsplash image host, which scales to the
            // width asked for.
            int width = Math.min(120, intParam(query, "w", 120));
            int height = width * photo.get("height").getAsInt() / photo.get("width").getAsInt();
            return png(Integer.parseInt(photo.get("color").getAsString().substring(1), 16), width, height);
        }
        return json(404, errors("Not found"));
    }

    private Reply search(Map<String, String> query) {
        String text = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) return json(400, errors("query is missing"));
        int page = Math.max(1, intParam(query, "page", 1));
        int perPage = Math.max(1, Math.min(30, intParam(query, "per_page", 10)));
        // As the service does, each of the query's words counts: the photos that hold the most come first.
        List<String> wanted = Arrays.asList(text.split("\\W+"));
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Long> hits = new HashMap<>();
        for (JsonElement element : photos) {
            JsonObject photo = element.getAsJsonObject();
            String words = (photo.get("tags") + " " + photo.get("description")).toLowerCase(Locale.ROOT);
            long count = Arrays.stream(words.split("\\W+")).distinct().filter(wanted::contains).count();
            if (count > 0) {
                hits.put(photo, count);
                found.add(photo);
            }
        }
        found.sort((a, b) -> Long.compare(hits.get(b), hits.get(a)));
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(found.size(), page * perPage); i++) {
            results.add(result(found.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", found.size());
        body.addProperty("total_pages", (found.size() + perPage - 1) / perPage);
        body.add("results", results);
        return json(200, body);
    }

    private JsonObject result(JsonObject photo) {
        String id = photo.get("id").getAsString();
        String image = base + "images/" + id + ".png";
        JsonObject urls = new JsonObject();
        urls.addProperty("raw", image);
        urls.addProperty("full", image + "?q=85");
        urls.addProperty("regular", image + "?w=1080");
        urls.addProperty("small", image + "?w=400");
        urls.addProperty("thumb", image + "?w=200");
        JsonObject links = new JsonObject();
        links.addProperty("html", "https://unsplash.com/photos/" + id);
        links.addProperty("download", image);
        JsonObject user = photo.getAsJsonObject("user").deepCopy();
        JsonObject userLinks = new JsonObject();
        userLinks.addProperty("html", "https://unsplash.com/@" + user.get("username").getAsString());
        user.add("links", userLinks);

        JsonObject result = new JsonObject();
        for (String name : new String[]{"id", "created_at", "width", "height", "color", "description", "likes"}) {
            result.add(name, photo.get(name));
        }
        result.add("urls", urls);
        result.add("links", links);
        result.add("user", user);
        return result;
    }

    private JsonObject byId(String id) {
        for (JsonElement element : photos) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** Unsplash's error body: {"errors":[...]}. */
    private static JsonObject errors(String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return error("errors", list);
    }
}
