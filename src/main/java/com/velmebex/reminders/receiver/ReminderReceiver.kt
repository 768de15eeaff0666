/*
 * Handles a fired reminder broadcast. It first starts ReminderNotificationService with the
 * broadcast's extras so the current reminder rings, then decides whether the reminder may be
 * scheduled again. Scheduling needs an active trial or premium. Without either, the trial
 * preference is cleared and the alarm is marked unscheduled. When scheduling is allowed, only
 * repeating alarms are re-armed.
 */
package com.velmebex.reminders.receiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager

import com.velmebex.reminders.service.ReminderNotificationService

import app.migrations.AppDatabase as RealmDatabase

import io.realm.Realm

import logging.Logger as AppLogger

import model.Alarm

import trial.ReminderTrialHelper

import app.settings.AppSettings

class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // The id is -1 when the extra is missing. No Alarm then matches, alarm is null, and only
        // the notification part runs.
        val reminderId = intent.getIntExtra("id", -1)
        RealmDatabase(context)

        val realm = RealmDatabase.getRealm()

        val alarm = realm.where(Alarm::class.java).equalTo("id", reminderId).findFirst()
        val reminderNotificationServiceIntent = Intent(
            context,
            ReminderNotificationService::class.java
        )
        // Copies the id, hour, minute, label and timezoneId extras set by the scheduler, which the
        // service reads back under the same keys.
        reminderNotificationServiceIntent.replaceExtras(intent)
        // From Android O, a service started from a broadcast must become a foreground service, and
        // ReminderNotificationService calls startForeground on each start.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            context.startForegroundService(reminderNotificationServiceIntent)
        } else {
            context.startService(reminderNotificationServiceIntent)
        }

        val premium = AppSettings.isPremium()
        val isOnTrial = ReminderTrialHelper.isTrialActive()

        val canSchedule = isOnTrial || premium
        if (!canSchedule) {
            preferences.edit()
                .putBoolean("is_on_reminder_trial", false).apply()
            // markUnscheduled tolerates a null alarm, so this transaction runs even when no Alarm
            // was found.
            realm.executeTransaction { rx ->
                markUnscheduled(alarm, rx)
            }
            realm.refresh()
        }

        if (alarm != null) {
            if (alarm.isRepeatingType && canSchedule) {
                val alarmManager: AlarmManager =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                val alarmTriggerAtTimeInMs = alarm.earliestOccurrenceInMillis

                // Reuses the incoming intent, so the next firing carries the same extras. With
                // reminderId as the request code and FLAG_UPDATE_CURRENT, this is the same
                // PendingIntent the alarm was set with, so setExact replaces the old alarm rather
                // than adding one.
                val pendingIntent = PendingIntent.getBroadcast(
                    context,
                    reminderId,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                AppLogger.debug("Next trigger time: ${alarmTriggerAtTimeInMs - System.currentTimeMillis()}}")
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    alarmTriggerAtTimeInMs,
                    pendingIntent
                )
            }
        }
        realm.close()
    }

    private fun markUnscheduled(alarm: Alarm?, rx: Realm) {
        alarm?.isScheduled = false
    }
}
