/*
 * Drives the settings screen the way a user does, under Robolectric: it is opened from the main
 * screen's menu, preferences are clicked, and the tests check AppSettings, the stored preferences
 * and what a new main screen shows. AppSettings and the night mode last for the whole process, so
 * each test puts them back to their defaults afterwards.
 */
package app.settings

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import androidx.test.core.app.ApplicationProvider
import app.paywall.PaywallSheet
import com.brisazo.velmebex.WorldClockApp
import com.brisazo.velmebex.activities.MainActivity
import com.velmebex.home.ViewIds
import com.velmebex.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Before
    fun start() {
        prefs.edit().putBoolean("first", false).apply()
    }

    @After
    fun defaults() {
        AppSettings.setTemperatureUnit(null)
        AppSettings.getDateFormatter().applyPattern(AppSettings.getDefaultDatePattern())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /**
     * Starts MainActivity with the package's launch intent, as the launcher does, and runs it up
     * to resumed.
     */
    private fun launchMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()

    /** Opens the settings screen from the main screen's menu, as the user does. */
    private fun openSettings(main: MainActivity): SettingsFragment {
        // Robolectric records the started intent instead of starting it; the settings activity is
        // then built from that same intent, and idling the looper lets its fragment be added.
        main.onOptionsItemSelected(RoboMenuItem(com.brisazo.velmebex.R.id.settings))
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
    }

    /**
     * Opens a list preference's dialog and clicks the row at index; the looper is idled after each
     * click so the dialog appears and the choice is applied.
     */
    private fun choose(fragment: SettingsFragment, key: String, index: Int) {
        fragment.findPreference<Preference>(key)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(dialog.listView.getChildAt(index), index, index.toLong())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun temperatureAndDateFormatApplyAndTheDateShowsOnTheHomeTab() {
        val settings = openSettings(launchMain().get())

        // Row 1 of the temperature list is "imperial".
        choose(settings, "temppref", 1)
        assertEquals("imperial", AppSettings.getTemperatureUnit())
        // The cached weather is dropped, so the details fetch it again in the new unit.
        assertEquals(-1L, prefs.getLong("dtAcquisition", 0))

        // Row 1 of the date list is the pattern "dd/MM/yyyy"; a main screen started afterwards
        // shows today's date in that pattern.
        choose(settings, "dateFormat", 1)
        assertEquals("dd/MM/yyyy", AppSettings.getDateFormatter().toPattern())
        val home = launchMain().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date()),
            home.findViewById<TextView>(ViewIds.dateText).text.toString()
        )
    }

    @Test
    fun personalizedAdsAndNotificationsAreKeptAfterARestartAndTheVersionShows() {
        // The notification permission is granted before the switch is clicked.
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val settings = openSettings(launchMain().get())
        // Each click turns its switch from off to on, as the later checks expect.
        settings.findPreference<Preference>("gdpr")!!.performClick()
        settings.findPreference<Preference>("push_notifications")!!.performClick()

        // A new process: the settings in memory start over and the app loads the stored ones.
        AppSettings.setGdprConsentGiven(false)
        AppSettings.setPushNotificationsEnabled(false)
        (context as WorldClockApp).onCreate()
        val again = openSettings(launchMain().get())
        // Both switches show on again after the reload, and both values are stored in the
        // preferences.
        assertTrue(again.findPreference<SwitchPreference>("gdpr")!!.isChecked)
        assertTrue(again.findPreference<SwitchPreference>("push_notifications")!!.isChecked)
        assertTrue(prefs.getBoolean("gdpr", false) && prefs.getBoolean("push_notifications", false))
        // With consent on, personalised ads are wanted.
        assertTrue(AppSettings.needsPersonalizedAds())
        assertEquals("1.0", again.findPreference<Preference>("version")!!.summary)
    }

    @Test
    fun getProOpensThePaywall() {
        val settings = openSettings(launchMain().get())
        // The paywall opens as a sheet in the settings' parent fragment manager, under the tag
        // "promo_pro_sheet".
        settings.findPreference<Preference>("getpro")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.parentFragmentManager.findFragmentByTag("promo_pro_sheet") is PaywallSheet)
    }

    @Test
    fun darkModeRestartsTheMainScreenInNightMode() {
        val main = launchMain()
        val settings = openSettings(main.get())
        // The switch sets the process-wide night mode at once.
        settings.findPreference<Preference>("darkmode")!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Back on the main screen, it starts itself again and finishes.
        main.pause().resume()
        // Once resumed, the main screen starts a new MainActivity and finishes itself.
        assertEquals(MainActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        assertTrue(main.get().isFinishing)
    }
}
