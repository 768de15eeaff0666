package utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import billing.CountryUtils
import java.text.DecimalFormat

/** Small helpers of the details screen: the app's preferences, units and number formats. */
object AppUtils {
    /** The app's default preferences; null without a context. */
    @JvmStatic
    fun getPreferences(context: Context?): SharedPreferences? =
        context?.let { PreferenceManager.getDefaultSharedPreferences(it) }

    @JvmStatic
    fun getDefaultTemperatureUnit(): String = CountryUtils.getDefaultTemperatureUnit()

    @JvmStatic
    fun getImperialSpeedUnit(): String = "mph"

    @JvmStatic
    fun getMetricSpeedUnit(): String = "m/s"

    /** At most one decimal, in the device locale: 20.0 gives 20. */
    @JvmStatic
    fun formatDecimal(value: Double): String = DecimalFormat("#.#").format(value)
}
