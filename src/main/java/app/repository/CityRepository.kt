/*
 * Keeps City records in a Realm database and fetches city search, Wikipedia and timezone data from
 * a Geonames endpoint. Local reads either observe query results as a flow or return lists,
 * optionally copied out of Realm. Writes go through executeTransaction, which suspends until Realm
 * commits. Each network call is wrapped in a cold flow that runs the request only when collected.
 * deleteCity reports failure as a Resource instead of throwing.
 */
package app.repository

import android.util.Log
import app.migrations.AppDatabase
import com.velmebex.domain.network.GeonamesEndpoint
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.executeTransactionAwait
import io.realm.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.City
import model.CitySearchResult
import model.CityTimezone
import model.Resource
import model.WikiEntry
import java.util.Locale

class CityRepository(
    realm: Realm, val geonamesEndpoint: GeonamesEndpoint
) : RealmRepository(realm) {

    /**
     * Matches on identifierName and country code and skips records whose ID is 0 or negative;
     * returns a managed object, or null when nothing matches.
     */
    fun findCity(name: String, countryCode: String): City? {
        return realm.where(City::class.java)
            .equalTo( "identifierName", name)
            .equalTo( City.COUNTRY_CODE, countryCode)
            .greaterThan( City.ID, 0)
            .findFirst()
    }

    fun observeCities(includeMain: Boolean = false): Flow<RealmResults<City>> {
        val query = realm.where(City::class.java)
        // includeMain true returns only IDs other than 0, false only IDs above 0; getCities splits on
        // isPlaceHolder instead.
        val results = if (includeMain)
            query.sort(City.ID)
                .notEqualTo(City.ID, 0).findAllAsync()
        else query.greaterThan(City.ID, 0)
            .sort(City.ID)
            .findAllAsync()

        // The async results become a flow, so the caller gets them once the query finishes and
        // again after each change.
        return results.toFlow()
    }

    fun detachCities(cities: RealmResults<City>): List<City> {
        // Each element is copied out of Realm, so the list stays usable after the Realm closes but
        // no longer follows updates.
        val result =
            cities.map { realm.copyFromRealm(it) }
                .toMutableList()
        return result
    }

    @JvmOverloads
    fun getCities(includeMain: Boolean = false, withDetach: Boolean = true): List<City> {
        // findAll runs on the calling thread and filtering happens in memory: includeMain true
        // keeps only placeholder cities, false only the others, never both.
        val query =
            realm.where(City::class.java)
                .sort(City.ID).findAll()
                .filter { city -> if (includeMain) city.isPlaceHolder else !city.isPlaceHolder }
        return query.map {
            // With withDetach false the elements stay managed and are valid only on this Realm's
            // thread while it is open.
            if (withDetach) realm.copyFromRealm(it) else it
        }
    }

    fun getMaxId(): Long {
        val maxId = realm.where(City::class.java).max(City.ID)
        // max gives null on an empty table, and a negative maximum is raised as well, so IDs -3
        // and -1 yield 0.
        return maxOf(if (maxId == null) 0L else maxId.toLong(), 0L)
    }

    /** Stores a copy of the city; the given object stays detached. */
    suspend fun addCity(city: City) {
        executeTransaction { it.copyToRealm(city) }
    }

    /**
     * Locale languages accepted as the Wikipedia fallback in getWikipediaInfo.
     */
    private val languages = listOf("en", "it", "fr", "de", "es", "zh", "pt", "pl")

    suspend fun searchForCities(cityName: String): Flow<CitySearchResult> = flow {
        val lang = Locale.getDefault().language
        val response = geonamesEndpoint.getCitiesByName(cityName, "YOUR_GEONAMES_USERNAME", lang)
        emit(response)
    }

    suspend fun getPlaceholderCities(): Flow<List<City>> = flow {
        emit(getCities(true))
    }

    suspend fun getWikipediaInfo(
        query: String,
        preferredLanguage: String?,
        countryCode: String
    ): Flow<WikiEntry> = flow {
        var lang: String? = preferredLanguage
        // A given preferredLanguage is used as is, even if it is not in the list; only the locale
        // fallback is checked, so a "ja" locale becomes "en".
        if (lang == null) {
            lang = Locale.getDefault().language
            if (!languages.contains(lang)) lang = Locale.ENGLISH.language
        }
        val result = geonamesEndpoint.getNearbyWikipediaInfo(query, query, lang, "YOUR_GEONAMES_USERNAME")

        // If no entry passes the filter, the first entry is emitted anyway, whatever its type or
        // country.
        emit(
            result.wikies.firstOrNull {
                // landmark and school entries are skipped; of the rest, the country code decides
                !listOf("landmark", "edu").contains(it.feature) &&
                // An empty countryCode compares each entry with itself, so the first entry of another type
                // matches.
                it.countryCode == countryCode.ifEmpty { it.countryCode }

            } ?: result.wikies.first()
        )
    }

    suspend fun getCityTimezone(lat: Double, lng: Double): Flow<CityTimezone> = flow {
        emit(geonamesEndpoint.getTimezoneByCoords(lat, lng, "YOUR_GEONAMES_USERNAME"))
    }

    suspend fun executeTransaction(transaction: (Realm) -> Unit) {
        // Suspends until the transaction commits; an exception thrown inside reaches the caller,
        // which deleteCity relies on.
        realm.executeTransactionAwait { transaction(it) }
    }

    suspend fun deleteCity(name: String, countryCode: String): Resource<Unit> {
        try {
            // The lookup runs on the transaction's Realm with the same criteria as findCity.
            executeTransaction {
                val city = it.where(City::class.java)
                    .equalTo( "identifierName", name)
                    .equalTo( City.COUNTRY_CODE, countryCode)
                    .greaterThan( City.ID, 0)
                    .findFirst()
                AppDatabase.delete(city)
            }
        } catch (e: Exception) {
            Log.e("DELETE CITY", e.localizedMessage)
            return Resource.Error(e)
        }
        return Resource.Success(Unit)
    }

    companion object
}
