/*
 * Shows a paywall in a bottom sheet and drives one purchase of the remotely chosen product.
 * onCreateView picks the SKU into selectedSku and builds Compose content: a one-off effect queries
 * products to fill in the price, and the subscribe action starts the billing flow for the same
 * SKU. onViewCreated expands the sheet and registers a purchase callback on BillingManager, and
 * onDestroyView removes it. Errors from the query, from the flow and from the callback all end up
 * in showError as a long toast.
 */
package app.paywall

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.worldclock.ui.WorldClockTheme

import billing.BillingManager
import billing.ChangeNotifier
import billing.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

class PaywallSheet : BottomSheetDialogFragment() {
    companion object

    /**
     * Starts as the premium SKU and is overwritten in onCreateView before the composition reads
     * it, so the price query and the purchase use the same SKU.
     */
    var selectedSku: String = ChangeNotifier.Feature.PREMIUM.skuId
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme argument comes from the getTheme override below, so the dialog uses
        // PaywallBottomSheetTheme.
        val dialog = BottomSheetDialog(requireContext(), theme)

        return dialog
    }

    override fun getTheme(): Int {
        return R.style.PaywallBottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.sheet_paywall, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)

        // The product to offer is chosen remotely; an empty value falls back to premium
        val sku = Firebase.remoteConfig.getString("premium_selected_sku")
        if (sku.isEmpty()) {
            selectedSku = ChangeNotifier.Feature.PREMIUM.skuId
        } else {
            selectedSku = sku
        }

        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view detaches, matching the view lifetime that onDestroyView also cleans up.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner,
            ),
        )
        composeView.setContent {
            WorldClockTheme {
                Surface(
                    shape = RoundedCornerShape(4),
                ) {
                    // "..." is shown until the price arrives.
                    val price = remember { mutableStateOf("...") }
                    // Set true while a purchase is in progress and passed to the content as its
                    // purchasing flag; every failure branch sets it back to false.
                    var isPurchasing = remember { mutableStateOf(false) }

                    // The constant key makes the query run once when the content enters
                    // composition; the effect is cancelled if the composition is disposed first.
                    LaunchedEffect(true) {
                        val productDetailQueryResult = BillingManager.queryProducts()
                        // A null price means either the query failed or selectedSku has no offer;
                        // both show the billing debug message or the fixed fallback text.
                        val formattedPrice = BillingManager.getOfferToken(productDetailQueryResult, selectedSku)

                        if (formattedPrice != null) {
                            price.value = formattedPrice
                        } else {
                            isPurchasing.value = false
                            val errorMsg = productDetailQueryResult?.billingResult?.debugMessage ?: "Billing Service connection failed"
                            showError(requireContext(), getString(R.string.ext_purchase_error, errorMsg))
                        }
                    }
                    PaywallContentView(
                        modifier = Modifier,
                        price = price.value,
                        purchasing = isPurchasing.value,
                        subscribe = {
                            isPurchasing.value = true

                            BillingManager.launchBillingFlow(requireActivity(), selectedSku) { billingResult ->
                                isPurchasing.value = false
                                // This lambda treats every result it receives as an error and
                                // shows it; dismissing the sheet happens only in the purchase
                                // callback set in onViewCreated.
                                val errorMsg = billingResult?.billingResult?.debugMessage ?: "Billing Service connection failed"
                                showError(requireContext(), getString(R.string.ext_purchase_error, errorMsg))
                            }
                        },
                    )
                }
            }
        }

        return view
    }

    /**
     * Used by the price query, the billing flow and the purchase callback, so each error shows as
     * a long toast.
     */
    fun showError(context: Context, errorString: String) {
        Toast.makeText(
            context,
            errorString,
            Toast.LENGTH_LONG,
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This local val shadows the fragment's dialog property; the safe cast gives null, and
        // skips the expand, if the dialog is not a BottomSheetDialog.
        val dialog = (dialog as? BottomSheetDialog)
        val behavior = dialog?.behavior
        // Opens the sheet fully expanded instead of at its peek height.
        behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        // The code treats response code 0 as success and 1 as a user cancel; any other code is
        // shown together with its debug message.
        BillingManager.setPurchaseCallback { billingResult, _ ->
            when (billingResult.responseCode) {
                0 -> {
                    // The qualified name reaches the fragment's dialog property, because a plain
                    // dialog here would refer to the local val above.
                    this@PaywallSheet.dialog?.dismiss()
                }
                1 -> {
                    showError(requireContext(), getString(R.string.ext_purchase_user_canceled))
                }
                else -> {
                    showError(requireContext(), "Error with purchase: ${billingResult.responseCode} ${billingResult.debugMessage}")
                }
            }
        }
    }

    /** A closed sheet takes no more purchase answers. */
    override fun onDestroyView() {
        BillingManager.setPurchaseCallback(null)
        super.onDestroyView()
    }
}
