/*
 * Supplies a lazy-list scope with place-detail sections: invoke delegates to buildList, which
 * passes one composable lambda per section to b0_2.a, each calling a PlaceSections function or the
 * fragment. Header, photo gallery and info are always passed, in that order, before the optional
 * ones; description, tips and opening hours are passed only when their data is present. The photo
 * gallery lambda reads the fragment's context through requireContext.
 */
package com.velmebex.places.ui

import bi.l_2

import ci.o_2

import app.category.Place

import y.b0_2
import y.c0_2
import y.g_2

import g0.j_2

internal class PlaceDetailContent(
    private val place: Place,
    private val fragment: PlacesFragment,
) : o_2<qh.z_2>(1), l_2<c0_2, qh.z_2> {

    override fun invoke(lazyListScope: c0_2): qh.z_2 {
        buildList(lazyListScope)
        return qh.z_2.a
    }

    private fun buildList(lazyListScope: c0_2) = lazyListScope.run {
        b0_2.a(
            this, null, null, n0.c_2.c(878132287, true) { _: g_2, composer: j_2, _: Int ->
                PlaceSections.PlaceHeader(place, composer, 8)
            }
        )
        b0_2.a(
            this, null, null, n0.c_2.c(833620918, true) { _: g_2, composer: j_2, _: Int ->
                PlaceSections.PhotoGallery(place.getPhotos(), fragment.requireContext(), composer, 72)
            }
        )
        b0_2.a(
            this, null, null, n0.c_2.c(425597303, true) { _: g_2, composer: j_2, _: Int ->
                PlaceSections.PlaceInfo(place, composer, 8)
            }
        )
        place.getDescription()?.let { description ->
            b0_2.a(
                this, null, null, n0.c_2.c(-217708769, true) { _: g_2, composer: j_2, _: Int ->
                    PlaceSections.Description(description, composer, 0)
                }
            )
        }
        // This item is always passed, but hasContact is checked inside the lambda, so a place
        // without contact details gets a lambda that emits nothing.
        b0_2.a(
            this, null, null, n0.c_2.c(17573688, true) { _: g_2, composer: j_2, _: Int ->
                if (place.hasContact()) {
                    fragment.ContactDetails(place, composer, 72)
                }
            }
        )
        // A null tips value or an empty one skips this section entirely.
        place.getTips()?.takeIf { it.isNotEmpty() }?.let { tips ->
            b0_2.a(
                this, null, null, n0.c_2.c(1898961054, true) { _: g_2, composer: j_2, _: Int ->
                    PlaceSections.Tips(tips, composer, 8)
                }
            )
        }
        // The whole hours object is passed, but it is skipped when null or when its regular list
        // is empty.
        place.getHours()?.takeIf { it.getRegular().isNotEmpty() }?.let { hours ->
            b0_2.a(
                this, null, null, n0.c_2.c(-91192287, true) { _: g_2, composer: j_2, _: Int ->
                    PlaceSections.OpeningHours(hours, composer, 8)
                }
            )
        }
    }

}
