package com.velmebex.places.ui

import g0.t0_2

import app.category.Place

import rh.s_2

/**
 * Overwrites the state with the icon for the place's categories.
 */
internal suspend fun PlaceMarkerCategoryLoader(state: t0_2<g9.a_2>, fragment: PlacesFragment, place: Place, isSelected: Boolean) {
    state.value = fragment.loadMarkerIcon(s_2.S(place.getCategories()), isSelected)
}
