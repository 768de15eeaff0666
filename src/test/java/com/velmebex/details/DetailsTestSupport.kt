package com.velmebex.details

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import app.settings.AppSettings
import billing.ChangeNotifier
import com.brisazo.velmebex.activities.MainActivity
import model.City
import model.CityTimezone
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** Starts the app on a stored city's details, as its deep link does. */
object DetailsTestSupport {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Stores a city of stubs/data/cities.json as the user's, with its time zone, and gives its id. */
    fun storeCity(name: String, countryName: String, countryCode: String, lat: String, lng: String, zone: String): Long {
        val realm = AppDatabase.getRealm()
        val id = (realm.where(City::class.java).max(City.ID)?.toLong() ?: 0L).coerceAtLeast(0L) + 1
        realm.executeTransaction {
            it.copyToRealm(City().apply {
                cityId = id
                this.name = name
                identifierName = name
                this.countryName = countryName
                this.countryCode = countryCode
                this.lat = lat
                this.lng = lng
                timezoneInfo = CityTimezone().apply {
                    timezoneId = zone
                    sunrise = Date(SUNRISE)
                    sunset = Date(SUNSET)
                }
            })
        }
        return id
    }

    fun storeParis() = storeCity("Paris", "France", "FR", "48.85341", "2.3488", "Europe/Paris")

    /** MainActivity from worldclock://details/{id}, past the first run's intro. */
    fun openDetails(cityId: Long): MainActivity {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).commit()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("worldclock://details/$cityId")).setPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** Lets posted work, frames and the network calls (on OkHttp's threads) go on until the check holds. */
    fun waitFor(what: String, check: () -> Boolean) {
        repeat(150) {
            if (check()) return
            idle()
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Settings and purchases are kept in objects for the whole process: put them back. */
    fun reset() {
        AppSettings.setTemperatureUnit(null)
        @Suppress("UNCHECKED_CAST")
        (ChangeNotifier.purchasedProducts() as MutableLiveData<HashSet<ChangeNotifier.Feature>>).value = HashSet()
    }

    const val SUNRISE = 1_700_000_000_000L
    const val SUNSET = 1_700_030_000_000L
}
