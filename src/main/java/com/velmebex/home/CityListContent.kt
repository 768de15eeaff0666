/*
 * Supplies the city list's lazy rows. On each call it reads the current cities from citiesState
 * and registers that many items, keyed by cityId, with a null content type and a CityItemContent
 * per row. The companion holds small accessors used by the row code and its effects.
 */
package com.velmebex.home

import a0.y_2
import i0.f0_2
import model.City
import preferences.UiPreferences
import r0.o1_2
import r0.u3_2

internal class CityListContent(
    @JvmField
    val citiesState: u3_2<List<City>>,
    @JvmField
    val cellWidthPx: Int,
    @JvmField
    val reorderableLazyListState: gk.f_2,
    @JvmField
    val cities: List<City>,
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val uiState: UiPreferences,
    @JvmField
    val `$dirty`: Int,
) : (y_2) -> Unit {
    companion object {
        fun getDismissValue(dismissValueState: o1_2<f0_2?>): f0_2? = dismissValueState.value

        fun setDismissValue(dismissValueState: o1_2<f0_2?>, newDismissValue: f0_2?) {
            dismissValueState.value = newDismissValue
        }

        fun getElevationDp(elevationAnimState: u3_2<Float>): Float = elevationAnimState.value
    }

    override fun invoke(citiesLazyList: y_2) {
        val cities = citiesState.value
        // this.cities, not the state snapshot, is passed as allCities, so the divider and reorder
        // code see that list while rows index into the snapshot.
        citiesLazyList.a(
            cities.size,
            CityItemKeyLambda({ _: Int, city: Any -> (city as City).cityId }, cities),
            CityItemTypeLambda(cities),
            z0.c_2.c(
                -1091073711, true, CityItemContent(
                    cities,
                    cellWidthPx,
                    reorderableLazyListState,
                    this.cities,
                    fragment,
                    uiState,
                    `$dirty`
                )
            )
        )
    }
}
