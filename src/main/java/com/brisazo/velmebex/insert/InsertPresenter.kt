package com.brisazo.velmebex.insert

import items.CityListItem
import model.City

/** The search screen's work: the starting cities, the search, and adding and removing cities. */
interface InsertPresenter {
    /** Shows the starting cities until the user searches. */
    fun start()

    fun search(text: String)

    /** The saved city of that name and country, if any. */
    fun findCity(name: String, countryName: String): City?

    /** Looks up the city's time zone and saves it. */
    fun addCity(city: City, lat: Double, lng: Double)

    /** Flips the city's check mark in the list. */
    fun toggleCity(name: String, countryName: String)

    /** Saves the city's new state: a removed city is deleted, and kept for an undo. */
    fun updateCityState(name: String, countryName: String, state: CityListItem.AddedState)

    /** Saves the removed city again (undo). */
    fun restoreCity(city: City)
}
