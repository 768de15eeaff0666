/*
 * Tests the cities WorldClockApp stores at start-up: six placeholder cities with IDs -9 to -4,
 * each with three places. It also checks that, once more than ten placeholders exist, running
 * onCreate again leaves only those six. Robolectric creates the application before each test, and
 * draining the main looper lets the Firestore answers be processed.
 */
package com.brisazo.velmebex

import android.os.Looper
import app.migrations.AppDatabase
import model.City
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartingCitiesTest {

    @Test
    fun firstStartStoresTheStartingCitiesWithTheirPlaces() {
        // Robolectric has started WorldClockApp; Firestore's answers arrive on the main thread.
        shadowOf(Looper.getMainLooper()).idle()

        // Sorting by ID puts -9 first, so the placeholders come out in the order Paris, London,
        // New York, Tokyo, Rome, Sydney.
        val cities = AppDatabase.getRealm().where(City::class.java).sort(City.ID).findAll().filter { it.isPlaceHolder }
        assertEquals(listOf("Paris", "London", "New York", "Tokyo", "Rome", "Sydney"), cities.map { it.name })
        assertEquals(listOf(-9L, -8L, -7L, -6L, -5L, -4L), cities.map { it.cityId })
        // Index 3 in that order is Tokyo, with ID -6.
        assertEquals("Asia/Tokyo", cities[3].timezoneInfo?.timezoneId)
        assertTrue(cities.all { it.placesList.size == 3 })

        val louvre = cities[0].placesList.first { it.name == "Musée du Louvre" }
        assertEquals("Art Museum", louvre.categories[0].name)
        assertEquals(48.860611, louvre.latitude, 1e-9)
        assertEquals(2, louvre.photos.size)
        // The Louvre's regular hours list an entry for day 5, closing at "2145".
        assertEquals("2145", louvre.hours.regular.first { it.day == 5 }.close)
        assertEquals("MuseeLouvre", louvre.socialMedia.twitter)
        assertFalse(louvre.isPlaceholder)
    }

    @Test
    fun moreThanTenStartingCitiesAreReplacedOnTheNextStart() {
        shadowOf(Looper.getMainLooper()).idle()
        AppDatabase.getRealm().executeTransaction { realm ->
            repeat(5) { realm.copyToRealm(City().apply { name = "Old $it"; countryCode = "XX"; cityId = -20L - it }) }
        }

        (RuntimeEnvironment.getApplication() as WorldClockApp).onCreate()
        shadowOf(Looper.getMainLooper()).idle()

        val cities = AppDatabase.getRealm().where(City::class.java).sort(City.ID).findAll().filter { it.isPlaceHolder }
        assertEquals(listOf("Paris", "London", "New York", "Tokyo", "Rome", "Sydney"), cities.map { it.name })
    }
}
