/*
 * Moves swipeState by the gap between the tutorial offset and s().value.
 */
package com.velmebex.home

import i0.g0_2
import r0.u3_2

internal suspend fun TutorialOffsetEffect(swipeState: g0_2, elevationAnimState: u3_2<Float>) {
    swipeState.y(CityListContent.getElevationDp(elevationAnimState) - swipeState.s().value)
}
