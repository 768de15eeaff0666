// Stand-in for the Foursquare Places API v3 (places/search) and its image hosts, from stubs/data/places.json.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Places within radius (default 22 km) of ll, nearest first, of the given categories (a top-level
 * id such as 16000 takes in its sub-categories), at most limit (default 10, at most 50), with only
 * the asked fields. Category icons and place photos are plain PNGs.
 */
final class FoursquareApi extends Api {

    private static final List<String> DEFAULT_FIELDS =
            Arrays.asList("fsq_id", "categories", "distance", "geocodes", "link", "location", "name", "timezone");

    private final String base;
    private final JsonArray cities;
    private final JsonArray places;

    FoursquareApi(String base, JsonArray cities, JsonArray places) {
        this.base = base;
        this.cities = cities;
        this.places = places;
    }

    @Override
    Reply answer(String path, Map<String, String> query) throws IOException {
        if (path.equals("v3/places/search")) return search(query);
        if (path.startsWith("img/") && path.endsWith(".png")) {
            String[] parts = path.substring(0, path.length() - 4).split("[/_]");
            String id = parts[parts.length - 1];
            if (path.startsWith("img/categories/")) {
                return png(colorOf(parts[2]), 64, 64);
            }
            return png(colorOf(id), 120, 90);
        }
        return json(404, error("message", "Not found"));
    }

    /**
     * Request headers are never read, so a search here needs no API key, unlike Foursquare's v3
     * Places API, which rejects a request that has no Authorization key.
     */
    private Reply search(Map<String, String> query) {
        double lat, lng;
        try {
            String[] ll = query.get("ll").split(",");
            lat = Double.parseDouble(ll[0]);
            lng = Double.parseDouble(ll[1]);
        } catch (RuntimeException e) {
            return json(400, error("message", "Invalid request: ll must be 'latitude,longitude'"));
        }
        int radius = Math.min(100_000, intParam(query, "radius", 22_000));
        int limit = Math.max(1, Math.min(50, intParam(query, "limit", 10)));
        List<String> categories = query.containsKey("categories") ? Arrays.asList(query.get("categories").split(",")) : null;
        List<String> fields = query.containsKey("fields") ? Arrays.asList(query.get("fields").split(",")) : DEFAULT_FIELDS;

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject().deepCopy();
            JsonObject main = place.getAsJsonObject("geocodes").getAsJsonObject("main");
            double d = distance(lat, lng, main.get("latitude").getAsDouble(), main.get("longitude").getAsDouble());
            if (d > radius || (categories != null && !inCategories(place, categories))) continue;
            place.addProperty("distance", Math.round(d));
            found.add(place);
        }
        // Results always come nearest first and any sort parameter is ignored, unlike Foursquare,
        // which ranks results by relevance unless sort asks for another order.
        found.sort(Comparator.comparingLong(p -> p.get("distance").getAsLong()));

        JsonArray results = new JsonArray();
        for (JsonObject place : found.subList(0, Math.min(limit, found.size()))) {
            complete(place);
            JsonObject result = new JsonObject();
            for (String field : fields) {
                if (place.has(field)) result.add(field, place.get(field));
            }
            results.add(result);
        }
        JsonObject center = new JsonObject();
        center.addProperty("latitude", lat);
        center.addProperty("longitude", lng);
        JsonObject circle = new JsonObject();
        circle.add("center", center);
        circle.addProperty("radius", radius);
        JsonObject body = new JsonObject();
        body.add("results", results);
        body.add("context", error("geo_bounds", error("circle", circle)));
        return json(200, body);
    }

    private static boolean inCategories(JsonObject place, List<String> wanted) {
        for (JsonElement category : place.getAsJsonArray("categories")) {
            int id = category.getAsJsonObject().get("id").getAsInt();
            for (String w : wanted) {
                int want = Integer.parseInt(w.trim());
                if (id == want || (want % 1000 == 0 && id / 1000 == want / 1000)) return true;
            }
        }
        return false;
    }

    /** Adds what the server works out: icon and photo URLs, link, time zone and open_now. */
    private void complete(JsonObject place) {
        String fsqId = place.get("fsq_id").getAsString();
        place.addProperty("link", "/v3/places/" + fsqId);
        for (JsonElement element : place.getAsJsonArray("categories")) {
            JsonObject icon = new JsonObject();
            icon.addProperty("prefix", base + "img/categories/" + element.getAsJsonObject().get("id").getAsInt() + "_");
            icon.addProperty("suffix", ".png");
            element.getAsJsonObject().add("icon", icon);
        }
        for (JsonElement element : place.getAsJsonArray("photos")) {
            element.getAsJsonObject().addProperty("prefix", base + "img/photos/");
            element.getAsJsonObject().addProperty("suffix", "/" + element.getAsJsonObject().get("id").getAsString() + ".png");
        }
        JsonObject main = place.getAsJsonObject("geocodes").getAsJsonObject("main");
        JsonObject city = nearest(cities, main.get("latitude").getAsDouble(), main.get("longitude").getAsDouble(), Double.MAX_VALUE);
        ZoneId zone = ZoneId.of(city.get("timezone").getAsString());
        place.addProperty("timezone", zone.getId());
        if (place.has("hours")) {
            JsonObject hours = place.getAsJsonObject("hours");
            hours.addProperty("is_local_holiday", false);
            hours.addProperty("open_now", openNow(hours.getAsJsonArray("regular"), ZonedDateTime.now(zone)));
        }
    }

    /** Open now by the regular hours: day 1 is Monday; a close of "+HHMM" is on the next day. */
    private static boolean openNow(JsonArray regular, ZonedDateTime now) {
        int today = now.getDayOfWeek().getValue();
        int minute = now.getHour() * 60 + now.getMinute();
        for (JsonElement element : regular) {
            JsonObject slot = element.getAsJsonObject();
            int day = slot.get("day").getAsInt();
            int open = minutes(slot.get("open").getAsString());
            int close = minutes(slot.get("close").getAsString());
            if (day == today && minute >= open && minute < close) return true;
            if (day % 7 + 1 == today && minute + 1440 < close) return true;
        }
        return false;
    }

    private static int minutes(String hhmm) {
        int next = hhmm.startsWith("+") ? 1440 : 0;
        String digits = hhmm.replace("+", "");
        return next + Integer.parseInt(digits.substring(0, 2)) * 60 + Integer.parseInt(digits.substring(2, 4));
    }
}
