/*
 * Draws the layer behind a swiped row. It picks the row's shape from index and the list size, then
 * passes that shape with dismissState to CityListDecorations.SwipeBackground.
 */
package com.velmebex.home

import components.CityListDecorations
import i0.g0_2
import model.City
import r0.l_2
import r0.o_2

internal class SwipeBackgroundContent(
    @JvmField
    val dismissState: g0_2,
    @JvmField
    val index: Int,
    @JvmField
    val cities: List<City>,
) : (z.g0_2, l_2, Int) -> Unit {
    override fun invoke(swipeScope: z.g0_2, composer: l_2, changed: Int) {
        if ((changed and 81) == 16 && composer.t()) {
            composer.B()
            return
        }
        if (o_2.I()) o_2.U(
            823559428,
            changed,
            -1,
            "com.velmebex.home.HomeFragment.CityList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:413)"
        )
        // SwipeableCityContent makes the same itemShape call on the same list, so the background
        // and the card shape stay matched.
        val shape = CityListDecorations.itemShape(index, cities.size)
        CityListDecorations.SwipeBackground(dismissState, shape, composer, 0)
        if (o_2.I()) o_2.T()
    }
}
