/*
 * Shows the full-screen alarm screen opened from the reminder notification. It reads the label,
 * time, city and timezone extras set by ReminderNotificationService. Its stop action sends the
 * service's stop intent and then closes the activity.
 */
package com.velmebex.reminders.ui

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

import com.velmebex.reminders.service.ReminderNotificationService

class ReminderAlarmActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val reminderLabel = intent.getStringExtra("label")
        val reminderHour = intent.getIntExtra("hour", -1)
        val reminderMinute = intent.getIntExtra("minute", -1)
        val reminderCityName = intent.getStringExtra("city_name")
        // A fixed zone id is used when none is given, so the screen still has a place to show when
        // the city name is null.
        val reminderTimezoneId = intent.getStringExtra("timezoneId") ?: "Europe/Rome"

        // Pads each part to two digits, so hour 7 and minute 5 give "07:05".
        val hour = reminderHour.toString().padStart(2, '0')
        val minute = reminderMinute.toString().padStart(2, '0')
        val time = "$hour:$minute"

        setupAlarmWindow(this)

        setContent {
            // Ending the alarm goes through the service, so the sound, vibration and notification
            // stop together before the activity finishes.
            val onStop = {
                startService(
                    Intent(this, ReminderNotificationService::class.java)
                        .apply { action = "ACTION_STOP_SERVICE"
                })
                finish()
            }
            ReminderAlarmScreen(
                time = time,
                cityName = reminderCityName ?: reminderTimezoneId,
                reminderLabel = reminderLabel,
                onStop = onStop
            )
        }
    }
}
