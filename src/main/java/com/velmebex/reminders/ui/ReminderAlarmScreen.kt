/*
 * Draws the full-screen ringing reminder and prepares the activity window it appears in.
 * ReminderAlarmScreen lays out the time, city, optional label and a Stop button whose only action
 * is onStop. setupAlarmWindow is a separate call on the hosting activity: it lets the activity
 * show over the lock screen, turn the display on and keep it on.
 */
package com.velmebex.reminders.ui

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velmebex.reminders.R
import theme.AppColors.DeepOnyx
import theme.AppColors.PhantomYellow

/** The ringing reminder: its time, city and label, and the Stop button. */
@Composable
fun ReminderAlarmScreen(
    time: String,
    cityName: String,
    reminderLabel: String?,
    onStop: () -> Unit,
) {
    // spacedBy with CenterVertically both puts 12 dp between children and centres the whole group
    // vertically in the full-screen column.
    Column(
        modifier = Modifier.fillMaxSize().background(DeepOnyx).padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text(text = time, color = Color.White, fontSize = 64.sp, fontWeight = FontWeight.Bold)
        Text(text = cityName, color = Color.White, fontSize = 24.sp)
        // A null label and an empty one both skip this line, so no blank row takes a 12 dp gap.
        if (!reminderLabel.isNullOrEmpty()) {
            Text(text = reminderLabel, color = Color.White.copy(alpha = 0.7f), fontSize = 18.sp)
        }
        // The spacer sits inside spacedBy, so the gap above the button is 12 + 24 + 12 = 48 dp.
        Spacer(modifier = Modifier.height(24.dp))
        Button(
            onClick = onStop,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = PhantomYellow, contentColor = DeepOnyx),
        ) {
            Text(text = stringResource(R.string.reminder_stop), fontSize = 18.sp)
        }
    }
}

/** Lets the alarm screen show over the lock screen, turn the screen on and keep it on. */
fun setupAlarmWindow(activity: Activity) {
    // setShowWhenLocked and setTurnScreenOn exist from API 27 (O_MR1); older releases get the same
    // effect through the now-deprecated window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        activity.setShowWhenLocked(true)
        activity.setTurnScreenOn(true)
    } else {
        @Suppress("DEPRECATION")
        activity.window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON,
        )
    }
    // Keep-screen-on is set on every release, because neither branch above covers it.
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
