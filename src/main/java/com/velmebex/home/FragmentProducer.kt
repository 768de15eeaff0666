/*
 * Returns the same captured Fragment on every call.
 */
package com.velmebex.home

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
