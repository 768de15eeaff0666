/*
 * Calls fragment.openCityDetails with the captured city when invoked.
 */
package com.velmebex.home

import model.City

internal class ItemClickAction(
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val city: City,
) : () -> Unit {
    override fun invoke() {
        fragment.openCityDetails(city)
    }
}
