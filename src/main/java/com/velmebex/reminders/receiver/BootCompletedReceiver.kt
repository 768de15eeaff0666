/*
 * Restores reminder alarms after the device boots, since AlarmManager alarms do not survive a
 * restart. It loads every stored Alarm from Realm. If exact alarms may not be set, it clears each
 * alarm's scheduled flag; otherwise it re-arms each scheduled alarm with a broadcast to
 * ReminderReceiver.
 */
package com.velmebex.reminders.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import app.migrations.AppDatabase as RealmDatabase

import io.realm.Realm

import logging.Logger as AppLogger

import model.Alarm

class BootCompletedReceiver: BroadcastReceiver() {

    /**
     * The realm parameter is not read. The write goes through the managed alarm, so it must run
     * inside a transaction, as onReceive does.
     */
    private fun markUnscheduled(alarm: Alarm, realm: Realm) {
        alarm.isScheduled = false
    }

    override fun onReceive(context: Context, intent: Intent) {
        AppLogger.debug("BootCompletedReceiver onReceive")
        val realm = RealmDatabase.getRealm()

        val alarms = realm.where(Alarm::class.java).findAll()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        AppLogger.debug("Re-Scheduling ${alarms.size} alarms")
        // Without the exact-alarm permission the alarms can't be restored, so they are marked unscheduled
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            // Each alarm gets its own transaction, and the flag is cleared for every stored alarm,
            // not only the ones that were scheduled.
            alarms.forEach { alarm ->
                realm.executeTransaction {
                    markUnscheduled(alarm, it)
                }
            }
        } else {
            // Alarms already marked unscheduled are skipped and stay unarmed.
            alarms
                .filter {
                    it.isScheduled
                }
                .forEach { alarm ->
                    val intentAlarm = Intent(context, ReminderReceiver::class.java).apply {
                        putExtra("id", alarm.id)
                        putExtra("hour", alarm.hour)
                        putExtra("minute", alarm.minute)
                        putExtra("label", alarm.label)
                        putExtra("timezoneId", alarm.timezoneId)
                    }

                    // Using the alarm id as the request code keeps one PendingIntent per alarm.
                    // FLAG_UPDATE_CURRENT refreshes its extras, and setExact with an equal
                    // PendingIntent replaces any earlier alarm for that id.
                    val pendingIntentAlarm: PendingIntent = PendingIntent.getBroadcast(
                        context,
                        alarm.id,
                        intentAlarm,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, alarm.earliestOccurrenceInMillis, pendingIntentAlarm)
                }
        }
        // The realm is closed only after every managed Alarm has been read, because managed
        // objects are unusable once their realm closes.
        realm.close()
    }
}
