/*
 * Passes each marker to the wrapped listener, then invoke always returns true.
 */
package com.velmebex.places.ui

import ci.o_2

internal class MarkerClickListener(private val listener: (g9.g_2) -> Unit) : o_2<Boolean>(1), Function1<g9.g_2, Boolean> {

    override fun invoke(marker: g9.g_2): Boolean {
        listener(marker)
        return true
    }

}
