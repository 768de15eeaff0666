/*
 * Logs the index and place name, builds a LatLng from the indexed place's coordinates and passes
 * it with 600 to map.i; only that call sits inside the try, where exceptions log their message or
 * a fallback text.
 */
package com.velmebex.places.ui

import android.util.Log

import com.google.android.gms.maps.model.LatLng

import items.PlaceItem

import app.map.b_2

internal suspend fun AnimateCameraToPlace(index: Int, places: List<PlaceItem>, map: b_2) {
    Log.d("PLACE_FRAGMENT", index.toString())
    val place = places[index].getPlace()
    Log.d("PLACE_FRAGMENT", "Place ${place.getName()}")
    val coordinate = LatLng(place.getLatitude(), place.getLongitude())
    try {
        map.i(e9.b_2.b(coordinate), 600)
    } catch (e: Exception) {
        Log.e("PLACE_FRAGMENT", e.localizedMessage ?: "DIOS")
    }
}
