/*
 * Shows a paywall built with Compose inside an inflated layout, loads the prices for three offer
 * cards and starts purchases through BillingManager. onCreateView picks the intro offer SKU from
 * AppSettings.isPremiumActive, then a LaunchedEffect fetches product and subscription details into
 * remembered states that PremiumCardsContent reads. An intro card tap installs a purchase listener
 * through launchPurchase before launching billing, and that listener either finishes the activity
 * with RESULT_OK or resets the card and shows a toast. The click handlers, the launch callbacks
 * and the listener share the purchase-in-progress flag, which decides whether a launch callback
 * still reports an error.
 */
package com.velmebex.intro

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.android.billingclient.api.BillingClient

import util.AnalyticsTracker
import com.brisazo.velmebex.R
import app.settings.AppSettings
import billing.BillingManager
import billing.R as BillingR
import billing.ChangeNotifier

import app.paywall.PremiumCardsContent

import app.worldclock.ui.WorldClockTheme

import tg.BaseFragment

import te.BackNavigable

class PremiumFragment : BaseFragment() {
    companion object

    /**
     * The JvmName annotations give the property's JVM accessors other names, so they do not clash
     * with the public isPurchaseInProgress() and setPurchaseInProgress(Boolean) declared below.
     */
    @get:JvmName("purchaseInProgressFlag") @set:JvmName("purchaseInProgressFlag")
    private var isPurchaseInProgress = false
    /**
     * Starts as the promo offer SKU and is overwritten in onCreateView before the composed content
     * reads it through getOfferType.
     */
    private var offerType = ChangeNotifier.Feature.PREMIUM_PROMO_OFFER.skuId

    /**
     * The launch callbacks check this flag and show an error only while it is still true, so
     * whichever handler clears it first suppresses the other's toast.
     */
    fun setPurchaseInProgress(value: Boolean) {
        isPurchaseInProgress = value
    }

    fun getOfferType() = offerType
    fun isPurchaseInProgress() = isPurchaseInProgress

    /**
     * Starts no purchase; it only swaps in the listener BillingManager calls with purchase
     * results, capturing the given card loading state so the cancel branch can turn its spinner
     * off.
     */
    fun launchPurchase(isLoading: MutableState<Boolean>) {
        BillingManager.setPurchaseListener { billingResult, _ ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // Records the completion under the event's own key with the fixed value
                    // "intro_offer", since only the intro card installs this listener.
                    AnalyticsTracker.logEventWithBundle(
                        AnalyticsTracker.AnalyticsEvent.PURCHASE_COMPLETED,
                        Bundle().apply {
                            putString(
                                AnalyticsTracker.AnalyticsEvent.PURCHASE_COMPLETED.key(),
                                "intro_offer"
                            )
                        }
                    )
                    // Safe calls because the fragment may already be detached when the result
                    // arrives; the activity returns RESULT_OK to its caller and closes.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }

                // A cancel clears both the card spinner and the flag, so a later launch callback
                // stays silent.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    isLoading.value = false
                    setPurchaseInProgress(false)
                    showToast(requireContext(), getString(BillingR.string.ext_purchase_user_canceled))
                }

                else -> {
                    // Any other code clears the flag and shows the raw response code with the
                    // library's debug message.
                    setPurchaseInProgress(false)
                    showToast(
                        requireContext(),
                        "Error with purchase: ${billingResult.responseCode} ${billingResult.debugMessage}"
                    )
                }
            }
        }
    }

    fun showToast(context: Context, errorString: String) {
        Toast.makeText(context, errorString, Toast.LENGTH_LONG).show()
    }

    /** A page that is gone takes no more purchase answers. */
    override fun onDestroyView() {
        // The listener captures this view's Compose state and calls requireContext, which throws
        // once the fragment is detached, so it is removed before the view goes away.
        BillingManager.setPurchaseListener(null)
        super.onDestroyView()
    }

    override fun getThemeResId(): Int = R.style.AppTheme

    /**
     * The inflated layout has to contain a ComposeView with id compose_view, which onCreateView
     * looks up.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_premium

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(getLayoutResId(), container, false)
        val composeView = root.findViewById<ComposeView>(R.id.compose_view)
        // With premium active the intro card sells the regular PREMIUM SKU; otherwise it sells
        // PREMIUM_PROMO_OFFER.
        offerType = if (AppSettings.isPremiumActive()) {
            ChangeNotifier.Feature.PREMIUM.skuId
        } else {
            ChangeNotifier.Feature.PREMIUM_PROMO_OFFER.skuId
        }
        // Ties disposal of the composition to the view lifecycle, so it ends with this view rather
        // than with the fragment.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContent {
            WorldClockTheme(content = {
                Surface(shape = RoundedCornerShape(4)) {
                    // "..." is shown on each card until a formatted price replaces it.
                    val introCardPriceState = remember { mutableStateOf("...") }
                    val monthlyCardPriceState = remember { mutableStateOf("...") }
                    val lifetimeCardPriceState = remember { mutableStateOf("...") }
                    val isIntroCardLoadingState = remember { mutableStateOf(false) }
                    val isMonthlyCardLoadingState = remember { mutableStateOf(false) }
                    // Loads the prices shown on the offer cards once
                    LaunchedEffect(true) {
                        // One product details result feeds both the intro and lifetime prices; the
                        // monthly price comes from a separate subscription query.
                        val productDetails = BillingManager.fetchProductDetails()
                        val introCardPrice =
                            BillingManager.formatPrice(productDetails, getOfferType())
                        val monthlyCardPrice = BillingManager.formatPrice(
                            BillingManager.fetchSubscriptionDetails(),
                            ChangeNotifier.Feature.PREMIUM_SUBSCRIPTION.skuId
                        )
                        // Both prices must format for either to be shown; if one is null, both
                        // cards keep "..." and a toast shows the billing debug message or a fixed
                        // connection text.
                        if (introCardPrice != null && monthlyCardPrice != null) {
                            introCardPriceState.value = introCardPrice
                            monthlyCardPriceState.value = monthlyCardPrice
                        } else {
                            isIntroCardLoadingState.value = false
                            isMonthlyCardLoadingState.value = false
                            composeView.context?.let { context ->
                                val errorString =
                                    productDetails?.billingResult?.debugMessage
                                        ?: "Billing Service connection failed"
                                showToast(context, getString(BillingR.string.ext_purchase_error, errorString))
                            }
                        }
                        // Computed even when the branch above failed. With premium active the
                        // cards read PREMIUM for intro and PREMIUM_LIFETIME here; without it,
                        // PREMIUM_PROMO_OFFER for intro and PREMIUM here.
                        val lifetimeCardPrice =
                            BillingManager.formatPrice(
                                productDetails,
                                if (AppSettings.isPremiumActive()) ChangeNotifier.Feature.PREMIUM_LIFETIME.skuId else ChangeNotifier.Feature.PREMIUM.skuId
                            )
                        if (lifetimeCardPrice != null) {
                            lifetimeCardPriceState.value = lifetimeCardPrice
                        }
                    }
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The intro button is passed as disabled and the monthly button as
                        // enabled.
                        PremiumCardsContent(
                            modifier = Modifier.align(Alignment.Center),
                            introCardPrice = introCardPriceState.value,
                            monthlyCardPrice = monthlyCardPriceState.value,
                            lifetimeCardPrice = lifetimeCardPriceState.value,
                            isIntroCardLoading = isIntroCardLoadingState.value,
                            isMonthlyCardLoading = isMonthlyCardLoadingState.value,
                            introButtonEnabled = false,
                            monthlyButtonEnabled = true,
                            onIntroOfferClick = {
                                AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.INTRO_OFFER_TAP)
                                setPurchaseInProgress(true)
                                isIntroCardLoadingState.value = true
                                launchPurchase(isIntroCardLoadingState)
                                BillingManager.launchBilling(
                                    requireActivity(),
                                    getOfferType()
                                ) { billingResult ->
                                    requireActivity().setResult(Activity.RESULT_OK)
                                    // RESULT_OK is set before this check whatever the outcome; the
                                    // error toast appears only if the purchase listener has not
                                    // already cleared the flag.
                                    if (isPurchaseInProgress()) {
                                        setPurchaseInProgress(false)
                                        isIntroCardLoadingState.value = false
                                        val errorString = billingResult?.billingResult?.debugMessage
                                            ?: "Billing Service connection failed"
                                        showToast(
                                            requireContext(),
                                            getString(BillingR.string.ext_purchase_error, errorString)
                                        )
                                    }
                                }
                            },
                            onMonthlyOfferClick = {
                                AnalyticsTracker.logEvent(AnalyticsTracker.AnalyticsEvent.INTRO_OFFER_TAP)
                                setPurchaseInProgress(true)
                                isMonthlyCardLoadingState.value = true
                                BillingManager.launchBilling(
                                    requireActivity(),
                                    ChangeNotifier.Feature.PREMIUM_SUBSCRIPTION.skuId
                                ) { billingResult ->
                                    if (isPurchaseInProgress()) {
                                        // The monthly tap logs the same INTRO_OFFER_TAP event and
                                        // installs no purchase listener of its own, so only this
                                        // callback resets its spinner here.
                                        setPurchaseInProgress(false)
                                        isMonthlyCardLoadingState.value = false
                                        val errorString = billingResult?.billingResult?.debugMessage
                                            ?: "Billing Service connection failed"
                                        showToast(
                                            requireContext(),
                                            getString(BillingR.string.ext_purchase_error, errorString)
                                        )
                                    }
                                }
                            },
                            onClose = {
                                val navigable = activity as? BackNavigable
                                if (navigable != null && !navigable.isRootScreen()) {
                                    // Below the root screen, closing goes back one screen inside
                                    // the activity.
                                    navigable.popScreen()
                                } else {
                                    // At the root, or when the activity is not BackNavigable,
                                    // RESULT_OK is set; finish runs only through a non-null
                                    // navigable, so a plain activity stays open.
                                    requireActivity().setResult(Activity.RESULT_OK)
                                    navigable?.finish()
                                }
                            }
                        )
                    }
                }
            })
        }
        // Inflated with attachToRoot false, so the fragment manager attaches the returned view
        // itself.
        return root
    }
}
