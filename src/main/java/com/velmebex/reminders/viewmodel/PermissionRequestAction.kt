package com.velmebex.reminders.viewmodel

/**
 * Forwards the permission request to the given callback.
 */
internal class PermissionRequestAction(val fn: () -> Unit) : () -> Unit {
    /**
     * Invoking this runs the wrapped callback with no added behaviour.
     */
    override fun invoke() {
        fn()
    }
}
