/*
 * Checks the home list of saved cities. Before each test two cities are stored, Tokyo with id 1
 * and Los Angeles with id 2, and the intro is skipped. After each test every city with a positive
 * id is deleted and the state display is turned back on. The first test launches the app, checks
 * each row's clock and date, then drives synthetic touch gestures: a long-press drag, a swipe and
 * a tap. It checks both the rows and the stored order. The second test binds rows of a
 * `CityAdapter` directly to check the date for an offset-only zone and when the state label shows.
 */
package com.velmebex.home

import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import app.settings.AppSettings
import com.brisazo.velmebex.activities.MainActivity
import model.City
import model.CityTimezone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystem
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Builds an unmanaged `City`. The country name comes from the default locale, so "JP" reads
     * "Japan" under an English locale. A null zone leaves only the raw offset to date the row.
     */
    private fun city(id: Long, name: String, code: String, zone: String?) = City().apply {
        cityId = id
        this.name = name
        identifierName = name
        countryName = Locale("", code).displayCountry
        countryCode = code
        timezoneInfo = CityTimezone().apply { timezoneId = zone }
    }

    /**
     * Sorting by id means a reorder appears here only if it is stored by changing ids. After the
     * drag, Tokyo is expected under id 2, as the final tap checks.
     */
    private fun storedNames() = AppDatabase.getRealm().where(City::class.java).greaterThan(City.ID, 0).sort(City.ID).findAll().map { it.name }

    private fun removeUserCities() = AppDatabase.getRealm().executeTransaction {
        it.where(City::class.java).greaterThan(City.ID, 0).findAll().deleteAllFromRealm()
    }

    @Before
    fun storeTwoCitiesAndSkipTheIntro() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).commit()
        // Clearing first keeps cities left by other tests from adding rows or ids.
        removeUserCities()
        AppDatabase.getRealm().executeTransaction {
            it.copyToRealm(city(1, "Tokyo", "JP", "Asia/Tokyo"))
            it.copyToRealm(city(2, "Los Angeles", "US", "America/Los_Angeles"))
        }
    }

    @After
    fun cleanUp() {
        removeUserCities()
        // Turned back on because the second test switches it off, and the setting outlives the
        // test.
        AppSettings.setShowStateEnabled(true)
    }

    private fun format(millis: Long, pattern: String, zone: String) =
        SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(zone) }.format(Date(millis))

    /**
     * Advances the main looper by that much Robolectric time, running whatever falls due.
     */
    private fun settle(millis: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Sorted by position on screen, because child order need not match display order after rows
     * move.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** One finger on the list: down at a row's centre, moved by (dx, dy) in steps, then lifted. */
    private fun touch(list: RecyclerView, row: View, dx: Float, dy: Float, holdMillis: Long) {
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        // Every event of the gesture shares this down time, as one `MotionEvent` stream requires.
        val down = SystemClock.uptimeMillis()
        // `f` is the fraction of the offset reached. With `dy` = 100, `f` = 0.5 puts the finger 50
        // px below the centre.
        fun send(action: Int, f: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * f, y + dy * f, 0)
            .also { list.dispatchTouchEvent(it) }.recycle()
        send(MotionEvent.ACTION_DOWN, 0f)
        // Holding after the down lets Robolectric time pass the long-press delay before any move.
        if (holdMillis > 0) settle(holdMillis)
        // Ten moves of a tenth each, with 20 ms settled after each, so the list sees a gradual
        // drag instead of a jump.
        if (dx != 0f || dy != 0f) (1..10).forEach { send(MotionEvent.ACTION_MOVE, it / 10f); settle() }
        send(MotionEvent.ACTION_UP, 1f)
    }

    @Test
    fun listsTheCitiesWithTheirTimesAndTakesDragsSwipesAndTaps() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // A full second of looper time lets the list load from the database and lay out its rows.
        settle(1000)
        var list = controller.get().findViewById<RecyclerView>(R.id.recyclerview)

        // Rows appear in id order.
        assertEquals(listOf("Tokyo", "Los Angeles"), rows(list).map { it.text(R.id.city_name) })
        rows(list).zip(listOf("Asia/Tokyo", "America/Los_Angeles")).forEach { (row, zone) ->
            // The TextClocks read Robolectric's clock (it starts in 1970), the date labels the real one.
            assertEquals(format(ShadowSystem.currentTimeMillis(), "hh:mm a", zone), row.text(R.id.clock))
            assertEquals(format(System.currentTimeMillis(), "EEE dd MMM", zone), row.text(R.id.city_temp))
        }
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.empty_layout).visibility)

        // A long press on Tokyo, then a drag below Los Angeles: the order is stored and kept.
        touch(list, rows(list)[0], 0f, rows(list)[0].height * 1.1f, 1000)
        settle(1000)
        assertEquals(listOf("Los Angeles", "Tokyo"), storedNames())
        // Recreating builds a new activity, so the list must be looked up again.
        controller.recreate()
        settle(1000)
        list = controller.get().findViewById(R.id.recyclerview)
        assertEquals(listOf("Los Angeles", "Tokyo"), rows(list).map { it.text(R.id.city_name) })

        // A swipe to the left deletes Los Angeles.
        touch(list, rows(list)[0], -list.width * 0.8f, 0f, 0)
        settle(1000)
        assertEquals(listOf("Tokyo"), rows(list).map { it.text(R.id.city_name) })
        assertEquals(listOf("Tokyo"), storedNames())

        // A tap opens Tokyo's details.
        touch(list, rows(list)[0], 0f, 0f, 0)
        val navController = Navigation.findNavController(controller.get(), R.id.nav_host_fragment)
        assertEquals(R.id.details, navController.currentDestination!!.id)
        // Tokyo now carries id 2, because the drag swapped the stored ids.
        assertEquals(2L, navController.currentBackStackEntry!!.arguments!!.getLong("cityId"))
    }

    @Test
    fun aRowDatesTheCityInItsZoneAndShowsTheStateOnlyWhereAsked() {
        val adapter = CityAdapter({ _ -> }, { _ -> })
        // The app theme wraps the context so the row layout can resolve its theme attributes when
        // inflated outside an activity.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(context, com.brisazo.velmebex.R.style.AppTheme)), 0)
        // Without a zone id the raw offset (in hours) decides.
        val mumbai = city(3, "Mumbai", "IN", null).apply { state = "Maharashtra"; timezoneInfo!!.rawOffset = 5.5 }
        row.bindCity(mumbai)
        // An offset of 5.5 hours is 5 hours 30 minutes, so the expected date is formatted in
        // GMT+05:30.
        assertEquals(format(System.currentTimeMillis(), "EEE dd MMM", "GMT+05:30"), row.itemView.text(R.id.city_temp))
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.country_state).visibility)
        assertEquals("Maharashtra", row.itemView.text(R.id.country_state))

        AppSettings.setShowStateEnabled(false)
        row.bindCity(mumbai)
        // The same city, rebound with the setting off, hides its state.
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.country_state).visibility)

        // Countries without states never show one.
        AppSettings.setShowStateEnabled(true)
        row.bindCity(city(4, "Osaka", "JP", "Asia/Tokyo").apply { state = "Osaka" })
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.country_state).visibility)
    }
}
