/*
 * Drives the search screen from coroutines on the main scope. start and search fill the list, and
 * each city is marked in CityHelper as saved when findCity finds a stored match. addCity fetches a
 * time zone and stores the city. updateCityState deletes a removed city and keeps a copy in
 * memory, so restoreCity can put it back. Every network call is wrapped in the view's loading flag
 * and progress, and failures end in an error dialog.
 */
package com.brisazo.velmebex.insert

import android.os.Bundle
import app.migrations.AppDatabase
import app.repository.CityRepository
import billing.CountryUtils
import com.brisazo.velmebex.R
import com.brisazo.velmebex.WorldClockApp
import com.brisazo.velmebex.helpers.CityHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.velmebex.domain.network.GeonamesEndpoint
import items.CityListItem
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.City
import retrofit2.Retrofit
import java.util.ArrayList

/**
 * The search screen's work through the cities' repository: GeoNames for the search and the time
 * zones, the stored cities for adding and removing. Every fourth added city shows an interstitial
 * to a user with ads.
 */
class CityInsertPresenter(
    gson: Gson,
    retrofit: Retrofit,
    private val firebase: FirebaseAnalytics,
    private val view: InsertView,
) : InsertPresenter {
    private val realm = AppDatabase.getRealm()
    private val repository = CityRepository(realm, retrofit.create(GeonamesEndpoint::class.java))
    private val scope = MainScope()

    /** The removed cities as they were stored (id, time zone), by name and country, for an undo. */
    private val removed = HashMap<String, City>()
    /**
     * Counts the cities added while this presenter lives and drives the interstitial below.
     */
    private var addedCities = 0

    override fun start() {
        // The starting list goes to showCities rather than showCityList, so no fab is shown.
        show(ArrayList(repository.getCities(true)), false)
    }

    override fun search(text: String) {
        view.setLoading(true)
        view.showProgress()
        scope.launch {
            try {
                // Only the flow's first emission is used. Any exception on the way shows the error
                // dialog instead of a list.
                show(ArrayList(repository.searchForCities(text).first().cities), true)
            } catch (e: Exception) {
                view.showAlertDialog(R.string.error_title, R.string.error_message) { dialog, _ -> dialog.dismiss() }
            } finally {
                // The placeholder, progress and loading flag are reset whether the search worked
                // or not.
                view.setPlaceholderVisible(false)
                view.hideProgress()
                view.setLoading(false)
            }
        }
    }

    /** Marks each listed city as saved or not, then shows the list. */
    private fun show(cities: ArrayList<City>, showFab: Boolean) {
        cities.forEach {
            // Each mark is recomputed from the database, which overwrites any earlier toggle for
            // the same name and country.
            CityHelper.getInstance().setState(it.name, it.countryName,
                if (findCity(it.name, it.countryName) != null) CountryUtils.addedState() else CountryUtils.removedState())
        }
        if (showFab) view.showCityList(cities, true) else view.showCities(cities)
    }

    override fun findCity(name: String, countryName: String): City? = realm.where(City::class.java)
        .equalTo(City.NAME, name)
        .equalTo(City.COUNTRY_NAME, countryName)
        .greaterThan(City.ID, 0)
        .findFirst()

    override fun addCity(city: City, lat: Double, lng: Double) {
        view.setLoading(true)
        view.showProgress()
        scope.launch {
            try {
                city.timezoneInfo = repository.getCityTimezone(lat, lng).first()
                // The new id is one more than the current maximum: a maximum of 7 gives 8.
                city.cityId = repository.getMaxId() + 1
                repository.addCity(city)
                CityHelper.getInstance().setState(city.name, city.countryName, CountryUtils.addedState())
                // With the added state this only logs city_added, since the deletion branch is
                // skipped.
                updateCityState(city.name, city.countryName, CountryUtils.addedState())
                view.refreshWidgets()
                // Pre-increment, so adds 1 to 3 skip, and the 4th, 8th, 12th and so on show the
                // interstitial when ads are enabled.
                if (++addedCities % 4 == 0 && !WorldClockApp.adsDisabled()) view.showInterstitial()
            } catch (e: Exception) {
                view.showAlertDialog(R.string.error_title, R.string.error_generic_insert) { dialog, _ -> dialog.dismiss() }
            } finally {
                view.hideProgress()
                view.setLoading(false)
            }
        }
    }

    override fun toggleCity(name: String, countryName: String) {
        CityHelper.getInstance().toggle(name, countryName)
    }

    override fun updateCityState(name: String, countryName: String, state: CityListItem.AddedState) {
        if (state == CountryUtils.removedState()) {
            findCity(name, countryName)?.let { stored ->
                removed["$name|$countryName"] = realm.copyFromRealm(stored)
                realm.executeTransaction { AppDatabase.delete(stored) }
            }
        }
        firebase.logEvent(if (state == CountryUtils.addedState()) "city_added" else "city_removed",
            Bundle().apply { putString("city", name) })
    }

    override fun restoreCity(city: City) {
        // Only a city removed while this presenter lives can come back, and otherwise the call
        // does nothing. The entry is taken out of the map, so each removal can be undone once.
        val kept = removed.remove("${city.name}|${city.countryName}") ?: return
        realm.executeTransaction { it.copyToRealm(kept) }
    }
}
