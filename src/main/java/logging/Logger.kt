/*
 * Sends app logging to android.util.Log under one tag; i formats with String.format first, and
 * error uses an empty message when the throwable has none.
 */
package logging

import android.util.Log

/** The app's log, under one tag. */
object Logger {
    private const val TAG = "WorldClock"

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun i(format: String, vararg args: Any?) {
        Log.i(TAG, String.format(format, *args))
    }

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message ?: "", throwable)
    }
}
