/*
 * Calls the view model's saveCitiesOrder regardless of the from and to values.
 */
package com.velmebex.home

internal class ReorderEndCallback(
    @JvmField
    val fragment: HomeFragment,
) : (Int, Int) -> Unit {
    override fun invoke(from: Int, to: Int) {
        fragment.viewModel.saveCitiesOrder()
    }
}
