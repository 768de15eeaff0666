/*
 * Tests the conversion tab in MainActivity. Setting the time picker to 9:00 shows 09:00 for the
 * first city, Paris, and the same moment in Tokyo's local time. With no cities stored, the tab
 * shows its empty view and no rows. Before each test the intro is skipped and the system clock
 * format is set to 24 hours; afterwards the cities with positive IDs are deleted. The store,
 * openConversionTab and rows helpers set up cities, open the tab and read the rows back.
 */
package com.velmebex.conversion

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TimePicker
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import com.brisazo.velmebex.R
import com.brisazo.velmebex.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.kotlin.where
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
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ConversionTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun start() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).apply()
        // A 24-hour system setting makes the expected times read as "HH:mm", such as "09:00"
        // rather than "9:00 AM".
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, "24")
    }

    @After
    fun removeCities() {
        AppDatabase.getRealm().executeTransaction { it.where<City>().greaterThan(City.ID, 0).findAll().deleteAllFromRealm() }
    }

    private fun store(id: Long, name: String, zone: String) = AppDatabase.getRealm().executeTransaction {
        it.copyToRealm(City().apply {
            cityId = id
            this.name = name
            identifierName = name
            timezoneInfo = CityTimezone().apply { timezoneId = zone }
        })
    }

    private fun openConversionTab(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Setting the selected item switches tabs as a tap would, and the looper drain lets the
        // conversion screen fill its rows.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.conversion
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Each row is read as a pair of its city name and its displayed time.
     */
    private fun rows(activity: MainActivity): List<Pair<String, String>> {
        val list = activity.findViewById<LinearLayout>(R.id.conversion_list)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            row.findViewById<TextView>(R.id.conversion_city_name).text.toString() to
                row.findViewById<TextView>(R.id.conversion_city_time).text.toString()
        }
    }

    @Test
    fun aTimePickedInTheFirstCityShowsInEveryCity() {
        store(1, "Paris", "Europe/Paris")
        store(2, "Tokyo", "Asia/Tokyo")
        val activity = openConversionTab()
        assertEquals(listOf("Paris", "Tokyo"), rows(activity).map { it.first })

        // The picker's time is taken as local time in the first city, Paris.
        activity.findViewById<TimePicker>(R.id.conversion_time_picker).apply {
            hour = 9
            minute = 0
        }

        // The expected value uses today's date, so daylight saving matches the app's own
        // conversion: 09:00 in Paris is 17:00 in Tokyo in winter (UTC+1 to UTC+9) and 16:00 in
        // summer.
        val tokyo = ZonedDateTime.of(LocalDate.now(ZoneId.of("Europe/Paris")), LocalTime.of(9, 0), ZoneId.of("Europe/Paris"))
            .withZoneSameInstant(ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.ofPattern("HH:mm"))
        assertEquals(listOf("Paris" to "09:00", "Tokyo" to tokyo), rows(activity))
    }

    @Test
    fun withNoCitiesTheTabSaysSo() {
        val activity = openConversionTab()
        // With no cities stored, the empty view is visible and the list has no children.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.conversion_empty).visibility)
        assertEquals(emptyList<Pair<String, String>>(), rows(activity))
    }
}
