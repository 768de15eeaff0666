package servers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.velmebex.domain.network.UnsplashEndpoint;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.di.module.NetworkModule;
import model.Photo;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UnsplashServerTest {

    private final OkHttpClient client;
    private final UnsplashEndpoint unsplash;

    public UnsplashServerTest() {
        ApiServer.start();
        NetworkModule network = new NetworkModule();
        Gson gson = network.provideGson();
        client = network.provideHttpClient();
        unsplash = network.provideUnsplashRetrofit(client, gson).create(UnsplashEndpoint.class);
    }

    @Test
    public void pagesThroughTheCitysPhotos() throws Exception {
        List<? extends Photo> first = Suspend.await(c -> unsplash.getPhotosByName("Paris", "key", 1, 10, c));
        List<? extends Photo> second = Suspend.await(c -> unsplash.getPhotosByName("Paris", "key", 2, 10, c));
        assertEquals(10, first.size());
        assertEquals(4, second.size());
        List<String> firstUrls = first.stream().map(Photo::getPhotoUrl).collect(Collectors.toList());
        assertTrue(Collections.disjoint(firstUrls, second.stream().map(Photo::getPhotoUrl).collect(Collectors.toList())));

        try (Response image = client.newCall(new Request.Builder().url(first.get(0).getPhotoUrl()).build()).execute()) {
            assertEquals("image/png", image.header("Content-Type"));
        }
    }

    @Test
    public void headerPhotoIsTheFirstResult_noneForAnUnknownCity() throws Exception {
        Photo photo = unsplash.getPhotoByName("London", "key").execute().body();
        assertEquals("lucascosta", photo.getUsername());
        assertEquals("Lucas Costa", photo.getAuthorName());
        assertNull(unsplash.getPhotoByName("Paramaribo", "key").execute().body());
    }
}
