package app.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * The premium page in the form the intro calls it: the intro offer as a trial offer against the
 * lifetime price, with "no thanks" closing the intro. The paywall has no monthly card.
 */
@Composable
fun PremiumCardsContent(
    modifier: Modifier,
    introCardPrice: String,
    monthlyCardPrice: String,
    lifetimeCardPrice: String,
    isIntroCardLoading: Boolean,
    isMonthlyCardLoading: Boolean,
    introButtonEnabled: Boolean,
    monthlyButtonEnabled: Boolean,
    onIntroOfferClick: () -> Unit,
    onMonthlyOfferClick: () -> Unit,
    onClose: () -> Unit,
) {
    PaywallContentView.PaywallContentView(
        modifier, introCardPrice, lifetimeCardPrice, isIntroCardLoading, true, onIntroOfferClick, onClose,
        currentComposer, 0, 0,
    )
}
