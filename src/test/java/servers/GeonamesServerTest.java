package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.velmebex.domain.network.GeonamesEndpoint;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.di.module.GeonamesModule;
import app.di.module.NetworkModule;
import model.City;
import model.CitySearchResult;
import model.CityTimezone;
import model.WikiResponse;

public class GeonamesServerTest {

    private final GeonamesEndpoint geonames;

    public GeonamesServerTest() {
        ApiServer.start();
        NetworkModule network = new NetworkModule();
        Gson gson = network.provideGson();
        geonames = new GeonamesModule().provideGeonamesEndpoint(network.provideGeonamesRetrofit(network.provideHttpClient(), gson));
    }

    @Test
    public void searchByPrefixListsParisAndOthers_unknownNameListsNothing() throws Exception {
        CitySearchResult found = Suspend.await(c -> geonames.getCitiesByName("par", "user", "en", c));
        List<String> names = found.getCities().stream().map(City::getName).collect(Collectors.toList());
        assertEquals("Paris", names.get(0));
        assertTrue(names.contains("Parma"));
        City paris = found.getCities().get(0);
        assertEquals("FR", paris.getCountryCode());
        assertEquals("Île-de-France", paris.getState());
        assertEquals("48.85341", paris.getLat());

        CitySearchResult none = Suspend.await(c -> geonames.getCitiesByName("Xyzzy", "user", "en", c));
        assertTrue(none.getCities().isEmpty());
    }

    @Test
    public void timezoneAndWikipediaOfParis() throws Exception {
        CityTimezone zone = Suspend.await(c -> geonames.getTimezoneByCoords(48.85341, 2.3488, "user", c));
        assertEquals("Europe/Paris", zone.getTimezoneId());
        assertEquals(1.0, zone.getRawOffset(), 0);
        assertTrue(zone.getSunrise().before(zone.getSunset()));

        WikiResponse wiki = Suspend.await(c -> geonames.getNearbyWikipediaInfo("Paris", "Paris", "en", "user", c));
        assertEquals(2, wiki.getWikies().size());
        assertEquals("US", wiki.getWikies().get(1).getCountryCode());
        assertTrue(wiki.getWikies().get(0).getDescription().startsWith("Paris is the capital"));
    }
}
