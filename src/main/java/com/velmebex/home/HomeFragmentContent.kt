/*
 * Wraps HomeFragment.ContentView as a composable function. Each call first checks whether
 * recomposition may be skipped, then renders the fragment's content inside optional trace events.
 */
package com.velmebex.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class HomeFragmentContent(
    private val fragment: HomeFragment
) : (Composer, Int) -> Unit {
    fun renderContent(composer: Composer, changed: Int) {
        // Skipping needs (changed and 11) to equal 2 and the composer to allow it. For example,
        // changed=2 gives 2 and skips, while changed=3 gives 3 and re-renders.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(274656955, changed, -1, "com.velmebex.home.HomeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:117)")
        }
        fragment.ContentView(composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
