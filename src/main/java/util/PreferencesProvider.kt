package util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The app's preferences: the default SharedPreferences, the file the receivers use too. */
object PreferencesProvider {
    fun getPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    fun getSharedPreferences(context: Context): SharedPreferences = getPreferences(context)
}
