/*
 * Backs a screen for finding cities and adding them to the repository's saved list. Searches and
 * placeholder loads both mark each fetched City as ADDED or NOT_ADDED by checking it against
 * repository.getCities(), then store the result in searchedCities. searchResults wraps that list
 * as Success, or as Error once a failure has set it to null and saved the cause in lastError.
 * Adding a city fetches its timezone, assigns the next id, stores the city, updates that row's
 * state and raises the counter behind showAd. All repository work runs in viewModelScope
 * coroutines.
 */
package com.velmebex.insert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import items.CityListItem

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import model.City
import model.Resource

import app.repository.CityRepository

class InsertViewModel(val repository: CityRepository) : ViewModel() {

    /**
     * Holds the latest failure from searching, loading placeholders or adding; searchResults reads
     * it only while the list is null.
     */
    private var lastError : Throwable? = null
    private val numberOfAddedCities = MutableLiveData<Int>()
    // True after every fourth added city
    val showAd: LiveData<Boolean> = Transformations.map(numberOfAddedCities) { it % 4 == 0 }
    private val searchedCities = MutableLiveData<List<CityListItem>>()
    /**
     * Each access to this getter builds a new mapped LiveData over searchedCities.
     */
    val searchResults: LiveData<Resource<List<CityListItem>>>
        get() = Transformations.map(searchedCities) { searchResult ->
            if (searchResult != null) {
                Resource.Success(searchResult)
            } else {
                // The generic message is used only when a null list arrives with no recorded
                // failure.
                Resource.Error(lastError ?: Throwable("Error in retrieving the city list."))
            }
        }
    val insertStatus = MutableLiveData<CityListItem.AddedState>()

    fun deleteCity(name: String, countryCode: String) = viewModelScope.launch {
        repository.deleteCity(name, countryCode)
    }

    fun findCity(name: String, countryCode: String) = repository.findCity(name, countryCode)

    fun search(searchQuery: String) {
        viewModelScope.launch {
            val cityList = repository.getCities()
            // getCities runs once before collecting, so every search emission is compared against
            // that one snapshot.
            repository.searchForCities(searchQuery).map { citySearchResult ->
                combineCities(citySearchResult.cities, cityList)
            }.catch { e ->
                lastError = e
                // A null list is the signal that searchResults turns into Resource.Error.
                searchedCities.value = null
            }.collect { cityListItems ->
                searchedCities.value = cityListItems
            }
        }
    }

    fun addCity(city: CityListItem, cityIndex: Int) {
        viewModelScope.launch {
            try {
                // The block below runs once per emitted timezone, and any exception thrown while
                // collecting, including one from the repository calls, reaches the catch below.
                repository.getCityTimezone(city.city.lat.toDouble(), city.city.lng.toDouble())
                    .collect { timezone ->
                        val cityToAdd = city.city
                        with(cityToAdd) {
                            this.timezoneInfo = timezone
                            // The new id is one above the current maximum, so a maximum of 7 gives
                            // 8.
                            this.cityId = repository.getMaxId() + 1
                        }
                        repository.addCity(cityToAdd)
                        // cityIndex must be the row's position in the current searchedCities list.
                        updateCityState(cityIndex, CityListItem.AddedState.ADDED)
                        // An unset counter counts as 0, so after three additions this posts 4 and
                        // showAd emits true.
                        numberOfAddedCities.postValue((numberOfAddedCities.value ?: 0) + 1)
                        insertStatus.postValue(CityListItem.AddedState.ADDED)
                    }
            } catch (e: Exception) {
                lastError = e
                searchedCities.value = null
            }
        }
    }

    fun updateCityState(cityIndex: Int, newState: CityListItem.AddedState) {
        // Only the row at cityIndex is replaced, keeping its city with newState, and an
        // out-of-range index leaves every row unchanged. A null list becomes an empty one, which
        // turns an error state into an empty Success.
        val newList = searchedCities.value?.mapIndexed { index, cityListItem ->
            if (index == cityIndex) {
                CityListItem(cityListItem.city, newState)
            } else {
                cityListItem
            }
        } ?: emptyList()
        searchedCities.postValue(newList)
    }

    fun loadPlaceholderCities() {
        viewModelScope.launch {
            repository.getPlaceholderCities().catch { e ->
                lastError = e
                searchedCities.value = null
            }.collect { placeholderList ->
                searchedCities.value = combineCities(placeholderList, repository.getCities())
            }
        }
    }

    /** Empties the results; an observer of searchResults then gets an empty Success. */
    fun resetSearch() {
        searchedCities.value = emptyList()
    }

    private fun combineCities(filteredCities: List<City>, addedCities: List<City>) : List<CityListItem> {
        // Membership uses City equality, so a row counts as ADDED only when an equal City is
        // already saved.
        return filteredCities.map { city ->
            val isAdded = if (addedCities.contains(city)) CityListItem.AddedState.ADDED else CityListItem.AddedState.NOT_ADDED
            CityListItem(city, isAdded)
        }
    }
}

/** LiveData.map under its lifecycle 2.5 call form, which later releases only offer as an extension. */
private object Transformations {
    fun <X, Y> map(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
}
