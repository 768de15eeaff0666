/*
 * Returns a new h1_2 built from 0.5f, whatever the input.
 */
package com.velmebex.home

import i0.f0_2
import i0.h1_2
import i0.t2_2

internal object HalfScaleFactory : (f0_2) -> t2_2 {
    override fun invoke(it: f0_2): t2_2 = h1_2(0.5f)
}
