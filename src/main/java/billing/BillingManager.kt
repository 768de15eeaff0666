/*
 * Wraps one Play Billing client for in-app unlocks. initialize builds the client and starts a
 * connection whose listener caches product details on success and reconnects with growing delays
 * when the service is lost. queryProducts fetches product details on demand: it queries, connects,
 * waits or gives up depending on the client's state. launchBillingFlow uses the cached list, or
 * fetches it first, before opening the purchase screen. Purchases reported by the store and
 * purchases replayed by queryPurchases go through the same listener, which unlocks matching
 * ChangeNotifier features, acknowledges them and notifies the optional callback.
 */
package billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object BillingManager {

    /**
     * Set only by initialize, and reading it earlier throws UninitializedPropertyAccessException,
     * so initialize must run before any other method here.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Runs the setup-time product refresh and the reconnect retries on the main thread.
     * onLowMemory2 replaces it, so jobs already launched in the old scope are cancelled.
     */
    private var coroutineScope: CoroutineScope = MainScope()

    /**
     * Receives the store result and whether a feature was unlocked. While it is null, nobody is
     * told.
     */
    private var purchaseCallback: ((BillingResult, Boolean) -> Unit)? = null

    /**
     * Caches the last product query so launchBillingFlow can skip a round trip. It is written by
     * the setup listener, loadProductsAndLaunchBillingFlow and getOfferToken.
     */
    private var productDetails: List<ProductDetails> = emptyList()

    /**
     * If purchase callback is set, it will be called when purchase is completed or failed.
     */
    fun setPurchaseCallback(callback: ((BillingResult, Boolean) -> Unit)?) {
        purchaseCallback = callback
    }

    /**
     * Handles both updates pushed by the store and the manual queries below. Only PURCHASED
     * entries unlock anything, and PENDING ones are just logged. Each purchase is checked against
     * every feature, so a purchase whose products list holds only the PLACES skuId unlocks PLACES
     * alone.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (purchases != null) {
                purchases.forEach {
                    Log.d("BILLING_CLIENT", "Found purchase: $it")
                    val purchaseState = it.purchaseState
                    if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                        ChangeNotifier.Feature.values().forEach { feature ->
                            Log.d("BILLING_CLIENT", "feature $feature is contained in ${it.products}? ${it.products.contains(feature.skuId)}")
                            if (it.products.contains(feature.skuId)) {
                                ChangeNotifier.unlock(feature)
                                acknowledgePurchase(it)
                                purchaseCallback?.invoke(billingResult, true)
                            }
                        }
                    }
                }
            }
        } else {
            Log.d("BILLING_CLIENT", "response: $billingResult")
        }
        purchaseCallback?.invoke(billingResult, false)
    }

    /**
     * Wait before the next reconnect attempt. It is 1000 ms for the first retry, then 2000, then
     * 4000, because it doubles after each scheduled retry.
     */
    private var retryDelayMillis = 1000L

    /**
     * Only unacknowledged purchases are sent, so replaying already acknowledged purchases through
     * queryPurchases sends nothing again.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // the acknowledgement result is ignored
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult -> }
        }
    }

    /**
     * Resumes the waiting coroutine with the setup result, or with null when the service disconnects.
     */
    private class PurchaseResponseListener(private val continuation: CancellableContinuation<BillingResult?>) : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // The isActive check stops a later callback, such as a disconnect after setup has
            // already resumed, from resuming the continuation a second time, which would throw.
            if (continuation.isActive) {
                continuation.resume(billingResult)
            }
        }

        override fun onBillingServiceDisconnected() {
            if (continuation.isActive) {
                // A disconnect before setup finishes yields null, which queryProducts handles the
                // same way as a failed setup.
                continuation.resume(null)
            }
        }
    }

    /**
     * Suspends until the connection attempt reports back through PurchaseResponseListener.
     * Cancelling the caller ends the wait but does not stop the connection attempt.
     */
    private suspend fun connectClient(): BillingResult? {
        return suspendCancellableCoroutine { continuation ->
            billingClient.startConnection(PurchaseResponseListener(continuation))
        }
    }

    /**
     * Lists the four one-time products under the library's "inapp" type string. The subscription
     * is queried separately by fetchSubscriptionDetails.
     */
    private fun buildProductQueryParams(): QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
        .setProductList(
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ChangeNotifier.Feature.PREMIUM.skuId)
                    .setProductType("inapp")
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ChangeNotifier.Feature.PREMIUM_PRICE_VARIANT.skuId)
                    .setProductType("inapp")
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ChangeNotifier.Feature.PREMIUM_PROMO_OFFER.skuId)
                    .setProductType("inapp")
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(ChangeNotifier.Feature.PLACES.skuId)
                    .setProductType("inapp")
                    .build()
            )
        )
        .build()

    private val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // Non-OK setup results are dropped here without a retry. Only a disconnect schedules a
            // reconnect.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("BILLING_CLIENT", "setup finished response $billingResult")
                coroutineScope.launch {
                    // A null or empty query result clears the cache, so launchBillingFlow will
                    // fetch again.
                    productDetails = queryProducts()?.productDetailsList ?: emptyList()
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            // retry with a doubling delay
            coroutineScope.launch {
                delay(retryDelayMillis)
                startConnection()
                retryDelayMillis *= 2
            }
        }
    }

    /**
     * Attaches the purchases listener, so store updates arrive only after this call. The
     * connection result goes to billingClientStateListener rather than being returned.
     */
    fun initialize(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        startConnection()
    }

    private fun launchFlow(activity: Activity, billingParams: BillingFlowParams) {
        billingClient.launchBillingFlow(activity, billingParams)
    }

    private fun launchBillingFlowFor(activity: Activity, productDetails: List<ProductDetails>, skuId: String) {
        val billingParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        // first throws NoSuchElementException if skuId is absent, so both callers check that the
        // list contains it before calling.
        val product = productDetails.first { pd -> pd.productId == skuId }
        val parameterList = listOf(
            billingParamsBuilder
                .setProductDetails(product)
                .build()
        )
        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(parameterList)
            .build()
        launchFlow(activity, billingParams)
    }

    /**
     * If the skuId is in the cache, the flow opens at once. Otherwise products are fetched in the
     * activity's lifecycle scope, so the fetch is cancelled if the activity is destroyed first.
     */
    fun launchBillingFlow(activity: FragmentActivity, featureSkuId: String, onError: (ProductDetailsResult?) -> Unit) {
        if (productDetails.isNotEmpty() && productDetails.map { it.productId }.contains(featureSkuId)) {
            launchBillingFlowFor(activity, productDetails, featureSkuId)
        } else {
            activity.lifecycleScope.launch {
                loadProductsAndLaunchBillingFlow(activity, featureSkuId, onError)
            }
        }
    }

    private suspend fun loadProductsAndLaunchBillingFlow(activity: Activity, skuId: String,  onError: (ProductDetailsResult?) -> Unit) {
        val productDetailsResponse = queryProducts()
        val productDetails = productDetailsResponse?.productDetailsList
        // On success the fresh list replaces the cache before the flow opens.
        if (productDetails != null && productDetails.map { it.productId }.contains(skuId)) {
            this.productDetails = productDetails
            launchBillingFlowFor(activity, productDetails, skuId)
        } else {
            // onError receives the raw result, or null when no connection could be made, so the
            // caller can read its response code.
            onError.invoke(productDetailsResponse)
        }
    }

    /**
     * Cancels every job in the shared scope, including pending reconnect retries and product
     * refreshes. It then swaps in a new scope so that later launches still run.
     */
    fun onLowMemory2() {
        coroutineScope.cancel("onLowMemory() called")
        coroutineScope = MainScope()
    }

    /**
     * Picks a path by client state. When ready, it queries directly. When disconnected, it
     * connects through connectClient and queries only after an OK setup, recording any other
     * outcome to Crashlytics. When connecting, it waits 2000 ms and queries once if the client is
     * ready by then. Any other state returns null.
     */
    suspend fun queryProducts(): ProductDetailsResult? {
        return when {
            billingClient.isReady -> { billingClient.queryProductDetails(buildProductQueryParams()) }
            billingClient.connectionState == BillingClient.ConnectionState.DISCONNECTED -> {
                val billingResult = connectClient()
                if (billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryProductDetails(buildProductQueryParams())
                } else {
                    // When the result is null, both fields print as "null", which marks a
                    // disconnect during setup.
                    val exception = Exception("${billingResult?.debugMessage} - Response code: ${billingResult?.responseCode}")
                    FirebaseCrashlytics.getInstance().recordException(exception)
                    null
                }
            }
            billingClient.connectionState == BillingClient.ConnectionState.CONNECTING -> {
                // give the pending connection some time before querying
                delay(2000)
                if (billingClient.isReady) {
                    billingClient.queryProductDetails(buildProductQueryParams())
                } else {
                    null
                }
            }
            else -> {
                null
            }
        }
    }

    // The names the intro's premium page calls these by.
    fun setPurchaseListener(callback: ((BillingResult, Boolean) -> Unit)?) = setPurchaseCallback(callback)
    suspend fun fetchProductDetails() = queryProducts()
    /**
     * Returns a formatted price, not a token, because it forwards to getOfferToken.
     */
    fun formatPrice(result: ProductDetailsResult?, skuId: String) = getOfferToken(result, skuId)
    fun launchBilling(activity: FragmentActivity, skuId: String, onError: (ProductDetailsResult?) -> Unit) =
        launchBillingFlow(activity, skuId, onError)

    /** The subscription offers, which the product query above leaves out (the intro's monthly card). */
    suspend fun fetchSubscriptionDetails(): ProductDetailsResult? = if (billingClient.isReady) {
        // Unlike queryProducts, this never connects or waits: it returns null unless the client is
        // already ready, and it uses the library's "subs" type.
        billingClient.queryProductDetails(QueryProductDetailsParams.newBuilder().setProductList(listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ChangeNotifier.Feature.PREMIUM_SUBSCRIPTION.skuId)
                .setProductType("subs")
                .build()
        )).build())
    } else null

    /**
     * Runs the query in the caller's scope and feeds the owned in-app purchases through
     * purchasesUpdatedListener, so restoring purchases reuses the unlock, acknowledge and callback
     * path.
     */
    fun queryPurchases(coroutineScope: CoroutineScope) {
        Log.d("BILLING_CLIENT", "Manual query purchases")
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
        coroutineScope.launch {
            val result = billingClient.queryPurchasesAsync(params.build())
            purchasesUpdatedListener.onPurchasesUpdated(result.billingResult, result.purchasesList)
        }
    }

    fun queryPurchasesManually(coroutineScope: CoroutineScope) = queryPurchases(coroutineScope)

    /**
     * Suspending form of the same query. It finishes only after the purchases have been passed to
     * the listener.
     */
    suspend fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType("inapp")
        val result = billingClient.queryPurchasesAsync(params.build())
        purchasesUpdatedListener.onPurchasesUpdated(result.billingResult, result.purchasesList)
    }

    /**
     * Reuses the state listener, so each reconnect also refreshes the product cache when setup
     * succeeds.
     */
    private fun startConnection() {
        billingClient.startConnection(billingClientStateListener)
    }

    /**
     * Despite its name, this returns the formatted one-time price for skuId. It returns null when
     * the result is missing, is not OK, is empty, or lacks that product.
     */
    fun getOfferToken(productDetailsResponse: ProductDetailsResult?, skuId: String): String? {
        val billingResponseCode = productDetailsResponse?.billingResult?.responseCode
        // 0 is the library's BillingResponseCode.OK value.
        if (productDetailsResponse != null && billingResponseCode == 0) {
            val productDetailsList = productDetailsResponse.productDetailsList
            if (!productDetailsList.isNullOrEmpty()) {
                // A successful, non-empty result also refreshes the cache used by
                // launchBillingFlow, even when skuId is not in it.
                this.productDetails = productDetailsList as List<ProductDetails>
                return productDetailsList.firstOrNull { it.productId == skuId }?.oneTimePurchaseOfferDetails?.formattedPrice
            }
        }
        return null
    }

}
