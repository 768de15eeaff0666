/*
 * Takes one reminder end to end through Robolectric shadows for the alarm manager, services,
 * dialogs and permissions. setUp stores a Tokyo city with id 1, sets the trial key default to true
 * and grants exact-alarm and notification rights. Single tests take one of these away to reach the
 * paywall or the settings dialog. Hosts opened by openReminders are kept in hosts so tearDown can
 * destroy any still alive, then clear the store and set the trial default back to false.
 * nextOccurrence in the companion is the reference for trigger times here and in
 * ReminderRulesTest.
 */
package com.velmebex.reminders

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import app.paywall.PaywallSheet
import com.brisazo.velmebex.activities.BaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.velmebex.reminders.service.ReminderNotificationService
import com.velmebex.reminders.ui.ReminderAlarmActivity
import com.velmebex.reminders.ui.ReminderFragment
import io.realm.RealmObject
import model.Alarm
import model.City
import model.CityTimezone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.ZoneId

/**
 * Reminders end to end: with a city stored and the trial on, the reminders screen adds a starter
 * reminder, its switch sets an exact alarm, the alarm rings through the receiver, the service's
 * notification and the alarm screen, Stop ends it, and a reboot arms it again.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderFlowTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Taken from the application context, so its shadow lists alarms scheduled from any component.
     */
    private val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    @Before
    fun setUp() {
        clearStore()
        AppDatabase.getRealm().executeTransaction {
            it.copyToRealm(City().apply {
                cityId = 1
                name = "Tokyo"
                identifierName = "Tokyo"
                countryCode = "JP"
                timezoneInfo = CityTimezone().apply { timezoneId = "Asia/Tokyo" }
            })
        }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("reminders_trial_active" to true))
        // The user has allowed exact alarms and notifications.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // Only hosts still in the list are destroyed; a test that destroys its host itself clears
        // the list first.
        hosts.forEach { it.pause().stop().destroy() }
        clearStore()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("reminders_trial_active" to false))
    }

    @Test
    fun addToggleRingStopAndRearmAfterBoot() {
        val host = openReminders()

        // The first visit adds a reminder for the first city at the current hour.
        val reminder = AppDatabase.getRealm().where(Alarm::class.java).findAll().single()
        assertEquals(1L, reminder.cityId)
        assertEquals("Asia/Tokyo", reminder.timezoneId)
        // Hour 7 is formatted as "07:00".
        compose.onNodeWithText("%02d:00".format(reminder.hour)).assertExists()
        compose.onNodeWithText("Tokyo").assertExists()

        compose.onNode(isSwitch).performClick()
        idle()
        // A label typed in is saved with the reminder and goes with its alarm.
        compose.onNode(hasSetTextAction()).performTextInput("Pills")
        compose.onNode(hasSetTextAction()).performImeAction()
        idle()

        // single() also checks that the switch and the label together left one alarm, not two.
        val scheduled = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, scheduled.type)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, scheduled.windowLengthMs)
        // The reminder's hour is the current Tokyo hour, so hour:00 has usually passed: at 10:20
        // Tokyo time the expected trigger is 10:00 the next day.
        assertEquals(nextOccurrence(ZoneId.of("Asia/Tokyo"), reminder.hour, 0), scheduled.triggerAtTime)
        assertTrue(AppDatabase.getRealm().where(Alarm::class.java).findFirst()!!.isScheduled)
        host.pause().stop().destroy()
        // The host is already destroyed, so clearing the list keeps tearDown from destroying it
        // again.
        hosts.clear()

        // The alarm rings: the receiver starts the service, which posts the notification.
        shadowOf(alarmManager).fireAlarm(scheduled)
        idle()
        val serviceIntent = shadowOf(app).nextStartedService
        assertEquals(ReminderNotificationService::class.java.name, serviceIntent.component!!.className)
        // Robolectric only records started services, so the test builds this one from the recorded
        // intent and runs its start command with startId 1.
        val service = Robolectric.buildService(ReminderNotificationService::class.java, serviceIntent)
            .create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertTrue(shadowOf(notification).contentText.contains("Tokyo"))

        // Its full-screen screen shows the time and the city; Stop ends the service.
        val screen = Robolectric.buildActivity(
            ReminderAlarmActivity::class.java, shadowOf(notification.fullScreenIntent).savedIntent,
        ).setup().get()
        compose.onNodeWithText("%02d:00".format(reminder.hour)).assertExists()
        compose.onNodeWithText("Tokyo").assertExists()
        compose.onNodeWithText("Pills").assertExists()
        compose.onNodeWithText("Stop").performClick()
        val stop = shadowOf(app).nextStartedService
        assertEquals("ACTION_STOP_SERVICE", stop.action)
        // The stop intent is recorded, not run, so it is delivered by hand with startId 2.
        service.onStartCommand(stop, 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(screen.isFinishing)

        // After a reboot the scheduled reminder is armed again.
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        val rearmed = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(nextOccurrence(ZoneId.of("Asia/Tokyo"), reminder.hour, 0), rearmed.triggerAtTime)
    }

    @Test
    fun deletingAReminderCancelsItsAlarm() {
        openReminders()
        compose.onNode(isSwitch).performClick()
        idle()
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)

        compose.onNodeWithContentDescription("Delete reminder").performClick()
        idle()
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        assertEquals(0, AppDatabase.getRealm().where(Alarm::class.java).findAll().size)
    }

    @Test
    fun afterTheTrialTheSwitchOpensThePaywall() {
        // The preference is written directly so that the switch takes the paywall path; the trial
        // default from setUp stays true.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_on_reminder_trial", false).apply()
        val host = openReminders()
        compose.onNode(isSwitch).performClick()
        idle()
        assertTrue(host.get().supportFragmentManager.findFragmentByTag("paywall") is PaywallSheet)
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
    }

    @Test
    fun withoutExactAlarmPermissionTheSwitchLeadsToItsSetting() {
        // Unlike setUp, exact alarms are not allowed here, so the switch has to explain why and
        // offer the setting.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        openReminders()
        compose.onNode(isSwitch).performClick()
        idle()
        assertTrue(shadowOf(alarmManager).scheduledAlarms.isEmpty())
        compose.onNode(isSwitch).assertIsOff()

        // The latest dialog is taken to be the explanation shown after the switch click; its
        // positive button is expected to open the exact-alarm setting.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
    }

    private val isSwitch = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Switch)

    /**
     * Controllers for every opened host, destroyed in tearDown.
     */
    private val hosts = ArrayList<ActivityController<ReminderHostActivity>>()

    private fun openReminders(): ActivityController<ReminderHostActivity> {
        val host = Robolectric.buildActivity(ReminderHostActivity::class.java).setup().also { hosts += it }
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ReminderFragment()).commitNow()
        idle()
        return host
    }

    /** A Hilt activity, as the app's screens are. */
    class ReminderHostActivity : BaseActivity()

    /**
     * Drains only the main looper; the Compose finders wait for idle on their own before reading.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clearStore() {
        /**
         * Deletes alarms and cities in one transaction.
         */
        AppDatabase.getRealm().executeTransaction { realm ->
            realm.where(Alarm::class.java).findAll().forEach(RealmObject::deleteFromRealm)
            realm.where(City::class.java).findAll().forEach(RealmObject::deleteFromRealm)
        }
    }

    companion object {
        /** The next time hour:minute comes in the zone, worked out with java.time. */
        fun nextOccurrence(zone: ZoneId, hour: Int, minute: Int, now: Instant = Instant.now()): Long {
            // Builds today's hour:minute in the zone. If that instant is not after now, which
            // includes being equal, the next day is used: at 23:30 Tokyo time, hour 8 gives 08:00
            // tomorrow.
            val today = now.atZone(zone).toLocalDate().atTime(hour, minute).atZone(zone)
            val next = if (today.toInstant().isAfter(now)) today else today.plusDays(1)
            return next.toInstant().toEpochMilli()
        }
    }
}
