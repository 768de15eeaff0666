/*
 * Passes from.a() and to.a() to the view model's moveCity, then logs the pair.
 */
package com.velmebex.home

import gk.c_2
import logging.Logger

internal class ReorderCallback(
    @JvmField
    val fragment: HomeFragment,
) : (c_2, c_2) -> Unit {
    override fun invoke(from: c_2, to: c_2) {
        fragment.viewModel.moveCity(from.a(), to.a())
        Logger.debug("Reordered from $from to $to")
    }
}
