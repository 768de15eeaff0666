/*
 * Opens MainActivity on a stored city's details through `DetailsTestSupport`, then asserts what
 * the screen shows. `ApiServer` is started before every test, and the temperature unit and
 * purchased products are put back after it. Each test stores a city, opens its deep link by the
 * new id, and polls with `waitFor` until asynchronous work has filled the views, because replies
 * reach the main looper from other threads. Where a test points the weather service at an
 * unreachable address, it saves the old system property first and restores it in a `finally`
 * block.
 */
package com.velmebex.details

import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextClock
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.migrations.AppDatabase
import app.settings.AppSettings
import billing.ChangeNotifier
import com.velmebex.details.DetailsTestSupport.context
import com.velmebex.details.DetailsTestSupport.latestDialog
import com.velmebex.details.DetailsTestSupport.openDetails
import com.velmebex.details.DetailsTestSupport.storeCity
import com.velmebex.details.DetailsTestSupport.storeParis
import com.velmebex.details.DetailsTestSupport.waitFor
import model.City
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.ApiServer
import java.text.DateFormat
import java.util.Date

/**
 * A stored city's details from its deep link: clock, summary, weather in the chosen unit, photo
 * credit and currency (the local servers answer from stubs/data), the error of a city without
 * weather, and its places, locked or unlocked.
 */
@RunWith(RobolectricTestRunner::class)
class DetailsFragmentTest {

    @Before
    fun setUp() {
        // Runs before every test, so each test's network calls have the local server to answer
        // them.
        ApiServer.start()
    }

    /**
     * `reset` empties the purchased products, which live in a process-wide object. Without it, the
     * premium unlock from the unlocked-places test could carry into the locked-places test.
     */
    @After
    fun tearDown() = DetailsTestSupport.reset()

    @Test
    fun showsTheCityWithItsWeatherInTheChosenUnit() {
        // The settings screen's choice: Fahrenheit
        AppSettings.setTemperatureUnit("imperial")
        // The unit is set before the screen opens, so the first weather fetch already uses
        // imperial.
        val activity = openDetails(storeParis())

        // `waitFor` tries up to 150 rounds. Each round idles the main looper for 50 ms of
        // Robolectric time and sleeps 20 ms of real time, then the test fails.
        waitFor("the weather") { activity.findViewById<TextView>(R.id.temperature).text.isNotEmpty() }
        // 18.45 °C in the data file
        assertEquals("65.2", activity.findViewById<TextView>(R.id.temperature).text.toString())
        assertEquals("Broken clouds", activity.findViewById<TextView>(R.id.descriptionWeather).text.toString())
        assertEquals("1016mbar", activity.findViewById<TextView>(R.id.pressureText).text.toString())
        // The clock takes the zone that `storeCity` saved with the city, not the zone of the
        // machine running the test.
        assertEquals("Europe/Paris", activity.findViewById<TextClock>(R.id.clock).timeZone)
        // The expected text formats the fixed `SUNRISE` instant with the default locale's short
        // time style in the JVM's default zone, so the string depends on the machine.
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(DetailsTestSupport.SUNRISE)),
            activity.findViewById<TextView>(R.id.startTime).text.toString())

        // These two views are awaited separately from the weather, because a filled temperature
        // does not imply they are filled too.
        waitFor("the summary and the photo") {
            activity.findViewById<TextView>(R.id.description).text.isNotEmpty() &&
                    activity.findViewById<TextView>(R.id.photoCredit).text.isNotEmpty()
        }
        // Only the opening of the summary is compared, so the rest of its text can change without
        // breaking the test.
        assertTrue(activity.findViewById<TextView>(R.id.description).text.startsWith("Paris is the capital and largest city of France"))
        assertEquals("Photo by Claire Martin on Unsplash", activity.findViewById<TextView>(R.id.photoCredit).text.toString())
        // France has a currency: its row stays
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.currencyText).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.currencyLabel).visibility)
    }

    @Test
    fun aCityMissingFromTheWeatherDataShowsTheError() {
        val activity = openDetails(storeCity("Paramaribo", "Suriname", "SR", "5.86638", "-55.16682", "America/Paramaribo"))

        // `latestDialog` is Robolectric's most recently created dialog. Requiring an `AlertDialog`
        // that is showing rules out a dialog that was created but not yet shown.
        waitFor("the error dialog") { latestDialog() is AlertDialog && latestDialog()!!.isShowing }
        assertEquals(context.getString(R.string.error_message),
            latestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The temperature stays empty, so nothing from a failed lookup reached the screen.
        assertEquals("", activity.findViewById<TextView>(R.id.temperature).text.toString())
    }

    @Test
    fun theWeatherIsKeptForTheNextVisit() {
        // Metric keeps the value in Celsius: 18.45 shown to one decimal is 18.5.
        AppSettings.setTemperatureUnit("metric")
        val cityId = storeParis()
        val first = openDetails(cityId)
        // The first visit must finish filling the temperature before the URL is broken. Only then
        // is there kept weather for the second visit to use.
        waitFor("the weather") { first.findViewById<TextView>(R.id.temperature).text.isNotEmpty() }

        // Saved so the `finally` block can restore it for the tests that run later in the same
        // process.
        val openWeather = System.getProperty("worldclock.openweather.url")
        try {
            // OpenWeather cannot be reached now
            System.setProperty("worldclock.openweather.url", "http://127.0.0.1:1/")
            // The same city id opens a new activity, so only kept data can fill its temperature.
            val again = openDetails(cityId)
            waitFor("the kept weather") { again.findViewById<TextView>(R.id.temperature).text.isNotEmpty() }
            // 18.45 °C in the data file
            assertEquals("18.5", again.findViewById<TextView>(R.id.temperature).text.toString())
            // No error dialog may show, even with the weather server unreachable.
            assertFalse(latestDialog() is AlertDialog && latestDialog()!!.isShowing)
        } finally {
            System.setProperty("worldclock.openweather.url", openWeather)
        }
    }

    @Test
    fun lockedPlacesShowPlaceholdersAndTheAdUnlocksThem() {
        val cityId = storeParis()
        val activity = openDetails(cityId)
        val places = activity.findViewById<RecyclerView>(R.id.placesRecycler)

        // Without premium the list holds exactly 3 placeholders. The view-holder check waits until
        // the first row is laid out, so its name can be read.
        waitFor("the placeholders") { places.adapter?.itemCount == 3 && places.findViewHolderForAdapterPosition(0) != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.goPremiumOverlay).visibility)
        assertEquals("Somerset House", nameAt(places, 0))

        places.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.place_container).performClick()
        waitFor("the locked dialog") { latestDialog() is AlertDialog }
        val locked = latestDialog() as AlertDialog
        assertEquals(context.getString(R.string.places_locked_message), locked.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Watch the ad to its end
        locked.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The ad is told apart from the locked dialog only by not being an `AlertDialog`.
        waitFor("the ad") { latestDialog() !is AlertDialog && latestDialog()?.isShowing == true }
        findButton(latestDialog()!!.window!!.decorView, "Close").performClick()

        // Elvis binds tighter than `>`, so a missing adapter counts as 0. More than 3 items means
        // the placeholders were replaced.
        waitFor("the city's places") { places.adapter?.itemCount ?: 0 > 3 && places.findViewHolderForAdapterPosition(0) != null }
        val stored = AppDatabase.getRealm().where(City::class.java).equalTo(City.ID, cityId).findFirst()!!
        assertEquals(stored.placesList[0]!!.name, nameAt(places, 0))
        // Guards against the first real place happening to carry the same name as the first
        // placeholder.
        assertNotEquals("Somerset House", nameAt(places, 0))
    }

    @Test
    fun unlockedPlacesShowTheCitysPlacesAndOpenThePlacesScreen() {
        // Unlocked before the screen opens, so the places load unlocked from the start.
        ChangeNotifier.unlock(ChangeNotifier.Feature.PREMIUM)
        val cityId = storeParis()
        val activity = openDetails(cityId)
        val places = activity.findViewById<RecyclerView>(R.id.placesRecycler)

        waitFor("the city's places") { places.adapter?.itemCount ?: 0 > 3 && places.findViewHolderForAdapterPosition(0) != null }
        val stored = AppDatabase.getRealm().where(City::class.java).equalTo(City.ID, cityId).findFirst()!!
        // The list shows at most 10 places: a city with 14 stored places shows 10, one with 5
        // shows 5.
        assertEquals(minOf(10, stored.placesList.size), places.adapter!!.itemCount)
        assertEquals(stored.placesList[0]!!.name, nameAt(places, 0))
        assertFalse(stored.placesList[0]!!.isPlaceholder)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.goPremiumOverlay).visibility)

        places.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.place_container).performClick()
        // Lets the navigation posted by the click run before the destination is read.
        DetailsTestSupport.idle()
        val navController = Navigation.findNavController(activity, com.brisazo.velmebex.R.id.nav_host_fragment)
        assertEquals(R.id.places, navController.currentDestination!!.id)
        assertEquals(cityId, navController.currentBackStackEntry!!.arguments!!.getLong("cityId"))
        // The arguments carry the city's id and the index 0 of the tapped row.
        assertEquals(0, navController.currentBackStackEntry!!.arguments!!.getInt("placeIndex"))
    }

    /**
     * The row at this position must be laid out, or `!!` throws.
     */
    private fun nameAt(places: RecyclerView, position: Int) =
        places.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.name).text.toString()

    /**
     * Searches depth-first. `runCatching` swallows a child's `NoSuchElementException` so the
     * search goes on to the next child. A match returns from `findButton` itself out of the inline
     * lambda. When no descendant matches, the exception reaches the caller.
     */
    private fun findButton(view: View, text: String): Button {
        if (view is Button && view.text == text) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) {
                runCatching { return findButton(view.getChildAt(i), text) }
            }
        }
        throw NoSuchElementException(text)
    }
}
