/*
 * Shows a paywall screen in Compose, loads the promo and premium prices from BillingManager and
 * runs a promo purchase. The composition queries products once, and each buy tap registers the
 * purchase-result callback through startPurchase before launching the billing flow. The
 * purchasePending flag is shared by the result callback and the launch-error callback, so after
 * one of them clears it the other stays silent. onDestroyView removes the callback once the view
 * is gone.
 */
package re

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import billing.BillingManager
import billing.ChangeNotifier
import com.android.billingclient.api.BillingClient
import tg.BaseFragment
import te.BackNavigable as HostActivity
import app.paywall.PaywallContent
import app.worldclock.ui.WorldClockTheme as AppTheme
import billing.R as BillingR

class PremiumFragment : BaseFragment() {

    /**
     * Set to true on a buy tap and cleared by a cancel result, another non-OK result or a launch
     * error; the launch-error handler acts only while it is still true.
     */
    private var purchasePending = false

    private val promoOfferKey = ChangeNotifier.Product.PREMIUM_PROMO_OFFER.id

    override fun getThemeResId(): Int {
        return R.style.AppTheme
    }

    override fun getLayoutResId(): Int {
        return R.layout.premium_layout
    }

    fun isPurchasePending(): Boolean {
        return purchasePending
    }

    fun getPromoOfferKey(): String {
        return promoOfferKey
    }

    /**
     * Replaces the single callback held by BillingManager, so it must run before launchBillingFlow
     * or the result of this purchase goes to an older callback or to none.
     */
    fun startPurchase(isLoading: MutableState<Boolean>) {
        BillingManager.setPurchaseCallback { billingResult, _ ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // The activity's caller gets RESULT_OK before finish, so it can tell a
                    // purchase from a plain close.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    isLoading.value = false
                    // Clearing the flag here keeps a later launch error from also showing a toast
                    // for the same attempt.
                    setPurchasePending(false)

                    showToast(requireContext(), getString(BillingR.string.ext_purchase_user_canceled))
                }

                else -> {
                    setPurchasePending(false)

                    showToast(requireContext(), "Error with purchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
                }
            }
        }
    }

    fun setPurchasePending(value: Boolean) {
        purchasePending = value
    }

    fun showToast(context: Context, errorString: String) {
        val toast = Toast.makeText(
            context,
            errorString,
            Toast.LENGTH_LONG
        )

        toast.show()
    }

    /** A page that is gone takes no more purchase answers. */
    override fun onDestroyView() {
        // Cleared before super, because a result arriving later would call requireActivity or
        // requireContext on a detached fragment, and those throw.
        BillingManager.setPurchaseCallback(null)
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment hands the view back to its container.
        val v = inflater.inflate(BillingR.layout.compose_container, container, false)

        val mComposeView = v.findViewById<ComposeView>(BillingR.id.compose_view)

        // Dispose of the Composition when the view's LifecycleOwner is destroyed
        mComposeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        mComposeView.setContent {
            AppTheme({
                // Corner size given in percent
                Surface(shape = RoundedCornerShape(4)) {
                    // The placeholder "..." stays visible until the query sets a price.
                    val promoPrice = remember { mutableStateOf("...") }

                    val premiumPrice = remember { mutableStateOf("...") }

                    val isLoading = remember { mutableStateOf(false) }

                    // The key is constant, so the query runs once each time this content enters
                    // composition and not on every recomposition.
                    LaunchedEffect(true) {
                        val productDetailsResult = BillingManager.queryProducts()

                        // productDetailsResult may be null, as the safe calls below show, and a
                        // null price text is handled as a missing price.
                        val promoPriceText = BillingManager.getOfferToken(productDetailsResult, getPromoOfferKey())

                        val premiumPriceText = BillingManager.getOfferToken(productDetailsResult, ChangeNotifier.Product.PREMIUM.id)

                        // Only a missing promo price stops loading and shows an error. A missing
                        // premium price leaves its placeholder with no message.
                        if (promoPriceText != null) {
                            promoPrice.value = promoPriceText
                        } else {
                            isLoading.value = false

                            // A null result or a null billingResult falls back to the fixed
                            // connection message.
                            val error = productDetailsResult?.billingResult?.debugMessage ?: "Billing Service connection failed"

                            showToast(requireContext(), getString(BillingR.string.ext_purchase_error, error))
                        }

                        if (premiumPriceText != null) {
                            premiumPrice.value = premiumPriceText
                        }
                    }

                    Box(
                        modifier = Modifier.fillMaxWidth()
                    ) {

                        // Price and loading values are read from state here, so setting any of
                        // them redraws the paywall.
                        PaywallContent(
                            modifier = Modifier.align(androidx.compose.ui.Alignment.Center),
                            promoPrice = promoPrice.value,
                            premiumPrice = premiumPrice.value,
                            isLoading = isLoading.value,
                            isPremium = true,
                            onBuyPromo = {
                                setPurchasePending(true)

                                isLoading.value = true

                                startPurchase(isLoading)

                                val activity = requireActivity()

                                BillingManager.launchBillingFlow(activity, getPromoOfferKey()) { error ->
                                    // Only react while the purchase is still pending
                                    if (isPurchasePending()) {
                                        // Cleared before the toast so that a repeated error
                                        // callback for the same tap shows no second message.
                                        setPurchasePending(false)

                                        isLoading.value = false

                                        val errorReason = error?.billingResult?.debugMessage ?: "Billing Service connection failed"

                                        showToast(requireContext(), getString(R.string.ext_purchase_error, errorReason))
                                    }
                                }
                            },
                            onClose = {
                                val host = activity as? HostActivity

                                if (host?.shouldFinishOnClose() == false) {
                                    // If the activity does not implement HostActivity, host is
                                    // null, so null == false is false, the else branch runs, and
                                    // host?.finish() does nothing. The screen then stays open.
                                    // Only a host that answers false to shouldFinishOnClose
                                    // continues its flow.
                                    host.continueFlow()
                                } else {
                                    host?.finish()
                                }
                            }
                        )
                    }
                }
            })
        }

        return v
    }

}
