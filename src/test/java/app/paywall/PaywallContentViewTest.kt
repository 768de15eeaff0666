/*
 * Renders PaywallContentView in a bare Robolectric activity under the app theme, checks the
 * header, the three benefit titles and the price, then taps the buy button and counts the
 * subscribe calls.
 */
package app.paywall

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import app.worldclock.ui.WorldClockTheme
import com.brisazo.velmebex.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallContentViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheOfferAndBuysOnTap() {
        var purchases = 0
        // setup() brings the activity up to resumed before setContent; the empty compose rule then
        // finds content that was set on the activity by hand.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            WorldClockTheme {
                PaywallContentView(modifier = Modifier, price = "4,99 €", purchasing = false, subscribe = { purchases++ })
            }
        }

        // The header is expected as one text node, its three parts joined by single spaces.
        val header = listOf(R.string.paywall_header_prefix, R.string.paywall_header_middle, R.string.paywall_header_suffix)
            .joinToString(" ") { activity.getString(it) }
        compose.onNodeWithText(header).assertExists()
        // The benefits sit in a list found by its scroll-to-index action; a title that is off
        // screen is only found after scrolling to it.
        val benefits = compose.onNode(hasScrollToIndexAction())
        for (title in listOf(R.string.benefit_no_ads_title, R.string.benefit_places_title, R.string.benefit_reminders_title)) {
            benefits.performScrollToNode(hasText(activity.getString(title)))
            compose.onNodeWithText(activity.getString(title)).assertExists()
        }
        compose.onNodeWithText("4,99 €").performScrollTo().assertExists()

        compose.onNodeWithText(activity.getString(R.string.paywall_purchase_button)).performScrollTo().performClick()
        assertEquals(1, purchases)
    }
}
