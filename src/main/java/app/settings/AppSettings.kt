package app.settings

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import billing.ChangeNotifier
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The settings the screens read. WorldClockApp loads them from the stored preferences at start and
 * the settings screen changes them; the premium state comes from ChangeNotifier's purchases.
 */
object AppSettings {
    private const val DEFAULT_DATE_FORMAT = "EEE dd MMM"

    private var temperatureUnit: String? = null
    private var showStateEnabled = true
    private var pushNotificationsEnabled = false
    private var gdprConsentGiven = false
    private val dateFormatter = SimpleDateFormat(DEFAULT_DATE_FORMAT, Locale.getDefault())

    /** Any premium product unlocks everything; the places product unlocks only the places. */
    fun isPremium(): Boolean = ChangeNotifier.Feature.values()
        .any { it != ChangeNotifier.Feature.PLACES && ChangeNotifier.isUnlocked(it) }

    fun isAdsFree(): Boolean = isPremium()

    fun isPro(): Boolean = isPremium()

    fun isPremiumActive(): Boolean = isPremium()

    fun isAdRemovalPurchased(): Boolean = isPremium()

    fun isPlacesUnlocked(): Boolean = isPremium() || ChangeNotifier.isUnlocked(ChangeNotifier.Feature.PLACES)

    /** Ads are personalized only with the user's consent. */
    fun needsPersonalizedAds(): Boolean = gdprConsentGiven

    fun isGdprConsentGiven(): Boolean = gdprConsentGiven

    fun setGdprConsentGiven(given: Boolean) {
        gdprConsentGiven = given
    }

    /** "metric" or "imperial"; null until the user picks one. */
    fun getTemperatureUnit(): String? = temperatureUnit

    fun setTemperatureUnit(unit: String?) {
        temperatureUnit = unit
    }

    fun isShowStateEnabled(): Boolean = showStateEnabled

    fun setShowStateEnabled(enabled: Boolean) {
        showStateEnabled = enabled
    }

    fun isPushNotificationsEnabled(): Boolean = pushNotificationsEnabled

    fun setPushNotificationsEnabled(enabled: Boolean) {
        pushNotificationsEnabled = enabled
    }

    /** An empty tag goes back to the device language. */
    fun setLanguage(languageTag: String) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTag))
    }

    /** The date format the user picked; the settings screen changes its pattern. */
    fun getDateFormatter(): SimpleDateFormat = dateFormatter

    fun getDefaultDatePattern(): String = DEFAULT_DATE_FORMAT

    /** A clock format, 12 or 24 hours as the locale has it; callers give it the time zone. */
    fun getTimeFormat(): SimpleDateFormat =
        java.text.DateFormat.getTimeInstance(java.text.DateFormat.SHORT) as SimpleDateFormat

    /** No ad tracking: the user has no ads (Premium). */
    fun isDoNotTrackEnabled(): Boolean = isAdsFree()
}
