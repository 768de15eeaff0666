/*
 * Handles the broadcast sent once the user picks a target in a share chooser: it logs the chosen
 * package to analytics, sets a shared flag in preferences and shows a long toast.
 */
package com.velmebex.settings

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast

import cf.UiStrings

import util.AnalyticsTracker
import df.PreferenceKeys
import util.PreferencesProvider

class ShareAppReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        var componentName: ComponentName? = null
        // The chosen component extra is only read on API 22 and up, so on older systems or with a
        // null intent nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && intent != null) {
            componentName = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
        }

        if (componentName != null) {
            AnalyticsTracker.trackEvent(AnalyticsTracker.AnalyticsEvent.APP_SHARED, Bundle().apply {
                putString("shared_app_name", componentName.getPackageName())
            })

            val prefs = PreferencesProvider.getSharedPreferences(context)
            // With no preferences returned, the flag is skipped but the toast still shows.
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putBoolean(PreferenceKeys.shareAppKey(), true)
                editor.apply()
            }

            Toast.makeText(context, UiStrings.appSharedMessage, Toast.LENGTH_LONG).show()
        }
    }
}
