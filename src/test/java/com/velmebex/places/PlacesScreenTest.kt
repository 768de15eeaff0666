/*
 * Drives PlacesFragment inside a bare Hilt host activity, against places fetched for a stored
 * Paris. setUp clears Realm, stores Paris with id 1 and fetches its places, which the first test
 * shows are also stored under that city. Each test then opens the fragment with the city id and a
 * place index. Markers and cards share one matcher shape: both are clickable text nodes, and cards
 * sit inside the horizontal card row while markers do not. The pixel, diff and polling helpers
 * serve the marker-icon test, which compares rendered pixels before and after the selection moves.
 */
package com.velmebex.places

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.category.Place
import app.di.module.FoursquareModule
import app.di.module.NetworkModule
import app.migrations.AppDatabase
import app.repository.PlacesRepository
import com.brisazo.velmebex.activities.BaseActivity
import com.velmebex.places.ui.PlacesFragment
import io.realm.RealmObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.City
import model.CityTimezone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import servers.ApiServer
import kotlin.math.abs

/**
 * The places screen of a stored city whose places came from Foursquare (the local server): the map
 * centred on the chosen place with a marker per place, the card row with each place's name and
 * distance, and a card's detail sheet with its contacts and social links.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** A Hilt activity, as the app's screens are. */
    class HostActivity : BaseActivity()

    /**
     * The order of this list fixes the indices passed to the fragment and scrolled to in the row.
     */
    private lateinit var places: List<Place>

    @Before
    fun setUp() {
        ApiServer.start()
        // Clears first, so a city left over from an earlier run cannot clash with id 1.
        clearStore()
        AppDatabase.getRealm().executeTransaction { it.copyToRealm(paris()) }
        // paris() builds a new unmanaged City on each call, so the object passed to fetchPlaces is
        // not the one stored above.
        places = runBlocking { placesRepository().fetchPlaces(paris()).first() }
    }

    @After
    fun tearDown() = clearStore()

    @Test
    fun fetchedPlacesAreStoredWithTheCityNearestFirst() {
        val stored = AppDatabase.getRealm().where(City::class.java).equalTo(City.ID, 1L).findFirst()!!.placesList
        assertEquals(places.map { it.fsqId }, stored.map { it.fsqId })
        // Only a sanity range is required for the count, from 2 to 20 places.
        assertTrue(places.size in 2..20)
        // Sorting by distance must leave the names in the same order, so the list comes nearest
        // first.
        assertEquals(places.sortedBy { it.distance }.map { it.name }, places.map { it.name })
        assertTrue(places.any { it.name == "Eiffel Tower" })
    }

    @Test
    fun mapCardsAndDetailSheet() {
        val index = places.indexOfFirst { it.name == "Eiffel Tower" }
        val host = open(index)

        // The map is centred on the chosen place: its marker sits in the middle of the screen.
        val markerBounds = compose.onNode(marker(places[index].name!!)).fetchSemanticsNode().boundsInRoot
        val mapWidth = compose.onRoot().fetchSemanticsNode().size.width
        // The centre must fall within 2 px of half the root width; with a root 1080 px wide, that
        // is between 538 and 542.
        assertTrue(abs(markerBounds.center.x - mapWidth / 2f) < 2f)
        // One marker per place.
        places.forEach { compose.onNode(marker(it.name!!)).assertExists() }

        // The card row: each place's name and distance from the centre.
        val row = compose.onNode(cardRow)
        // Each card is scrolled to first, because the lazy row composes only cards near the
        // visible range.
        places.forEachIndexed { i, place ->
            row.performScrollToIndex(i)
            compose.onNode(card(place.name!!)).assertIsDisplayed()
            compose.onNode(hasText(host.getString(R.string.places_distance_from_center, place.formattedDistance)) and
                    hasAnyAncestor(cardRow)).assertIsDisplayed()
        }

        // A tap on a card opens its sheet with the contacts and the social links.
        row.performScrollToIndex(index)
        // The sheet must be closed before the tap, so the check below shows the tap opened it.
        compose.onNodeWithText(host.getString(R.string.contact)).assertIsNotDisplayed()
        compose.onNode(card("Eiffel Tower")).performClick()
        idle()
        compose.onNodeWithText(host.getString(R.string.contact)).assertIsDisplayed()
        compose.onNodeWithText("https://www.toureiffel.paris").assertIsDisplayed()
        // Instagram then Twitter (the place has no Facebook page).
        compose.onAllNodesWithContentDescription("social media contact")[0].performClick()
        // nextStartedActivity returns the intent the click started, which Robolectric records
        // instead of launching.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("http://instagram.com/_u/toureiffel"), opened.data)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun markerIconsFollowTheSelection() {
        val index = places.indexOfFirst { it.name == "Eiffel Tower" }
        val other = places.indexOfFirst { it.name == "Arc de Triomphe" }
        // Both markers on the screen: the other place a little east of the tower.
        AppDatabase.getRealm().executeTransaction { realm ->
            val main = realm.where(City::class.java).equalTo(City.ID, 1L).findFirst()!!.placesList[other].geocodes!!.main!!
            main.latitude = places[index].latitude
            // 0.002 degrees of longitude at Paris's latitude is about 146 m (0.002 × 111 320 × cos
            // 48.86°).
            main.longitude = places[index].longitude + 0.002
        }
        // The decor view is drawn so the capture covers the whole window, in the same coordinates
        // as boundsInWindow.
        val screen = open(index).window.decorView
        val name = places[other].name!!
        // Narrowed to the marker node whose content description is also the place name.
        val icon = marker(name) and hasContentDescription(name)
        // Polls until that node exists before the first capture.
        waitUntil { compose.onAllNodes(icon).fetchSemanticsNodes().isNotEmpty() }
        // Captured while the tower is still the selected place.
        val unselected = pixels(screen, icon)

        compose.onNode(cardRow).performScrollToIndex(other)
        idle()
        // Passes as soon as any pixel in the icon differs enough from the first capture; otherwise
        // it fails after the polling limit.
        waitUntil { differ(pixels(screen, icon), unselected) }
    }

    @Test
    fun swipingBackToTheFirstPlaceSelectsItAgain() {
        val index = places.indexOfFirst { it.name == "Eiffel Tower" }
        open(index)
        val row = compose.onNode(cardRow)
        // Moves the selection away to Louvre Museum first, so coming back to the tower is a real
        // change.
        row.performScrollToIndex(places.indexOfFirst { it.name == "Louvre Museum" })
        idle()
        row.performScrollToIndex(index)
        idle()
        // The map follows the selection back to the tower.
        val markerBounds = compose.onNode(marker("Eiffel Tower")).fetchSemanticsNode().boundsInRoot
        assertTrue(abs(markerBounds.center.x - compose.onRoot().fetchSemanticsNode().size.width / 2f) < 2f)
    }

    /**
     * The fragment is added to the content view with commitNow, so it is attached before idle. It
     * reads the city id under City.ID and the place index under "placeIndex".
     */
    private fun open(index: Int): HostActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PlacesFragment().apply {
                arguments = Bundle().apply {
                    putLong(City.ID, 1L)
                    putInt("placeIndex", index)
                }
            }).commitNow()
        idle()
        return host
    }

    /** The screen's pixels within the node's bounds. */
    private fun pixels(screen: View, matcher: SemanticsMatcher): IntArray {
        val bounds = compose.onNode(matcher).fetchSemanticsNode().boundsInWindow
        // ARGB_8888 gives one Int per pixel with 8 bits per channel, which the diff helper relies
        // on.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val width = bounds.width.toInt()
        val height = bounds.height.toInt()
        // The bounds are truncated to whole pixels and the row stride equals the width; getPixels
        // throws if the bounds run outside the bitmap.
        return IntArray(width * height).also { bitmap.getPixels(it, 0, width, bounds.left.toInt(), bounds.top.toInt(), width, height) }
    }

    /** Whether any pixel differs by more than drawing noise in a colour channel. */
    private fun differ(a: IntArray, b: IntArray) =
        a.indices.any { i -> (0..24 step 8).any { abs((a[i] shr it and 255) - (b[i] shr it and 255)) > 32 } }

    /**
     * Up to 100 rounds of idle plus 50 ms sleep, so at least about five seconds; the last
     * assertTrue turns a timeout into a test failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            idle()
            Thread.sleep(50)
        }
        assertTrue(condition())
    }

    private val cardRow = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)

    private fun card(name: String) = hasText(name) and hasClickAction() and hasAnyAncestor(cardRow)

    /**
     * The negated ancestor test is what separates a map marker from a card with the same name.
     */
    private fun marker(name: String) = hasText(name) and hasClickAction() and !hasAnyAncestor(cardRow)

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }

    private fun paris() = City().apply {
        cityId = 1
        name = "Paris"
        identifierName = "Paris"
        countryName = "France"
        countryCode = "FR"
        lat = "48.85341"
        lng = "2.3488"
        timezoneInfo = CityTimezone().apply { timezoneId = "Europe/Paris" }
    }

    /**
     * Builds the HTTP client, Gson, Retrofit, the endpoint and the repository over Realm, in that
     * order.
     */
    private fun placesRepository(): PlacesRepository {
        val network = NetworkModule()
        return FoursquareModule.instance.provideFoursquareRepository(
            AppDatabase.getRealm(),
            FoursquareModule.instance.createFoursquareEndpoint(
                network.provideFoursquareRetrofit(network.provideHttpClient(), network.provideGson())
            )
        )
    }

    /**
     * Deletes every stored City, not only Paris.
     */
    private fun clearStore() {
        AppDatabase.getRealm().executeTransaction { realm ->
            realm.where(City::class.java).findAll().forEach(RealmObject::deleteFromRealm)
        }
    }
}
