/*
 * Builds each position's key by calling function with the index and the item stored there.
 */
package com.velmebex.home

class CityItemKeyLambda(
    @JvmField
    val function: (Int, Any) -> Any,
    @JvmField
    val `items$inlined`: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return function(index, `items$inlined`[index])
    }
}
