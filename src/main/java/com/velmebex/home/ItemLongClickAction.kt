/*
 * Like ItemClickAction, invoking it calls openCityDetails with its city.
 */
package com.velmebex.home

import model.City

internal class ItemLongClickAction(
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val city: City,
) : () -> Unit {
    override fun invoke() {
        fragment.openCityDetails(city)
    }
}
