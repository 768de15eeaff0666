package com.brisazo.velmebex.helpers

import items.CityListItem
import model.City

/** The search screen's check marks (which listed cities are saved) and its starting cities. */
class CityHelper private constructor() {
    private val states = HashMap<String, CityListItem.AddedState>()

    private fun key(name: String, countryName: String) = "$name|$countryName"

    fun getState(city: City): CityListItem.AddedState =
        states[key(city.name, city.countryName)] ?: CityListItem.AddedState.NOT_ADDED

    fun setState(name: String, countryName: String, state: CityListItem.AddedState) {
        states[key(name, countryName)] = state
    }

    fun toggle(name: String, countryName: String) {
        val added = states[key(name, countryName)] == CityListItem.AddedState.ADDED
        setState(name, countryName, if (added) CityListItem.AddedState.NOT_ADDED else CityListItem.AddedState.ADDED)
    }

    /** A starting city as a new city to save; the stored starting city stays as it is. */
    fun resolvePlaceholderItem(placeholder: City): City = City().apply {
        name = placeholder.name
        identifierName = placeholder.identifierName
        countryName = placeholder.countryName
        countryCode = placeholder.countryCode
        state = placeholder.state
        lat = placeholder.lat
        lng = placeholder.lng
        placesList.addAll(placeholder.placesList)
    }

    companion object {
        private val instance = CityHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
