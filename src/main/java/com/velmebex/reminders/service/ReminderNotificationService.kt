/*
 * Runs the ringing reminder as a foreground service. Each start request either shows the reminder
 * notification, starts a looping vibration and plays the default alarm sound, or, for the stop
 * action, stops the service. Stopping leads to onDestroy, which removes the notification and stops
 * the vibration and sound. The notification's dismiss action and the alarm screen both end the
 * alarm through this same stop intent. The mediaPlayer field holds the current player between
 * calls and is null when no sound is playing.
 */
package com.velmebex.reminders.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

import com.velmebex.reminders.ui.ReminderAlarmActivity

import java.io.IOException

import logging.Logger as AppLogger

import notification.NotificationHelper

import resources.Strings

class ReminderNotificationService : Service() {

    companion object {
        /**
         * FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before a new one is
         * created for the stop action.
         */
        fun getDismissServicePendingIntent(context: Context): PendingIntent =
            Intent(context, ReminderNotificationService::class.java).let { intent ->
                intent.action = "ACTION_STOP_SERVICE"
                PendingIntent.getService(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            }
    }

    private val notificationHelper = NotificationHelper(this)

    /**
     * Holds the looping player started by playAlarmSound; stopAlarmSound releases it and sets the
     * field back to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    private fun buildNotification(
        reminderLabel: String?,
        reminderHour: Int,
        reminderMinute: Int,
        reminderCityName: String?,
        reminderTimezoneId: String?
    ): Notification {
        // These keys match the ones ReminderAlarmActivity reads from its intent.
        val fullScreenParams = Bundle().apply {
            putString("label", reminderLabel)
            putInt("hour", reminderHour)
            putInt("minute", reminderMinute)
            putString("city_name", reminderCityName)
            putString("timezoneId", reminderTimezoneId)
        }

        // The label is appended after " - " only when non-empty, so a null or empty label gives
        // the bare title.
        val notificationTitle = "${getString(Strings.reminderNotificationTitle)}${
            if (reminderLabel.isNullOrEmpty()) {
                ""
            } else {
                " - $reminderLabel"
            }
        }"
        val notificationMessage = getString(
            Strings.reminderNotificationMessage,
            reminderHour,
            if (reminderMinute > 9) {
                reminderMinute
            } else {
                "0$reminderMinute"
            },
            reminderCityName ?: reminderTimezoneId ?: ""
        )
        val dismissIntent = getDismissServicePendingIntent(this)
        val fullScreenIntent = getFullScreenPendingIntent(fullScreenParams)

        return notificationHelper.createNotification(
            title = notificationTitle,
            message = notificationMessage,
            dismissIntent = dismissIntent,
            fullScreenIntent = fullScreenIntent
        )
    }

    private fun getFullScreenPendingIntent(pendingIntentBundle: Bundle): PendingIntent {
        val fullScreenIntent = Intent(this, ReminderAlarmActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            replaceExtras(pendingIntentBundle)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose extras are overwritten by the latest reminder.
        return PendingIntent.getActivity(
            this, 0, fullScreenIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The vibrator is looked up on first use only.
     */
    private val vibratorLazy = lazy {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    private val vibrator: Vibrator
        get() = vibratorLazy.value

    /**
     * Starts a repeating vibration pattern
     */
    private fun startVibration() {

        if (!vibrator.hasVibrator()) {
            return
        }

        // Timings alternate off and on, starting with off: 0 ms wait, 800 ms on, 500 ms off, 800
        // ms on, 500 ms off.
        val patternDeviceDefault = longArrayOf(0, 800, 500, 800, 500)

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Repeat index 1 loops back to the first 800 ms pulse after the pattern ends, so
            // vibration continues until cancelVibration.
            vibrator.vibrate(
                VibrationEffect.createWaveform(
                    patternDeviceDefault,
                    1
                )
            )
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(patternDeviceDefault, 1)
        }
    }
    private fun cancelVibration() {
        vibrator.cancel()
    }

    @Throws(IOException::class)
    fun playAlarmSound(context: Context) {
        // Releases any current player first, so a second call does not leave an earlier player
        // running.
        stopAlarmSound()
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ALARM)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        val soundUri = Settings.System.DEFAULT_ALARM_ALERT_URI
        val player = MediaPlayer()
        // If any setup step throws, the new player is released and the exception rethrown. The
        // assignment is skipped, and mediaPlayer stays null because stopAlarmSound already cleared
        // it.
        mediaPlayer = try { player.apply {
            setAudioAttributes(audioAttributes)
            setDataSource(context, soundUri)
            // Looping keeps the sound playing until stopAlarmSound is called.
            isLooping = true
            prepare()
            start()
        } } catch (e: Exception) {
            player.release()
            throw e
        }
    }
    fun stopAlarmSound() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        // STOP_FOREGROUND_REMOVE and the older true argument both remove the notification along
        // with the foreground state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        cancelVibration()
        stopAlarmSound()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_STOP_SERVICE" -> {
                // stopSelf leads to onDestroy, which does all the cleanup for the ringing alarm.
                stopSelf()
                return START_NOT_STICKY
            }
            else -> {
                val reminderLabel = intent?.getStringExtra("label")
                // A missing hour or minute, or a null intent, becomes -1 before the notification
                // is built.
                val reminderHour = intent?.getIntExtra("hour", -1)
                val reminderMinute = intent?.getIntExtra("minute", -1)
                val reminderCityName = intent?.getStringExtra("city_name")
                val reminderTimezoneId = intent?.getStringExtra("timezoneId")

                // A fixed notification id means each new reminder replaces the previous
                // notification rather than adding another.
                startForeground(
                    1908,
                    buildNotification(
                        reminderLabel,
                        reminderHour ?: -1,
                        reminderMinute ?: -1,
                        reminderCityName,
                        reminderTimezoneId
                    )
                )
                startVibration()

                // A sound failure is logged and does not undo the notification or vibration
                // already started.
                try {
                    playAlarmSound(this)
                } catch (e: Exception) {
                    AppLogger.error(e)
                }
            }
        }

        // With START_NOT_STICKY, the system does not recreate the service if it is killed.
        return START_NOT_STICKY
    }
}
