package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The Kotlin form of PaywallContentView: the offer's price, no trial and no "no thanks" button.
 */
@Composable
fun PaywallContentView(modifier: Modifier, price: String, purchasing: Boolean, subscribe: () -> Unit) {
    PaywallContentView.PaywallContentView(
        modifier, price, null, purchasing, false, subscribe, null, currentComposer, 0, 0,
    )
}

/** The form the older premium page calls it by: the promo price against the premium price. */
@Composable
fun PaywallContent(
    modifier: Modifier,
    promoPrice: String,
    premiumPrice: String,
    isLoading: Boolean,
    isPremium: Boolean,
    onBuyPromo: () -> Unit,
    onClose: () -> Unit,
) {
    PaywallContentView.PaywallContentView(
        modifier, promoPrice, premiumPrice, isLoading, isPremium, onBuyPromo, onClose, currentComposer, 0, 0,
    )
}
