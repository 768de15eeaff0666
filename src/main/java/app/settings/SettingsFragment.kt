/*
 * Builds the settings screen from the preferences XML and connects each entry to app-wide state:
 * AppSettings, the city database, the platform night mode, and intents for the browser, mail and
 * widget host. All setup happens in onCreatePreferences. It looks up each preference by key, fills
 * summaries from current values, hides entries based on Pro status, consent region and API level,
 * and attaches listeners. On API 33 and above, the notification permission launcher is registered
 * during that same creation pass, and the push toggle later launches it. The uri and viewIntent
 * fields are shared by the website and privacy-policy handlers.
 */
package app.settings

import android.Manifest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.preference.SwitchPreference
import app.paywall.PaywallSheet
import app.migrations.AppDatabase
import billing.CountryUtils
import billing.WorldClockConstants
import com.google.ads.consent.ConsentInformation
import logging.Logger
import model.CityEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Settings screen whose preferences are all looked up and wired once, when the preference
 * hierarchy is created.
 */
class SettingsFragment : PreferenceFragmentCompat() {
    /**
     * Holds the most recent browser intent; it is overwritten by both the website link and the
     * privacy dialog.
     */
    private var viewIntent: Intent? = null
    /**
     * Assigned only inside click handlers, so reading it before any link is opened throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uri: Uri
    /**
     * A field rather than a local, and assigned in onCreatePreferences before its click listener
     * is attached.
     */
    lateinit var darkMode: SwitchPreference


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // This editor is captured by the dark-mode listener below and reused on every toggle.
        val editor = preferences.edit()

        // UI anchors
        val visitWebsite: Preference = findPreference("visitwebsite")!!
        // Each lookup uses !!, so a key missing from R.xml.preferences fails with a
        // NullPointerException while the screen is being built.
        val version: Preference = findPreference("version")!!
        val contactUs: Preference = findPreference("contactus")!!
        val getPro: Preference = findPreference("getpro")!!
        val promoCategory: PreferenceCategory = findPreference("premium_category")!!
        val langPref: ListPreference = findPreference("langpref")!!
        val tempPref: ListPreference = findPreference("temppref")!!
        val dateFormat: ListPreference = findPreference("dateFormat")!!
        val showState: SwitchPreference = findPreference("showstate")!!
        val gdpr: SwitchPreference = findPreference("gdpr")!!
        val privacyPolicy: Preference = findPreference("privacypolicy")!!
        val pushNotifications: SwitchPreference = findPreference("push_notifications")!!
        val addWidget: Preference = findPreference("add_widget")!!
        val refreshWidget: Preference = findPreference("refresh_widget")!!

        // dark mode anchor (declared before use)
        darkMode = findPreference("darkmode")!!

        // DateFormat preference setup
        val now = Date()
        // There is one formatter per choice, so each list entry shows the current date in that
        // pattern and the user picks by example.
        val sdf1 = SimpleDateFormat("EEE dd MMM", Locale.getDefault())
        val sdf2 = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        val sdf3 = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val sdf4 = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

        dateFormat.entries = arrayOf(
            sdf1.format(now),
            sdf2.format(now),
            sdf3.format(now),
            sdf4.format(now)
        )
        // The summary reflects the formatter AppSettings already holds, not the list's stored
        // value.
        dateFormat.summary = AppSettings.getDateFormatter().format(now)

        // Language preference
        val langPrefEntry = langPref.entry
        // entry is null when nothing is stored or the stored value matches no entry value;
        // "Default" is shown then.
        langPref.summary = langPrefEntry ?: "Default"
        langPref.setOnPreferenceChangeListener { preference, newValue ->
            AppSettings.setLanguage(newValue as String)
            // The label is looked up from newValue because, while this listener runs, the new
            // value is not yet persisted and langPref.entry would still give the old label.
            langPref.summary = langPref.entries[langPref.findIndexOfValue(newValue)]
            true
        }

        // Temperature unit preference
        val tempPrefEntry = tempPref.entry
        // With no stored choice, the summary falls back to the unit CountryUtils picks for the
        // device's country.
        tempPref.summary = tempPrefEntry ?: CountryUtils.getDefaultTemperatureUnit()
        tempPref.setOnPreferenceChangeListener { preference, newValue ->
            AppSettings.setTemperatureUnit(newValue as String)
            // Shows the raw stored value rather than an entry label.
            tempPref.summary = newValue as CharSequence

            // Drop the stored cities and force a new acquisition
            AppDatabase.getInstance().beginTransaction()
            val cities = AppDatabase.getInstance().where(CityEntity::class.java)
            val cityEntity = cities.findAll()
            cityEntity.deleteAllFromRealm()
            AppDatabase.getInstance().commitTransaction()
            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            val preferences_editor: SharedPreferences.Editor = preferences.edit()
            // Writing -1 as the acquisition timestamp is what forces the next acquisition, per the
            // comment above.
            preferences_editor.putLong("dtAcquisition", (-1).toLong())
            preferences_editor.apply()
            true
        }
        // The switch is synced from AppSettings rather than relying only on its own persisted
        // value.
        showState.isChecked = AppSettings.isShowStateEnabled()

        // Setup GDPR toggle
        val consentInformation = ConsentInformation.getInstance(requireContext())
        // The switch shows only in the EEA (or where unknown) and not to Pro users; otherwise it is
        // hidden.
        if (consentInformation.isRequestLocationInEeaOrUnknown() && !AppSettings.isPro()) {
            // The switch mirrors the stored consent flag only when it is shown.
            gdpr.isChecked = AppSettings.isGdprConsentGiven()
        } else {
            gdpr.setVisible(false)
        }

        // Only show Pro upgrade option to non-Pro users
        if (!AppSettings.isPro()) {
            // The paywall sheet is only reachable for non-Pro users; for Pro users the whole
            // category is hidden instead.
            getPro.setOnPreferenceClickListener { preference: Preference ->
                PaywallSheet().show(parentFragmentManager, "promo_pro_sheet")
                true
            }
        } else {
            promoCategory.isVisible = false
            getPro.isVisible = false
        }

        // GDPR preference listener
        gdpr.setOnPreferenceClickListener { preference ->
            AppSettings.setGdprConsentGiven(gdpr.isChecked)
            true
        }

        // Setup Show State option
        showState.setOnPreferenceClickListener { preference ->
            AppSettings.setShowStateEnabled(showState.isChecked)
            true
        }

        // Setup Dark mode toggle
        darkMode.setOnPreferenceClickListener { preference ->
            AppCompatDelegate.setDefaultNightMode(
                if (darkMode.isChecked)
                    AppCompatDelegate.MODE_NIGHT_YES
                else
                    AppCompatDelegate.MODE_NIGHT_NO
            )
            editor.putBoolean("hasChangedTheme", true)
            editor.apply()
            true
        }

        // Push Notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The launcher is registered while the fragment is still being created, which
            // registerForActivityResult requires; registering later, for example inside the
            // listener, would throw.
            registerPermissionLauncher()
            pushNotifications.isVisible = true
            pushNotifications.isChecked = AppSettings.isPushNotificationsEnabled()
            // The setting is saved as requested even if the permission is denied; the grant result
            // is only logged.
            pushNotifications.setOnPreferenceChangeListener { preference, newValue ->
                val enable = newValue as Boolean
                if (enable) {
                    requestNotificationPermission()
                }
                AppSettings.setPushNotificationsEnabled(enable)
                true
            }
        } else {
            pushNotifications.isVisible = false
        }

        // Website link
        visitWebsite.setOnPreferenceClickListener { preference ->
            val serialURI: String = WorldClockConstants.WEBSITE_URL
            // The site URL comes from WorldClockConstants, and the browser is opened with
            // ACTION_VIEW.
            uri = Uri.parse(serialURI)
            viewIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(viewIntent)
            true
        }

        // Contact us
        contactUs.setOnPreferenceClickListener { preference ->
            val strEmailSubject = R.string.email_subject
            val contactIntent = Intent(Intent.ACTION_SENDTO)
            // The subject is placed both in the mailto query and in EXTRA_SUBJECT, since mail apps
            // differ in which one they read.
            contactIntent.data = Uri.parse(
                "mailto:" + WorldClockConstants.CONTACT_EMAIL +
                        "?subject=" + getString(strEmailSubject)
            )
            contactIntent.putExtra(Intent.EXTRA_SUBJECT, getString(strEmailSubject))
            startActivity(Intent.createChooser(contactIntent, getString(R.string.send_email)))
            true
        }

        // App version display
        try {
            // If the context or package manager is null, pInfo stays null and the summary becomes
            // empty.
            var pInfo: PackageInfo? = null
            context?.packageManager?.let { packageManager ->
                pInfo = packageManager.getPackageInfo(context?.packageName ?: "", 0)
            }
            version.summary = pInfo?.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            // Version summary is left unchanged
        }

        // App widget pinning exists only from API 26, so the entry is hidden on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            addWidget.isVisible = true
            addWidget.setOnPreferenceClickListener { preference ->
                requestWidgetPin()
                true
            }
        } else {
            addWidget.setVisible(false)
        }
        refreshWidget.setOnPreferenceClickListener { preference ->
            CountryUtils.refreshWidgets(requireContext())
            Toast.makeText(requireContext(), R.string.widget_refreshed, Toast.LENGTH_SHORT).show()
            true
        }
        privacyPolicy.setOnPreferenceClickListener { preference ->
            showPrivacyDialog()
            true
        }
        // newValue is the chosen entry value, applied as a SimpleDateFormat pattern. The summary
        // then re-renders the date captured when the screen was built.
        dateFormat.setOnPreferenceChangeListener { preference, newValue ->
            val sdf = AppSettings.getDateFormatter()
            sdf.applyPattern(newValue as String)
            dateFormat.summary = AppSettings.getDateFormatter().format(now)
            true
        }
    }

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private fun registerPermissionLauncher() {
        // Stores the launcher so requestNotificationPermission can use it later; its callback only
        // forwards the grant result.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            onPermissionResult(isGranted)
        }
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // The result only reaches the log; the stored push setting is not changed here.
        Logger.log("Push Notification permission granted? $isGranted")
    }

    private fun requestNotificationPermission() {
        // The safe call makes this a no-op when the launcher was never registered, which is the
        // case below API 33.
        permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
    }


    /**
     * Offers to open the policy page in a browser, or to just close the dialog with OK.
     */
    fun showPrivacyDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.privacy_policy)
            .setMessage(R.string.privacy_policy_message)
            .setPositiveButton(R.string.read_privacy_policy) { dialog, which ->
                val serialURI: String = WorldClockConstants.POLICY_URL
                uri = Uri.parse(serialURI)
                viewIntent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(viewIntent)
            }
            .setNegativeButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    // Let the system automatically add the widget to the home screen
    fun requestWidgetPin() {
        // The provider is named by a fully qualified class name string, so it must match the
        // widget receiver declared in the manifest.
        val appWidgetManager = AppWidgetManager.getInstance(requireContext())
        val myProvider = ComponentName(
            requireContext(),
            "com.brisazo.velmebex.helpers.widget.CitiesWidget"
        )

        // When the launcher does not support pinning, nothing happens and no message is shown; the
        // null arguments mean there is no extra configuration and no success callback.
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            appWidgetManager.requestPinAppWidget(myProvider, null, null)
        }
    }

    companion object
}
