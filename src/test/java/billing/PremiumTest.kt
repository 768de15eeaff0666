/*
 * Robolectric tests of the paid upgrade in MainActivity: the remove-ads item opening the paywall
 * sheet, the sheet without a billing store, a closed sheet not handling later purchase answers,
 * and a granted PREMIUM feature hiding the ads. Each test marks the first run as done in the
 * default preferences and launches MainActivity from the launcher intent. After each test, the
 * purchased set kept by ChangeNotifier is emptied so that one test's unlock does not carry into
 * the next. idle() drains the main looper in several paced rounds so that work posted back from
 * other threads gets run.
 */
package billing

import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.paywall.PaywallSheet
import app.settings.AppSettings
import com.brisazo.velmebex.R
import com.brisazo.velmebex.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * An empty compose rule starts no activity of its own; it finds the Compose content inside the
     * activities each test builds.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Before
    fun start() {
        // With "first" false, the launch skips the first-run intro that MainActivityTest sees open
        // when the key is absent.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("first", false).apply()
    }

    @After
    fun unpaid() {
        // purchasedProducts() is typed as read-only LiveData, so it is cast to MutableLiveData to
        // reset its value; the cast is unchecked because the generic type is erased.
        @Suppress("UNCHECKED_CAST")
        (ChangeNotifier.purchasedProducts() as MutableLiveData<HashSet<ChangeNotifier.Feature>>).value = HashSet()
    }

    /**
     * setup() drives the activity through create, start, resume and visible, so its menu and views
     * are ready on return.
     */
    private fun launch(): MainActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Ten rounds of draining the main looper with 50 ms pauses, about half a second, give
     * callbacks from other threads time to post and then run.
     */
    private fun idle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun removeAdsOpensThePaywallAndBuyingEndsUnpaid() {
        val activity = launch()
        // A fake menu item with the removeAds id stands in for the user's tap on the options menu.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.removeAds))
        idle()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("promo_pro_sheet") is PaywallSheet)
        compose.onNodeWithText(activity.getString(R.string.benefit_no_ads_title)).assertExists()
        // There is no store here: the price stays "..." and the sheet tells why.
        compose.onNodeWithText("...").performScrollTo().assertExists()
        // The expected toast is the billing module's ext_purchase_error string, formatted with the
        // connection failure message.
        val error = activity.getString(billing.R.string.ext_purchase_error, "Billing Service connection failed")
        assertEquals(error, ShadowToast.getTextOfLatestToast())

        // Clearing the toasts first means the next assertion can only pass if the button click
        // itself raises the error again.
        ShadowToast.reset()
        compose.onNodeWithText(activity.getString(R.string.paywall_purchase_button)).performScrollTo().performClick()
        idle()
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.isPremium())
    }

    @Test
    fun aClosedPaywallTakesNoMorePurchaseAnswers() {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // The controller is kept, not just the activity, so the same activity can be paused and
        // resumed later.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        main.get().onOptionsItemSelected(RoboMenuItem(R.id.removeAds))
        idle()
        (main.get().supportFragmentManager.findFragmentByTag("promo_pro_sheet") as PaywallSheet).dismiss()
        idle()

        // Back on the main screen, the purchases are queried again; the answer (not OK) reaches no sheet.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions thrown on this thread while resuming are collected instead of ending the
        // test; the old handler is put back in finally.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            main.pause().resume()
            idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        // Comparing with an empty list makes any caught throwable appear in the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
        assertFalse(AppSettings.isPremium())
    }

    @Test
    fun aPurchaseRemovesTheBannerAndTheRemoveAdsItemAndUnlocksThePlaces() {
        val activity = launch()
        assertFalse(AppSettings.isPlacesUnlocked())

        // The feature is unlocked directly through ChangeNotifier, with no billing involved.
        ChangeNotifier.unlock(ChangeNotifier.Feature.PREMIUM)
        idle()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.banner_ad_container).visibility)
        // A new menu is created and prepared as the framework would do, so the item's visibility
        // reflects the state after the unlock.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onPrepareOptionsMenu(menu)
        assertFalse(menu.findItem(R.id.removeAds).isVisible)
        assertTrue(AppSettings.isPlacesUnlocked())
    }
}
