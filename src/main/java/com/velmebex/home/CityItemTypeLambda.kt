/*
 * Always returns null as the item type, while the list read still enforces index bounds.
 */
package com.velmebex.home

class CityItemTypeLambda(
    @JvmField
    val `items$inlined`: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        `items$inlined`[index]
        return null
    }
}
