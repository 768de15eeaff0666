/*
 * Tests the cities home-screen widget. The list rows come from CitiesWidgetService's view factory,
 * and each row shows a city name and a clock set to that city's zone. Tapping a row opens
 * MainActivity on that city's details screen. Each placed widget's click template carries its own
 * widget ID. The daily updater is expected to report success. Before each test, ApiServer is
 * started, the intro is skipped and Paris (1) and Tokyo (2) are stored; afterwards all positive-ID
 * cities are removed.
 */
package com.brisazo.velmebex.helpers

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextClock
import android.widget.RemoteViews
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.migrations.AppDatabase
import com.brisazo.velmebex.R
import com.brisazo.velmebex.activities.CitiesWidgetTransparent
import com.brisazo.velmebex.activities.MainActivity
import com.brisazo.velmebex.helpers.widget.CitiesWidget
import com.brisazo.velmebex.helpers.worker.DailyWidgetUpdater
import io.realm.kotlin.where
import kotlinx.coroutines.runBlocking
import model.City
import model.CityTimezone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun start() {
        servers.ApiServer.start()
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).apply()
        store(1, "Paris", "Europe/Paris")
        store(2, "Tokyo", "Asia/Tokyo")
    }

    @After
    fun removeCities() {
        AppDatabase.getRealm().executeTransaction { it.where<City>().greaterThan(City.ID, 0).findAll().deleteAllFromRealm() }
    }

    /**
     * Each stored city gets a name, identifier name, country name and time zone, which are the
     * fields the widget rows display.
     */
    private fun store(id: Long, name: String, zone: String) = AppDatabase.getRealm().executeTransaction {
        it.copyToRealm(City().apply {
            cityId = id
            this.name = name
            identifierName = name
            countryName = name
            timezoneInfo = CityTimezone().apply { timezoneId = zone }
        })
    }

    @Test
    fun widgetListsTheCitiesWithTheirTimesAndARowOpensThatCitysDetails() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // createWidget binds a new widget of this provider with its layout and returns the
        // widget's ID.
        val widgetId = manager.createWidget(CitiesWidget::class.java, R.layout.cities_widget)
        assertNotNull(manager.getViewFor(widgetId).findViewById<ListView>(R.id.widget_listview))

        // The list is what the provider's adapter service gives for this widget.
        val service = Robolectric.setupService(CitiesWidgetService::class.java)
        // The factory is requested with the widget's ID as an extra, as a widget host would do.
        val factory = service.onGetViewFactory(
            Intent(context, CitiesWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        )
        // onCreate and then onDataSetChanged run in the host's order, so the cities are loaded
        // before count is read.
        factory.onCreate()
        factory.onDataSetChanged()
        // As the host's adapter does, mark each row a collection item so that its fill-in intent applies.
        val rows = (0 until factory.count).map { position ->
            factory.getViewAt(position).also { RemoteViews::class.java.getMethod("addFlags", Int::class.java).invoke(it, 2) }
                .apply(context, FrameLayout(context))
        }
        // Rows follow the stored order, Paris (ID 1) then Tokyo (ID 2).
        assertEquals(listOf("Paris", "Tokyo"), rows.map { it.findViewById<TextView>(R.id.widget_city_name).text.toString() })
        assertEquals(listOf("Europe/Paris", "Asia/Tokyo"), rows.map { it.findViewById<TextClock>(R.id.widget_clock).timeZone })

        // A tap sends the provider's MainActivity intent filled in with the row's extras.
        val fillInKey = Class.forName("com.android.internal.R\$id").getField("fillInIntent").getInt(null)
        val response = rows[1].findViewById<View>(R.id.widget_city_item).getTag(fillInKey)
        // The fill-in intent is read from the response's private mFillIntent field.
        val fillIn = response.javaClass.getDeclaredField("mFillIntent").apply { isAccessible = true }.get(response) as Intent
        // The fill-in extras are copied onto an explicit MainActivity intent, standing in for the
        // merged template intent.
        val activity = Robolectric.buildActivity(
            MainActivity::class.java, Intent(context, MainActivity::class.java).putExtras(fillIn)
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)
        assertEquals(R.id.details, navController.currentDestination!!.id)
        // Row 1 is Tokyo, so the details destination must receive ID 2.
        assertEquals(2L, navController.currentBackStackEntry!!.arguments!!.getLong(City.ID))
    }

    @Test
    fun aTapOnEachPlacedWidgetNamesThatWidget() {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Three widgets from two providers, so that each widget's ID can be checked separately.
        val ids = listOf(
            manager.createWidget(CitiesWidget::class.java, R.layout.cities_widget),
            manager.createWidget(CitiesWidget::class.java, R.layout.cities_widget),
            manager.createWidget(CitiesWidgetTransparent::class.java, R.layout.cities_widget_transparent)
        )
        // The list's tag holds the click template; a missing ID extra reads as -1 and breaks the
        // match with the widget ID.
        assertEquals(ids, ids.map { id ->
            val template = manager.getViewFor(id).findViewById<ListView>(R.id.widget_listview).tag as PendingIntent
            shadowOf(template).savedIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1)
        })
    }

    @Test
    fun theDailyWorkerRefreshesTheWidgets() {
        val worker = TestListenableWorkerBuilder<DailyWidgetUpdater>(context).build()
        // doWork is a suspend function, so runBlocking waits for its result.
        assertTrue(runBlocking { worker.doWork() } is ListenableWorker.Result.Success)
    }
}
