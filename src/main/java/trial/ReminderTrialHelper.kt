package trial

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

/**
 * The reminders trial for users who are not premium. Whether it still runs is a Remote Config
 * switch, off unless the config turns it on: then a free user's first alarm that rings ends the
 * trial (ReminderReceiver).
 */
object ReminderTrialHelper {
    private const val TRIAL_ACTIVE_KEY = "reminders_trial_active"

    fun isTrialActive(): Boolean = Firebase.remoteConfig.getBoolean(TRIAL_ACTIVE_KEY)
}
