/*
 * Checks a first launch of MainActivity. No "first" flag is set, so the defaults stand for a first
 * run. The test checks the three bottom tabs, the options menu and the ad banner. It then feeds
 * the intro's OK result back and expects the search tab to open, with the first-run flag cleared.
 */
package com.brisazo.velmebex.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.brisazo.velmebex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velmebex.intro.IntroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    /**
     * Draining the looper after setup runs whatever the activity posted while starting, including
     * the intro launch.
     */
    private fun launch(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun showsTabsMenuAndBannerAndOpensTheIntroOnFirstRun() {
        val activity = launch()

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The tabs must appear in exactly this order: home, search, conversion.
        assertEquals(listOf(R.id.home, R.id.search, R.id.conversion), (0 until tabs.size()).map { tabs.getItem(it).itemId })
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onPrepareOptionsMenu(menu)
        // With nothing purchased, remove-ads is the first menu item and is visible.
        assertEquals(R.id.removeAds, menu.getItem(0).itemId)
        assertTrue(menu.getItem(0).isVisible)
        assertTrue(menu.findItem(R.id.settings) != null)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.banner_ad_container).visibility)

        val intro = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IntroActivity::class.java.name, intro.intent.component!!.className)
        // Delivering RESULT_OK mimics the intro finishing, which triggers the activity's result
        // handling.
        shadowOf(activity).receiveResult(intro.intent, Activity.RESULT_OK, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.search, androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id)
        // The lookup defaults to true when the key is absent, so false shows that the app wrote
        // the flag.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("first", true))
    }
}
