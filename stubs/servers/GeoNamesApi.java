// Stand-in for the GeoNames web services (search, timezoneJSON, wikipediaSearchJSON), from stubs/data/cities.json.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.zone.ZoneRules;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** GeoNames answers: the cities' names and places; the data's summaries are all in English. */
final class GeoNamesApi extends Api {

    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final JsonArray cities;

    GeoNamesApi(JsonArray cities) {
        this.cities = cities;
    }

    @Override
    Reply answer(String path, Map<String, String> query) {
        // Unlike GeoNames, which answers with an error status when no username parameter is given,
        // no service here checks for a username.
        switch (path) {
            case "search":
                return search(query);
            case "timezoneJSON":
                return timezone(query);
            case "wikipediaSearchJSON":
                return wikipedia(query);
            default:
                return json(404, status("service not implemented", 23));
        }
    }

    /** Cities whose name starts with name_startsWith, largest first (the "relevance" order here). */
    private Reply search(Map<String, String> query) {
        String prefix = query.getOrDefault("name_startsWith", "").trim().toLowerCase(Locale.ROOT);
        if (prefix.isEmpty()) return json(200, status("invalid parameter name_startsWith", 14));
        // The data holds only cities, so any featureClass other than P yields no rows here,
        // whereas GeoNames would return features of that class.
        String featureClass = query.get("featureClass");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            if (city.get("name").getAsString().toLowerCase(Locale.ROOT).startsWith(prefix)
                    && (featureClass == null || featureClass.equals("P"))) found.add(city);
        }
        found.sort(Comparator.comparingLong((JsonObject c) -> c.get("population").getAsLong()).reversed());
        JsonArray geonames = new JsonArray();
        for (JsonObject city : found.subList(0, Math.min(found.size(), intParam(query, "maxRows", 100)))) {
            JsonObject row = new JsonObject();
            row.addProperty("adminCode1", city.get("adminCode1").getAsString());
            row.addProperty("lng", city.get("lng").getAsString());
            row.addProperty("geonameId", city.get("geonameId").getAsLong());
            row.addProperty("toponymName", city.get("name").getAsString());
            row.addProperty("fcl", "P");
            row.addProperty("population", city.get("population").getAsLong());
            row.addProperty("countryCode", city.get("countryCode").getAsString());
            row.addProperty("name", city.get("name").getAsString());
            row.addProperty("fclName", "city, village,...");
            row.addProperty("countryName", city.get("countryName").getAsString());
            row.addProperty("fcodeName", city.get("fcode").getAsString().equals("PPLC") ? "capital of a political entity" : "populated place");
            row.addProperty("adminName1", city.get("adminName1").getAsString());
            row.addProperty("lat", city.get("lat").getAsString());
            row.addProperty("fcode", city.get("fcode").getAsString());
            geonames.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalResultsCount", found.size());
        body.add("geonames", geonames);
        return json(200, body);
    }

    /** The time zone of the nearest city (within 500 km), with today's sunrise and sunset there. */
    private Reply timezone(Map<String, String> query) {
        double lat, lng;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lng = Double.parseDouble(query.get("lng"));
        } catch (NullPointerException | NumberFormatException e) {
            return json(200, status("invalid lat/lng", 14));
        }
        // GeoNames finds the zone from its time zone boundaries; here only the nearest city within
        // 500 km counts, so a point farther than that from every city in the data gets status 15
        // even where GeoNames would answer.
        JsonObject city = nearest(cities, lat, lng, 500_000);
        if (city == null) return json(200, status("no timezone information found for lat/lng", 15));
        ZoneId zone = ZoneId.of(city.get("timezone").getAsString());
        ZoneRules rules = zone.getRules();
        ZonedDateTime now = ZonedDateTime.now(zone);
        long[] sun = sunTimes(lat, lng, now.toLocalDate());
        int year = now.getYear();
        JsonObject body = new JsonObject();
        body.addProperty("sunrise", MINUTES.format(Instant.ofEpochSecond(sun[0]).atZone(zone)));
        body.addProperty("lng", lng);
        body.addProperty("countryCode", city.get("countryCode").getAsString());
        body.add("gmtOffset", hours(rules.getOffset(LocalDateTime.of(year, Month.JANUARY, 1, 12, 0)).getTotalSeconds()));
        body.add("rawOffset", hours(rules.getStandardOffset(now.toInstant()).getTotalSeconds()));
        body.addProperty("sunset", MINUTES.format(Instant.ofEpochSecond(sun[1]).atZone(zone)));
        body.addProperty("timezoneId", zone.getId());
        body.add("dstOffset", hours(rules.getOffset(LocalDateTime.of(year, Month.JULY, 1, 12, 0)).getTotalSeconds()));
        body.addProperty("countryName", city.get("countryName").getAsString());
        body.addProperty("time", MINUTES.format(now));
        body.addProperty("lat", lat);
        return json(200, body);
    }

    /** Wikipedia entries whose title holds title, and whose title or summary holds q. */
    private Reply wikipedia(Map<String, String> query) {
        String q = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        String title = query.getOrDefault("title", "").toLowerCase(Locale.ROOT);
        if (q.isEmpty() && title.isEmpty()) return json(200, status("missing parameter q or title", 14));
        JsonArray entries = new JsonArray();
        int maxRows = intParam(query, "maxRows", 10);
        for (JsonElement element : cities) {
            JsonObject city = element.getAsJsonObject();
            JsonObject wiki = city.getAsJsonObject("wiki");
            String name = wiki.get("title").getAsString();
            String text = (name + " " + wiki.get("summary").getAsString()).toLowerCase(Locale.ROOT);
            if (entries.size() == maxRows || !name.toLowerCase(Locale.ROOT).contains(title) || !text.contains(q)) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("summary", wiki.get("summary").getAsString());
            entry.addProperty("elevation", wiki.get("elevation").getAsInt());
            entry.addProperty("geoNameId", city.get("geonameId").getAsLong());
            entry.addProperty("feature", wiki.get("feature").getAsString());
            entry.addProperty("lng", city.get("lng").getAsDouble());
            entry.addProperty("countryCode", city.get("countryCode").getAsString());
            // The rank is fixed here, 100 for a capital and 90 otherwise, while GeoNames gives
            // each entry its own rank from 1 to 100.
            entry.addProperty("rank", city.get("fcode").getAsString().equals("PPLC") ? 100 : 90);
            // A lang parameter is ignored, so every entry is English, unlike GeoNames, which
            // searches the Wikipedia of the language asked for.
            entry.addProperty("lang", "en");
            entry.addProperty("title", name);
            entry.addProperty("lat", city.get("lat").getAsDouble());
            entry.addProperty("wikipediaUrl", "en.wikipedia.org/wiki/" + name.replace(' ', '_'));
            entries.add(entry);
        }
        JsonObject body = new JsonObject();
        body.add("geonames", entries);
        return json(200, body);
    }

    private static JsonElement hours(int seconds) {
        return num(seconds / 3600.0);
    }

    /** GeoNames reports errors as a status object (message, code) with HTTP 200. */
    private static JsonObject status(String message, int value) {
        JsonObject status = new JsonObject();
        status.addProperty("message", message);
        status.addProperty("value", value);
        return error("status", status);
    }
}
