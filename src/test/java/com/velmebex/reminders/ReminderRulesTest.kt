/*
 * Checks Alarm.earliestOccurrenceInMillis against ReminderFlowTest's reference, and how the
 * receiver decides on a ring whether to keep a repeating reminder armed. Both receiver tests store
 * the same repeating alarm, id 7 at 08:15 Paris time, and broadcast to ReminderReceiver with
 * matching extras. The premium test unlocks the feature first. setUp and tearDown delete every
 * Alarm, and tearDown also resets the purchased set to empty so premium does not carry over to the
 * next test.
 */
package com.velmebex.reminders

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import billing.ChangeNotifier
import com.velmebex.reminders.receiver.ReminderReceiver
import io.realm.RealmObject
import model.Alarm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.time.ZoneId

/** The rules reminders rest on: when a reminder next rings, and who may keep reminders armed. */
@RunWith(RobolectricTestRunner::class)
class ReminderRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Before
    fun setUp() = clearAlarms()

    @After
    fun tearDown() {
        clearAlarms()
        // The purchased set is reset through a cast to MutableLiveData, so an unlock in one test
        // does not reach the next.
        @Suppress("UNCHECKED_CAST")
        (ChangeNotifier.purchasedProducts() as MutableLiveData<HashSet<ChangeNotifier.Feature>>).value = HashSet()
    }

    @Test
    fun nextOccurrenceIsTheComingHourAndMinuteInTheReminderZone() {
        val now = Instant.now()
        // Kathmandu's offset is not a whole number of hours, so a zone offset shift is checked
        // beyond whole hours.
        for (zoneId in listOf("Asia/Tokyo", "America/New_York", "Asia/Kathmandu")) {
            val zone = ZoneId.of(zoneId)
            val local = now.atZone(zone)
            // One hour ahead today, and one hour back (so tomorrow).
            for (hour in listOf((local.hour + 1) % 24, (local.hour + 23) % 24)) {
                val next = Alarm().apply { this.hour = hour; minute = 0; timezoneId = zoneId }.earliestOccurrenceInMillis
                assertEquals(ReminderFlowTest.nextOccurrence(zone, hour, 0, now), next)
                // Whatever the zone, the next ring falls after now and within the coming 24 hours.
                assertTrue(next > now.toEpochMilli() && next - now.toEpochMilli() <= 24 * 3600_000L)
            }
        }
    }

    @Test
    fun withoutTrialOrPremiumARingEndsTheTrialAndDisarms() {
        storeRepeatingAlarm()
        ring()

        val stored = AppDatabase.getRealm().where(Alarm::class.java).findFirst()!!
        assertFalse(stored.isScheduled)
        // Read with a default of true, so this passes only if the ring wrote false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_on_reminder_trial", true))
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        // It still rang.
        assertEquals(ReminderNotificationServiceName, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aPremiumUserKeepsARepeatingReminderArmed() {
        ChangeNotifier.unlock(ChangeNotifier.Feature.PREMIUM)
        storeRepeatingAlarm()
        ring()

        assertTrue(AppDatabase.getRealm().where(Alarm::class.java).findFirst()!!.isScheduled)
        // The same default of true shows that no false was written for a premium user.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("is_on_reminder_trial", true))
        val next = shadowOf(alarmManager).scheduledAlarms.single()
        // Re-armed for the next 08:15 in Paris, the stored alarm's hour, minute and zone.
        assertEquals(ReminderFlowTest.nextOccurrence(ZoneId.of("Europe/Paris"), 8, 15), next.triggerAtTime)
    }

    private fun storeRepeatingAlarm() = AppDatabase.getRealm().executeTransaction {
        it.copyToRealm(Alarm().apply {
            id = 7; hour = 8; minute = 15; timezoneId = "Europe/Paris"; isScheduled = true; isRepeatingType = true
        })
    }

    /**
     * An explicit intent to the receiver carries the same id, time and zone as the stored alarm;
     * draining the main looper then runs the work it posted.
     */
    private fun ring() {
        app.sendBroadcast(
            Intent(app, ReminderReceiver::class.java)
                .putExtra("id", 7).putExtra("hour", 8).putExtra("minute", 15).putExtra("timezoneId", "Europe/Paris"),
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clearAlarms() = AppDatabase.getRealm().executeTransaction { realm ->
        realm.where(Alarm::class.java).findAll().forEach(RealmObject::deleteFromRealm)
    }

    private companion object {
        /**
         * The service is named by string, so the check does not need the service class on the
         * compile path of this test.
         */
        const val ReminderNotificationServiceName = "com.velmebex.reminders.service.ReminderNotificationService"
    }
}
