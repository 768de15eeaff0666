/*
 * Calls the announcer's a() with q1.b_2.a.a() only when a dismiss value is recorded.
 */
package com.velmebex.home

import i0.f0_2
import r0.o1_2

internal suspend fun TutorialVisibilityEffect(
    accessibilityAnnouncer: q1.a_2,
    dismissValueState: o1_2<f0_2?>,
) {
    if (CityListContent.getDismissValue(dismissValueState) != null) {
        accessibilityAnnouncer.a(q1.b_2.a.a())
    }
}
