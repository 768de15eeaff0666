package preferences

import android.content.Context
import com.velmebex.reminders.R

/** Text helpers over the app's preferences and resources. */
object PreferencesProvider {
    /** A span of time as "5 h 12 min" or "12 min", counted in whole minutes, rounded up. */
    fun formatRemaining(context: Context, millis: Long): String {
        val minutes = (maxOf(millis, 0L) + 59_999L) / 60_000L
        val hours = minutes / 60
        return if (hours > 0) {
            context.getString(R.string.remaining_hours_minutes, hours, minutes % 60)
        } else {
            context.getString(R.string.remaining_minutes, minutes)
        }
    }
}
