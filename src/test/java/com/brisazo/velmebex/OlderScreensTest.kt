/*
 * Robolectric tests of the older screens: searching for and adding a city in ActivityInsert,
 * removing it and undoing, SettingsActivity hosting SettingsFragment, PromoPremiumActivity's store
 * link, and re.PremiumFragment's paywall shown inside IntroActivity. setUp starts
 * servers.ApiServer and marks the first run done; tearDown deletes every city with a positive ID,
 * leaving the negative-ID starting cities in place. storedRome, rowChecked and findText read the
 * outcome back from Realm, from the list adapter and from the view tree, while idle and waitFor
 * come from DetailsTestSupport.
 */
package com.brisazo.velmebex

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.migrations.AppDatabase
import app.settings.AppSettings
import app.settings.SettingsFragment
import com.brisazo.velmebex.activities.MainActivity
import com.brisazo.velmebex.activities.SettingsActivity
import com.brisazo.velmebex.details.PromoPremiumActivity
import com.brisazo.velmebex.insert.ActivityInsert
import com.velmebex.details.DetailsTestSupport.idle
import com.velmebex.details.DetailsTestSupport.waitFor
import com.velmebex.intro.IntroActivity
import io.realm.RealmObject
import model.City
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older twins of the current screens, each opened by an explicit intent. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        servers.ApiServer.start()
        // commit() writes the flag before returning, so the preference is already set when the
        // first activity reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).commit()
    }

    /**
     * Cities added by the tests get positive IDs, while starting cities such as Rome with ID -5
     * are negative and survive the cleanup.
     */
    @After
    fun tearDown() = AppDatabase.getRealm().executeTransaction { realm ->
        realm.where(City::class.java).greaterThan(City.ID, 0).findAll().forEach(RealmObject::deleteFromRealm)
    }

    @Test
    fun activityInsertAddsRomeWithItsTimeZoneThenRemovesItAndUndoes() {
        val insert = Robolectric.buildActivity(ActivityInsert::class.java).setup().get()
        insert.findViewById<EditText>(R.id.editText).setText("Rome")
        insert.findViewById<View>(R.id.startSearch).performClick()
        val list = insert.findViewById<ListView>(R.id.listinsert)
        // Search results arrive asynchronously, so the test polls until the list is shown and has
        // at least one row.
        waitFor("the results") { list.visibility == View.VISIBLE && list.adapter.count > 0 }
        // first throws if no result is named Rome, which fails the test at this point.
        val rome = (0 until list.adapter.count).first { (list.adapter.getItem(it) as City).name == "Rome" }

        list.performItemClick(list.getChildAt(rome), rome, 0)
        // Both the stored row and the checked box are awaited, since the database write and the
        // list refresh may finish at different times.
        waitFor("Rome added") { storedRome() != null && rowChecked(list, rome) }
        assertEquals("Europe/Rome", storedRome()!!.timezoneInfo!!.timezoneId)
        // A fresh MainActivity reads the same Realm, so Rome appearing on Home shows that the
        // insert was persisted.
        val home = Robolectric.buildActivity(MainActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        waitFor("Rome on Home") { findText("Rome", home.window.decorView) != null }

        // A second tap removes it; the snackbar's undo saves it again.
        list.performItemClick(list.getChildAt(rome), rome, 0)
        idle()
        assertNull(storedRome())
        assertFalse(rowChecked(list, rome))
        // The undo button belongs to the snackbar shown in ActivityInsert's window, not Home's.
        findText(context.getString(R.string.undo), insert.window.decorView)!!.performClick()
        waitFor("Rome saved again") { storedRome() != null }
        assertEquals("Europe/Rome", storedRome()!!.timezoneInfo!!.timezoneId)
    }

    @Test
    fun theOldSettingsActivityShowsTheSettings() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idle()
        // The settings screen counts as shown when the fragment in fragment_container has the
        // "temppref" preference.
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.fragment_container) as SettingsFragment
        assertNotNull(fragment.findPreference("temppref"))
    }

    @Test
    fun promoPremiumButtonOpensTheStore() {
        val promo = Robolectric.buildActivity(PromoPremiumActivity::class.java).setup().get()
        promo.findViewById<View>(R.id.buyNowBtn).performClick()
        // The click is expected to start an activity; the shadow returns the intent it was given.
        val market: Intent = shadowOf(promo).nextStartedActivity
        // The store link names the app's package with ".pro" appended.
        assertEquals("market://details?id=${context.packageName}.pro", market.dataString)
    }

    @Test
    fun theOlderPremiumPageShowsThePaywallAndBuyingReachesBilling() {
        val host = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // IntroActivity only provides the container; commitNow attaches the fragment synchronously
        // before the looper is drained.
        host.supportFragmentManager.beginTransaction().replace(R.id.intro_container, re.PremiumFragment()).commitNow()
        idle()
        compose.onNodeWithText(host.getString(R.string.benefit_no_ads_title)).assertExists()
        val error = host.getString(billing.R.string.ext_purchase_error, "Billing Service connection failed")
        // Without a store the billing connection fails as soon as the page opens, and the failure
        // appears as a toast.
        waitFor("the billing error") { ShadowToast.getTextOfLatestToast() == error }

        ShadowToast.reset()
        compose.onNodeWithText(host.getString(R.string.paywall_purchase_button)).performScrollTo().performClick()
        waitFor("the billing error") { ShadowToast.getTextOfLatestToast() == error }
        assertFalse(AppSettings.isPremium())
    }

    /**
     * The ID filter ignores the starting city Rome, whose ID is -5, so only the copy added by the
     * test is found.
     */
    private fun storedRome(): City? = AppDatabase.getRealm().where(City::class.java)
        .equalTo(City.NAME, "Rome").greaterThan(City.ID, 0).findFirst()

    /**
     * A new row view is built from the adapter with no recycled view, so the checkbox reflects the
     * adapter's current state.
     */
    private fun rowChecked(list: ListView, position: Int) =
        list.adapter.getView(position, null, list).findViewById<CheckBox>(R.id.checkBox).isChecked

    /**
     * Depth-first search for the first visible TextView whose text matches exactly; a hidden
     * view's whole subtree is skipped.
     */
    private fun findText(text: String, view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(text, view.getChildAt(i))?.let { return it }
        return null
    }

}
