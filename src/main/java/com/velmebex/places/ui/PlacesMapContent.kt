/*
 * Composes the map's place markers: w0 delegates to draw, which keeps one icon state in the
 * composer and passes every place to fragment.PlaceMarker as unselected. For the place at index it
 * then passes c0_2.d a lambda that loads the selected icon into that state, and passes t1_2.a the
 * place's coordinates with the state's current icon.
 */
package com.velmebex.places.ui

import ci.o_2

import com.google.android.gms.maps.model.LatLng

import g0.c0_2
import g0.t0_2
import g0.v1_2

import items.PlaceItem

import app.map.t1_2

import rh.s_2

internal class PlacesMapContent(
    private val places: List<PlaceItem>,
    private val index: Int,
    private val fragment: PlacesFragment,
    private val onMarkerClick: (g9.g_2) -> Unit,
    private val flags: Int,
) : o_2<qh.z_2>(2), bi.p_2<g0.j_2, Int, qh.z_2> {


    override fun w0(composer: g0.j_2, changed: Int): qh.z_2 {
        draw(composer, changed)
        return qh.z_2.a
    }

    private fun draw(composer: g0.j_2, changed: Int) {
        // Icon state is kept across recompositions
        composer.z(-492369756)
        var remembered = composer.A()
        // On the first pass the slot holds the sentinel, so a state seeded with g9.b_2.a() is
        // created and stored via composer.q; later passes reuse it.
        if (remembered == g0.j_2.a.a()) {
            remembered = v1_2.e(g9.b_2.a(), null, 2, null)
            composer.q(remembered)
        }
        composer.P()
        @Suppress("UNCHECKED_CAST")
        val selected = remembered as t0_2<g9.a_2>
        places.forEach { place ->
            fragment.PlaceMarker(place.getPlace(), false, onMarkerClick, composer, flags shr 3 and 0x380 or 0x1038)
        }
        // index must lie within places, or this read throws IndexOutOfBoundsException.
        val place = places[index].getPlace()
        c0_2.d(index, {
            selected.value = fragment.loadMarkerIcon(s_2.S(place.getCategories()), true)
        }, composer, flags shr 6 and 0xe or 0x40)
        // The icon comes from the remembered state, so it stays g9.b_2.a() until the lambda above
        // assigns the loaded icon.
        t1_2.a(
            nd.v1_2(LatLng(place.getLatitude(), place.getLongitude())),
            icon = selected.value,
            zIndex = 1f
        )
    }


}
