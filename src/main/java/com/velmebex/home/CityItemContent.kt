/*
 * Renders one row of the city list. It takes the city at index and builds a dismiss state whose
 * handler removes that city. It remembers a dismiss-value holder and a settle job, and runs a
 * looping swipe tutorial while its flag is true. The row is wrapped in a reorderable item keyed by
 * cityId, followed by a divider. Remembered values are rebuilt only when their inputs fail the
 * composer checks, and the visible content comes from ReorderableCityItem.
 */
package com.velmebex.home

import androidx.compose.ui.platform.q1_2
import i0.f0_2
import i0.i0_2
import i0.o2_2
import model.City
import preferences.UiPreferences
import r0.k0_2
import r0.k3_2
import r0.l_2
import r0.o1_2
import r0.o_2
import u.n0_2
import u.o0_2
import u.p0_2
import u.z0_2

class CityItemContent(
    @JvmField
    val cities: List<City>,
    @JvmField
    val cellWidthPx: Int,
    @JvmField
    val reorderableLazyListState: gk.f_2,
    @JvmField
    val allCities: List<City>,
    @JvmField
    val fragment: HomeFragment,
    @JvmField
    val uiState: UiPreferences,
    @JvmField
    val `$dirty`: Int,
) : (a0.c_2, Int, l_2, Int) -> Unit {
    override fun invoke(
        `$this$items`: a0.c_2,
        index: Int,
        composer: l_2,
        changed: Int,
    ) {
        var changed = changed
        if ((changed and 14) == 0) {
            changed = changed or if (composer.S(`$this$items`)) 4 else 2
        }
        if ((changed and 112) == 0) {
            changed = changed or if (composer.i(index)) 32 else 16
        }
        if ((changed and 731) == 146 && composer.t()) {
            composer.B()
            return
        }
        if (o_2.I()) o_2.U(
            -1091073711,
            changed,
            -1,
            "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
        )
        // index comes from the lazy list, which was given cities.size items, so it stays within
        // cities; allCities is a separate list used for the divider check and the reorder content.
        val city = cities[index]
        val `$dirty1` = changed and 14 or (changed and 112)
        // The handler gets this holder instead of city itself and reads its value when a dismiss
        // arrives, so it removes whatever city the holder has at that moment.
        val currentCityState = k3_2.n(city, composer, 8)
        val dismissState = o2_2.e(
            null,
            DismissStateChangeHandler(fragment, currentCityState), composer, 0, 1
        )
        // Remembered holder for the last dismiss direction
        composer.f(-492369756)
        var dismissValueSlot = composer.g()
        val composerCompanion = l_2.a
        // A holder starting at null is built only when the read slot equals l_2.a.a(); later
        // passes reuse the stored one.
        if (dismissValueSlot == composerCompanion.a()) {
            dismissValueSlot = k3_2.i(null, null, 2, null)
            composer.J(dismissValueSlot)
        }
        composer.O()
        val dismissValueState = dismissValueSlot as o1_2<f0_2?>
        composer.f(1618982084)
        // The settle job is rebuilt when dismissState, dismissValueState or cellWidthPx fail the
        // checks, or when no job was stored yet; otherwise the stored lambda is kept.
        var invalid = composer.S(dismissState) or composer.S(dismissValueState)
        invalid = composer.S(cellWidthPx) or invalid
        var settleJob = composer.g()
        if (invalid || settleJob == composerCompanion.a()) {
            val newSettleJob: suspend vi.k0_2.() -> Unit = {
                CityListSettleJob(dismissState, cellWidthPx, dismissValueState)
            }
            composer.J(newSettleJob)
            settleJob = newSettleJob
        }
        composer.O()
        // This call passes Unit as its first argument, whereas the tutorial and announcement calls
        // below pass the changing offset and dismiss value.
        k0_2.f(
            Unit,
            settleJob as suspend vi.k0_2.() -> Unit, composer, 64
        )
        composer.f(-492369756)
        var tutorialSlot = composer.g()
        if (tutorialSlot == composerCompanion.a()) {
            // The flag starts false, so the tutorial block is skipped until it is set true.
            tutorialSlot = k3_2.i(false, null, 2, null)
            composer.J(tutorialSlot)
        }
        composer.O()
        val tutorialSwipeDelete = tutorialSlot as o1_2<Boolean>
        // Animates the swipe-to-delete tutorial back and forth
        if (tutorialSwipeDelete.value) {
            val tutorialOffsetState = p0_2.a(
                p0_2.c(null, composer, 0, 1), 0.0f,
                cellWidthPx * 0.7f / 2.0f,
                u.k_2.d(u.k_2.h(500, 1000, u.f0_2.c()), z0_2.Reverse, 0L, 4, null),
                "delete tutorial", composer, o0_2.f or 24624 or (n0_2.d shl 9), 0
            )
            val tutorialOffset = CityListContent.getElevationDp(tutorialOffsetState)
            composer.f(511388516)
            val offsetInvalid = composer.S(dismissState) or composer.S(tutorialOffsetState)
            var offsetJob = composer.g()
            if (offsetInvalid || offsetJob == composerCompanion.a()) {
                val newOffsetJob: suspend vi.k0_2.() -> Unit = {
                    TutorialOffsetEffect(dismissState, tutorialOffsetState)
                }
                composer.J(newOffsetJob)
                offsetJob = newOffsetJob
            }
            composer.O()
            // The current offset is the first argument, and TutorialOffsetEffect moves
            // dismissState by the gap between that offset and its own value.
            k0_2.f(
                tutorialOffset,
                offsetJob as suspend vi.k0_2.() -> Unit, composer, 64
            )
        }
        // The value read here goes to TutorialVisibilityEffect, which uses it only when a dismiss
        // value is set.
        val accessibilityAnnouncer: q1.a_2 = composer.P(q1_2.h())
        k0_2.f(
            CityListContent.getDismissValue(dismissValueState),
            {
                TutorialVisibilityEffect(
                    accessibilityAnnouncer,
                    dismissValueState
                )
            }, composer, 64
        )
        // The row is keyed by city.cityId, the same key that CityItemKeyLambda returns.
        gk.d_2.a(
            `$this$items`,
            reorderableLazyListState,
            city.cityId,
            null,
            null,
            false,
            z0.c_2.b(
                composer,
                186931442,
                true,
                ReorderableCityItem(
                    dismissState,
                    index,
                    allCities,
                    reorderableLazyListState,
                    fragment,
                    city,
                    uiState,
                    `$dirty`
                )
            ),
            composer,
            1572864 or (`$dirty1` and 14) or (gk.f_2.t shl 3),
            28
        )
        // Divider below every item except the last one
        if (index >= 0 && index < zh.q_2.k(allCities)) {
            i0_2.a(
                null, c2.c_2.a(R.color.divider, composer, 0), t2.i_2.n(1.0f),
                t2.i_2.n(8.0f), composer, 3456, 1
            )
        }
        if (o_2.I()) o_2.T()
    }
}
