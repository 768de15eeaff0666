package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.velmebex.domain.network.FoursquareEndpoint;

import org.junit.Test;

import java.util.List;

import app.category.Place;
import app.category.PlaceSearchResponse;
import app.di.module.FoursquareModule;
import app.di.module.NetworkModule;

public class FoursquareServerTest {

    private static final String FIELDS = "fsq_id,name,geocodes,location,categories,distance,description,tel,website,social_media,hours,rating,photos,stats,tips";

    private final FoursquareEndpoint foursquare;

    public FoursquareServerTest() {
        ApiServer.start();
        NetworkModule network = new NetworkModule();
        Gson gson = network.provideGson();
        foursquare = FoursquareModule.instance.createFoursquareEndpoint(network.provideFoursquareRetrofit(network.provideHttpClient(), gson));
    }

    @Test
    public void nearestPlacesFirst_limitHonoured() throws Exception {
        PlaceSearchResponse response = Suspend.await(c -> foursquare.getPlacesByLocation("key", "48.85341,2.3488", FIELDS, "16000,10027", 3, c));
        List<Place> places = response.getResults();
        assertEquals(3, places.size());
        assertEquals("Louvre Museum", places.get(0).getName());
        assertTrue(places.get(0).getDistance() <= places.get(1).getDistance());
        assertTrue(places.get(1).getDistance() <= places.get(2).getDistance());
        assertEquals("Museum", places.get(0).getCategories().get(0).getName());
        assertTrue(places.get(0).getMainPhotoUrl().endsWith(".png"));

        // 16000 takes in its sub-categories; Musée d'Orsay is an Art Museum (10028) only.
        PlaceSearchResponse all = Suspend.await(c -> foursquare.getPlacesByLocation("key", "48.85341,2.3488", FIELDS, "16000,10027", 20, c));
        assertEquals(4, all.getResults().size());
    }
}
