/*
 * Keeps city and reminder lists from the repositories in state flows and schedules or cancels one
 * exact alarm per reminder through AlarmManager. refresh starts collectors that write citiesState
 * and remindersState, and addReminder and scheduling read the city list from that state, so
 * refresh must run before addReminder can succeed. Before scheduling, exact-alarm access and
 * notification permission are checked. When either check fails, a dialog is shown and false is
 * returned instead of scheduling. Alarms are matched by a PendingIntent whose request code is the
 * reminder id, so scheduling and cancelling the same reminder refer to the same alarm.
 */
package com.velmebex.reminders.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import permissions.NotificationPermissionState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmebex.reminders.R
import com.velmebex.reminders.receiver.ReminderReceiver
import preferences.PreferencesProvider
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.City
import model.Alarm
import app.repository.CityRepository as CitiesRepository
import repositories.ReminderRepository

/**
 * ViewModel that exposes reminders and cities, and handles scheduling via AlarmManager.
 *
 */
@SuppressLint("ScheduleExactAlarm")
class ReminderViewModel(
    internal val reminderRepo: ReminderRepository,
    private val citiesRepo: CitiesRepository,
    private val alarmManager: AlarmManager
) : ViewModel() {

    /**
     * Left internal so RemindersFlowCollector can write to it, while callers outside the module
     * only see the read-only reminders view.
     */
    internal val remindersState = MutableStateFlow<List<Alarm>>(emptyList())
    val reminders: StateFlow<List<Alarm>> = remindersState.asStateFlow()

    /**
     * Stays an empty list until the cities collector first emits, and addReminder and scheduling
     * both read it.
     */
    internal val citiesState = MutableStateFlow<List<City>>(emptyList())
    val cities: StateFlow<List<City>> = citiesState.asStateFlow()

    /**
     * Collects cities and reminders from repositories and mirrors them into UI-friendly StateFlows.
     */
    fun refresh() {
        // Each collector runs in viewModelScope until the view model is cleared, copying every
        // emission into the matching state flow.
        viewModelScope.launch { citiesRepo.observeCities().collect(CitiesFlowCollector(this@ReminderViewModel)) }
        viewModelScope.launch { reminderRepo.observeAlarms().collect(RemindersFlowCollector(this@ReminderViewModel)) }
    }

    /**
     * Adds a default reminder in the first available city.
     * Builds an [Alarm] using the current hour, minute zero and the city's timezone.
     */
    fun addReminder(): Boolean {
        // Returns false when no city has been loaded yet, for example before refresh's collector
        // has emitted or when the repository holds no cities.
        val city = cities.value.firstOrNull() ?: return false
        // The hour is read in the device's default zone, not the city's zone, so at 14:37 device
        // time the new reminder is set to 14:00.
        val snap = Calendar.getInstance()
        val reminder = Alarm().apply {
            // This id is also used as the PendingIntent request code when scheduling and
            // cancelling.
            id = reminderRepo.nextId()
            hour = snap.get(Calendar.HOUR_OF_DAY)
            minute = 0
            cityId = city.cityId
            // java.time is only available from API 26. Older devices fall back to the device's zone ID
            // when the city has no timezone.
            timezoneId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) city.timezoneInfo?.timezoneId
                ?: java.time.ZoneId.systemDefault().id else city.timezoneInfo?.timezoneId
                ?: java.util.TimeZone.getDefault().id
        }
        // The new reminder reaches reminders only when the repository's alarms flow emits again.
        reminderRepo.insert(reminder)
        return true
    }

    /**
     * Saves changes to the reminder.
     */
    fun updateReminder(alarmTask: Alarm) {
        // The write runs in a coroutine, so it may not have finished when this method returns.
        viewModelScope.launch {
            reminderRepo.update(alarmTask)
        }
    }

    /**
     * Deletes the reminder through the repository.
     */
    fun deleteReminder(alarmTask: Alarm) {
        viewModelScope.launch {
            reminderRepo.delete(alarmTask)
        }
    }

    /**
     * Schedules or cancels depending on the switch state.
     */
    fun scheduleReminder(
        context: Context,
        alarmTask: Alarm,
        active: Boolean,
        showAsToast: Boolean,
        onNeedsPermissionRequest: () -> Unit
    ): Boolean {
        // Returns true once an alarm has been scheduled or cancelled, and false when a permission
        // dialog was shown instead.
        return if (active) {
            scheduleReminder(context, alarmTask, showAsToast, onNeedsPermissionRequest)
        } else {
            cancelReminder(context, alarmTask)
        }
    }

    /**
     * Schedules an exact one-shot alarm for the next occurrence of the task.
     */
    private fun scheduleReminder(
        context: Context,
        alarmTask: Alarm,
        showAsToast: Boolean,
        onNeedsPermission: () -> Unit
    ): Boolean {
        // On API 31 and above, the user must allow exact alarms, so nothing is scheduled until
        // this access is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            showExactAlarmPermissionDialog(context)
            return false
        }
        // On API 33 and above, if the question hasn't been asked yet and notifications aren't
        // granted, the dialog's OK button forwards to onNeedsPermission. If permission is already
        // granted, the else branch records that the question was asked and scheduling goes on.
        // Once asked, scheduling goes on even if notifications are still denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationPermissionState.isAsked()
            && context.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showNotificationPermissionDialog(context, PermissionRequestAction(onNeedsPermission))
            return false
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationPermissionState.isAsked())
            NotificationPermissionState.setAsked(true)

        viewModelScope.launch {
            // If no city matches, city_name is sent as null.
            val city = cities.value.firstOrNull { it.cityId == alarmTask.cityId }
            val intent = Intent(context, ReminderReceiver::class.java).apply {
                putExtra("id", alarmTask.id)
                putExtra("hour", alarmTask.hour)
                putExtra("minute", alarmTask.minute)
                putExtra("label", alarmTask.label)
                putExtra("city_name", city?.name)
                // Timezone of the reminder, for the receiver
                putExtra("timezoneId", alarmTask.timezoneId)
            }
            // FLAG_UPDATE_CURRENT puts this intent's extras into an existing PendingIntent that
            // has the same request code, so a new schedule's hour and label replace the old ones.
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            // The reminder id as request code gives one pending alarm per reminder, and setExact
            // with an equal PendingIntent replaces the earlier alarm.
            val pi = PendingIntent.getBroadcast(context, alarmTask.id, intent, flags)

            val triggerAt = alarmTask.earliestOccurrenceInMillis
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pi)

            if (showAsToast)
                // The remaining time is measured from now to triggerAt in milliseconds and then
                // formatted for the message.
                Toast.makeText(
                    context,
                    context.getString(
                        R.string.reminder_set,
                        PreferencesProvider.formatRemaining(
                            context,
                            (triggerAt - System.currentTimeMillis())
                        )
                    ),
                    Toast.LENGTH_SHORT
                ).show()
        }
        return true
    }

    /**
     * Cancels an existing alarm and its PendingIntent.
     */
    fun cancelReminder(context: Context, alarmTask: Alarm): Boolean {
        // Only the id extra is added, because PendingIntent matching ignores extras and compares
        // the component and the request code.
        val intent = Intent(context, ReminderReceiver::class.java).apply {
            putExtra("id", alarmTask.id)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pi = PendingIntent.getBroadcast(context, alarmTask.id, intent, flags)
        alarmManager.cancel(pi)
        // Cancelling the PendingIntent itself stops the stale entry from being reused.
        pi.cancel()
        return true
    }

    /**
     * Shows a rationale dialog guiding the user to allow exact-alarm scheduling.
     */
    fun showExactAlarmPermissionDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.exact_alarm_message)
            .setPositiveButton(R.string.open_settings) { _, _ ->
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                context.startActivity(intent)
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Shows a simple dialog explaining the need for notifications when enabling reminders.
     */
    fun showNotificationPermissionDialog(context: Context, onPositiveButtonClick : () -> (Unit)) {
        // Only OK runs the callback, and Cancel just dismisses the dialog, so the reminder stays
        // unscheduled.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.dialog_title)
            .setMessage(R.string.notification_message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPositiveButtonClick() }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
