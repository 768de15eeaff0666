/*
 * Starts the app through its launcher intent, follows the places deep link, and checks three
 * things: the screen the link opens, a card tap, and the back step. setUp stores a Paris city with
 * id 1 and fetches its places through the same module wiring the app builds. The test then finds
 * the tower's index in that list and puts it into the link. Every navigation, click or back press
 * is followed by idle, which drains the main looper and then Compose, before anything is asserted;
 * tearDown deletes only that city.
 */
package com.velmebex.places

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.net.toUri
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.category.Place
import app.di.module.FoursquareModule
import app.di.module.NetworkModule
import app.migrations.AppDatabase
import com.brisazo.velmebex.activities.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.City
import model.CityTimezone
import io.realm.RealmObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import servers.ApiServer

/**
 * From the app's start, the places deep link (as the details screen opens it) shows the city's
 * places at the chosen one; a card opens its contacts; back returns to where the user came from.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesDeepLinkTest {
    /**
     * An empty rule starts no activity of its own; its finders search whatever Compose content the
     * activity built by the test shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private lateinit var places: List<Place>

    @Before
    fun setUp() {
        ApiServer.start()
        val paris = City().apply {
            cityId = 1
            name = "Paris"
            identifierName = "Paris"
            countryName = "France"
            countryCode = "FR"
            lat = "48.85341"
            lng = "2.3488"
            timezoneInfo = CityTimezone().apply { timezoneId = "Europe/Paris" }
        }
        AppDatabase.getRealm().executeTransaction { it.copyToRealm(paris) }
        val network = NetworkModule()
        val repository = FoursquareModule.instance.provideFoursquareRepository(
            AppDatabase.getRealm(),
            FoursquareModule.instance.createFoursquareEndpoint(
                network.provideFoursquareRetrofit(network.provideHttpClient(), network.provideGson())
            )
        )
        // The order of this fetched list defines the indices: the index put into the link must
        // match the position the screen uses for the same place.
        places = runBlocking { repository.fetchPlaces(paris).first() }
        // Not the first run: no intro.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).commit()
    }

    @After
    fun tearDown() {
        // Only city 1 is deleted, the one setUp stored; other stored cities are left in place.
        AppDatabase.getRealm().executeTransaction { realm ->
            realm.where(City::class.java).equalTo(City.ID, 1L).findAll().forEach(RealmObject::deleteFromRealm)
        }
    }

    @Test
    fun deepLinkShowsThePlaceItsContactsAndBackReturns() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // setup() takes the activity through create, start and resume; the launcher intent makes
        // it start as the home screen would.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        idle()
        val navController = Navigation.findNavController(activity, com.brisazo.velmebex.R.id.nav_host_fragment)
        // Taken before the deep link, so the back step can be checked against the destination the
        // user started from.
        val start = navController.currentDestination!!.id

        // If no fetched place has this name, indexOfFirst gives -1 and that value goes into the
        // link.
        val index = places.indexOfFirst { it.name == "Eiffel Tower" }
        // The path carries the city id stored in setUp and the place's index in the fetched list.
        navController.navigate("worldclock://places/1/$index".toUri())
        idle()
        assertEquals(com.brisazo.velmebex.R.id.places, navController.currentDestination!!.id)

        // The row starts at the chosen place, with its distance from the centre.
        val place = places[index]
        // The card matcher needs clickable text inside the horizontal row, so a node with the same
        // name elsewhere on screen does not match.
        compose.onNode(card(place.name!!)).assertIsDisplayed()
        // The expected text comes from the same string resource, filled with the place's
        // formattedDistance, and must sit inside the card row.
        compose.onNode(hasText(activity.getString(R.string.places_distance_from_center, place.formattedDistance)) and
                hasAnyAncestor(cardRow)).assertIsDisplayed()

        compose.onNode(card(place.name!!)).performClick()
        idle()
        compose.onNodeWithText(activity.getString(R.string.contact)).assertIsDisplayed()
        compose.onNodeWithText("https://www.toureiffel.paris").assertIsDisplayed()

        // Goes through the activity's back dispatcher, the path a system back gesture takes.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(start, navController.currentDestination!!.id)
    }

    /**
     * A node that supports scroll-to-index and has a horizontal scroll range is taken to be the
     * horizontal card list.
     */
    private val cardRow = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange)

    private fun card(name: String) = hasText(name) and hasClickAction() and hasAnyAncestor(cardRow)

    /**
     * Under Robolectric, posted main-looper work runs only when drained; Compose is then waited on
     * so the recomposition the drained work caused is finished.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        compose.waitForIdle()
    }
}
