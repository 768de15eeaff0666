package model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Calendar
import java.util.TimeZone

/** A reminder that rings at hour:minute in the time zone of its city. */
open class Alarm : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var label: String? = null
    var cityId: Long = 0
    var timezoneId: String? = null
    var isScheduled: Boolean = false
    var isRepeatingType: Boolean = false

    /** The next time hour:minute comes in the alarm's zone (the device's without one), in epoch ms. */
    val earliestOccurrenceInMillis: Long
        get() {
            val zone = timezoneId?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
            val next = Calendar.getInstance(zone).apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            if (next.timeInMillis <= System.currentTimeMillis()) next.add(Calendar.DAY_OF_MONTH, 1)
            return next.timeInMillis
        }
}
