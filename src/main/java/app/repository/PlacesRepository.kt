package app.repository

import app.category.Category
import app.category.Place
import app.category.PlaceSearchResponse
import com.velmebex.domain.network.FoursquareEndpoint
import io.realm.Realm
import io.realm.RealmList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.City
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The Foursquare places of a city: fetched around the city's coordinates and kept in the stored
 * city's placesList.
 */
class PlacesRepository(private val realm: Realm, private val foursquareEndpoint: FoursquareEndpoint) {

    /** Emits the places found around the city, once they are stored with it. */
    fun fetchPlaces(city: City): Flow<List<Place>> = flow {
        val response = suspendCoroutineUninterceptedOrReturn<PlaceSearchResponse> { continuation ->
            // The endpoint's default fields and limit (20).
            FoursquareEndpoint.DefaultImpls.`getPlacesByLocation$default`(
                foursquareEndpoint, API_KEY, "${city.lat},${city.lng}", null, CATEGORIES, 0, continuation, 0x14, null
            )
        }
        val places: List<Place> = response.results.orEmpty()
        realm.executeTransaction { r ->
            r.where(City::class.java).equalTo(City.ID, city.cityId).findFirst()?.let { stored ->
                stored.placesList = RealmList<Place>().apply { places.forEach { add(r.copyToRealm(it)) } }
            }
        }
        emit(places)
    }

    private companion object {
        const val API_KEY = "YOUR_FOURSQUARE_API_KEY"

        /** The ids of the category groups the app shows (a top-level id takes in its sub-categories). */
        val CATEGORIES = Category.CategoryGroup.values().flatMap { it.categoryIds }.joinToString(",")
    }
}
