// Stand-in for the web APIs the app calls (GeoNames, OpenWeather, Unsplash, Foursquare): one local HTTP server.
package servers;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/**
 * Serves the four APIs on a free localhost port from the data files in stubs/data (another folder
 * by the system property worldclock.data.dir), and points the app's base URLs at them.
 */
public final class ApiServer {

    private ApiServer() {
    }

    /**
     * Starts the server once per JVM (test sandboxes load this class again: the running server's
     * URL is kept in a system property), sets the base URL properties and returns the root URL.
     */
    public static String start() {
        synchronized (System.getProperties()) {
            String running = System.getProperty("worldclock.api.url");
            if (running != null) return running;
            try {
                Path data = Paths.get(System.getProperty("worldclock.data.dir", "stubs/data"));
                InetAddress loopback = InetAddress.getLoopbackAddress();
                HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
                String base = "http://" + loopback.getHostName() + ":" + server.getAddress().getPort() + "/";
                JsonArray cities = read(data, "cities.json");
                server.createContext("/geonames/", new GeoNamesApi(cities));
                server.createContext("/openweather/", new OpenWeatherApi(cities, read(data, "weather.json")));
                server.createContext("/unsplash/", new UnsplashApi(base + "unsplash/", read(data, "photos.json")));
                server.createContext("/foursquare/", new FoursquareApi(base + "foursquare/", cities, read(data, "places.json")));
                server.setExecutor(Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "api-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                server.start();
                System.setProperty("worldclock.geonames.url", base + "geonames/");
                System.setProperty("worldclock.openweather.url", base + "openweather/data/2.5/");
                System.setProperty("worldclock.unsplash.url", base + "unsplash/");
                System.setProperty("worldclock.foursquare.url", base + "foursquare/v3/");
                System.setProperty("worldclock.api.url", base);
                return base;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static JsonArray read(Path folder, String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(folder.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }
}
