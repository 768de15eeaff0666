package billing

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.brisazo.velmebex.R
import com.brisazo.velmebex.helpers.widget.CitiesWidget
import com.brisazo.velmebex.activities.CitiesWidgetTransparent
import items.CityListItem
import java.util.Locale

/** Country, unit and display helpers, and the widget refresh. */
object CountryUtils {
    /** Countries that still measure temperature in Fahrenheit. */
    private val imperialCountries = setOf("US", "LR", "MM")

    /** Countries whose cities are shown with their state. */
    private val countriesWithStates = setOf("US", "CA", "AU", "BR", "MX", "IN")

    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    fun dipsToPixels(context: Context, dp: Float): Int = dpToPx(context, dp).toInt()

    /** A search result's state in the older search screen's list, once removed or added. */
    fun removedState() = CityListItem.AddedState.NOT_ADDED

    fun addedState() = CityListItem.AddedState.ADDED

    /** The OpenWeather unit for the device's country: "imperial" or "metric". */
    fun getDefaultTemperatureUnit(): String =
        if (imperialCountries.contains(Locale.getDefault().country)) "imperial" else "metric"

    /** The ISO code of a country given its name in English or in the device language. */
    fun findCountryCode(countryName: String?): String? = Locale.getISOCountries().firstOrNull {
        val locale = Locale("", it)
        locale.getDisplayCountry(Locale.ENGLISH).equals(countryName, true) ||
                locale.displayCountry.equals(countryName, true)
    }

    fun hasStates(countryCode: String?): Boolean = countriesWithStates.contains(countryCode?.uppercase(Locale.ROOT))

    /** A GMT time zone id for a raw offset in hours, e.g. 5.5 gives GMT+05:30. */
    fun getTimezoneIdForOffset(rawOffset: Double?): String? {
        if (rawOffset == null) return null
        val minutes = Math.round(rawOffset * 60).toInt()
        val sign = if (minutes < 0) "-" else "+"
        return String.format(Locale.ROOT, "GMT%s%02d:%02d", sign, Math.abs(minutes) / 60, Math.abs(minutes) % 60)
    }

    /** Tells every placed city widget to reload its list. */
    fun refreshWidgets(context: Context) {
        val widgetManager = AppWidgetManager.getInstance(context) ?: return
        listOf(CitiesWidget::class.java, CitiesWidgetTransparent::class.java).forEach {
            val ids = widgetManager.getAppWidgetIds(ComponentName(context, it))
            widgetManager.notifyAppWidgetViewDataChanged(ids, R.id.widget_listview)
        }
    }
}
