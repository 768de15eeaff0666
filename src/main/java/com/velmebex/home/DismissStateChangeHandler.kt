/*
 * Confirms a dismiss only for DismissedToStart or DismissedToEnd. It removes the city currently
 * held in currentCityState through the view model, calls PreferencesProvider.onCityRemoved and
 * returns true; any other value returns false.
 */
package com.velmebex.home

import i0.h0_2
import model.City
import preferences.PreferencesProvider
import r0.u3_2

internal class DismissStateChangeHandler(
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val currentCityState: u3_2<City>,
) : (h0_2) -> Boolean {
    override fun invoke(it: h0_2): Boolean {
        if (it == h0_2.DismissedToStart || it == h0_2.DismissedToEnd) {
            fragment.viewModel.removeCity(currentCityState.value)
            val context = fragment.requireContext()
            PreferencesProvider.onCityRemoved(context)
            return true
        }
        return false
    }
}
