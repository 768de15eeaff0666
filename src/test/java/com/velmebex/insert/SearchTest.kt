/*
 * Drives the search tab as a user would. One `MainActivity` is started from the launch intent the
 * first time `openSearchTab` runs in a test, and is reused after that. `setUp` starts the local
 * server, saves the GeoNames URL, skips the intro and deletes user cities; `tearDown` restores the
 * URL and deletes them again. A search types a query, clicks the button, then waits for the
 * loading view to go. The checks poll with `waitFor`, which idles the main looper between reads,
 * because replies arrive on other threads.
 */
package com.velmebex.insert

import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import com.brisazo.velmebex.activities.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.RealmObject
import model.City
import model.ErrorType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The search tab, driven like a user from the app's start: searching a name lists the matching
 * cities of the local GeoNames server, a tap adds a city (with its time zone) and a second tap
 * removes it; every fourth add shows an interstitial to a free user; a failed search says so.
 */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var activity: MainActivity
    /**
     * Saved in `setUp` and put back in `tearDown`, which uses `!!`, so the property must be set
     * when the test starts.
     */
    private var geonamesUrl: String? = null

    @Before
    fun setUp() {
        servers.ApiServer.start()
        geonamesUrl = System.getProperty("worldclock.geonames.url")
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).commit()
        clearUserCities()
    }

    @After
    fun tearDown() {
        // Restores the address that the failed-search test replaces.
        System.setProperty("worldclock.geonames.url", geonamesUrl!!)
        clearUserCities()
    }

    @Test
    fun searchAddShowOnHomeAndRemove() {
        openSearchTab()

        search("par")
        waitFor { list.adapter!!.itemCount > 0 }
        val names = (0 until list.adapter!!.itemCount).map { row(it).text(R.id.city_name) }
        assertTrue(names.toString(), names.contains("Paris"))
        assertTrue(names.toString(), names.containsAll(listOf("Parma", "Paramaribo")))
        // The lowercase query matches these capitalised names, so the results do not depend on the
        // query's case.
        assertTrue(names.all { it.startsWith("Par") })

        search("Xyzzy")
        // A query with no match must empty the list.
        waitFor { list.adapter!!.itemCount == 0 }

        search("par")
        // The stubs answer this query with exactly 4 cities.
        waitFor { list.adapter!!.itemCount == 4 }
        parisRow().performClick()
        // `addedState` reads the added icon's content description, which changes once the city is
        // stored.
        waitFor { storedParis() != null && parisRow().addedState() == "Remove city" }
        val paris = storedParis()!!
        assertEquals("Europe/Paris", paris.timezoneInfo!!.timezoneId)
        // With every user city deleted beforehand, the first add is expected to get id 1.
        assertEquals(1L, paris.cityId)
        waitFor { findText(context.getString(R.string.city_added)) != null }

        // The home tab lists it.
        activity.findViewById<BottomNavigationView>(com.brisazo.velmebex.R.id.bottom_navigation).selectedItemId =
            com.brisazo.velmebex.R.id.home
        // The home page is the nav host's first child fragment that is not an `InsertFragment`.
        // The wait ends when its view shows "Paris".
        waitFor {
            val home = activity.supportFragmentManager.findFragmentById(com.brisazo.velmebex.R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.firstOrNull { it !is InsertFragment }
            home?.view?.let { findText("Paris", it) } != null
        }

        // Back on the search tab the row shows it added; a tap removes it.
        openSearchTab()
        search("par")
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals("Remove city", parisRow().addedState())
        parisRow().performClick()
        // Both the stored row and the icon must flip back before the removal counts as done.
        waitFor { storedParis() == null && parisRow().addedState() == "Add city" }
        waitFor { findText(context.getString(R.string.city_removed)) != null }
    }

    @Test
    fun everyFourthAddShowsAnInterstitialToAFreeUser() {
        openSearchTab()
        search("par")
        waitFor { list.adapter!!.itemCount == 4 }

        for (i in 0 until 4) {
            // Checked before each add, so the dialog shown later can only come from the fourth
            // add.
            assertFalse("ad before add ${i + 1}", ShadowDialog.getLatestDialog()?.isShowing == true)
            row(i).performClick()
            waitFor { row(i).addedState() == "Remove city" }
        }
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ad: Dialog = ShadowDialog.getLatestDialog()
        assertNotNull(findText("Ad", ad.window!!.decorView))

        // Closing it brings the user back to the list.
        findText("Close", ad.window!!.decorView)!!.performClick()
        idle()
        assertFalse(ad.isShowing)
        // All four cities stay stored after the ad closes.
        assertEquals(4, AppDatabase.getRealm().where(City::class.java).greaterThan(City.ID, 0).findAll().size)
    }

    @Test
    fun aFailedSearchSaysSoAndEndsLoading() {
        // Nothing answers on port 1.
        System.setProperty("worldclock.geonames.url", "http://127.0.0.1:1/")
        openSearchTab()

        // `typeAndSearch` skips `search`'s waits, leaving the checks below to watch for the error
        // text and the loading view ending.
        typeAndSearch("par")
        waitFor { findText(ErrorType.INTERNET_NOT_AVAILABLE.getErrorMessage(context)) != null }
        waitFor { activity.findViewById<View>(R.id.loading_layout).visibility == View.GONE }
        // A failed search leaves no results in the list.
        assertEquals(0, list.adapter!!.itemCount)
    }

    private fun openSearchTab() {
        // `lateinit` is tested so later calls reuse the running activity instead of starting
        // another.
        if (!::activity.isInitialized) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idle()
        }
        activity.findViewById<BottomNavigationView>(com.brisazo.velmebex.R.id.bottom_navigation).selectedItemId =
            com.brisazo.velmebex.R.id.search
        // `View?` lets the lookup return null while the search tab is still being created.
        waitFor { activity.findViewById<View?>(R.id.search_query) != null }
    }

    private fun typeAndSearch(query: String) {
        activity.findViewById<EditText>(R.id.search_query).setText(query)
        activity.findViewById<View>(R.id.search_button).performClick()
    }

    /** Searches and waits until the answer came (the list then updates once its diff is done). */
    private fun search(query: String) {
        typeAndSearch(query)
        // No looper time has run since the click, so the loading view must already show before any
        // reply is handled.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading_layout).visibility)
        waitFor { activity.findViewById<View>(R.id.loading_layout).visibility == View.GONE }
    }

    /**
     * Looked up on every use, so it always refers to the list currently in the activity.
     */
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /** The row at a position of the current results, scrolled into view (not one animating out). */
    private fun row(position: Int): View {
        // Scrolling and idling make sure the holder at this position is laid out; otherwise `!!`
        // fails.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each candidate position is scrolled into view to read its name and country. `first` throws
     * if no row is Paris in France.
     */
    private fun parisRow(): View = row((0 until list.adapter!!.itemCount).first {
        row(it).text(R.id.city_name) == "Paris" && row(it).text(R.id.country_name).endsWith("France")
    })

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.addedState() = findViewById<View>(R.id.added_icon).contentDescription.toString()

    /**
     * Matches on identifier name and country code among user cities only (positive ids).
     */
    private fun storedParis(): City? = AppDatabase.getRealm().where(City::class.java)
        .equalTo("identifierName", "Paris").equalTo(City.COUNTRY_CODE, "FR").greaterThan(City.ID, 0).findFirst()

    private fun findText(text: String, view: View = activity.window.decorView): View? {
        // A view that is not visible hides its whole subtree, so text under it is never found.
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(text, view.getChildAt(i))?.let { return it }
        return null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds; network replies arrive on other threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Ten seconds of real time, sleeping 20 ms between checks, or about 500 rounds at most.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling before each check runs the work that network threads have posted to the main
            // looper.
            idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private fun clearUserCities() {
        // Deletes only cities with a positive id, one object at a time, inside a single
        // transaction.
        AppDatabase.getRealm().executeTransaction { realm ->
            realm.where(City::class.java).greaterThan(City.ID, 0).findAll().forEach(RealmObject::deleteFromRealm)
        }
    }
}
