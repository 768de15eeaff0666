/*
 * Every method ends in Firebase.analytics.logEvent: named events go under their enum key, and
 * logScreen sends a "screen_view" event with the name under "screen_name".
 */
package util

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** The app's analytics events, sent to Firebase Analytics. */
object AnalyticsTracker {
    enum class AnalyticsEvent(private val key: String) {
        PURCHASE_COMPLETED("purchase_completed"),
        INTRO_OFFER_TAP("intro_offer_tap"),
        REMINDER_ADDED("reminder_added"),
        REMINDER_TOGGLED("reminder_toggled"),
        REMINDER_REMOVED("reminder_removed"),
        APP_SHARED("app_shared");

        fun key(): String = key
    }

    /**
     * Null params send the event without parameters; logEventWithBundle and trackEvent pass their
     * bundle here unchanged.
     */
    fun logEvent(event: AnalyticsEvent, params: Bundle? = null) {
        Firebase.analytics.logEvent(event.key(), params)
    }

    fun logEventWithBundle(event: AnalyticsEvent, params: Bundle) {
        logEvent(event, params)
    }

    fun trackEvent(event: AnalyticsEvent, params: Bundle) {
        logEvent(event, params)
    }

    fun logScreen(screenName: String) {
        Firebase.analytics.logEvent("screen_view", Bundle().apply { putString("screen_name", screenName) })
    }
}
