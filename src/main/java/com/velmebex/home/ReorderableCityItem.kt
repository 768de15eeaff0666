/*
 * Draws a city row inside the reorderable wrapper. isDragging drives an animated elevation, and
 * the row is laid out as a swipe pair: SwipeBackgroundContent is the background and
 * SwipeableCityContent the foreground, both sharing dismissState, index and cities.
 * HalfScaleFactory is supplied for every f0_2 value. The elevation state is handed to the
 * foreground, which reads it while drawing.
 */
package com.velmebex.home

import i0.g0_2
import i0.o2_2
import model.City
import preferences.UiPreferences
import r0.l_2
import r0.o_2

internal class ReorderableCityItem(
    @JvmField
    val dismissState: g0_2,
    @JvmField
    val index: Int,
    @JvmField
    val cities: List<City>,
    @JvmField
    val reorderableLazyListState: gk.f_2,
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val city: City,
    @JvmField
    val uiState: UiPreferences,
    @JvmField
    val `$dirty`: Int,
) : (z.d_2, Boolean, l_2, Int) -> Unit {
    override fun invoke(
        `$this$ReorderableItem`: z.d_2,
        isDragging: Boolean,
        composer: l_2,
        changed: Int,
    ) {
        var dirty = changed
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.c(isDragging)) 32 else 16
        }
        if ((dirty and 721) == 144 && composer.t()) {
            composer.B()
            return
        }
        if (o_2.I()) o_2.U(
            186931442,
            changed,
            -1,
            "com.velmebex.home.HomeFragment.CityList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:384)"
        )
        // The target is 16 while dragging and 0 otherwise. The state is passed down instead of
        // being read here, so only the foreground reads the changing value.
        val elevation = u.c_2.c(
            t2.i_2.n(if (isDragging) 16.0f else 0.0f), null, "elevation", null, composer, 384, 10
        )
        o2_2.a(
            dismissState,
            null,
            null,
            HalfScaleFactory,
            z0.c_2.b(composer, 823559428, true, SwipeBackgroundContent(
                dismissState,
                index,
                cities
            )),
            z0.c_2.b(composer, -207901789, true, SwipeableCityContent(
                reorderableLazyListState, elevation, index, cities,
                fragment, city, uiState, `$dirty`
            )),
            composer,
            224256,
            6
        )
        if (o_2.I()) o_2.T()
    }
}
