/*
 * Publishes the places for one city through two read-only LiveData streams: a Resource list of
 * places and a DetailsUiState. fetchPlacesForCity picks the source. Without the datastore, it uses
 * the city's own placesList, or the first three built-in sample places when that list is null or
 * empty. With the datastore, it freezes the city and collects the repository's flow into the
 * Resource stream. LiveData values are assigned directly, so the method must run in a coroutine on
 * the main thread.
 */
package com.velmebex.details

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.category.Photo
import app.category.Place
import app.repository.PlacesRepository
import io.realm.RealmList
import kotlinx.coroutines.flow.catch
import model.City
import model.Resource

class DetailsViewModel(placesRepository: PlacesRepository) : ViewModel() {

    /**
     * Only fetchPlacesForCity reads this, on its datastore branch.
     */
    private var repository = placesRepository

    /**
     * Mutable backing field, exposed read-only as placesLiveData so only this class can post
     * results.
     */
    private val placesResult = MutableLiveData<Resource<List<Place>>>()
    val placesLiveData: LiveData<Resource<List<Place>>> = placesResult

    /**
     * Set only on the non-datastore branch; the datastore branch leaves it unchanged.
     */
    private val uiState = MutableLiveData<DetailsUiState>()
    val uiStateLiveData: LiveData<DetailsUiState> = uiState

    /**
     * Built-in sample places. The empty-list fallback applies take(3), so only Somerset House,
     * Westminster Abbey and St Paul's Cathedral are ever shown from here.
     */
    private val defaultPlaces: List<Place> =
        listOf(
            Place(
                id = "4ac518cff964a52063a620e3",
                distance = 103,
                name = "Somerset House",
                photos = RealmList(
                    Photo(
                        id = "51c1c8c6498e001aeebfb4a0",
                        created_at = "2013-06-19T15:05:42.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/1709258_gIGaVigLuwS96yUgeqspFYJlm05ZbgyXtFm7jXWGDjg.jpg",
                        width = 612,
                        height = 612,
                    )
                ),
                rating = 9.4,
            ),
            Place(
                id = "4ac518cdf964a520eea520e3",
                distance = 1332,
                name = "Westminster Abbey",
                photos = RealmList(
                    Photo(
                        id = "5136363de4b0e122e81f5cec",
                        created_at = "2013-03-05T18:15:25.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/3438798_sX3Rg5CAiVwHNT0dnr_5Y9IG2cURQxXHFm6VBz6fhPk.jpg",
                        width = 612,
                        height = 612,
                    )
                ),
                rating = 9.4,
            ),
            Place(
                id = "4ac518cef964a520f5a520e3",
                distance = 1431,
                name = "St Paul's Cathedral",
                photos = RealmList(
                    Photo(
                        id = "5120bc5ce4b0b2c49447fed4",
                        created_at = "2013-02-17T11:17:48.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/6805124_kci77bqvmsuCGnfS0eEuHhHgqKMdY56kjmadKKBfII0.jpg",
                        width = 720,
                        height = 960,
                    )
                ),
                rating = 9.2,
            ),
            Place(
                id = "123123123123123123",
                distance = 1431,
                name = "At The Top",
                photos = RealmList(
                    Photo(
                        id = "34343434234234",
                        created_at = "2013-02-17T11:17:48.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/7693908_dmjYFMqcdWfEn4-cSj35CHv2KkfNC0OIrBaQ_9X-cRE.jpg",
                        width = 1440,
                        height = 1440,
                    )
                ),
                rating = 9.2,
            ),
            Place(
                id = "123123123123123123",
                distance = 1431,
                name = "Cathedral",
                photos = RealmList(
                    Photo(
                        id = "545453454545",
                        created_at = "2013-02-17T11:17:48.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/48935851_ka0ublJA7zBwOeFOT3jzixqfMm6h6WRY3zrYWOgdzbk.jpg",
                        width = 960,
                        height = 720,
                    )
                ),
                rating = 9.2,
            ),
            Place(
                id = "22123123123123123",
                distance = 1431,
                name = "Fountain",
                photos = RealmList(
                    Photo(
                        id = "545453454545",
                        created_at = "2013-02-17T11:17:48.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/10837483_SBF5pHabEAbVzuryxyKd9YGwdAPjpNQst1lYshneLVc.jpg",
                        width = 960,
                        height = 455,
                    )
                ),
                rating = 9.2,
            ),
            Place(
                id = "22123123123123123",
                distance = 1431,
                name = "Ancient Ruins",
                photos = RealmList(
                    Photo(
                        id = "545453454545",
                        created_at = "2013-02-17T11:17:48.000Z",
                        prefix = "https://fastly.4sqi.net/img/general/",
                        suffix = "/843765_t85dINWNzLW7m5zWWUfeyefCw6V5QeU_mBOntTufygE.jpg",
                        width = 612,
                        height = 612,
                    )
                ),
                rating = 9.2,
            )
        )

    /**
     * Reports through side effects only. On the datastore branch it suspends until the repository
     * flow completes or fails.
     */
    suspend fun fetchPlacesForCity(city: City, shouldUseDatastore: Boolean) {
        if (!shouldUseDatastore) {
            if (city.placesList.isNullOrEmpty()) {
                Log.d("PLACE_FRAGMENT", "placesList empty?")
                // Seven entries in, three out. This path updates uiState with Loaded and does not
                // touch placesResult, so observers of placesLiveData get nothing here.
                uiState.value = DetailsUiState.Loaded(defaultPlaces.toList().take(3))
            } else {
                // The safe call yields a Boolean?, so the check below compares with true. all
                // would be true for an empty list, but this branch only runs for a non-empty one.
                val allPlaceholdersList = city.placesList?.all { it.isPlaceholder() }
                if (allPlaceholdersList == true) {
                    // Idle is set first, and the placeholder list is still published as Success on
                    // the next line, so observers see both updates in that order.
                    uiState.value = DetailsUiState.Idle.INSTANCE
                }
                // The elvis fallback is only a null guard for the type; this branch already knows
                // placesList is non-empty.
                placesResult.value = Resource.Success(city.placesList ?: emptyList())
            }

        } else {
            // A frozen Realm object is an immutable snapshot that can be read from other threads,
            // so the repository can use it off the main thread.
            val unmanagedCity = city.freeze<City>()
            // catch sits before collect, so upstream failures become Resource.Error and collection
            // ends without throwing; exceptions raised inside the collect block are not caught by
            // it.
            repository.fetchPlaces(unmanagedCity).catch { placesResult.value = Resource.Error(it) }
                .collect {
                    // An empty emission is reported as Loading rather than an empty Success, so
                    // observers keep waiting for a later non-empty list.
                    placesResult.value = if (it.isNotEmpty()) {
                        Resource.Success(it)
                    } else {
                        Resource.Loading()
                    }
                }
        }
    }
}
