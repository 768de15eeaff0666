/*
 * Tests the rules behind places in isolation: formatting on Place, helpers reached through
 * PlaceComponentsKt, the view model's selection and the details list adapter. Each test sets the
 * default locale it needs. tearDown restores the locale captured when the instance was built and
 * deletes every stored city, so no test leaks locale or Realm state into the next. Places are
 * built in memory by the place helper, and only the selection test writes to Realm. Endpoints are
 * stood in for by proxies that throw on any call, so a passing test shows the rule under test
 * reads no network.
 */
package com.velmebex.places

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.category.Hours
import app.category.OpeningHours
import app.category.Photo
import app.category.Place
import app.category.Tip
import app.di.module.GeonamesModule
import app.migrations.AppDatabase
import app.repository.PlacesRepository
import app.ui.adapter.PlacesAdapter
import com.velmebex.places.ui.PlaceComponentsKt
import com.velmebex.places.viewmodel.PlacesViewModel
import io.realm.RealmList
import io.realm.RealmObject
import model.City
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The rules the places list, cards and screen rest on: distances, opening hours, day names, the
 * tip shown, the selected place and the details list's items.
 */
@RunWith(RobolectricTestRunner::class)
class PlacesRulesTest {
    /**
     * Captured when the test instance is built, before any test changes the default; tearDown puts
     * it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        AppDatabase.getRealm().executeTransaction { realm ->
            realm.where(City::class.java).findAll().forEach(RealmObject::deleteFromRealm)
        }
    }

    @Test
    fun distanceInMetresBelowAKilometreElseKilometresToOneDecimal() {
        Locale.setDefault(Locale.US)
        // 999 stays in metres; 1000 becomes 1.0 km; 1234 is 1.234 km, shown to one decimal as 1.2
        // km.
        assertEquals("999 m", place(distance = 999).formattedDistance)
        assertEquals("1.0 km", place(distance = 1000).formattedDistance)
        assertEquals("1.2 km", place(distance = 1234).formattedDistance)
        // The locale changes the unit words as well as the number format.
        Locale.setDefault(Locale.CHINESE)
        assertEquals("5 米", place(distance = 5).formattedDistance)
        assertEquals("2.5 公里", place(distance = 2500).formattedDistance)
    }

    @Test
    fun openingHoursAndDayNames() {
        Locale.setDefault(Locale.US)
        // The constructor takes the close time first and the open time third, while the output
        // reads open - close; "0930" is shown as 09:30.
        assertEquals("09:30 - 22:00", PlaceComponentsKt.accessFormatHours(OpeningHours("2200", 1, "0930")))
        // A close time past midnight carries a "+".
        assertEquals("18:00 - 02:00", PlaceComponentsKt.accessFormatHours(OpeningHours("+0200", 5, "1800")))
        // Day 1 is Monday and day 7 is Sunday.
        assertEquals("Monday", PlaceComponentsKt.accessDayName(1))
        assertEquals("Sunday", PlaceComponentsKt.accessDayName(7))
    }

    @Test
    fun placeOpenPastMidnightIsOpenFromItsOpeningTime() {
        val hhmm = DateTimeFormatter.ofPattern("HHmm")
        val now = LocalTime.now()
        // Opened an hour ago, closes at a time of the next day (marked "+").
        val day = OpeningHours("+" + now.minusHours(2).format(hhmm), 1, now.minusHours(1).format(hhmm))
        // The same entry is used for all seven days, so the result does not depend on today's
        // weekday.
        val place = place().apply { setHours(Hours(null, RealmList<OpeningHours>().apply { repeat(7) { add(day) } }, RealmList())) }
        assertEquals(Hours.OpenStatus.OPEN, place.placeStatus)
    }

    @Test
    fun tipInTheDeviceLanguageElseEnglishElseTheFirst() {
        val tips = listOf(Tip("1", "Magnifique", "fr"), Tip("2", "Great view", "en"), Tip("3", "Toll", "de"))
        val place = place(tips = tips)
        // German exists, so it wins; Italian does not, so English is used; without English the
        // first tip, French, is used; with no tips the result is null.
        Locale.setDefault(Locale.GERMANY)
        assertEquals("Toll", place.suitableTip!!.text)
        Locale.setDefault(Locale.ITALY)
        assertEquals("Great view", place.suitableTip!!.text)
        // The locale is still Italy here; the filtered list keeps the French tip first.
        assertEquals("Magnifique", place(tips = tips.filter { it.lang != "en" }).suitableTip!!.text)
        assertNull(place(tips = emptyList()).suitableTip)
    }

    @Test
    fun selectingACityFlagsTheChosenPlace() {
        // Rome, id 3, gets three places in a fixed order, so index 1 is Pantheon.
        AppDatabase.getRealm().executeTransaction {
            it.copyToRealm(City().apply {
                cityId = 3
                name = "Rome"
                placesList = RealmList(place(name = "Colosseum"), place(name = "Pantheon"), place(name = "Trevi Fountain"))
            })
        }
        val realm = AppDatabase.getRealm()
        // Both repositories get throwing endpoints, so selecting a city has to work from Realm
        // alone.
        val cities = GeonamesModule().provideGeonamesRepository(realm, unused())
        val viewModel = PlacesViewModel(PlacesRepository(realm, unused()), cities)

        // The city id comes first and the place index second: index 1 flags Pantheon only.
        viewModel.selectCity(3, 1)
        assertEquals(3L, viewModel.selectedCityId.value)
        assertEquals(listOf("Colosseum", "Pantheon", "Trevi Fountain"), viewModel.places.value!!.map { it.place.name })
        assertEquals(listOf(false, true, false), viewModel.places.value!!.map { it.isSelected })

        // An id with no stored city gives an empty list rather than an error.
        viewModel.selectCity(99, 0)
        assertTrue(viewModel.places.value!!.isEmpty())
    }

    @Test
    fun detailsListItemShowsHalfTheRatingAndTheDistanceAndReportsTheLock() {
        Locale.setDefault(Locale.US)
        val context = RuntimeEnvironment.getApplication()
        val taps = ArrayList<Pair<Int, Boolean>>()
        // A rating of 9.4 is expected as 4.7, half its value, and 1234 m as "1.2 km away".
        val placeholder = place(name = "Somerset House", distance = 1234, rating = 9.4).apply { setPlaceholder(true) }
        val adapter = PlacesAdapter(listOf(place(name = "Louvre"), placeholder), context) { index: Int, locked: Boolean ->
            taps += index to locked
        }
        val parent = FrameLayout(context)
        val holder = adapter.onCreateViewHolder(parent, 0)
        // Binds position 1, the placeholder, not Louvre.
        adapter.onBindViewHolder(holder, 1)

        val item = holder.itemView
        assertEquals("Somerset House", item.findViewById<TextView>(com.velmebex.details.R.id.name).text.toString())
        assertEquals("4.7", item.findViewById<TextView>(com.velmebex.details.R.id.rating).text.toString())
        assertEquals("1.2 km away", item.findViewById<TextView>(com.velmebex.details.R.id.distance).text.toString())
        assertEquals(2, adapter.itemCount)
        // The callback gets the holder position and a lock flag; the flag is true for the
        // placeholder bound here.
        item.findViewById<View>(com.velmebex.details.R.id.place_container).performClick()
        // Outside a RecyclerView the holder has no position.
        assertEquals(listOf(-1 to true), taps)
    }

    /**
     * Each built place gets one photo and the given tips; the name, distance and rating defaults
     * suit tests that ignore them.
     */
    private fun place(name: String = "Place", distance: Int = 0, rating: Double = 8.0, tips: List<Tip> = emptyList()) = Place().apply {
        setName(name)
        setDistance(distance)
        setRating(rating)
        setTips(RealmList<Tip>().apply { addAll(tips) })
        setPhotos(RealmList(Photo("p", null, "http://localhost/img/", "/p.png", 10, 10)))
    }

    /** An endpoint these rules never call. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T
}
