/*
 * Runs CityRepository against the app's real Realm under Robolectric: ids and order of added
 * cities, finding and deleting, picking a Wikipedia entry, reordering by swapped ids, and the
 * change stream. Cities with id 0 are starting cities; the tests expect getCities() to list only
 * the user's cities, with ids above 0, and getCities(true) only the starting ones.
 */
package app.repository

import android.os.Looper
import app.migrations.AppDatabase
import com.velmebex.domain.network.GeonamesEndpoint
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import model.City
import model.Resource
import model.WikiEntry
import model.WikiResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CityRepositoryTest {
    // The lookups over the network are not used here.
    private val geonames = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeonamesEndpoint::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as GeonamesEndpoint
    private lateinit var repository: CityRepository

    private fun city(name: String, countryCode: String, id: Long) = City().apply {
        this.name = name
        identifierName = name
        this.countryCode = countryCode
        cityId = id
    }

    @Before
    fun start() {
        shadowOf(Looper.getMainLooper()).idle()
        // Any call on this endpoint throws UnsupportedOperationException naming the method, so a
        // test that reached the network would fail.
        repository = CityRepository(AppDatabase.getRealm(), geonames)
        runBlocking {
            // Before each test, every user city is removed, the starting ones stay, and a starting
            // Lisbon, PT, is added.
            repository.executeTransaction { realm ->
                realm.where<City>().greaterThan(City.ID, 0).findAll().deleteAllFromRealm()
                // A starting city at position 10 has id 0.
                realm.copyToRealm(city("Lisbon", "PT", 0))
            }
        }
    }

    @After
    fun removeTestCities() = runBlocking {
        // Removes every PT or ES city, the starting Lisbon from start() included.
        repository.executeTransaction { realm ->
            realm.where<City>().findAll().filter { it.countryCode == "PT" || it.countryCode == "ES" }.forEach { AppDatabase.delete(it) }
        }
    }

    private fun userCities() = repository.getCities().map { it.name }

    @Test
    fun addedCitiesGetTheNextIdsAndAreListedInThatOrder() = runBlocking {
        // Only the starting Lisbon, id 0, is stored, so the max is 0; the added Lisbon then gets
        // 1, Madrid gets 2, and the max ends at 2.
        assertEquals(0L, repository.getMaxId())
        repository.addCity(city("Lisbon", "PT", repository.getMaxId() + 1))
        repository.addCity(city("Madrid", "ES", repository.getMaxId() + 1))

        assertEquals(listOf("Lisbon", "Madrid"), userCities())
        assertEquals(2L, repository.getMaxId())
        assertTrue(repository.getCities(true).any { it.name == "Lisbon" && it.cityId == 0L })
        assertFalse(repository.getCities(true).any { it.name == "Madrid" })
    }

    @Test
    fun findAndDeleteTakeTheUsersCityNotTheStartingOne() = runBlocking {
        // findCity passes over the starting Lisbon, so it returns null until the user adds a
        // Lisbon, which gets id 0 + 1 = 1.
        assertNull(repository.findCity("Lisbon", "PT"))
        repository.addCity(city("Lisbon", "PT", repository.getMaxId() + 1))

        assertEquals(1L, repository.findCity("Lisbon", "PT")?.cityId)
        assertTrue(repository.deleteCity("Lisbon", "PT") is Resource.Success)

        assertNull(repository.findCity("Lisbon", "PT"))
        assertEquals(emptyList<String>(), userCities())
        assertTrue(repository.getCities(true).any { it.name == "Lisbon" })
    }

    @Test
    fun wikiLookupTakesTheCitysOwnEntryOfItsCountry() = runBlocking {
        // Only the third entry holds exactly "Lisbon" together with "PT"; the first shares only
        // the country, and the second has a longer name in "US".
        val entries = listOf(
            WikiEntry("u1", "edu", "University of Lisbon", "PT"),
            WikiEntry("u2", "city", "Lisbon, Ohio", "US"),
            WikiEntry("u3", "city", "Lisbon", "PT")
        )
        // This proxy answers every endpoint call with the same response.
        val wikipedia = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeonamesEndpoint::class.java)) { _, _, _ ->
            WikiResponse(entries)
        } as GeonamesEndpoint

        val wiki = CityRepository(AppDatabase.getRealm(), wikipedia).getWikipediaInfo("Lisbon", "en", "PT").first()
        assertEquals("Lisbon", wiki.description)
    }

    @Test
    fun swappedIdsReorderTheList() = runBlocking {
        repository.addCity(city("Lisbon", "PT", 1))
        repository.addCity(city("Madrid", "ES", 2))

        // As the home screen saves a drag: detached copies carry the swapped ids.
        val moved = repository.getCities().reversed().onEachIndexed { i, city -> city.cityId = i + 1L }
        // Each detached copy is paired with the stored city equal to it, and the stored one takes
        // the copy's id, all in one transaction: with the list reversed, Madrid gets 1 and Lisbon
        // gets 2.
        repository.executeTransaction { realm ->
            val stored = realm.where<City>().greaterThan(City.ID, 0).findAll()
            moved.forEach { city -> stored.find { it == city }?.cityId = city.cityId }
        }

        assertEquals(listOf("Madrid", "Lisbon"), userCities())
    }

    @Test
    fun observedCitiesFollowEachChange() = runBlocking {
        val seen = ArrayList<List<String>>()
        // Unconfined starts the collection at once, so the first emission, the still empty list,
        // arrives before addCity.
        val job = launch(Dispatchers.Unconfined) { repository.observeCities().collect { seen += it.map(City::name) } }
        // Realm tells of each commit through the thread's looper.
        repository.addCity(city("Madrid", "ES", 1))
        shadowOf(Looper.getMainLooper()).idle()
        repository.deleteCity("Madrid", "ES")
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling ends the collection, which would otherwise never finish, so runBlocking can
        // return.
        job.cancel()

        // One emission each: the initial list, the list after the add, and the list after the
        // delete.
        assertEquals(listOf(emptyList(), listOf("Madrid"), emptyList<String>()), seen)
    }
}
