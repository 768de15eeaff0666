/*
 * Draws the row's foreground. AppConfig.isConversionMode() decides whether
 * fragment.ConversionElement or CityCards.CityCard shows the city, and either one gets uiState,
 * the current elevation, the position-based shape and a modifier. Both branches build the modifier
 * in the same way from a click action and the reorderable state. They differ only in the action
 * class and in the content drawn.
 */
package com.velmebex.home

import cards.CityCards
import components.CityListDecorations
import config.AppConfig
import model.City
import preferences.UiPreferences
import r0.l_2
import r0.o_2
import r0.u3_2

internal class SwipeableCityContent(
    @JvmField
    val reorderableLazyListState: gk.f_2,
    @JvmField
    val elevationAnimState: u3_2<t2.i_2>,
    @JvmField
    val index: Int,
    @JvmField
    val cities: List<City>,
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val city: City,
    @JvmField
    val uiState: UiPreferences,
    @JvmField
    val `$dirty`: Int,
) : (z.g0_2, l_2, Int) -> Unit {
    override fun invoke(swipeScope: z.g0_2, composer: l_2, changed: Int) {
        if ((changed and 81) == 16 && composer.t()) {
            composer.B()
            return
        }
        if (o_2.I()) o_2.U(
            -207901789,
            changed,
            -1,
            "com.velmebex.home.HomeFragment.CityList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:391)"
        )
        // The mode is read on every call. Each branch opens its own composer.f group with a
        // different key and closes it with composer.O() before leaving.
        if (AppConfig.isConversionMode()) {
            composer.f(-1771716208)
            val modifier = gk.a_2.a(
                androidx.compose.foundation.e_2.e(
                    androidx.compose.ui.d_2.a_5, false, null, null,
                    ItemClickAction(
                        fragment,
                        city
                    ), 7, null
                ), reorderableLazyListState
            )
            // The animated elevation value is read here rather than in ReorderableCityItem, so the
            // drag animation is only read by this content.
            val elevation = elevationAnimState.value.t()
            val shapes = CityListDecorations.itemShape(index, cities.size)
            fragment.ConversionElement(
                city, uiState, elevation, shapes, modifier, composer,
                UiPreferences.`$stable` shl 3 or 262152 or (`$dirty` shr 3 and 112), 0
            )
            composer.O()
        } else {
            composer.f(-1771715560)
            // ItemLongClickAction calls openCityDetails just as the other branch does, so both
            // modes open the same city.
            val modifier = gk.a_2.a(
                androidx.compose.foundation.e_2.e(
                    androidx.compose.ui.d_2.a_5, false, null, null,
                    ItemLongClickAction(
                        fragment,
                        city
                    ), 7, null
                ), reorderableLazyListState
            )
            val elevation = elevationAnimState.value.t()
            val shapes = CityListDecorations.itemShape(index, cities.size)
            CityCards.CityCard(
                city, uiState, elevation, shapes, modifier, composer,
                UiPreferences.`$stable` shl 3 or 8 or (`$dirty` shr 3 and 112), 0
            )
            composer.O()
        }
        if (o_2.I()) o_2.T()
    }
}
