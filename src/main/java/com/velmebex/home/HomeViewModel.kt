/*
 * Holds the home screen's saved-city list and routes edits to CityRepository. trackSavedCities
 * copies each repository emission into mutableCities, exposed read-only as cities. removeCity and
 * swapCities launch writes in viewModelScope, so they are cancelled with the ViewModel, and their
 * effects appear only through that same feed.
 */
package com.velmebex.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.realm.RealmResults
import kotlinx.coroutines.launch
import model.City
import app.repository.CityRepository

class HomeViewModel(val repo: CityRepository) : ViewModel() {

    private val mutableCities = MutableLiveData<RealmResults<City>>()

    val cities: LiveData<RealmResults<City>> = mutableCities

    fun detachCities(managedCityList: RealmResults<City>): List<City> = repo.detachCities(managedCityList)

    fun removeCity(selectedCity: City) {
        viewModelScope.launch {
            repo.deleteCity(selectedCity.identifierName, selectedCity.countryCode)
        }
    }

    fun swapCities(journaledCities: List<City>) {
        viewModelScope.launch {
            repo.executeTransaction { realm ->
                val realmCities = realm
                    .where(City::class.java)
                    .greaterThan(City.ID, 0)
                    .sort(City.ID)
                    .findAll()
                // Each incoming city that equals a stored city with ID above 0 copies its cityId
                // onto that stored city. Cities with no equal match are skipped.
                journaledCities.forEach { city ->
                    realmCities.find { it == city }?.also {
                        it.cityId = city.cityId
                    }
                }
            }
        }
    }

    fun trackSavedCities() {
        viewModelScope.launch {
            repo.observeCities().collect { mutableCities.value = it }
        }
    }
}
